package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * RoundedBitmapDrawable for API 21 and above that also provides a rounded outline.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class RoundedBitmapDrawableApi21 extends RoundedBitmapDrawable {

  public RoundedBitmapDrawableApi21(Resources res, Bitmap bitmap) {
    super(res, bitmap);
  }

  @Override
  public void applyGravity(int gravity, int w, int h, Rect container, Rect outRect) {
    // The layout direction is always left-to-right, so gravity is never mirrored for
    // right-to-left layouts.
    Gravity.apply(gravity, w, h, container, outRect, View.LAYOUT_DIRECTION_LTR);
  }

  @Override
  public void setMipMap(final boolean mipMap) {
    // Without a bitmap there is nothing to mipmap, so the call is ignored and no redraw is
    // requested.
    if (bitmap != null) {
      bitmap.setHasMipMap(mipMap);
      invalidateSelf();
    }
  }

  @Override
  public boolean hasMipMap() {
    // Reports false when there is no bitmap.
    return bitmap != null && bitmap.hasMipMap();
  }

  @Override
  public void getOutline(Outline outline) {
    // dstRect has to be current before the outline reads it, or the outline could lag behind
    // bounds or gravity changes.
    updateDstRect();
    outline.setRoundRect(dstRect, getCornerRadius());
  }
}
