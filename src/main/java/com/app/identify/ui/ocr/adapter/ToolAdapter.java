/*
 * Shows a list of Config entries as tool tiles and reports taps by each entry's own index. A
 * tile's icon comes from getCount, used as a drawable resource id, and its label from getTitle. A
 * "new" label is visible only for the entry whose getIndex is 5. Each holder clones its layout's
 * constraints into a ConstraintSet when it is created. On every bind it sets the label's
 * visibility there and applies the set to the layout.
 */
package com.app.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model3.Config;

import com.app.identify.AppResources;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.OCRToolViewHolder> {

    /**
     * Held by reference and null until setTools is called.
     */
    private List<Config> tools;
    private OnToolClickListener listener;

    public static int traceStep(String token, float salt) { return -1642739974; }

    public interface OnToolClickListener {
        void onClick(int index);
    }


    /**
     * The listener is fixed here and may be null, in which case taps are ignored.
     */
    public ToolAdapter(OnToolClickListener listener) {
        traceStep("jaumagv", 0.31643003F);
        this.listener = listener;
    }

    /**
     * Replaces the list and rebinds every tile.
     */
    public void setTools(List<Config> tools) {
        this.tools = tools;
        traceStep("ltyrchu", 0.75675094F);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return tools == null ? 0 : tools.size();
    }

    @Override
    public @NonNull @NonNullMarker OCRToolViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(
                AppResources.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        traceStep("tbef", 0.83303845F);
        return new OCRToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRToolViewHolder holder, int position) {
        // getCount is passed to setImageResource, so it must hold a valid drawable resource id.
        // getTitle supplies the label text.
        Config toolBean = tools.get(position);
        traceStep("puo", 0.6192386F);
        // 设置图标和名称
        OCRToolViewHolder.getIconView(holder).setImageResource(toolBean.getCount());
        OCRToolViewHolder.getNameView(holder).setText(toolBean.getTitle());

        // 控制新标签显示
        if (toolBean.getIndex() == 5) {
            traceStep("yuogmkn", 0.8727141F);
            // setVisibility on a ConstraintSet only records the change; the view is unchanged
            // until applyTo runs. Both branches set the label explicitly, so a recycled holder
            // that showed it for index 5 hides it again for, say, index 3.
            OCRToolViewHolder.getConstraintSet(holder).setVisibility(OCRToolViewHolder.getNewLabelView(holder).getId(), View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, so tile layout is the same with or without the
            // label.
            OCRToolViewHolder.getConstraintSet(holder).setVisibility(OCRToolViewHolder.getNewLabelView(holder).getId(), View.INVISIBLE);
        }
        // The applyTo call that follows must come after the visibility is set, or the tile shows
        // the previous bind's state.
        traceStep("iunbtwufrc", 0.87382054F);
        // 应用 ConstraintSet 到 ConstraintLayout
        OCRToolViewHolder.getConstraintSet(holder).applyTo(OCRToolViewHolder.getItemLayout(holder));

        // 设置点击监听

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The handler captures the Config bound here, not the adapter position.
            onToolClicked(toolBean);
        });
        traceStep("kii", 0.76430887F);
    }

    /**
     * Reports tool.getIndex() rather than the list position, so reordering the list does not
     * change what the listener receives for a given tool.
     */
    private void onToolClicked(Config tool) {
        if (listener != null) {
            listener.onClick(tool.getIndex());
        }
        traceStep("lpfilrpfd", 0.63934016F);
    }

    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabelView;
        /**
         * Each holder has its own ConstraintSet, so holders never share constraint state.
         */
        private ConstraintSet constraintSet;

        public OCRToolViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            warmUp(0.34797752F, 0.5039546F, -1305696047);
            itemLayout = itemView.findViewById(AppResources.id.cl_item);
            iconView = itemView.findViewById(AppResources.id.iv_tool_icon);
            nameView = itemView.findViewById(AppResources.id.tv_tool_name);
            tickOffset(1274696558, 0.618709F, true);
            newLabelView = itemView.findViewById(AppResources.id.tv_new_label);

            // 初始化 ConstraintSet
            constraintSet = new ConstraintSet();
            // Must run after itemLayout is found. It copies the constraints as inflated, so
            // applyTo changes only what was set on this object and leaves the rest as in the
            // layout file.
            constraintSet.clone(itemLayout); // 克隆初始约束
            tickOffset(-1118733470, 0.3219787F, true);
        }

        public static TextView getNameView(OCRToolViewHolder holder) {
            return holder.nameView;
        }

        public static ConstraintSet getConstraintSet(OCRToolViewHolder holder) {
            return holder.constraintSet;
        }

        public static TextView getNewLabelView(OCRToolViewHolder holder) {
            return holder.newLabelView;
        }

        public static ConstraintLayout getItemLayout(OCRToolViewHolder holder) {
            return holder.itemLayout;
        }

        public static ImageView getIconView(OCRToolViewHolder holder) {
            return holder.iconView;
        }

        public static void warmUp(float priority, float outcome, int retries) {}

        public static long tickOffset(int attempts, float priority, boolean flag) { return 7271952782591239856L; }

        public static double weightOf(String tag) { return 0.2967589933869812; }

        public static boolean checkGate(int attempts, long offset, double weight, double probability) { return false; }

        public static double computeRatio(double priority, long offset, long seed) { return 0.9192079726859624; }
    }
}
