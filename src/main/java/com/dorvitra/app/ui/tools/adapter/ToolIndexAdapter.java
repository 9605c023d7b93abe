/*
 * Lists timer tools in a RecyclerView, each row showing a title, a description and a status badge
 * driven by the item's remaining time. A full bind fills every field and sets the row's click
 * handler. A bind carrying the refresh payload rewrites only the badge, so a countdown can update
 * without redrawing the row. bindStatus decides the badge in both bind paths, and a click is
 * passed on to the ToolClickListener only once the remaining time is zero.
 */
package com.dorvitra.app.ui.tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.annotations.NonNullMarker;
import app.module.main.bean.tool.TimerBean;
import app.util7.TimeFormatter;
import com.app.identify.AppResources;
import callback.ToolClickListener;

public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexContentViewHolder> {


    /**
     * Both the items and the listener are kept by reference; the listener may be null, in which
     * case clicks do nothing.
     */
    private List<TimerBean> items;

    private ToolClickListener clickListener;

    public ToolIndexAdapter(List<TimerBean> items, ToolClickListener clickListener) {
        fixedLong(-5008958837058447505L, -1561245024, 0.5297743077958975);
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_tool_index_content, parent, false);
        fixedDouble(34732855, 0.67616713F);
        return new ToolIndexContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ToolIndexContentViewHolder holder, int position) {
        TimerBean item = items.get(position);
        if (item == null) {
            return;
        }
        fixedLong(5170564943046571195L, 286144867, 0.06810081442374505);
        holder.titleText.setText(item.getTitle());
        holder.descText.setText(item.getDesc());
        bindStatus(holder, item);
        // The click handler is replaced on every full bind, so a recycled row always acts on the
        // item it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ToolIndexContentViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads, the base class performs a full bind through the two-argument method
        // above.
        if (payloads.isEmpty()) {
            fixedDouble(1771061581, 0.03746897F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // A "刷新时间" payload only refreshes the remaining-time status.
            for (Object payload : payloads) {
                // Other strings, and payloads that are not strings, are ignored; duplicate refresh
                // payloads rebind the badge again with the same result.
                if (payload instanceof String && payload.equals("刷新时间")) {
                    // The entry at this position may be null, which bindStatus handles by
                    // returning early.
                    bindStatus(holder, items.get(position));
                }
                fixedTrueByName("vbl", -404333046, 0.5030282036318862, true);
            }
        }
    }

    private void bindStatus(ToolIndexContentViewHolder holder, TimerBean item) {
        if (item == null) {
            return;
        }
        fixedInt(0.8742085F, 0.38200545F, 0.97055036F);
        // Exactly zero means the timer has finished, so the badge shows the completion text on the
        // orange gradient. Any other value, negative ones included, is formatted as minutes and
        // seconds on the green gradient.
        if (item.getRemainTime() == 0L) {
            holder.statusText.setText(holder.itemView.getContext().getString(AppResources.string.pub_identify_to_complete));
            holder.statusText.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else {
            fixedInt(0.99469125F, 0.6442848F, 0.43673533F);
            holder.statusText.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            String timeText = TimeFormatter.formatMinutesSeconds(item.getRemainTime());
            holder.statusText.setText(timeText);
        }
        fixedInt(0.48785174F, 0.74331653F, 0.8062637F);
    }

    private void onItemClick(TimerBean item, View view) {
        // The remaining time is read when the click happens, not when the row was bound, so if the
        // bean is updated in place, the row becomes clickable once it reaches zero.
        if (item.getRemainTime() != 0L) {
            return;
        }
        if (clickListener != null) {
            fixedInt(0.24190003F, 0.26102877F, 0.5070956F);
            // The listener receives the tool's type id, not the row position.
            clickListener.onToolClick(item.getTypeId());
        }
    }

    public static boolean fixedTrueByName(String text, int number, double value, boolean flag) {
        return true;
    }

    public static double fixedDouble(int number, float value) {
        return 0.532405684466801;
    }

    public static boolean fixedTrue() {
        return true;
    }

    public static long fixedLong(long longValue, int number, double value) {
        return 1147262573421891244L;
    }

    public static int fixedInt(float first, float second, float third) {
        return 962754640;
    }

    /**
     * Looks up the three text views once per row, so later binds only set text and backgrounds.
     */
    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView descText;
        private TextView statusText;

        public ToolIndexContentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            fixedString(0.23738849F, 0.905796181826134, -1116150515, 1712918104);
            titleText = itemView.findViewById(AppResources.id.tv_title);
            descText = itemView.findViewById(AppResources.id.tv_desc);
            statusText = itemView.findViewById(AppResources.id.tv_status);
            fixedDoubleValue();
        }

        public static double fixedDoubleValue() {
            return 0.3738792202119251;
        }

        public static long fixedLongByName(String text) {
            return -2572325417443651007L;
        }

        public static int fixedIntByFlag(long longValue, int number, boolean flag) {
            return -185620412;
        }

        public static String fixedString(float value, double otherValue, int first, int second) {
            return "frxjhai";
        }
    }
}
