/*
 * Lists recognition history records as cover images and opens their detail screen on tap. Each row
 * inflates the shared history image layout, and binding decodes the record's image path with
 * BitmapFactory into a round image view. On a tap, openDetail puts the HistoryItem into the global
 * ObjectStore under a fixed key and then starts HistoryDetailActivity with an Intent that has no
 * extras, so the store is the only channel for the record and it is filled first.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.obnevia.app.R;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.HistoryDetailActivity;
import app.module.identify.ui.widget.RoundImageView;

import app.model.HistoryItem;

import app.util7.ObjectStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别记录图片适配器
 */
public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    /**
     * Kept by reference; a null list counts as zero rows.
     */
    private List<HistoryItem> historyItems;
    /**
     * Used to start HistoryDetailActivity without FLAG_ACTIVITY_NEW_TASK, so it needs to be an
     * Activity context.
     */
    private Context context;

    public HistoryCoverAdapter(Context context, List<HistoryItem> list) {
        this.context = context;
        this.historyItems = list;
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * 封面
         */
        private RoundImageView coverImage;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_cover);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so no bind call can read from it.
        return historyItems == null ? 0 : historyItems.size();
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added twice.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history_img, parent, false);

        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        HistoryItem historyItem = historyItems.get(position);
        // Null entries are skipped, which leaves a reused holder's previous image and tap handler
        // unchanged.
        if (historyItem != null) {
            try {
                if (StringUtils.isEmpty(historyItem.getImagePath())) {
                    // Clears the image for an empty or null path instead of leaving a recycled
                    // cover visible.
                    holder.coverImage.setImageDrawable(null);
                } else {
                    // decodeFile returns null for a missing or undecodable file, in which case the
                    // view keeps whatever it showed before.
                    Bitmap bitmap = BitmapFactory.decodeFile(historyItem.getImagePath());
                    if (bitmap != null) {
                        holder.coverImage.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed, so the row still gets its click handler.
                e.printStackTrace();
            }

            // 点击
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                // Captures the item bound here; a tap always opens that record, even if the holder
                // is rebound later.
                openDetail(historyItem);
            });
        }
    }

    /**
     * 点击打开详情
     */
    private void openDetail(HistoryItem historyItem) {
        // 存储详情数据到全局
        ObjectStore.getInstance().put("HISTORY_DETAIL_DATA", historyItem);

        // 打开详情
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }
}
