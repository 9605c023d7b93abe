/*
 * Shows menu items, each as an icon and a title in one row layout, and passes a tapped MenuItem to
 * a listener given at construction. The list starts as null, which shows no rows, until setItems
 * supplies one and triggers a full redraw. Binding writes the title, sets the icon only when its
 * resource id is non-zero, and wraps the item's click so that it reaches the listener through
 * dispatchClick.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.client.data.bean.MenuItem;
import com.obnevia.app.R;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 限制内容 Adapter
 */
public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    private Context context;
    /**
     * Null until setItems is called, which makes getItemCount return zero.
     */
    private List<MenuItem> items;
    /**
     * Fixed at construction; a null listener makes taps do nothing.
     */
    private OnItemClickListener listener;

    public LimitContentAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        /**
         * 图标
         */
        private ImageView iconView;
        /**
         * 标题
         */
        private TextView titleView;

        public LimitContentViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list has been set.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker LimitContentViewHolder holder, int position) {
        // Entries are used without a null check, so the list must not contain nulls.
        MenuItem menuItem = items.get(position);

        // A null or empty title is shown as blank text, which also clears a title left over from a
        // recycled row.
        if (!StringUtils.isEmpty(menuItem.getTitle())) {
            holder.titleView.setText(menuItem.getTitle());
        } else {
            holder.titleView.setText("");
        }

        // An icon id of 0 skips setting the image, so a recycled row keeps the icon it showed
        // before.
        if (menuItem.getIconRes() != 0) {
            holder.iconView.setImageResource(menuItem.getIconRes());
        }

        // 点击
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The captured MenuItem goes to the listener unchanged.
            dispatchClick(menuItem);
        });
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        // Redraws every row, because a whole new list reference replaces the old one.
        notifyDataSetChanged();
    }

    /**
     * 点击事件分发
     */
    private void dispatchClick(MenuItem menuItem) {
        if (listener != null) {
            listener.onItemClick(menuItem);
        }
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(MenuItem menuItem);
    }
}
