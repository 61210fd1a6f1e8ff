/*
 * Creates rounded bitmap drawables, choosing the subclass by the running SDK level. The bitmap
 * overload picks RoundedBitmapDrawableApi21 on API 21 and above, and the nested legacy class below
 * that. The file-path and stream overloads decode a bitmap and hand it to that overload. A failed
 * decode still returns a drawable, with a null bitmap, after logging a warning.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.graphics.BitmapCompat;
import androidx.core.view.GravityCompat;

import java.io.InputStream;

public final class RoundedBitmapDrawableFactory {

  /** RoundedBitmapDrawable for API < 21. */
  private static class LegacyRoundedBitmapDrawable extends RoundedBitmapDrawable {

    public LegacyRoundedBitmapDrawable(Resources res, Bitmap bitmap) {
      super(res, bitmap);
    }

    @Override
    public void applyGravity(int gravity, int w, int h, Rect container, Rect outRect) {
      // Uses the compat gravity helper with a fixed left-to-right direction, matching the API 21
      // subclass's behavior.
      GravityCompat.apply(gravity, w, h, container, outRect, View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public void setMipMap(final boolean mipMap) {
      // Without a bitmap there is nothing to flag, so the call does nothing; otherwise the
      // drawable is invalidated so it redraws with the new mipmap setting.
      if (bitmap != null) {
        BitmapCompat.setHasMipMap(bitmap, mipMap);
        invalidateSelf();
      }
    }

    @Override
    public boolean hasMipMap() {
      return bitmap != null && BitmapCompat.hasMipMap(bitmap);
    }
  }

  /**
   * At 23 characters, the tag stays within the length that older Android versions allow for log
   * tags.
   */
  public static final String TAG = "RoundedBitmapDrawableFa";

  /**
   * Returns a new {@link RoundedBitmapDrawable}. The Bitmap may be null.
   */
  @NonNull
  public static RoundedBitmapDrawable create(@NonNull Resources res,
      @Nullable Bitmap bitmap) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new RoundedBitmapDrawableApi21(res, bitmap);
    } else {
      return new LegacyRoundedBitmapDrawable(res, bitmap);
    }
  }

  /**
   * Returns a new {@link RoundedBitmapDrawable} with the bitmap decoded from the file at the
   * given path.
   */
  @NonNull
  public static RoundedBitmapDrawable create(@NonNull Resources res,
      @NonNull String filepath) {
    RoundedBitmapDrawable drawable = create(res, BitmapFactory.decodeFile(filepath));
    if (drawable.getBitmap() == null) {
      Log.w(TAG, "RoundedBitmapDrawable cannot decode " + filepath);
    }
    return drawable;
  }

  /**
   * Returns a new {@link RoundedBitmapDrawable} from the bitmap contained in the
   * {@link InputStream}.
   */
  @NonNull
  public static RoundedBitmapDrawable create(@NonNull Resources res,
      @NonNull InputStream is) {
    RoundedBitmapDrawable drawable = create(res, BitmapFactory.decodeStream(is));
    if (drawable.getBitmap() == null) {
      Log.w(TAG, "RoundedBitmapDrawable cannot decode " + is);
    }
    return drawable;
  }
}
