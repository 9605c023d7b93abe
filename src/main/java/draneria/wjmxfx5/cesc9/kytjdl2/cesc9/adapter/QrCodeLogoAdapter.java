/*
 * Shows a row of logo icons for a QR code, outlining the selected logo with one circular
 * background and the rest with another. A tap on an unselected logo sends its adapter position to
 * the OnLogoSelectListener given at construction. After the selected flags in the shared list
 * change, the caller can notify with the exact string payload checked in the three-argument bind.
 * That swaps only the backgrounds, without resetting icons or click handlers.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.annotations.NonNullMarker;
import com.dorvitra.app.AppResources;
import app.client.data.bean.LogoItem;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, so flag changes the caller makes on the same objects show on
     * the next bind.
     */
    private List<LogoItem> logoItems;

    private OnLogoSelectListener listener;
    public QrCodeLogoAdapter(List<LogoItem> logoItems, Context context, OnLogoSelectListener listener) {
        this.logoItems = logoItems;
        this.context = context;
        this.listener = listener;
    }


    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            logoView=itemView.findViewById(AppResources.id.iv_logo);
        }
    }

    @Override
    public int getItemCount() {
        return logoItems == null ? 0 : logoItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker QrCodeLogoViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With payloads present only the background is refreshed; a payload that is not the
        // matching string is ignored, leaving the row unchanged.
        if (!payloads.isEmpty()) {
            for (int i=0; i<payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    // 局部刷新：仅更新选中背景
                    if (payloads.get(i).equals("更新背景")) {
                        LogoItem entity=  logoItems.get(position);
                        if (entity!=null) {
                            if (entity.isSelect()) {
                                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        } else {
            // An empty payload list means a full bind, which the base class forwards to the
            // two-argument onBindViewHolder below.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker QrCodeLogoViewHolder holder, int position) {
        LogoItem logoModel = logoItems.get(position);
        if (logoModel != null) {
            holder.logoView.setImageResource(logoModel.getIconResId());
            if (logoModel.isSelect()) {
                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // The position passed to the listener is the one captured when this row was last
            // bound.
            holder.itemView.setOnClickListener(v -> onLogoClicked(logoModel, position, v));
        }
    }

    private void onLogoClicked(LogoItem entity, int position, View view) {
        // Tapping the logo that is already selected does nothing.
        if (entity.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onPositionSelected(position);
        }
    }

    public interface OnLogoSelectListener {
        /**
         * Receives the adapter position of the tapped logo, not the LogoItem itself.
         */
        void onPositionSelected(int position);
    }
}
