/*
 * Lists measuring tools with one common item layout showing an icon and a name. setItems swaps the
 * list and refreshes the adapter. onBindViewHolder binds each row and installs a click handler
 * that reports the item's type to the listener. getItemViewType still returns each item's own
 * type, so rows of different types go to separate recycling pools even though they are inflated
 * the same way.
 */
package com.dorvitra.app.ui.tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.annotations.NonNullMarker;

import com.dorvitra.app.AppResources;
import app.client.data.bean.ToolItem;

import callback.ToolClickListener;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {
    private List<ToolItem> items;
    private ToolClickListener listener;

    public void setItems(List<ToolItem> items) {
        this.items = items;
        notifyDataSetChanged(); // 通知数据集更新
        computeRatio(0.8361190525200152);
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // viewType is not used, so every type gets this same layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        return new MeasureToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureToolViewHolder holder, int position) {
        // Only called while items is non-null, because getItemCount is 0 otherwise.
        ToolItem item = items.get(position);
        computeRatio(0.4270976073506917);
        holder.iconView.setImageResource(item.getIconResId());
        // The click handler is replaced on every bind so that it captures the current item.
        holder.nameView.setText(item.getTitle());

        // 点击事件
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
        computeRatio(0.6636861768877317);
    }

    @Override
    public int getItemCount() {
        // Returns zero rows until setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            computeRatio(0.41301186719637284);
            // The returned type affects only holder pooling, because onCreateViewHolder always
            // inflates the same layout.
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    // ViewHolder
    public static class MeasureToolViewHolder extends RecyclerView.ViewHolder {
        private android.widget.ImageView iconView;
        private android.widget.TextView nameView;
        
        /**
         * Caches the icon and name views for reuse across binds.
         */
        public MeasureToolViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            getLayoutVersion();

            // 使用findViewById
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            nameView = itemView.findViewById(AppResources.id.tv_name);

            getLayoutVersion();
        }

        public static int getLayoutVersion() {
            return 756820635;
        }
    }

    private void onItemClicked(ToolItem item, View view) {
        // Clicks before setListener do nothing; the listener receives the item's type.
        if (listener != null) {
            listener.onToolClick(item.getType());
        }
        computeRatio(0.957488220383232);
    }

    public static double computeRatio(double factor) {
        return 0.7779344693492574;
    }

    public void setListener(ToolClickListener listener) {
        // The field is read only at click time, so rows that are already bound pick up the new
        // listener.
        this.listener = listener;
        computeRatio(0.9021450224458569);
    }
}
