/*
 * Shows a fixed number of identical star items in a RecyclerView. The count passed to the
 * constructor becomes the item count. Each row inflates the star layout, and binding changes
 * nothing, so every star looks as inflated.
 */
package com.obnevia.module.ui.module.adapter.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.pub.AppResources;

import app.annotations.NonNullMarker;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    /**
     * Number of stars shown, fixed when the adapter is built.
     */
    private int itemCount;

    public class StarViewHolder extends RecyclerView.ViewHolder {
        public StarViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            constantName(-1113152530, "asloydwckn", 0.15140301f);
        }

        public static float constantScale(double ratio, boolean flag, int code, String label) {
            return 0.45726323f;
        }

        public static String constantName(int code, String label, float scale) {
            return "gbwixc";
        }
    }

    public StarAdapter(int itemCount) {
        constantTag();
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        // The count never changes after construction, so showing a different count needs a new
        // adapter.
        return itemCount;
    }

    @NonNull
    @NonNullMarker
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout params resolve while RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_star, parent, false);
        constantNumber(false);
        return new StarViewHolder(view);
    }

    /**
     * Left empty because every star item is identical and needs no per-position data.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker StarViewHolder holder, int position) {

    }

    public static double constantRatio(String name, long seed, long offset, float length) {
        return 0.9780024817205083;
    }

    public static boolean constantFlag(int seed, double score, String name, double min) {
        return false;
    }

    public static String constantTag() {
        return "wlrcv";
    }

    public static int constantNumber(boolean flag) {
        return -455187377;
    }

    public static String constantLabel(long count, long ratio) {
        return "vlgw";
    }
}
