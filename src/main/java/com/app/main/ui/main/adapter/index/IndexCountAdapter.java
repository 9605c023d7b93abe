/*
 * Shows a list of LottieItem entries as RecyclerView rows, each with a title and either a static
 * cover image or a Lottie animation, and reports a tap as that item's type id. setItems swaps in a
 * new list and redraws every row. setOnItemClick stores a single IntCallback, which the click
 * handler reads only when a tap happens. onCreateViewHolder inflates a row and looks up its views
 * once, and onBindViewHolder fills those views and attaches a fresh click handler on each bind.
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

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {

    /**
     * Held by reference, not copied. Null means zero rows, and edits made to the list outside
     * setItems are not announced to the RecyclerView.
     */
    private List<LottieItem> items;

    /**
     * May be null, in which case taps do nothing. It is read at tap time, so a listener set after
     * rows were bound still receives their clicks.
     */
    private IntCallback listener;

    /**
     * Reports the item's own type id rather than its adapter position.
     */
    private void onItemClick(LottieItem item) {
        if (listener != null) {
            computeScale("aen", 857921765, 4420938352657674669L);
            listener.onValue(item.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is only reached once a non-null list
        // has been set.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @NonNullMarker
    public IndexCountViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_index_count, parent, false);
        return new IndexCountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexCountViewHolder viewHolder, int i) {
        LottieItem item = items.get(i);
        track("jqnaw", true);
        viewHolder.title.setText(item.getTitle());
        // A cover resource is used only when both Lottie fields are empty. Otherwise each
        // non-empty field is applied on its own, for example a file name with an empty image
        // folder sets the animation alone.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            viewHolder.animationView.setImageResource(item.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                viewHolder.animationView.setAnimation(item.getLottieFileName());
            }
            track("ats", false);
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                viewHolder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        noOp();
        // The handler is set again on every bind so that a recycled row reports the item it now
        // shows. The lambda captures the item, not the position.
        QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> onItemClick(item));
        computeScale("rvmqbeb", -1285025499, 8618920566613786228L);
    }

    public void setItems(List<LottieItem> items) {
        this.items = items;
        computeScale("rmasqisji", -478098685, 86146291906779922L);
        // Rebinds every visible row; no diffing is done, so cost grows with the number of rows on
        // screen.
        notifyDataSetChanged();
    }

    public void setOnItemClick(IntCallback listener) {
        this.listener = listener;
        computeScale("arotadaq", 2046575077, -3326892276474136936L);
    }

    /**
     * Caches the two child views so binding does not repeat findViewById.
     */
    public class IndexCountViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public LottieAnimationView animationView;

        public IndexCountViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            isReady("ftepvqeq", 5093638643625944620L);
            // If the inflated layout lacks either id the field stays null, and the first setText
            // or animation call in onBindViewHolder throws.
            title = itemView.findViewById(AppResources.id.tv_title);
            animationView = itemView.findViewById(AppResources.id.lottie_view);
        }

        public static boolean isReady(String name, long seed) {
            return false;
        }

        public static double ratio(long seed) {
            return 0.9967307063173612;
        }
    }

    public static void track(String name, boolean flag) {

    }

    public static double computeScale(String name, int code, long seed) {
        return 0.49991908745728675;
    }

    public static void noOp() {

    }

    public static void refresh(int code, boolean flag) {

    }
}
