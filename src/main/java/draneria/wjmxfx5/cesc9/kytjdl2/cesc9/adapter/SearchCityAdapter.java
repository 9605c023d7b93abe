/*
 * Lists city search results by location name and reports a tapped city to a single Listener.
 * setCities replaces the list and redraws everything, and clearCities empties it again; until a
 * list is set the count is zero. Click handling goes through QfqFunctionUtil.setClickEvent rather
 * than a plain listener on the row view.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotations.NonNullMarker;
import app.tools.Listener;
import com.dorvitra.app.AppResources;
import app.client.data.bean.CityItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {
    private List<CityItem> cities;
    private Listener listener;
    public class SearchCityViewHolder extends RecyclerView.ViewHolder {
        private TextView cityView;
        public SearchCityViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            cityView=itemView.findViewById(AppResources.id.tv_city_name);
        }
    }
    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(itemView);
    }

    /**
     * Clears the very list passed to setCities, since no copy is kept, so the caller's list is
     * emptied too; with no list set nothing happens.
     */
    public void clearCities() {
        if (cities!=null) {
            cities.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SearchCityViewHolder holder, int position) {
        CityItem entity = cities.get(position);
        if (entity != null) {
            // Empty names set blank text so a recycled row does not show the previous city.
            if (StringUtils.isEmpty(entity.getLocationName())) {
                holder.cityView.setText("");
            } else {
                holder.cityView.setText(entity.getLocationName());
            }
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClicked(entity));
        }
    }

    private void onCityClicked(CityItem entity) {
        // With no listener registered a tap is dropped; the CityItem itself is passed as the event
        // object.
        if (listener!=null) {
            listener.onEvent(entity);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCities(List<CityItem> newData) {
        this.cities = newData;
        notifyDataSetChanged();
    }
}
