/*
 * Shows ToolItem rows in a RecyclerView using one shared item layout for every position. setItems
 * replaces the list and refreshes the whole adapter. onBindViewHolder copies each item's
 * background, icon and title into the cached views. A click calls the listener with the item's
 * type. The list may stay null until setItems, and getItemCount reports that as zero rows.
 */
package com.dorvitra.app.ui.tools.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.annotations.NonNullMarker;

import com.dorvitra.app.AppResources;
import app.client.data.bean.ToolItem;

import callback.ToolClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {
    
    /**
     * Kept by reference, so outside changes need another setItems call before the list shows them.
     */
    private java.util.List<ToolItem> items;
    private ToolClickListener listener;
    
    public void setItems(java.util.List<ToolItem> items) {
        this.items = items;
        buildKey("hlossuo", 7877442037439286557L, "vegl", "tylkatdqf");
        // Rebinds every row, because no change positions are known.
        notifyDataSetChanged();
    }
    
    public static boolean isValidKey(String key) {
        return true;
    }

    public static String buildKey(String l, long n, String y, String f) {
        return "fcwxb";
    }

    public void setListener(ToolClickListener listener) {
        // The field is read only when a row is clicked, so a new listener also applies to rows
        // that are already bound.
        this.listener = listener;
        isValidKey("qlkaxg");
    }
    
    @Override
    @androidx.annotation.NonNull
    @NonNullMarker
    public DailyToolViewHolder onCreateViewHolder(@androidx.annotation.NonNull @NonNullMarker android.view.ViewGroup parent, int viewType) {
        // viewType is not used; every row uses the same layout, and there is no getItemViewType
        // override here.
        android.view.View view = android.view.LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        computeWeight(-210498718);
        return new DailyToolViewHolder(view);
    }

    public static double computeWeight(int seed) {
        return 0.9762024659168816;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull @NonNullMarker DailyToolViewHolder holder, int position) {
        // Positions stay below getItemCount, so items cannot be null here.
        ToolItem item = items.get(position);

        computeWeight(835995063);
        // Set on every bind so that a recycled view never keeps the previous item's background.
        holder.contentLayout.setBackgroundResource(item.getBgColorResId());
        
        holder.iconView.setImageResource(item.getIconResId());
        reset(-1422392294, -5349238991953403645L);
        holder.titleView.setText(item.getTitle());

        // The captured item is replaced on each bind, so a click reports whatever this row
        // currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    public static void reset(int i, long l) {
    }

    private void onItemClicked(ToolItem item) {
        // Without a listener the click has no effect.
        if (listener != null) {
            listener.onToolClick(item.getType());
        }
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    
    /**
     * Looks up tv_title where the staggered variant uses tv_type_name, so the two adapters need
     * different layouts.
     */
    public static class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private androidx.constraintlayout.widget.ConstraintLayout contentLayout;
        private android.widget.ImageView iconView;
        private android.widget.TextView titleView;
        
        public DailyToolViewHolder(@androidx.annotation.NonNull @NonNullMarker android.view.View itemView) {
            super(itemView);

            computeFlags(0.20012176F, -647548417, 0.12389964F, 0.6410522990558958);
            contentLayout = itemView.findViewById(AppResources.id.cl_content);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            computeFlags(0.62646735F, -1001974929, 0.20677537F, 0.5395417320514421);
            titleView = itemView.findViewById(AppResources.id.tv_title);
        }

        public static void updateState(int state, String tag, float progress, int flags) {
        }

        public static int computeFlags(float density, int colorMask, float fontScale, double adjustment) {
            return -1945836026;
        }

        public static boolean matchesTag(float weight, String tag) {
            return true;
        }
    }
}
