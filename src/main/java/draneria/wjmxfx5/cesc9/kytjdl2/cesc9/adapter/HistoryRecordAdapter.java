package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotations.NonNullMarker;
import com.dorvitra.app.AppResources;
import history.HistoryRecord;

/**
 * Outer list of history records. Each row shows the record date and a nested three-column grid of
 * its items. It reuses the same item layout as the date history list.
 */
public class HistoryRecordAdapter extends RecyclerView.Adapter<HistoryRecordAdapter.HistoryViewHolder> {

    private Context context;
    private List<HistoryRecord> items;

    public HistoryRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private RecyclerView itemList;
        public HistoryViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            dateView=itemView.findViewById(AppResources.id.tv_date);
            itemList=itemView.findViewById(AppResources.id.rv_item);
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HistoryViewHolder holder, int position) {
        HistoryRecord entity=  items.get(position);
        if (entity != null) {
            // A null or empty date sets blank text, so a recycled row does not keep the previous
            // date.
            if (StringUtils.isEmpty(entity.getDate())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(entity.getDate());
            }
            // 创建 GridLayoutManager，并设置 Span 数量为 3
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            // A new layout manager and a new inner adapter are created on every bind. This way a
            // recycled row never shows another record's grid.
            holder.itemList.setLayoutManager(layoutManager);
            holder.itemList.setAdapter(new HistoryCoverAdapter(context, entity.getItems()));
        }
    }

    /**
     * Keeps the given list reference and redraws every row. Passing null leaves zero rows.
     */
    public void setItems(List<HistoryRecord> records) {
        this.items = records;
        notifyDataSetChanged();
    }



}
