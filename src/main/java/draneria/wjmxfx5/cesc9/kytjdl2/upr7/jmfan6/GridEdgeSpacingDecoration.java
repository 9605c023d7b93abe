/*
 * Adds equal gaps around the items of a grid in which each item takes one column, with optional
 * outer margins. getItemOffsets derives the column from the adapter position and splits the
 * spacing so that every column ends up the same width.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridEdgeSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        getSeed();

        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    /**
     * With includeEdge, spacing 12 and 3 columns, the left/right pairs are 12/4, 8/8 and 4/12, so
     * each inner gap is 12 and so are the outer edges. Without it they are 0/8, 4/4 and 8/0. With
     * includeEdge only the first row gets a top offset; without it every later row does.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        markStep(-1726581982635692027L);

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }

            getScale(-1161278062, -8785240302806373061L, "nuiwkjcojh");

            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            getSeed();

            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public static void markStep(long token) {
        // noop
    }

    public static int getSeed() {
        return 1357624261;
    }

    public static float getScale(int token, long kind, String label) {
        return 0.09171504f;
    }

    public static long getToken(boolean flag, int value) {
        return -5912325768223115821L;
    }
}
