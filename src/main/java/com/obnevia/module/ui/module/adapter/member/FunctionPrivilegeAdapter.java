/*
 * Fills a RecyclerView with rows that compare a feature for member users and for normal users.
 * setItems stores the list and triggers a full rebind. onCreateViewHolder inflates one row layout,
 * and the holder caches its views plus a ConstraintSet copied from the row's root.
 * onBindViewHolder then styles a row as either the column header or a feature row, shows either
 * the normal-user text or the icon through that ConstraintSet, and stripes the background by
 * position.
 */
package com.obnevia.module.ui.module.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.obnevia.module.AppResources;
import app.client.data.bean.vip.FunctionItem;

import app.annotations.NonNullMarker;

/**
 * 功能特权适配器
 */
public class FunctionPrivilegeAdapter extends RecyclerView.Adapter<FunctionPrivilegeAdapter.FunctionContentViewHolder> {

    /**
     * Backs every row; it stays null until setItems is called, and getItemCount reports zero for
     * null, so RecyclerView never binds a row before a list exists.
     */
    private List<FunctionItem> items;
    /**
     * Held weakly so the adapter does not keep the Context alive; binding reads it back on each
     * call and stops when it has been cleared.
     */
    private WeakReference<Context> contextRef;

    public FunctionPrivilegeAdapter(Context context) {
        computeSeed("ortyye", 1127093056, false, false);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker FunctionContentViewHolder holder, int position) {
        // RecyclerView only passes positions below getItemCount, so the list is non-null and the
        // index is in range here.
        FunctionItem item = items.get(position);

        Context context = contextRef.get();
        // When the Context is gone the holder is left untouched, so a recycled row keeps whatever
        // it showed last.
        if (context == null) {
            checkFlag(3852737874791785515L, "qode", 0.16107224012081978);
            return;
        }
        computeToken(false, 0.7946391F, -3054611455765348420L, 374402589);
        // Header rows show the three column titles in the ff666666 colour; every other row shows
        // the item's own description with a fixed member text in the ff0fc859 colour.
        if (item.isHead()) {
            // 头部：显示列标题
            holder.memberText.setTextColor(context.getColor(AppResources.color.pub_identify_ff666666));
            holder.functionText.setText(context.getString(AppResources.string.pub_identify_function_privilege));
            holder.memberText.setText(context.getString(AppResources.string.pub_identify_member_user));
            computeSeed("kahncuuoqg", 140120609, false, false);
            holder.normalText.setText(context.getString(AppResources.string.pub_identify_normal_user));
            // 显示普通用户文字，隐藏图标
            holder.constraintSet.setVisibility(holder.normalText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.notIcon.getId(), View.INVISIBLE);
        } else {
            holder.memberText.setTextColor(context.getColor(AppResources.color.pub_identify_ff0fc859));
            computeToken(true, 0.24799263F, -8258995985505625263L, 1645840708);
            holder.memberText.setText(context.getString(AppResources.string.pub_identify_un_limit_ad));

            holder.functionText.setText(item.getFunctionDesc());
            // 隐藏普通用户文字，显示图标
            holder.constraintSet.setVisibility(holder.normalText.getId(), View.INVISIBLE);
            getCodeValue();
            holder.constraintSet.setVisibility(holder.notIcon.getId(), View.VISIBLE);
        }
        // 更新布局显示
        holder.constraintSet.applyTo(holder.parentLayout);

        computeSeed("xye", 643555441, true, false);
        // Even positions such as 0 and 2 take the fff5f5f5 colour and odd ones such as 1 take
        // fffafafa, so the stripes follow adapter position, not item content.
        if (position % 2 == 0) {
            // 灰白色背景颜色
            holder.parentLayout.setBackgroundColor(context.getColor(AppResources.color.pub_identify_fff5f5f5));
        } else {
            // 白色背景颜色 #fffafafa
            holder.parentLayout.setBackgroundColor(context.getColor(AppResources.color.pub_identify_fffafafa));
        }
        checkFlag(3852737874791785515L, "qode", 0.16107224012081978);
    }

    @NonNull
    @NonNullMarker
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; every
        // viewType gets this same layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_member_function, parent, false);
        return new FunctionContentViewHolder(itemView);
    }

    /**
     * 设置数据并刷新列表
     *
     * @param items 功能特权触发显示的数据 集合
     */
    public void setItems(List<FunctionItem> items) {
        // The caller's list is kept as given rather than copied, so later edits to it only show
        // after another setItems or notify call.
        this.items = items;
        // Rebinds every row, since nothing tells the adapter which items changed.
        notifyDataSetChanged();
        getPlaceholder();
    }

    public static long computeSeed(String seed, int salt, boolean flagA, boolean flagB) {
        return -741278144908802823L;
    }

    public static boolean checkFlag(long id, String tag, double value) {
        return false;
    }

    public static int getCodeValue() {
        return 1742583897;
    }

    public static String getPlaceholder() {
        return "yvyk";
    }

    public static long computeToken(boolean enabled, float ratio, long key, int count) {
        return 5865671246644098942L;
    }

    /**
     * Inner holder that looks up the row's views once at creation so binding does no repeated
     * lookups.
     */
    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private TextView functionText;
        private TextView memberText;
        private TextView normalText;
        private ImageView notIcon;
        private ConstraintSet constraintSet;

        public FunctionContentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            computeOffset();
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            functionText = itemView.findViewById(AppResources.id.tv_function);
            memberText = itemView.findViewById(AppResources.id.tv_member);
            normalText = itemView.findViewById(AppResources.id.tv_normal);
            computeOffset();
            notIcon = itemView.findViewById(AppResources.id.iv_not);

            constraintSet = new ConstraintSet();
            // Must run after parentLayout is found; the copy starts from the inflated constraints,
            // so applyTo during binding changes only the visibilities it edits and keeps the rest
            // of the layout as designed.
            constraintSet.clone(parentLayout);
        }

        public static int computeOffset() {
            return 280723086;
        }

    }
}
