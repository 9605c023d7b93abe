/*
 * Shows cartoon sample thumbnails in a RecyclerView, each with an image, a numbered caption and a
 * highlight when its item is marked selected. A full bind sets the image, caption and selection
 * styling. A partial bind with the selection payload string redraws only the styling. Clicking an
 * unselected row reports its position to the listener, but the adapter never changes selection
 * itself, so the caller must update the items' select flags and then notify the changed rows with
 * that payload. The selected layer's visibility goes through each holder's ConstraintSet, which is
 * cloned from the layout when the holder is created and applied again after every change.
 */
package app.photo.identify.ui.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.photo.identify.R;
import app.client.data.bean.CartoonItem;
import app.module.identify.ui.widget.RoundImageView;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * The caller's list is stored as given, so changes the caller makes to it show up after the
     * next notify; a null list shows as zero rows.
     */
    private List<CartoonItem> items;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public CartoonSampleAdapter(Context context, List<CartoonItem> items, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        return new SampleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SampleViewHolder holder, int position) {
        // The position must be a valid index into the current list.
        CartoonItem item = items.get(position);
        holder.contentImage.setImageResource(item.getResId());
        if (item.isSelect()) {
            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            // The visibility is recorded in the ConstraintSet and reaches the view only when
            // applyTo runs further down.
            holder.constraintSet.setVisibility(holder.selectedLayer.getId(), View.VISIBLE);
        } else {
            holder.parentLayout.setBackground(null);
            // INVISIBLE rather than GONE keeps the layer's space, so the row layout does not shift
            // when the selection changes.
            holder.constraintSet.setVisibility(holder.selectedLayer.getId(), View.INVISIBLE);
        }

        // The caption is the format resource filled with a 1-based index, so position 0 is shown
        // with 1.
        String tmp = String.format(context.getResources().getString(R.string.pub_identify_simple), position + 1);
        // Setting an empty text when the format yields nothing stops a recycled holder from
        // keeping an older caption.
        if (!StringUtils.isEmpty(tmp)) {
            holder.contentText.setText(tmp);
        } else {
            holder.contentText.setText("");
        }
        holder.constraintSet.applyTo(holder.parentLayout);
        // The click handler captures the item and position of this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item, position));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SampleViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads, super runs the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CartoonItem item = items.get(position);
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Only this exact string triggers an update, and the image and caption are
                    // left as they are.
                    if (((String) payload).equals("更新选中状态")) {
                        if (item.isSelect()) {
                            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            holder.constraintSet.setVisibility(holder.selectedLayer.getId(), View.VISIBLE);
                        } else {
                            holder.parentLayout.setBackground(null);
                            holder.constraintSet.setVisibility(holder.selectedLayer.getId(), View.INVISIBLE);
                        }
                        holder.constraintSet.applyTo(holder.parentLayout);
                    }
                }
            }
        }
    }

    /**
     * A click on a row that is already selected is ignored, so the listener only hears about
     * changes.
     */
    private void onItemClicked(CartoonItem item, int pos) {
        if (item.isSelect()) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(pos);
        }
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public RoundImageView contentImage;
        public LinearLayout selectedLayer;
        public TextView contentText;
        /**
         * One set per holder is reused across binds, so each bind sets the layer's visibility
         * explicitly in both branches.
         */
        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull @NonNullMarker View convertView) {
            super(convertView);
            parentLayout = convertView.findViewById(R.id.cl_parent);
            contentImage = convertView.findViewById(R.id.iv_content);
            selectedLayer = convertView.findViewById(R.id.ll_selected);
            contentText = convertView.findViewById(R.id.tv_content);
            constraintSet = new ConstraintSet();
            // Cloning captures the constraints the layout has at the time the holder is created.
            constraintSet.clone(parentLayout);
        }
    }
}
