/*
 * Lists age options, each row showing an optional logo looked up by drawable name, the age with a
 * fixed suffix and an optional description. Clicking a row hands its AgeItem to the listener. The
 * adapter has no constructor arguments, so the data and the listener are supplied through setters,
 * and setAges replaces the list and redraws every row.
 */
package app.photo.identify.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.photo.identify.R;
import app.client.data.bean.AgeItem;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择年龄的列表adapter
 */
public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {
    private List<AgeItem> ages;
    private OnAgeSelectListener listener;

    @Override
    public int getItemCount() {
        // Until setAges is called the list is null, which shows as zero rows.
        return ages == null ? 0 : ages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectAgeViewHolder holder, int position) {
        AgeItem ageItem = ages.get(position);
        // A null entry leaves the holder as it is and registers no click handler.
        if (ageItem != null) {
            if (!StringUtils.isEmpty(ageItem.getLogo())) {
                // The logo string is resolved as a drawable resource name, and an empty logo skips
                // this step.
                int resId = ResourceUtils.getDrawableIdByName(ageItem.getLogo());
                holder.logoView.setImageResource(resId);
            }
            // The number and the suffix are joined into a string before it is set.
            holder.ageText.setText(ageItem.getAge() + "岁");
            if (!StringUtils.isEmpty(ageItem.getContent())) {
                holder.contentText.setText(ageItem.getContent());
            }
            // The listener field is read when the click happens, so a listener set after binding
            // still receives it.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onAgeClicked(ageItem));
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        return new SelectAgeViewHolder(view);
    }

    public void setAgeSelectListener(OnAgeSelectListener listener) {
        this.listener = listener;
    }

    public void setAges(List<AgeItem> items) {
        this.ages = items;
        // The list reference is stored without copying, and every visible row is rebound.
        this.notifyDataSetChanged();
    }

    private void onAgeClicked(AgeItem ageItem) {
        if (listener != null) {
            listener.onAgeSelected(ageItem);
        }
    }

    public interface OnAgeSelectListener {
        void onAgeSelected(AgeItem item);
    }

    /**
     * 年龄列表viewHolder
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView logoView;
        private AppCompatTextView ageText;
        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull @NonNullMarker View convertView) {
            super(convertView);
            logoView = convertView.findViewById(R.id.iv_logo);
            ageText = convertView.findViewById(R.id.tv_age);
            contentText = convertView.findViewById(R.id.tv_content);
        }
    }
}
