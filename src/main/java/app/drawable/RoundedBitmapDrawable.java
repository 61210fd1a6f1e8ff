/*
 * Paints a bitmap stretched over a rectangle with rounded corners. The constructor wraps the
 * bitmap once in a clamped shader. Each draw asks the subclass's applyGravity for the destination
 * rect, maps the whole bitmap onto it through the shader's local matrix and draws a round rect
 * with the current radius. The radius, alpha and color-filter setters invalidate, so the next draw
 * picks up the new value.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Draws a bitmap, which may be null, filling the bounds with corners of the given radius.
 */
public abstract class RoundedBitmapDrawable extends Drawable {
  final Bitmap bitmap;
  final Rect dstRect = new Rect();
  private final RectF dstRectF = new RectF();
  private final RectF bitmapRect = new RectF();
  private final Matrix shaderMatrix = new Matrix();
  /**
   * Anti-aliasing smooths the curved corners; bitmap filtering smooths the scaled pixels.
   */
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  private float cornerRadius;

  RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
    this.bitmap = bitmap;
    if (bitmap != null) {
      // A null bitmap gets no shader, which is why draw returns early in that case.
      paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }
  }

  public final Bitmap getBitmap() {
    return bitmap;
  }

  public float getCornerRadius() {
    return cornerRadius;
  }

  public void setCornerRadius(float cornerRadius) {
    this.cornerRadius = cornerRadius;
    invalidateSelf();
  }

  abstract void applyGravity(int gravity, int w, int h, Rect container, Rect outRect);

  public abstract void setMipMap(boolean mipMap);

  public abstract boolean hasMipMap();

  void updateDstRect() {
    int w = bitmap == null ? 0 : bitmap.getWidth();
    int h = bitmap == null ? 0 : bitmap.getHeight();
    // Rebuilt from the current bounds on every draw, so bounds set after construction are used; w
    // and h are 0 without a bitmap.
    applyGravity(Gravity.FILL, w, h, getBounds(), dstRect);
    dstRectF.set(dstRect);
  }

  @Override
  public void draw(Canvas canvas) {
    if (bitmap == null) {
      return;
    }
    updateDstRect();
    bitmapRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // FILL scales each axis on its own, so aspect ratio is not kept. An 8x4 bitmap on a 40x20 rect
    // scales by 5 on both axes; on a 40x40 rect it scales by 5 and 10.
    shaderMatrix.setRectToRect(bitmapRect, dstRectF, Matrix.ScaleToFit.FILL);
    paint.getShader().setLocalMatrix(shaderMatrix);
    canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
