/*
 * Shows a list of hot cities in which each row's layout comes from the city item itself and passes
 * taps to a listener. getItemViewType returns the item's getViewType() value, and
 * onCreateViewHolder uses that value directly as the layout resource to inflate, so each item's
 * view type must be a layout id. The holder looks up a ConstraintLayout and a name TextView, and
 * the bind step sets the name and a click handler that forwards the CityItem to the Listener set
 * through setListener.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.client.data.bean.CityItem;
import com.obnevia.app.R;

import app.tools.Listener;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热门城市
 */
public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    /**
     * Replaced only by setCities; null means an empty list.
     */
    private List<CityItem> cities;
    /**
     * Optional; when it is null, taps are ignored.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        // The whole list is redrawn after a replacement, because the adapter knows nothing about
        // which rows changed.
        notifyDataSetChanged();
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout parentLayout;
        public TextView nameView;
        /**
         * Holds a copy of the row's constraints, taken once when the holder is created.
         */
        public ConstraintSet constraintSet;

        public HotCityViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.cl_parent);
            nameView = itemView.findViewById(R.id.tv_name);

            constraintSet = new ConstraintSet();
            // Every layout used as a view type has to contain a ConstraintLayout with id
            // cl_parent, because clone reads the constraints of that view.
            constraintSet.clone(parentLayout);
        }
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, which also keeps getItemViewType from being called on null.
        return cities == null ? 0 : cities.size();
    }

    @NonNull
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // viewType is a layout resource id (see getItemViewType), so different cities can use
        // different row layouts.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new HotCityViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (cities != null) {
            return cities.get(position).getViewType();
        }

        // Returns the default type 0, reached only when the list is null, in which case the count
        // is also zero.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HotCityViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list falls through to the full bind through the superclass. Any
        // non-empty payload leaves the row unchanged, so partial updates do not redraw city rows.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HotCityViewHolder holder, int position) {
        CityItem cityItem = cities.get(position);
        if (cityItem != null) {
            // 城市名称
            if (StringUtils.isEmpty(cityItem.getLocationName())) {
                // Blanks the text for an empty or null name so a reused row does not keep an older
                // city's name.
                holder.nameView.setText("");
            } else {
                holder.nameView.setText(cityItem.getLocationName());
            }

            // 点击
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                // The captured CityItem is sent to the listener as the event object.
                dispatchCityClick(cityItem);
            });
        }
    }

    /**
     * 城市点击回调
     */
    private void dispatchCityClick(CityItem cityItem) {
        if (listener != null) {
            listener.onEvent(cityItem);
        }
    }
}
