/*
 * Lists the payment channels a member can pick, one row per PayChannelItem, each with a channel
 * icon, a label and a selected or unselected status icon. The constructor flag picks one of two
 * row layouts and matching icon sets for the adapter's whole life. setItems swaps in the list and
 * rebinds all rows, and a tapped row hands its position to the IntCallback given to setListener. A
 * notify call carrying the 更新选中 payload repaints only the status icons, reading each item's
 * selection flag afresh.
 */
package com.obnevia.module.ui.module.adapter.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.obnevia.module.AppResources;
import app.client.data.bean.vip.PayChannelItem;

import app.annotations.NonNullMarker;
import app.callback2.IntCallback;
import app.pay.channel.PayHandler;

import vch.qqf.common.utils.Base64Utils;

/**
 * 支付方式 适配器
 * <p>
 * 实质上是 微信支付 和 支付宝支付 选择 模块
 */
public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {

    /**
     * Receives the tapped row's position; it may stay null, in which case taps do nothing.
     */
    private IntCallback listener;
    private List<PayChannelItem> items;
    /**
     * Fixed at construction; chooses the second layout during inflation and the matching icon
     * variants during binding.
     */
    private boolean alternateStyle;

    public MemberPayAdapter(boolean alternateStyle) {
        isReady(0.7316296F, 5713104394669468512L);
        this.alternateStyle = alternateStyle;
    }

    /**
     * Only the index reaches the callback; the clicked view is not passed on.
     */
    private void onItemClick(int index, View v) {
        if (listener != null) {
            listener.accept(index);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView;
        // The choice depends only on the adapter flag, so all rows share one layout and viewType
        // is never consulted.
        if (alternateStyle) {
            computeRatio(0.8719214267393331);
            itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        logTrace(true, "hgcke", 0.2687155F);

        return new MemberPayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPayViewHolder holder, int position) {
        PayChannelItem item = items.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps the previous
        // row's icon, text and click listener.
        if (item == null) {
            logTrace(false, "jctkdyhx", 0.7213846F);
            return;
        }
        logTrace(false, "fyliol", 0.31779444F);

        String payChannel = item.getPayChannel();
        // Only the two known channel constants set an icon and label; an empty or unrecognised
        // channel leaves both as they were, while the status icon below is still drawn.
        if (!StringUtils.isEmpty(payChannel)) {
            if (payChannel.equals(PayHandler.Constants.WECHAT)) {
                if (alternateStyle) {
                    holder.payIcon.setImageResource(AppResources.drawable.pub_identify_4_wechat_pay_icon_2);
                } else {
                    isReady(0.74909073F, -7003915838164080689L);
                    holder.payIcon.setImageResource(AppResources.drawable.pub_identify_4_wechat_pay_icon);
                }
                // The label resource is stored encoded and turned into display text by Base64Utils
                // each time a row binds.
                holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(AppResources.string.pub_identify_wechat_pay)));
            } else if (payChannel.equals(PayHandler.Constants.ALIPAY)) {
                logTrace(true, "ctrepmyv", 0.18063873F);

                if (alternateStyle) {
                    holder.payIcon.setImageResource(AppResources.drawable.pub_identify_4_alipay_icon_3);
                } else {
                    holder.payIcon.setImageResource(AppResources.drawable.pub_identify_4_alipay_icon_2);
                }
                isReady(0.16920799F, 4703480839561543503L);
                holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(AppResources.string.pub_identify_alipay)));
            }
        }
        computeRatio(0.7114582094388724);
        // The unselected icon is shared by both styles; only the selected icon differs by layout.
        if (item.isSelect()) {
            if (alternateStyle) {
                holder.statusIcon.setImageResource(AppResources.drawable.pub_identify_4_select_status);
            } else {
                computeRatio(0.5325887874888983);
                holder.statusIcon.setImageResource(AppResources.drawable.pub_identify_4_pay_select_status);
            }
        } else {
            holder.statusIcon.setImageResource(AppResources.drawable.pub_identify_4_unselect_status);
        }
        computeRatio(0.6277757704916046);
        // The lambda captures the position at bind time, and each full bind replaces the previous
        // listener on this row.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        logTrace(false, "jctkdyhx", 0.7213846F);

    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPayViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payload, RecyclerView's default forwards to the full two-argument bind above, so
        // icon, label, status and click listener are all redone.
        if (payloads.isEmpty()) {
            computeRatio(0.8879655846722879);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部刷新：只更新选中状态图标
            for (Object payload : payloads) {
                // Payloads that are not the 更新选中 string are skipped, so a notify with only other
                // payloads changes nothing on screen.
                if (payload instanceof String) {
                    computeRatio(0.42281849419263373);
                    if ("更新选中".equals(payload)) {
                        // The item is read again so the icon matches its current selection flag;
                        // icon, label and click listener are left as the last full bind set them.
                        PayChannelItem item = items.get(position);
                        if (item.isSelect()) {
                            if (alternateStyle) {
                                computeRatio(0.68365078660156);
                                holder.statusIcon.setImageResource(AppResources.drawable.pub_identify_4_select_status);
                            } else {
                                holder.statusIcon.setImageResource(AppResources.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            isReady(0.977327F, 8527732439978845426L);
                            holder.statusIcon.setImageResource(AppResources.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
                computeRatio(0.8408791946763937);
            }
        }
    }

    /**
     * Each click reads this field when it happens, so a listener set after binding still receives
     * taps.
     */
    public void setListener(IntCallback listener) {
        this.listener = listener;
        computeRatio(0.6431766709566347);
    }

    /**
     * Stores the caller's list itself, so selection flags later changed in it are picked up by the
     * next bind, whether full or payload-only.
     */
    public void setItems(List<PayChannelItem> items) {
        this.items = items;
        isReady(0.7422474F, 4531511821813651477L);
        notifyDataSetChanged();
    }

    public static void logTrace(boolean flag, String tag, float value) {
    }

    public static boolean isReady(float ratio, long key) {
        return true;
    }

    public static float computeRatio(double value) {
        return 0.66387534F;
    }

    /**
     * Caches the label, channel icon and status icon; both row layouts are searched with the same
     * three ids.
     */
    public class MemberPayViewHolder extends RecyclerView.ViewHolder {

        private TextView payText;
        private ImageView payIcon;
        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            getIconAlpha();
            payText = itemView.findViewById(AppResources.id.tv_pay);
            payIcon = itemView.findViewById(AppResources.id.iv_pay_icon);
            statusIcon = itemView.findViewById(AppResources.id.iv_status);
        }

        public static float getIconAlpha() {
            return 0.35525316F;
        }

    }
}
