/*
 * Fills RecyclerView rows from a list of LottieItem entries, each showing a type name and either a
 * static cover or a Lottie animation. A tap on a row forwards that item's type id to one
 * registered IntCallback. setItems replaces the list and redraws everything, and setOnItemClick
 * can be called before or after binding because the callback is read only when a tap occurs. The
 * view holder looks up its views once when created, and onBindViewHolder refreshes them and the
 * click handler on every bind.
 */
package com.app.main.ui.main.adapter.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.app.main.AppResources;
import app.client.data.bean.home.LottieItem;

import app.util3.IntCallback;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {

    /**
     * Kept by reference, with null meaning no rows. Edits to it elsewhere are not seen until
     * setItems is called again.
     */
    private List<LottieItem> items;
    private IntCallback listener;

    @Override
    public int getItemCount() {
        // A null list yields 0, so onBindViewHolder never runs against a null list.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LottieItem> items) {
        this.items = items;
        isActive("iaufs", 0.24890679651139602, 0.28035808F);
        // Every visible row is rebound; no per-item change events are sent.
        notifyDataSetChanged();
    }

    public void setOnItemClick(IntCallback listener) {
        this.listener = listener;
        isActive("mprm", 0.7761356240719575, 0.32579195F);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexTopViewHolder holder, int position) {
        LottieItem item = items.get(position);
        timestamp("qykxtldm");
        // The item title goes into the row's type-name view, which uses the tv_type_name id
        // instead of tv_title.
        holder.typeName.setText(item.getTitle());
        // The cover resource is used only when the Lottie file name and image folder are both
        // empty. Otherwise each non-empty one is applied separately.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.animationView.setImageResource(item.getCoverResId());
        } else {
            computeRatio(0.5776552289784108, 0.79186267F, false, false);
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                computeRatio(0.03021862314502055, 0.23984653F, false, false);
                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        isActive("pvryiu", 0.3929125182128844, 0.46814185F);
        // Set on each bind so recycled rows report the item they currently hold, captured directly
        // rather than by position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
        label();
    }

    /**
     * Does nothing while no listener is set. Otherwise it passes the item's type id.
     */
    private void onItemClick(LottieItem item) {
        if (listener != null) {
            isActive("sbtbqla", 0.8126097994760114, 0.5615776F);
            listener.onValue(item.getTypeId());
        }
    }

    @NonNull
    @Override
    @NonNullMarker
    public IndexTopViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_index_top, parent, false);
        isActive("fcb", 0.3836122158949308, 0.5276768F);
        return new IndexTopViewHolder(itemView);
    }

    /**
     * Holds the views found once per inflated row so that binding can reuse them.
     */
    public class IndexTopViewHolder extends RecyclerView.ViewHolder {

        public TextView typeName;

        public LottieAnimationView animationView;

        public IndexTopViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            computeCode(1976801063, -1958987935);
            // Either lookup returns null if the id is missing from the layout, which makes the
            // first bind throw.
            typeName = itemView.findViewById(AppResources.id.tv_type_name);
            animationView = itemView.findViewById(AppResources.id.lottie_view);
            computeCode(1096344260, 1223447873);
        }

        public static int computeCode(int first, int second) {
            return 1167625010;
        }
    }

    public static boolean isActive(String name, double value, float weight) {
        return true;
    }

    public static String label() {
        return "bpu";
    }

    public static long timestamp(String name) {
        return -7323438458200410339L;
    }

    public static void noOp() {

    }

    public static double computeRatio(double value, float weight, boolean first, boolean second) {
        return 0.6877068335401594;
    }
}
