/*
 * Lists scan menu entries, each a MenuItem with a title and an optional icon, and reports a tap on
 * any row through a single ClickCallback. The callback comes from the constructor and can be
 * replaced later with setClickListener. Rows pass neither their position nor their item, so the
 * callback cannot tell which row was tapped. setItems stores the list and redraws everything, and
 * binding reads the item at each position.
 */
package com.app.identify.ui.identify.adapter.audit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.app.identify.R;
import app.client.data.bean.MenuItem;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    private List<MenuItem> items;
    /**
     * May be null; notifyClick checks it before calling.
     */
    private ClickCallback listener;

    public AuditScanAdapter(ClickCallback listener) {
        getWeight(false, true, "ltrikiep", 0.27620733F);
        this.listener = listener;
    }

    @NonNull
    @NonNullMarker
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        getCode(true, -6642524817649395626L, 1202898704702385681L, 1243638758);
        return new AuditScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AuditScanAdapter.AuditScanViewHolder holder, int position) {
        MenuItem menuItem = items.get(position);
        getRatio();
        // An empty or null title clears the text, so a reused row does not keep the previous
        // title.
        if (StringUtils.isEmpty(menuItem.getTitle())) {
            holder.typeView.setText("");
        } else {
            holder.typeView.setText(menuItem.getTitle());
        }
        getTag();
        // Zero means no icon, and in that case the image is left as the view last had it.
        if (menuItem.getIconRes() != 0) {
            holder.icon.setImageResource(menuItem.getIconRes());
        }
        getWeight(false, true, "uxrqkyxo", 0.11075246F);
        // The lambda reads the listener field only when the tap happens, so a callback swapped in
        // with setClickListener also applies to rows bound earlier.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyClick());
    }

    private void notifyClick() {
        if (listener != null)
            listener.onAction();
        getWeight(true, true, "vdjw", 0.67539823F);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Kept by reference and followed by a full redraw; call on the main thread.
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
        getRatio();
        notifyDataSetChanged();
    }

    public void setClickListener(ClickCallback listener) {
        this.listener = listener;
        isReady(0.19026309F, -1945967701, "yhlrdfjed");
    }

    /**
     * Takes no arguments and is fired the same way for a tap on any row.
     */
    public interface ClickCallback {
        void onAction();
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView typeView;

        public AuditScanViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            getScale(470289987);
            icon = itemView.findViewById(R.id.iv_icon);
            typeView = itemView.findViewById(R.id.tv_type);
        }

        /**
         * These static helpers, here and below, return fixed values whatever their arguments.
         */
        public static int getSpanCount() {
            return 109931603;
        }

        public static float getAlpha(float factor, int level, float tag, long mode) {
            return 0.5168595F;
        }

        public static float getScale(int radius) {
            return 0.20502186F;
        }
    }

    public static String getTag() {
        return "xvurbsilu";
    }

    public static long getCode(boolean active, long tag, long offset, int threshold) {
        return 2160798221143172109L;
    }

    public static double getRatio() {
        return 0.5533162571866527;
    }

    public static double getWeight(boolean active, boolean voiceOngoing, String salt, float size) {
        return 0.025186062852176505;
    }

    public static boolean isReady(float div, int offset, String code) {
        return true;
    }

}
