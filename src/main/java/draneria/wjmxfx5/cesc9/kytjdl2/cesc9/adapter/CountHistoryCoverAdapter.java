/*
 * Shows count-recognition history records as cover thumbnails in a RecyclerView and opens a detail
 * screen when one is tapped. onCreateViewHolder inflates one image item layout, and
 * onBindViewHolder decodes the record's image file into the holder's round image view and sets the
 * tap handler. A tap puts the record into the process-wide ObjectStore under a fixed key and then
 * starts CountHistoryDetailActivity with an Intent that carries no extras, so the record reaches
 * that screen only through the store, and the put has to come before startActivity.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.modules.identify.ui.identify.bodyscan.count.CountHistoryDetailActivity;
import app.module.identify.ui.widget.RoundImageView;
import com.obnevia.app.R;

import app.model.CountHistoryData;

import app.util7.ObjectStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数识别记录图片适配器
 */
public class CountHistoryCoverAdapter extends RecyclerView.Adapter<CountHistoryCoverAdapter.HistoryCoverItemViewHolder> {

    /**
     * Held by reference as passed in, so changes the caller makes to this list show up only after
     * the caller notifies the adapter; null is treated as an empty list.
     */
    private List<CountHistoryData> items;
    /**
     * Used only to start the detail activity. Because the Intent sets no FLAG_ACTIVITY_NEW_TASK,
     * this should be an Activity context.
     */
    private Context context;

    public CountHistoryCoverAdapter(Context context, List<CountHistoryData> items) {
        this.context = context;
        this.items = items;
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
        // A null list reports zero rows, so onBindViewHolder is never reached with a null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the item's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history_img, parent, false);

        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        // A null entry binds nothing, so a recycled holder keeps the image and click handler it
        // had before.
        CountHistoryData history = items.get(position);
        if (history != null) {
            try {
                // An empty or null path clears the image so that a reused holder does not show
                // another record's cover.
                if (StringUtils.isEmpty(history.getImagePath())) {
                    holder.coverImage.setImageDrawable(null);
                } else {
                    // Decodes the whole file on each bind. When it returns null (missing or
                    // unreadable file), the image view is left as it was.
                    Bitmap bitmap = ImageUtils.getBitmap(history.getImagePath());
                    if (bitmap != null) {
                        holder.coverImage.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                // A decoding exception is only printed, and the click handler below is still set.
                e.printStackTrace();
            }

            // 点击
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                // The lambda captures this record, so a tap opens the record that was bound when
                // the handler was set.
                openDetail(history);
            });
        }
    }

    /**
     * 点击打开详情
     */
    private void openDetail(CountHistoryData history) {
        // 存储详情数据到全局
        ObjectStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", history);

        // 打开详情
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }
}
