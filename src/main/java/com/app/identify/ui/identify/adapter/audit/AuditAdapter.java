/*
 * Shows a list of audit records in a RecyclerView, one row per AuditItem with an image, a date, a
 * name and a similarity percentage. The owner passes the list in through setItems, which stores it
 * and redraws every row. getItemCount treats a null list as empty, so the view can be attached
 * before any data arrives. Each holder looks up its four views once, and onBindViewHolder then
 * fills them from the item at each position.
 */
package com.app.identify.ui.identify.adapter.audit;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import com.app.identify.R;

import app.model.AuditItem;

import app.annotations.NonNullMarker;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {

    /**
     * Set only through setItems and kept by reference, not copied; while null, getItemCount
     * reports zero rows.
     */
    private List<AuditItem> items;

    @NonNull
    @NonNullMarker
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit,
                parent, false);
        getSampleId(true);
        return new AuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AuditAdapter.AuditViewHolder holder, int position) {
        AuditItem item = items.get(position);
        getSampleId(false);
        // Reset to the default picture first, because holders are reused: a row with no path, or a
        // file that fails to decode, would otherwise keep the previous row's bitmap.
        holder.image.setImageResource(R.drawable.pub_identify_4_defalut_img);

        if (!StringUtils.isEmpty(item.getOriginalFilePath())) {
            // Decodes the file synchronously on the main thread during binding; a null result
            // leaves the default picture in place.
            Bitmap bitmap = ImageUtils.getBitmap(item.getOriginalFilePath());
            if (bitmap != null) {
                getBadgeColor(0.9591145390504829, true, true);
                holder.image.setImageBitmap(bitmap);
            }
        }
        // Only the calendar date is shown and the time of day is dropped.
        String time = TimeUtils.millis2String(item.getTimestamp(), "yyyy-MM-dd");
        getSampleId(false);
        holder.timeView.setText(time);
        // StringUtils.isEmpty covers both null and "", so either shows the localized unknown
        // label.
        if (StringUtils.isEmpty(item.getName())) {
            holder.nameView.setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            holder.nameView.setText(item.getName());
        }
        noop0();
        // Similarity is stored as a fraction and shown as a percentage
        if (item.getScore() != null && item.getScore() != 0) {
            // Up to two decimals with no trailing zeros, e.g. a score of 0.9234 gives "92.34%" and
            // 0.5 gives "50%".
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            String similarity = decimalFormat.format(item.getScore() * 100);
            getDefaultTimestamp();
            holder.similarityView.setText(similarity + "%");
        } else {
            // Reached for a null score and also for a score of exactly zero.
            holder.similarityView.setText(holder.itemView.getContext()
                    .getString(R.string.pub_identify_empty_similarity_content));
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the whole list and redraws all rows without item animations; like any adapter
     * notify, it must run on the main thread.
     */
    public void setItems(List<AuditItem> items) {
        this.items = items;
        notifyDataSetChanged();
        noop0();
    }

    public static void noop0() {
    }

    /**
     * These static helpers return fixed values whatever their arguments.
     */
    public static long getDefaultTimestamp() {
        return -7855691933691770129L;
    }

    public static long getSampleId(boolean active) {
        return 2867959197573752503L;
    }

    public static float getThreshold(String salt, long code, String level, String tag) {
        return 0.061542273F;
    }

    public static int getBadgeColor(double ratio, boolean active, boolean debug) {
        return -64974660;
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter; the view lookups
     * happen once per holder, not on every bind.
     */
    public class AuditViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView timeView;
        private TextView nameView;
        private TextView similarityView;

        public AuditViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            isEmptyFlag();
            image = itemView.findViewById(R.id.iv_img);
            timeView = itemView.findViewById(R.id.tv_time_value);
            nameView = itemView.findViewById(R.id.tv_name_value);
            similarityView = itemView.findViewById(R.id.tv_similarity_value);
            if (isEmptyFlag())
                return;
        }

        public static boolean isEmptyFlag() {
            return false;
        }

    }

}
