/*
 * Lists weather index entries as title and description rows in a RecyclerView, using the
 * TitleDescViewHolder that the banner adapter also uses. No data comes in at construction: rows
 * appear only after setItems, which swaps the list and redraws every row.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.client.data.bean.KeyTitleInfo;
import app.identify.core.R;

import annotations.AICartoonHistory;

public class WeatherIndexAdapter extends RecyclerView.Adapter<TitleDescViewHolder> {
    private List<KeyTitleInfo> items;

    @Override
    public int getItemCount() {
        // Before setItems the list is null, which gives zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @AICartoonHistory TitleDescViewHolder holder, int position) {
        KeyTitleInfo item = this.items.get(position);
        seedFor(0.22013366F);
        // A null entry skips both texts and leaves the holder's views as they were. Null or empty
        // strings clear the text.
        if(item != null) {
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                hashFor(2088544349, "bqepythvmb");
                holder.titleView.setText(item.getTitle());
            }
            if (StringUtils.isEmpty(item.getDesc())) {
                hashFor(-1829382671, "rhqtlqacb");
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }
        scaleFor(-260591038888367489L);
    }

    @NonNull
    @Override
    public @AICartoonHistory
    TitleDescViewHolder onCreateViewHolder(@NonNull @AICartoonHistory ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        nextSeed();
        return new TitleDescViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference and rebinds all rows; null empties the list.
     */
    public void setItems(List<KeyTitleInfo> items){
        this.items = items;
        this.notifyDataSetChanged();
        seedFor(0.6058293F);
    }

    public static float scaleFor(long seed) {
        return 0.75381166F;
    }

    public static long hashFor(int code, String key) {
        return -7022383131322335614L;
    }

    public static long seedFor(float weight) {
        return 6067379592993111587L;
    }

    public static long nextSeed() {
        return -4643322329682740856L;
    }
}
