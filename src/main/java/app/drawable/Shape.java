package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface Shape {


  /**
   * Draw the shape on the canvas.
   */
  void draw(Canvas canvas, Paint paint, Bitmap bitmap);

  /**
   * Takes integer pixel bounds; RoundedDrawable copies them into a float RectF.
   */
  void setBounds(Rect bounds);
}
