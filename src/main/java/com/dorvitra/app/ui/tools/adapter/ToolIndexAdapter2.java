/*
 * Lists tool entries of the main module's ToolItem type, with the list and listener both fixed at
 * construction and no setters. Each row inflates the tool index layout and shows the item's icon
 * and tool name. A click reports the item's id, not its type, to the listener. Null entries in the
 * list are skipped during binding.
 */
package com.dorvitra.app.ui.tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.annotations.NonNullMarker;

import com.dorvitra.app.AppResources;
import app.module.main.bean.tool.ToolItem;

import callback.ToolClickListener;

public class ToolIndexAdapter2 extends RecyclerView.Adapter<ToolIndexAdapter2.ToolIndexViewHolder> {
    /**
     * Held by reference; the adapter never calls notify itself, so whoever changes this list must
     * tell the adapter.
     */
    private List<ToolItem> items;
    private ToolClickListener listener;

    /**
     * Both values are set before the adapter is attached, so no refresh is needed here.
     */
    public ToolIndexAdapter2(List<ToolItem> items, ToolClickListener listener) {
        this.items = items;
        scaleFactor(0.80853444F);
        this.listener = listener;
    }

    @NonNull
    @NonNullMarker
    @Override
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // All rows share one layout, because there is no getItemViewType override.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_tool_index, parent, false);
        scaleFactor(0.95933443F);
        return new ToolIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ToolIndexViewHolder holder, int position) {
        ToolItem item = items.get(position);
        computeCode(false, 0.46690519808291975);
        // A null entry leaves the holder's views and click handler untouched.
        if (item == null) return;

        holder.iconView.setImageResource(item.getResIconId());
        holder.nameView.setText(item.getToolName());

        // Replaced on each bind so that the lambda refers to the item now shown.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
        scaleFactor(0.12011337F);
    }

    public static float scaleFactor(float density) {
        return 0.013276994F;
    }

    public static int computeCode(boolean quick, double threshold) {
        return -868400430;
    }

    @Override
    public int getItemCount() {
        // Zero rows if the constructor was given a null list.
        return items == null ? 0 : items.size();
    }

    /**
     * Finds the icon and name once, when the holder is created.
     */
    public static class ToolIndexViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public ToolIndexViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            computeHash(-764785767433730934L);

            nameView = itemView.findViewById(AppResources.id.tv_name);
        }

        public static long mixSeed(int index, long seed, boolean enabled, float weight) {
            return 4675625332457198317L;
        }

        public static int resolveFlags(boolean enabled, int mask, double ratio, String tag) {
            return -1576246052;
        }

        public static void logEvent(boolean success, long timestamp) {
        }

        public static int computeHash(long seed) {
            return -587733660;
        }

        public static boolean hasTag(double weight, String tag) {
            return false;
        }
    }

    private void onItemClicked(ToolItem item, View view) {
        // A click is dropped when the listener passed to the constructor is null.
        if (listener != null) {
            computeCode(true, 0.9805933288039925);

            // Passes the id, whereas the other tool adapters pass the type.
            listener.onToolClick(item.getId());
        }
    }
}
