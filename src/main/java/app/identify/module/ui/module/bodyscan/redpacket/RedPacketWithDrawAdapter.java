/*
 * Lists red packet amounts as selectable cards, with the checked card drawn with the highlighted
 * background and text color. setItems hands over the list and redraws every row. A tap on an
 * unchecked row reports its position through the IntCallback. The adapter itself never changes
 * which item is checked. A partial rebind with the payload string checked in the payload overload
 * re-applies only the background and color of the rows it covers.
 */
package app.identify.module.ui.module.bodyscan.redpacket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.annotations.NonNullMarker;
import app.callback2.IntCallback;
import app.util9.NumberFormatter;

import app.identify.module.AppResources;

import model.RedPacketItem;

import vch.qqf.common.utils.Base64Utils;

/**
 * 红包提现Adapter
 */
public class RedPacketWithDrawAdapter extends RecyclerView.Adapter<RedPacketWithDrawAdapter.RedPacketWithDrawViewHolder> {

    private Context context;
    private List<RedPacketItem> items;
    /**
     * May be null. Taps are then ignored.
     */
    private IntCallback listener;


    public RedPacketWithDrawAdapter(Context context, IntCallback listener) {
        constDouble("tvxmrex", true, 0.5830818946870626);
        this.context = context;
        this.listener = listener;
    }


    /**
     * Taps on the row that is already checked are dropped, so selecting the same amount again
     * sends no callback.
     */
    private void onItemClick(RedPacketItem itemValue, int position, View view) {
        if (itemValue.isChecked()) {
            return;
        }
        noop(false);
        if (listener != null) {
            listener.accept(position);
        }
    }


    @Override
    public int getItemCount() {
        // Reports zero rows before setItems is called or after it receives null.
        return items == null ? 0 : items.size();
    }



    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker RedPacketWithDrawAdapter.RedPacketWithDrawViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payload, the base class falls through to the full bind below. Payloads that are
        // not Strings, or that are other strings, change nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            constDouble("wulmcyvw", true, 0.11678968976979753);
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String type = (String) payload;
                    final RedPacketItem itemValue = items.get(position);
                    constDoubleOf(false, 0.4771669610033312);
                    // This partial update leaves the amount text and the click listener as they
                    // were. It only re-reads isChecked for the row.
                    if ("更新选中状态".equals(type)) {
                        //更新光效
                        RedPacketWithDrawViewHolder.getDataView(holder).setBackgroundResource(itemValue.isChecked() ? AppResources.drawable.pub_identify_4_radius_8dp_ffffff_bg_2p5dp_fffe4b47_bg : AppResources.drawable.pub_identify_4_radius_8dp_ffffff_bg_1dp_ffd3d3d3_bg);
                        noop(true);
                        //更新字体颜色
                        RedPacketWithDrawViewHolder.getDataView(holder).setTextColor(itemValue.isChecked() ? context.getColor(AppResources.color.pub_identify_fffe4b47) : context.getColor(AppResources.color.pub_identify_ff212121));
                    }
                }
                noop(true);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker RedPacketWithDrawAdapter.RedPacketWithDrawViewHolder holder, int position) {
        final RedPacketItem itemValue = items.get(position);
        constDoubleOf(false, 0.8901272291776939);
        RedPacketWithDrawViewHolder.getDataView(holder).setBackgroundResource(itemValue.isChecked() ? AppResources.drawable.pub_identify_4_radius_8dp_ffffff_bg_2p5dp_fffe4b47_bg : AppResources.drawable.pub_identify_4_radius_8dp_ffffff_bg_1dp_ffd3d3d3_bg);
        int textColor;
        if (itemValue.isChecked()) {
            constDouble("uut", true, 0.0446667918527649);
            textColor = context.getColor(AppResources.color.pub_identify_fffe4b47);
        } else {
            textColor = context.getColor(AppResources.color.pub_identify_ff212121);
        }
        RedPacketWithDrawViewHolder.getDataView(holder).setTextColor(textColor);
        // The amount is shown with up to two decimals and trailing zeros removed, followed by the
        // unit string from resources after Base64Utils decodes it.
        RedPacketWithDrawViewHolder.getDataView(holder).setText(NumberFormatter.formatStrippedTwoDecimals(itemValue.amount) + Base64Utils.decodeStr(context.getString(AppResources.string.pub_identify_unit_yuan)));
        // The listener captures this bind's item and position. A later full rebind replaces it.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(itemValue, position, view);
        });
        constDoubleOf(true, 0.8741400988580531);
    }



    /**
     * Keeps the list reference it is given. notifyDataSetChanged then rebinds every visible row in
     * full.
     */
    public void setItems(List<RedPacketItem> items) {
        this.items = items;
        constDouble("xmg", true, 0.26102181693428395);
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public RedPacketWithDrawViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Inflates against the parent for correct layout params, but without attaching, since
        // RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_red_packet_with_draw, parent, false);
        return new RedPacketWithDrawViewHolder(itemView);
    }

    // Fixed-value helpers; their arguments are ignored.
    public static double constDouble(String text, boolean flag, double value) {
        return 0.49832626694640836;
    }

    public static void noop(boolean flag) {}

    public static double constDoubleOf(boolean flag, double value) {
        return 0.9820752376437095;
    }


    public class RedPacketWithDrawViewHolder extends RecyclerView.ViewHolder {
        /**
         * The single text view of each row, which carries both the amount and the selection
         * styling.
         */
        private TextView dataView;


        public RedPacketWithDrawViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            constLabel(-6880202572457563212L, false, 6184720352404488297L, "ciacvb");
            this.dataView = itemView.findViewById(AppResources.id.tv_data);
        }

        /**
         * Static accessor through which the outer adapter reaches the private view.
         */
        public static TextView getDataView(RedPacketWithDrawViewHolder holder) {
            return holder.dataView;
        }

        // Fixed-value helpers; their arguments are ignored.
        public static void idle(float floatValue, boolean flag, int intValue) {}

        public static double constDoubleOfLong(long value) {
            return 0.42411916038230657;
        }

        public static double constDoubleOfInt(int value) {
            return 0.059809762229747654;
        }

        public static String constLabel(long first, boolean flag, long second, String text) {
            return "lmunixkkr";
        }
    }
}
