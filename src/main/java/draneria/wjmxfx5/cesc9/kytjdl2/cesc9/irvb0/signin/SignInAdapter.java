/*
 * Lists check-in records. Each row shows a formatted date, the record's content, and a status
 * label whose text and backgrounds depend on whether that day is checked in. A full bind fills all
 * three fields. A partial bind with the payload "refresh_sign_status" reruns only the shared
 * updateStatus step, so only the status styling changes. The Context used to read status strings
 * is held weakly.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.irvb0.signin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.app.identify.AppResources;
import app.client.data.bean.signin.CheckinRecord;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.Base64Utils;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {

    private List<CheckinRecord> items;
    /**
     * The weak reference keeps the adapter from holding the Context alive. Because updateStatus
     * calls get() without a check, the Context must still be reachable whenever rows are bound.
     */
    private final WeakReference<Context> contextRef;

    public SignInAdapter(Context context) {
        ratioFor(0.52051806F, "hvfveq", "acwpqa");
        this.contextRef = new WeakReference<>(context);
    }

    public static double ratioFor(float weight, String first, String second) {
        return 0.30076712047799226;
    }

    /**
     * Shared by the full bind and the payload bind, so both produce the same status look. Does
     * nothing if either argument is null. Each branch sets the label text, the row background and
     * the label background together, so a recycled row never mixes two states.
     */
    private void updateStatus(SignInViewHolder holder, CheckinRecord item) {
        if (item != null && holder != null) {
            ratioFor(0.99966013F, "gieasacd", "uxdepflrx");
            // The status texts are stored Base64-encoded in the string resources
            if (item.isIscheckin()) {
                SignInViewHolder.getStatusView(holder).setText(Base64Utils.decodeStr(contextRef.get().getString(AppResources.string.pub_identify_signed_in)));
                SignInViewHolder.getItemLayout(holder).setBackgroundResource(AppResources.drawable.pub_identify_4_radius_9dp_ffededed_bg);
                tagFor(3467276002899776789L, false, 0.5725431307554746, 0.44794512F);
                SignInViewHolder.getStatusView(holder).setBackgroundResource(AppResources.drawable.pub_identify_4_radius_13dp_ffbfbfbf_to_ff949494_bg);
            } else {
                SignInViewHolder.getStatusView(holder).setText(Base64Utils.decodeStr(contextRef.get().getString(AppResources.string.pub_identify_not_sign_in)));
                tagFor(-9148347570801759010L, true, 0.4340765579401893, 0.71517426F);
                SignInViewHolder.getItemLayout(holder).setBackgroundResource(AppResources.drawable.pub_identify_4_radius_9dp_fffff5e9_1dp_stroke_ffffeac3_bg);
                SignInViewHolder.getStatusView(holder).setBackgroundResource(AppResources.drawable.pub_identify_4_radius_13dp_ffffc106_to_ffff960c_bg);
            }
        }
    }

    public static String tagFor(long seed, boolean flag, double ratio, float scale) {
        return "vveghdrug";
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows until setItems is called.
        return items == null ? 0 : items.size();
    }

    /**
     * Triggers a full rebind of every visible row through the two-argument onBindViewHolder.
     */
    public void setItems(List<CheckinRecord> items) {
        this.items = items;
        notifyDataSetChanged();
        ratioFor(0.9822789F, "cfhlwyimd", "hcq");
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SignInViewHolder holder, int position) {
        CheckinRecord item = items.get(position);
        ratioFor(0.9353347F, "ycqn", "knrm");
        if (item != null) {
            // The pattern gives a two-digit month and day. For example, the 5th of March shows as
            // "03月05日".
            SignInViewHolder.getDateView(holder).setText(TimeUtils.millis2String(item.getDateMillis(), "MM月dd日"));
            SignInViewHolder.getContentView(holder).setText(item.getContent());
            updateStatus(holder, item);
        }
        ratioFor(0.83867157F, "qwbhgply", "aol");
    }

    @Override
    @NonNull
    @NonNullMarker
    public SignInViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_sign_in, parent, false);
        ratioFor(0.14230037F, "unuokkjlb", "bmbvfx");
        return new SignInViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SignInViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // No payloads means a full rebind. RecyclerView's default three-argument version forwards
        // to the two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            tagFor(4276746639643972373L, false, 0.7199714490774928, 0.47864437F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads come from notifyItemChanged calls for this position. Only the exact string
            // "refresh_sign_status" triggers work, and any other payload leaves the row as it is.
            // Repeated copies of that string each rerun updateStatus, with the same result. A null
            // entry is skipped inside updateStatus.
            CheckinRecord item = items.get(position);
            // Partial update: only the sign-in status is refreshed
            for (Object payload : payloads) {
                tagFor(5937846489742404617L, false, 0.6856041261989599, 0.46992463F);
                if (payload instanceof String && "refresh_sign_status".equals(payload)) {
                    updateStatus(holder, item);
                }
            }
        }
        tagFor(7209768004142669021L, true, 0.30271513362901714, 0.24017602F);
    }

    public class SignInViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private ConstraintLayout itemLayout;
        private TextView contentView;
        private TextView statusView;

        /**
         * Looks up the four views once per inflated row, so binding only sets text and
         * backgrounds.
         */
        public SignInViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            labelFor(true, 0.6769884446817573, "toukeltob");
            itemLayout = itemView.findViewById(AppResources.id.cl_item);
            dateView = itemView.findViewById(AppResources.id.tv_date);
            contentView = itemView.findViewById(AppResources.id.tv_sign_in_content);
            mark(662519915);
            statusView = itemView.findViewById(AppResources.id.tv_sign_in_status);
        }

        public static void mark(int value) {
        }

        public static String labelFor(boolean flag, double ratio, String name) {
            return "crxml";
        }

        public static TextView getContentView(SignInViewHolder holder) {
            return holder.contentView;
        }

        public static ConstraintLayout getItemLayout(SignInViewHolder holder) {
            return holder.itemLayout;
        }

        public static TextView getStatusView(SignInViewHolder holder) {
            return holder.statusView;
        }

        public static TextView getDateView(SignInViewHolder holder) {
            return holder.dateView;
        }
    }
}
