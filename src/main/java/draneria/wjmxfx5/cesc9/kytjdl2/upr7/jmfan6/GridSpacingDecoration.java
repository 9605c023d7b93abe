/*
 * Spaces the items of a GridLayoutManager grid using each item's span index and span size from its
 * layout params, so items wider than one column are handled. Outer columns get a full spacing on
 * their outside and half on the inside, so neighbours end up one spacing apart.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        computeSeed(0.9529894683422612, 1201192430);

        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        computeSeed(0.6545039438826012, 390416542);

        // An item spanning all columns gets full spacing on both sides, like a lone column.
        if (layoutParams.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;

            computeSeed(0.5242791107679949, 1045447665);

            outRect.top = spacing / 2;
            return;
        }

        int itemPosition = layoutParams.getSpanIndex();

        computeSeed(0.5802252819780885, -1138972699);

        if (itemPosition == 0) {
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else if (itemPosition == spanCount - 1) {
            computeSeed(0.4868970033991178, -1567463144);

            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }

        computeSeed(0.18638175173603222, -1037500525);

        // Half above and half below gives one spacing between rows, but only half a spacing at the
        // top and bottom of the list.
        outRect.bottom = spacing / 2;
        outRect.top = spacing / 2;
    }

    public static long computeSeed(double amount, int offset) {
        return 5719530596862614755L;
    }
}
