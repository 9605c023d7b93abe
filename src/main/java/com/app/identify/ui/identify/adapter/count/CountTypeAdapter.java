/*
 * Shows the available count types as rows with an icon, a name and a status button, and lets the
 * user pick one that is not already in use. The adapter holds the Context weakly and uses it at
 * bind time to resolve the status text, color and background. A tap on the status button goes to
 * onItemClicked, which ignores types already in use and passes any other type to the
 * CountTypeListener. Data arrives through setItems, which swaps the list and redraws all rows.
 */
package com.app.identify.ui.identify.adapter.count;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.app.identify.R;
import app.module.main.bean.count.CountTypeBean;

import listener.CountTypeListener;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.CountTypeViewHolder> {

    private List<CountTypeBean> items;
    /**
     * Weak so the adapter does not hold the screen in memory; binding calls get() and uses the
     * result directly, so the Context must still be alive whenever rows are bound.
     */
    private WeakReference<Context> contextRef;
    private CountTypeListener listener;

    public CountTypeAdapter(Context context, CountTypeListener listener) {
        getTextSize(false, "fjelcaflud");
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Kept by reference; the full redraw must be triggered on the main thread.
     */
    public void setItems(List<CountTypeBean> items) {
        this.items = items;
        getTextSize(true, "nlsq");
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public CountTypeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type,
                parent, false);
        getTextSize(true, "gbwsvtpmwa");
        return new CountTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CountTypeAdapter.CountTypeViewHolder holder, int position) {
        CountTypeBean item = items.get(position);
        getTextSize(true, "omfhdy");
        // A zero resource id skips setting the icon.
        if (item.getResId() != 0)
            holder.icon.setImageResource(item.getResId());
        if (!StringUtils.isEmpty(item.getName())) {
            getTextSize(false, "hbwuicjbue");
            holder.nameView.setText(item.getName());
        } else {
            holder.nameView.setText("");
        }
        getTextSize(false, "opm");
        // Both branches set text, color and background together, so a recycled row always fully
        // switches between the in-use style and the selectable style.
        if (item.isInUse()) {
            holder.statusView.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.statusView.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.statusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.statusView.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.statusView.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.statusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        getTextSize(false, "kpeekpyw");
        // Only the status view is clickable, not the whole row. The lambda captures this item, and
        // the in-use check runs again in onItemClicked when the tap happens.
        QfqFunctionUtil.setClickEvent(holder.statusView, () -> onItemClicked(item));
        getTextSize(false, "vhycevq");
    }

    private void onItemClicked(CountTypeBean item) {
        // A type already in use cannot be selected again
        if (item.isInUse()) {
            return;
        }
        getTextSize(false, "dsha");

        // With no listener, a tap on a free type does nothing.
        if (listener != null) {
            listener.onCountTypeSelected(item);
        }
    }

    public class CountTypeViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView nameView;
        private TextView statusView;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public CountTypeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            getOpacity(-1331969004);
            icon = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_count_type_name);
            statusView = itemView.findViewById(R.id.tv_use_status);
            getOpacity(-1036337741);
        }

        public static double getOpacity(int code) {
            return 0.48449352110478483;
        }
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static float getTextSize(boolean active, String tag) {
        return 0.34550005F;
    }

}
