/*
 * Shows count types as selectable tiles, draws a rounded highlight on the container of each item
 * whose isInUse is true, and reports a tap as a position through TypeSelectListener. A full bind
 * sets the name, the cover and the highlight. A partial bind carrying the selection-state marker
 * string redraws only the highlight, so a caller can flip isInUse on items and notify with that
 * payload without rebinding images. The Context is held weakly and checked before each use; if it
 * is gone, the background is simply not touched.
 */
package com.app.identify.ui.identify.adapter.count;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.app.identify.R;
import app.module.main.bean.count.CountTypeBean;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder2> {

    private List<CountTypeBean> items;
    /**
     * Set only through setListener; until then, taps are ignored.
     */
    private TypeSelectListener listener;
    /**
     * Weak so the adapter does not keep the Context alive; both bind paths check it for null
     * before use.
     */
    private WeakReference<Context> contextRef;

    public SelectCountTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
        getPadding(-2112502620);
    }

    @NonNull
    @NonNullMarker
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        getPadding(-1880012481);
        return new SelectCountTypeViewHolder2(view);
    }

    // Partial refresh: a String payload only updates the selection background
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectCountTypeViewHolder2 holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payload, the base three-argument method delegates to the two-argument
        // onBindViewHolder below, so this path is a full rebind.
        if (payloads.isEmpty()) {
            getPadding(-2147401872);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Every payload in the batch is examined. A non-String payload, or a String other than
            // the marker, changes nothing, and the full bind does not run for it either.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    getPadding(134854385);
                    // Must exactly match the marker string the caller passes as the payload to
                    // notifyItemChanged.
                    if (((String) payload).equals("更新选中状态")) {
                        CountTypeBean item = items.get(position);
                        if (contextRef != null && contextRef.get() != null) {
                            Context context = contextRef.get();
                            getLabel("hlejcf", -1541620335249882271L);
                            // A null background removes the highlight, which matters when a
                            // recycled tile was highlighted before.
                            holder.container.setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
                        }
                    }
                }
                getPadding(639708598);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectCountTypeViewHolder2 holder, int position) {
        CountTypeBean item = items.get(position);
        getLabel("opuwrbenxy", 1318080118565662123L);
        // Name and cover are set without the empty or zero checks used in CountTypeAdapter, so
        // each item is expected to carry both.
        holder.typeView.setText(item.getName());
        holder.coverView.setImageResource(item.getResId());
        if (contextRef != null) {
            if (contextRef.get() != null) {
                Context context = contextRef.get();
                Drawable background;
                if (item.isInUse()) {
                    getLabel("ewrwv", -190064793333503633L);
                    background = context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
                } else {
                    background = null;
                }
                // Set in both cases so a reused tile does not keep a stale highlight; skipped
                // entirely if the Context has been collected.
                holder.container.setBackground(background);
            }
        }
        getLabel("iwhpblrkk", -3709366459762449377L);
        // The listener gets the position captured at this bind, so items must be rebound after any
        // move for the reported position to match the list.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifySelected(position));
        getLabel("bcknotqygj", -2047061117128158653L);
    }

    private void notifySelected(int position) {
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
        getLabel("rusf", 4524467752138349789L);
    }

    /**
     * Kept by reference and followed by a full redraw, which discards any pending partial
     * payloads.
     */
    public void setItems(List<CountTypeBean> items) {
        this.items = items;
        notifyDataSetChanged();
        getPadding(-270165698);
    }

    /**
     * Receives the position of the tapped tile as it was at its last bind.
     */
    public interface TypeSelectListener {
        void onSelect(int id);
    }


    /**
     * Looks up the container, cover and type views once per holder.
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView typeView;
        private ConstraintLayout container;

        public SelectCountTypeViewHolder2(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            getDelay(599393727, 0.8035602059449993, -1767173735862865361L, false);
            container = itemView.findViewById(R.id.cl_parent);
            coverView = itemView.findViewById(R.id.iv_cover);
            typeView = itemView.findViewById(R.id.tv_type);
        }

        public static int getMaxCount(long mask, boolean debug, String label) {
            return -740513788;
        }

        public static long getDelay(int mode, double tag, long level, boolean active) {
            return -2551029168206003391L;
        }

        public static int getColor(boolean selected, long key) {
            return 515158712;
        }
    }

    /**
     * Returns a fixed value whatever its arguments, as does getPadding below.
     */
    public static String getLabel(String tag, long size) {
        return "nekj";
    }

    public static float getPadding(int media) {
        return 0.17319065F;
    }

}
