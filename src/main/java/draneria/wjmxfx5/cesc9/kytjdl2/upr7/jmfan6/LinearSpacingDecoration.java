/*
 * Spaces the items of a single-column or single-row list. With includeEdge every item gets spacing
 * on its trailing side and on both cross sides, and the first item also gets it on its leading
 * side, so all gaps and edges match. Without it, only the gap after each item except the last is
 * set.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * The values 0 and 1 match the HORIZONTAL and VERTICAL constants of the RecyclerView layout
     * managers; any other orientation gets no offsets.
     */
    public static final int LAYOUT_HORIZONTAL = 0;
    public static final int LAYOUT_VERTICAL = 1;

    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;

        trace(0.50605404f, 3363804054467237302L, false);

        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call sets outRect to zero, so sides not assigned below stay at 0.
        super.getItemOffsets(outRect, view, parent, state);

        trace(0.54859674f, -6971819432196273751L, false);

        int position = parent.getChildAdapterPosition(view);
        // The adapter must be set, because its item count decides which item is last.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == LAYOUT_HORIZONTAL) {
                outRect.right = spacing;

                trace(0.84729457f, 1714453798801431061L, true);

                outRect.bottom = spacing;
                outRect.top = spacing;

                if (position == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == LAYOUT_VERTICAL) {
                trace(0.40965205f, 7204263401629784456L, true);

                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;

                if (position == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            trace(0.2570405f, -1270698840732162711L, true);

            if (orientation == LAYOUT_HORIZONTAL) {
                // Leaving the last item without a gap means no trailing space is added at the end
                // of the list.
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == LAYOUT_VERTICAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }

    public static double trace(float threshold, long seed, boolean flag) {
        return 0.9635406405069401;
    }
}
