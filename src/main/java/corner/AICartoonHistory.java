package corner;

import android.graphics.Canvas;

/**
 * Rounds a layout's corners for RoundCornerView: told the layout's size and radius, it clips the
 * children's drawing (drawContent before them, draw after them).
 */
public interface AICartoonHistory {
    void onLayout(int left, int top, int right, int bottom);

    void setCornerRadius(float radius);

    void drawContent(Canvas canvas);

    void draw(Canvas canvas);
}
