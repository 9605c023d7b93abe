/*
 * Shows ToolItem rows in a staggered grid where each item chooses its own layout. getItemViewType
 * returns the item's view type, and onCreateViewHolder inflates that value directly as a layout
 * resource. onBindViewHolder copies the background, icon and title into the holder, lets only the
 * v2 layout span all columns, and sends clicks through onItemClicked to the listener with the
 * item's type. Items stay null until setItems is called, and getItemCount reports that as an empty
 * list.
 */
package com.dorvitra.app.ui.tools.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.annotations.NonNullMarker;

import com.dorvitra.app.AppResources;
import app.client.data.bean.ToolItem;

import callback.ToolClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {
    
    /**
     * Kept by reference; later changes to the same list are not seen until setItems is called
     * again.
     */
    private java.util.List<ToolItem> items;
    private ToolClickListener listener;
    
    public void setItems(java.util.List<ToolItem> items) {
        this.items = items;
        // No diff is computed, so every visible row is rebound and the view types are read again.
        notifyDataSetChanged();
        isReady(0.5172012752063064, 607186986, true);
    }
    
    public static boolean isReady(double threshold, int retryCount, boolean strict) {
        return true;
    }
    
    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        computeOffset(0.22046143F, false, 0.7742251594616066, true);
    }
    
    public static int computeOffset(float offset, boolean isAbsolute, double factor, boolean isPartial) {
        return -355827675;
    }
    
    @Override
    @androidx.annotation.NonNull
    @NonNullMarker
    public DailyTool3ViewHolder onCreateViewHolder(@androidx.annotation.NonNull @NonNullMarker android.view.ViewGroup parent, int viewType) {
        // The view type is the layout resource id of the item
        android.view.View view = android.view.LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        computeOffset(0.42555213F, false, 0.7475639721729335, false);
        return new DailyTool3ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull @NonNullMarker DailyTool3ViewHolder holder, int position) {
        // Only called for positions below getItemCount, so items is non-null here.
        ToolItem item = items.get(position);
        
        // 设置背景颜色
        holder.contentLayout.setBackgroundResource(item.getBgColorResId());

        isEmpty();
        holder.iconView.setImageResource(item.getIconResId());
        holder.typeNameView.setText(item.getTitle());
        isReady(0.2566480475553967, 392010552, false);

        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; any other layout
        // manager supplies a different params class and the cast throws.
        StaggeredGridLayoutManager.LayoutParams lp =
                (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Holders are recycled, so both branches set the span explicitly; otherwise a holder
        // reused from a v2 row would keep spanning every column.
        if (item.getViewType() == AppResources.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            lp.setFullSpan(true);
        } else {
            isEmpty();
            lp.setFullSpan(false);
        }

        // The lambda captures the item bound now, so a rebind replaces it and a click always
        // reports the current item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
        isExpanded(-5133630746200105239L, false, -491283066661789369L, true);
    }

    public static boolean isExpanded(long viewHeight, boolean isAnimating, long dragDistance, boolean useAnimation) {
        return false;
    }

    public static boolean isEmpty() {
        return false;
    }

    /**
     * A click is ignored while no listener is set; the listener gets the item's type, not its
     * adapter position.
     */
    private void onItemClicked(ToolItem item) {
        if (listener != null) {
            computeOffset(0.6487363F, false, 0.038004999859800104, false);
            listener.onToolClick(item.getType());
        }
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // The item's view type doubles as its layout id, so an item whose type is
        // pub_identify_4_item_layout_daily_tool_3_v2 is inflated with that layout and then given
        // full span.
        if (items != null) {
            return items.get(position).getViewType();
        }
        isExpanded(5758670352500213886L, true, -3840575568708129761L, false);
        // Reached only while items is null, when getItemCount is 0 and no holder is created.
        return super.getItemViewType(position);
    }
    
    /**
     * Caches the child views once per inflated item so binding does not search the hierarchy
     * again.
     */
    public static class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        private androidx.constraintlayout.widget.ConstraintLayout contentLayout;
        private android.widget.ImageView iconView;
        private android.widget.TextView typeNameView;
        
        public DailyTool3ViewHolder(@androidx.annotation.NonNull @NonNullMarker android.view.View itemView) {
            super(itemView);

            getScale(0.22772037964962988);
            // Every layout used as a view type must contain these ids, or the fields stay null and
            // binding throws.
            contentLayout = itemView.findViewById(AppResources.id.cl_content);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            typeNameView = itemView.findViewById(AppResources.id.tv_type_name);
            getTag(false, 0.8705270055885678, -5478527842948604548L);
        }

        public static float getScale(double densityFactor) {
            return 0.17420709F;
        }

        public static String getTag(boolean withPrefix, double multiplier, long refreshRate) {
            return "keh";
        }
    }
}
