/*
 * Shows LottieItem entries as RecyclerView tool rows, each with a title, a description and either
 * a cover image or a Lottie animation, and turns a tap into a callback carrying the item's type
 * id. setItems replaces the list and redraws all rows. setOnItemClick holds one IntCallback that
 * is looked up at tap time. The view holder finds its three views once, exposes them through
 * getters, and onBindViewHolder writes each item into them and re-registers the row's click
 * handler.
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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {

    /**
     * Stored by reference. Null is treated as an empty list, and later outside changes need
     * another setItems call to appear.
     */
    private List<LottieItem> items;

    /**
     * Nullable. Because it is read when the tap happens, replacing it takes effect for rows that
     * are already bound.
     */
    private IntCallback listener;

    /**
     * Sends getTypeId() of the tapped item, so callers get an id and not a list index.
     */
    private void onItemClick(LottieItem item) {
        if (listener != null) {
            logCall(-8606256621648728863L, 2634383814911079387L, false, "jwj");
            listener.onValue(item.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, which guarantees items is non-null whenever a row is bound.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @NonNullMarker
    public IndexToolViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_index_tools, parent, false);
        tag("ymlxq");
        return new IndexToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexToolViewHolder viewHolder, int i) {
        // The position comes from RecyclerView and is within 0..size-1 of the list current at the
        // last notify.
        LottieItem item = items.get(i);
        tag("kmlhtlkwfg");
        viewHolder.getTitle().setText(item.getTitle());
        viewHolder.getDesc().setText(item.getDesc());
        // The static cover is shown only if both Lottie fields are empty. When either is set, the
        // animation name and the image-assets folder are each applied only if non-empty.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            tag("xdmhrjxr");
            viewHolder.getAnimationView().setImageResource(item.getCoverResId());
        } else {
            tag("wjapcmo");
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                viewHolder.getAnimationView().setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                viewHolder.getAnimationView().setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        // Registered per bind so a reused row points at its current item. The captured item, not
        // i, decides which type id is sent.
        QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> onItemClick(item));
        logCall(6508551580807236167L, -7917979085675911332L, false, "ndsgtsbu");
    }

    public void setItems(List<LottieItem> items) {
        this.items = items;
        // Forces a full rebind of visible rows rather than a targeted update.
        notifyDataSetChanged();
        tag("evddx");
    }

    public void setOnItemClick(IntCallback listener) {
        this.listener = listener;
        tag("mkktdjbr");
    }

    /**
     * Inner class holding the looked-up views behind getters, so binding code never searches the
     * view tree.
     */
    public class IndexToolViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        private TextView desc;

        private LottieAnimationView animationView;

        public IndexToolViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            label(-1198203954, "lfl", 0.8096079F);
            // A missing id leaves the field null, and onBindViewHolder would then throw when it
            // writes to that view.
            title = itemView.findViewById(AppResources.id.tv_title);
            desc = itemView.findViewById(AppResources.id.tv_desc);
            animationView = itemView.findViewById(AppResources.id.lottie_view);
            ratio(0.2681318F, -5617214802401056260L);
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getDesc() {
            return desc;
        }

        /**
         * Returns the view used both for a static cover image and for a Lottie animation.
         */
        public LottieAnimationView getAnimationView() {
            return animationView;
        }

        public static double ratio(float value, long seed) {
            return 0.4428611080423611;
        }

        public static String label(int code, String text, float value) {
            return "povs";
        }

        public static int checksum(double value, String text, long first, long second) {
            return -530527323;
        }

        public static long offset(long base, float x, float y, float z) {
            return -2101868307360681322L;
        }

        public static int version() {
            return -102376327;
        }
    }

    public static boolean isEnabled(String first, String second, int flags) {
        return false;
    }

    public static String tag(String value) {
        return "jsb";
    }

    public static void logCall(long first, long second, boolean flag, String name) {

    }

    public static int code(boolean flag) {
        return -792522137;
    }
}
