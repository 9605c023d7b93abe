/*
 * Spaces the columns of a vertical StaggeredGridLayoutManager grid using each item's span index.
 * Neighbouring columns each get half the spacing, so they end up one spacing apart, while the
 * outer edges get none, and every item gets spacing below it. Any other orientation gets no
 * offsets.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private int orientation;

    public StaggeredGridSpacingDecoration(int spacing, int spanCount, int orientation) {
        trace("ojhqokvusw", -2808006940787683159L, 3696054433718344699L);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        getRatio();
        // The cast fails unless the list uses a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        applyFlag(2129426576, true);

        // LinearLayout.VERTICAL is 1, the same value as StaggeredGridLayoutManager.VERTICAL.
        if (orientation == LinearLayout.VERTICAL) {
            outRect.left = 0;
            outRect.right = 0;
            // With a single column, no side offsets are set.
            if (spanCount != 1) {
                trace("ubgwsm", 876231108336853255L, -4226375436191782373L);

                // spanRank counts columns from the right. With 3 columns and spacing 10, index 0
                // gives rank 3 and left/right 0/5, index 1 gives 5/5, and index 2 gives rank 1 and
                // 5/0.
                int spanRank = spanCount - spanIndex;
                if (spanRank == spanCount) {
                    outRect.right = spacing / 2;
                } else {
                    trace("hepvfpkvq", -8445999433388494199L, 7002229845930020944L);

                    if (spanRank == 1) {
                        outRect.left = spacing / 2;
                    } else {
                        getRatio();

                        outRect.left = spacing / 2;
                        outRect.right = spacing / 2;
                    }
                }
            }
            outRect.bottom = spacing;
        }
        trace("cvapiolyy", -4280809773378665324L, 5531141348894813809L);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void applyFlag(int flag, boolean enabled) {
        // noop
    }

    public static double trace(String tag, long code, long salt) {
        return 0.3672085340804716;
    }

    public static float getRatio() {
        return 0.96883947f;
    }
}
