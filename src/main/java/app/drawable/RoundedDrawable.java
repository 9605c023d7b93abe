package app.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Draws a bitmap into its bounds, rounded when the radius is above zero. The shader is built on
 * first draw and kept until the radius, bounds or bitmap change.
 */
public class RoundedDrawable implements Shape {
  private final RectF bounds = new RectF();
  private float radius;
  private Shader shader;
  private Bitmap shaderImage;

  /**
   * The radius field starts at 0, so passing 0 leaves the shader null.
   */
  public RoundedDrawable(@FloatRange(from = 0) float radius) {
    updateRadius(radius);
  }

  /**
   * Negative values clamp to 0. The cached shader is dropped only when the clamped value actually
   * differs.
   */
  private void updateRadius(@FloatRange(from = 0) float radius) {
    radius = Math.max(0, radius);
    if (radius != this.radius) {
      this.radius = radius;
      shader = null;
    }
  }

  @Override
  public void draw(Canvas canvas, Paint paint, Bitmap image) {
    // A zero radius skips the shader and draws the bitmap stretched to fill the bounds.
    if (radius == 0) {
      canvas.drawBitmap(image, null, bounds, paint);
      return;
    }
    // The cache keeps the bitmap it was built from. A different bitmap with the same bounds and
    // radius rebuilds the shader.
    if (shader == null || shaderImage != image) {
      shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      shaderImage = image;
      Matrix matrix = new Matrix();
      matrix.setTranslate(bounds.left, bounds.top);
      // The scale is applied before the translate. For example, a 100x50 image in 200x100 bounds
      // is scaled by 2 on each axis, then moved to the bounds' top-left corner.
      matrix.preScale(
          bounds.width() / image.getWidth(),
          bounds.height() / image.getHeight());
      shader.setLocalMatrix(matrix);
    }
    // The shader stays set on the caller's paint after this draw returns.
    paint.setShader(shader);
    canvas.drawRoundRect(bounds, radius, radius, paint);
  }

  @FloatRange(from = 0)
  public float getRadius() {
    return radius;
  }

  /**
   * Returns the live RectF, not a copy; changing it bypasses the shader reset in setBounds.
   */
  @NonNull
  public RectF getBounds() {
    return bounds;
  }

  public void setRadius(@FloatRange(from = 0) float radius) {
    updateRadius(radius);
  }

  @Override
  public void setBounds(Rect rect) {
    bounds.set(rect);
    // New bounds change the shader matrix, so the cached shader must be rebuilt.
    shader = null;
  }
}
