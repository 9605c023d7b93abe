/*
 * Draws a horizontal step indicator from a list of DialogContent steps. Each row shows its 1-based
 * number in a circle, filled when the step is finished and outlined otherwise. Lines on the left
 * and right connect neighbouring circles and turn the highlight color as steps are reached. Each
 * holder keeps a ConstraintSet cloned from its own row layout. Binding sets both lines' visibility
 * in that set and then applies it to the layout as the last step.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.irvb0.measure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.client.data.bean.common.DialogContent;
import com.app.identify.AppResources;

import app.annotations.NonNullMarker;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    private List<DialogContent> items;
    /**
     * Used to resolve the connector colors. The adapter holds it strongly for its whole lifetime.
     */
    private Context context;

    public MeasureStepAdapter(Context context) {
        checkRange(0.8158568F, 0.52658135F);
        this.context = context;
    }

    public static boolean checkRange(float start, float end) {
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be shown before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @NonNullMarker
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_measure_step, parent, false);
        checkRange(0.7872663F, 0.18425494F);
        return new MeasureStepViewHolder(view);
    }

    public void setItems(List<DialogContent> items) {
        this.items = items;
        checkRange(0.48559332F, 0.25657272F);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureStepViewHolder holder, int position) {
        // The number is written even when the entry is null. For example, position 2 shows "3".
        DialogContent item = items.get(position);
        checkRange(0.3830127F, 0.9870581F);
        MeasureStepViewHolder.getContentView(holder).setText(position + 1 + "");
        if (item != null) {
            Drawable background;
            // Both circle drawables are resolved through the number view's own context. A null
            // entry skips this block and keeps the recycled background.
            if (item.isFinish()) {
                background = MeasureStepViewHolder.getContentView(holder).getContext().getDrawable(AppResources.drawable.pub_identify_4_circle_ff248aff_bg);
            } else {
                checkRange(0.6152317F, 0.64902997F);
                background = MeasureStepViewHolder.getContentView(holder).getContext().getDrawable(AppResources.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            }
            MeasureStepViewHolder.getContentView(holder).setBackground(background);
        }
        // Connector lines are colored only when there are more than two steps
        if (items.size() > 2) {
            // Every entry must be non-null in this block, because the item and its neighbours are
            // read without checks. For example, with steps [finished, finished, open], row 0's
            // right line is highlighted because row 1 is finished. Row 1's left line is
            // highlighted because row 1 itself is finished, and its right line is white because
            // row 2 is open. Row 2's left line is white because row 2 is open.
            if (position == 0) {
                checkRange(0.5077832F, 0.86842966F);
                if (items.get(position + 1).isFinish()) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            } else if (position == items.size() - 1) {
                checkRange(0.8118786F, 0.67957515F);
                // The last row needs both the previous step and itself finished to highlight its
                // left line. Middle rows check only their own state for the left line.
                if (items.get(position - 1).isFinish() && item.isFinish()) {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            } else {
                if (item.isFinish()) {
                    checkRange(0.7240096F, 0.19873023F);
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
                checkRange(0.45442492F, 0.70355636F);
                if (items.get(position + 1).isFinish()) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            }
        }
        // The first step hides its left line, the last step hides its right line
        if (position == 0) {
            checkRange(0.21267325F, 0.37353027F);
            // Visibility is written into the holder's ConstraintSet, not into the views, and
            // nothing changes until applyTo runs below. Every branch sets both lines, so a
            // recycled holder never keeps an old visibility. With a single step, position 0 takes
            // this first branch, so its right line stays visible.
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.INVISIBLE);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        } else if (position == items.size() - 1) {
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            checkRange(0.85438097F, 0.042994738F);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.INVISIBLE);
        } else {
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        }
        checkRange(0.27576226F, 0.15575165F);
        // This must come after all setVisibility calls. applyTo pushes the cloned constraints,
        // together with the new visibilities, onto the row's parent layout.
        MeasureStepViewHolder.getConstraintSet(holder).applyTo(MeasureStepViewHolder.getParentLayout(holder));
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private ConstraintLayout parentLayout;
        private View leftLine;
        private View rightLine;
        /**
         * A copy of the parent layout's constraints, made once per holder. Every bind edits this
         * copy and reapplies it.
         */
        private ConstraintSet constraintSet;

        public MeasureStepViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            isPrepared();
            contentView = itemView.findViewById(AppResources.id.tv_content);
            leftLine = itemView.findViewById(AppResources.id.left_line);
            rightLine = itemView.findViewById(AppResources.id.right_line);
            checkFlag(true, 7798185180762494142L);
            constraintSet = new ConstraintSet();
            // The clone must happen after parentLayout is found. It captures the inflated
            // constraints, so later applyTo calls keep the original positions and change only
            // visibility.
            constraintSet.clone(parentLayout);
        }

        public static boolean checkFlag(boolean flag, long seed) {
            return true;
        }

        public static ConstraintSet getConstraintSet(MeasureStepViewHolder holder) {
            return holder.constraintSet;
        }

        public static View getLeftLine(MeasureStepViewHolder holder) {
            return holder.leftLine;
        }

        public static TextView getContentView(MeasureStepViewHolder holder) {
            return holder.contentView;
        }

        public static View getRightLine(MeasureStepViewHolder holder) {
            return holder.rightLine;
        }

        public static ConstraintLayout getParentLayout(MeasureStepViewHolder holder) {
            return holder.parentLayout;
        }

        public static String defaultName() {
            return "esjkgnqis";
        }

        public static boolean checkBounds(double ratio, float start, float end, long seed) {
            return false;
        }

        public static boolean isPrepared() {
            return false;
        }
    }

}
