package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import f.H_2;
import f.I_2;

import I.a_2;
import X.i_2;

import java.io.InputStream;

public final class RoundedBitmapDrawableFactory {

  /** RoundedBitmapDrawable for API < 21. */
  private static class LegacyRoundedBitmapDrawable extends RoundedBitmapDrawable {

    public LegacyRoundedBitmapDrawable(Resources res, Bitmap bitmap) {
      super(res, bitmap);
    }

    @Override
    public void applyGravity(int gravity, int w, int h, Rect container, Rect outRect) {
      // Legacy gravity handling for API levels below 21.
      i_2.a(gravity, w, h, container, outRect, 0);
    }

    @Override
    public void setMipMap(final boolean mipMap) {
      if (bitmap != null) {
        // Changing the mipmap setting needs a redraw to take effect; a null bitmap skips both.
        a_2.a(bitmap, mipMap);
        invalidateSelf();
      }
    }

    @Override
    public boolean hasMipMap() {
      return bitmap != null && a_2.b(bitmap);
    }
  }

  /**
   * Exactly 23 characters, the longest tag that Android's Log.isLoggable accepts on older
   * releases.
   */
  public static final String TAG = "RoundedBitmapDrawableFa";

  /**
   * Returns a new {@link RoundedBitmapDrawable}. The Bitmap may be null.
   */
  @H_2
  public static RoundedBitmapDrawable create(@H_2 Resources res,
      @I_2 Bitmap bitmap) {
    // API 21 and above get the subclass that supplies a rounded Outline, which is available only
    // from API 21.
    if (Build.VERSION.SDK_INT >= 21) {
      return new RoundedBitmapDrawableApi21(res, bitmap);
    } else {
      return new LegacyRoundedBitmapDrawable(res, bitmap);
    }
  }

  /**
   * Returns a new {@link RoundedBitmapDrawable} with the bitmap decoded from the file at the
   * given path.
   */
  @H_2
  public static RoundedBitmapDrawable create(@H_2 Resources res,
      @H_2 String filepath) {
    // decodeFile yields null when the file can't be decoded. The drawable is still returned with a
    // null bitmap, never null itself.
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
  @H_2
  public static RoundedBitmapDrawable create(@H_2 Resources res,
      @H_2 InputStream is) {
    // A failed decode still returns a drawable. The warning prints the stream object, because no
    // path is known here.
    RoundedBitmapDrawable drawable = create(res, BitmapFactory.decodeStream(is));
    if (drawable.getBitmap() == null) {
      Log.w(TAG, "RoundedBitmapDrawable cannot decode " + is);
    }
    return drawable;
  }
}
