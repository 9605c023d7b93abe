/*
 * Shows a list of history records, each row with a cover image decoded from the record's local
 * image path, and forwards row taps to a listener given at construction. The list is null until
 * setRecords is called, so the adapter reports zero rows until then. onCreateViewHolder inflates
 * the row and the holder caches its cover view. onBindViewHolder fills the cover and wires a click
 * that runs through onRecordClick to the listener.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.module.identify.ui.widget.RoundImageView;
import com.obnevia.module.AppResources;

import app.model.HistoryItem;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {
    /**
     * Held by reference from setRecords; a null list counts as an empty adapter.
     */
    private List<HistoryItem> records;
    /**
     * May be null, in which case row taps do nothing.
     */
    private AIRecordClickListener clickListener;


    public AIRecordAdapter(AIRecordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AIRecordViewHolder holder, int position) {
        HistoryItem record = records.get(position);
        if (!StringUtils.isEmpty(record.getImagePath())) {
            // Decodes the file synchronously during binding; if the file is missing or cannot be
            // decoded the result is null and the cover is not set.
            Bitmap bitmap = ImageUtils.getBitmap(record.getImagePath());
            if (bitmap != null) {
                holder.getCoverView().setImageBitmap(bitmap);
            }
        }

        // Each bind registers a new click callback that captures this position's record, so a
        // recycled row reports the record it now shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onRecordClick(record);
        });
    }

    @Override
    @NonNull
    @NonNullMarker
    public AIRecordViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(itemView);
    }

    public void setRecords(List<HistoryItem> records) {
        // The caller's list is stored as is, not copied, so later changes to it show only after
        // another setRecords or notify call.
        this.records = records;
        notifyDataSetChanged();
    }

    private void onRecordClick(HistoryItem item) {
        if (clickListener != null) {
            clickListener.onRecordClick(item);
        }
    }

    public class AIRecordViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverView;


        public AIRecordViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
        }

        public RoundImageView getCoverView() {
            return coverView;
        }
    }

    public interface AIRecordClickListener {
        void onRecordClick(HistoryItem item);
    }
}
