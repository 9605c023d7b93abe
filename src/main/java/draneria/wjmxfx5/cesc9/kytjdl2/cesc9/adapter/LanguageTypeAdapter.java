/*
 * Lists language choices by their Chinese name, drawing the selected one in a highlight colour and
 * the others in a second colour. A tap on an unselected row is passed to the registered
 * OnLanguageSelectListener, and taps on the already selected row do nothing. The adapter never
 * changes any item's selected flag itself, so the colours move only when the flags change and the
 * rows are bound again.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotations.NonNullMarker;
import com.dorvitra.app.AppResources;
import app.client.data.bean.LanguageItem;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {
    private List<LanguageItem> items;
    /**
     * The context is held weakly and is read only during binding, to look up text colours.
     */
    private WeakReference<Context> contextRef;
    public LanguageTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public LanguageTypeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            nameView = itemView.findViewById(AppResources.id.tv_content);
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker LanguageTypeViewHolder holder, int position) {
        LanguageItem entity=  items.get(position);
        holder.nameView.setText(entity.getCNName());
        // Both branches set a colour because rows are recycled; dropping the else would leave a
        // reused row in the highlight colour.
        if (entity.isSelect()) {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff258eff));
        } else {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff000000));
        }
        holder.itemView.setOnClickListener(v -> onItemClicked(entity, v));
    }

    private void onItemClicked(LanguageItem entity, View view) {
        // Selecting the current language again is a no-op, so the listener only hears about a
        // different language.
        if (entity.isSelect()) {
            return;
        }

        if (listener != null) {
            listener.onLanguageSelected(entity);
        }
    }

    public interface OnLanguageSelectListener {
        public void onLanguageSelected(LanguageItem entity);
    }
    private OnLanguageSelectListener listener;

    public void setListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }
    public void setItems(List<LanguageItem> items) {
        // A null or empty list is ignored and the previous items stay on screen.
        if (items != null && items.size() > 0) {
            this.items = items;
            notifyDataSetChanged();
        }
    }
}
