/*
 * Shows a list of DateRecord rows. Each row has a date label and a nested three-column grid whose
 * cells come from a CountHistoryCoverAdapter built from that record's items. setItems stores the
 * list and triggers a full redraw, and until it is called getItemCount reports zero, so no row is
 * bound. Every bind gives the nested grid a fresh layout manager and adapter, so a recycled row
 * never keeps the previous record's cells.
 */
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
import history.DateRecord;

public class HistoryDateAdapter extends RecyclerView.Adapter<HistoryDateAdapter.HistoryViewHolder> {

    private Context context;
    private List<DateRecord> items;

    public HistoryDateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can be attached before setItems runs.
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
        DateRecord entity=  items.get(position);
        // A null entry is skipped entirely, leaving whatever text and grid the recycled row last
        // showed.
        if (entity != null) {
            if (StringUtils.isEmpty(entity.getDate())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(entity.getDate());
            }
            // 创建 GridLayoutManager，并设置 Span 数量为 3
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            holder.itemList.setLayoutManager(layoutManager);
            holder.itemList.setAdapter(new CountHistoryCoverAdapter(context, entity.getItems()));
        }
    }

    public void setItems(List<DateRecord> records) {
        this.items = records;
        // notifyDataSetChanged rebinds every row; the list is kept by reference, so later changes
        // to it show only after another notify.
        notifyDataSetChanged();
    }



}
