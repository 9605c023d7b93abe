/*
 * Shows face-transform covers, each with an image, an optional description and a foreground border
 * when its item is selected. Clicking an unselected row sends its position to the IntCallback. The
 * caller is expected to update the select flags and refresh with the payload string, which redraws
 * only the border. The context is held weakly, so if it has been collected, selected rows simply
 * get no border. The description's visibility goes through the holder's ConstraintSet, which is
 * applied at the end of each full bind.
 */
package app.photo.identify.ui.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.photo.identify.R;
import app.client.data.bean.CoverItem;

import app.callback2.IntCallback;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 人像变换列表adapter
 */
public class TransformFaceAdapter extends RecyclerView.Adapter<TransformFaceAdapter.TransformCameraSelectViewHolder> {
    private List<CoverItem> items;
    private IntCallback transformListener;
    /**
     * The weak reference keeps the adapter from holding the context alive, which is why each use
     * checks it for null first.
     */
    private WeakReference<Context> contextRef;

    public TransformFaceAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent, false);
        return new TransformCameraSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker TransformCameraSelectViewHolder holder, int position) {
        CoverItem coverItem = items.get(position);
        holder.coverView.setImageResource(coverItem.getCoverResId());
        holder.descView.setText(coverItem.getDesc());
        // An empty description is made INVISIBLE, so its space is kept and the rows stay the same
        // height.
        if (StringUtils.isEmpty(coverItem.getDesc())) {
            holder.constraintSet.setVisibility(holder.descView.getId(), View.INVISIBLE);
        } else {
            holder.constraintSet.setVisibility(holder.descView.getId(), View.VISIBLE);
        }

        if (coverItem.isSelect()) {
            if (contextRef != null && contextRef.get() != null) {
                // The border is drawn as a foreground over the layout, so it sits on top of the
                // cover image instead of replacing the background.
                holder.layoutItem.setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            // Clearing the foreground removes any border a recycled holder still carries from an
            // earlier selected row.
            holder.layoutItem.setForeground(null);
        }
        // Applying the set pushes the description visibility chosen above onto the views.
        holder.constraintSet.applyTo(holder.layoutItem);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> this.onItemSelected(coverItem, position));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker TransformCameraSelectViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Only this exact string is handled. The partial path changes just the
                    // foreground and does not touch the cover, the text or the ConstraintSet.
                    if ("更新状态".equals(payload)) {
                        CoverItem coverItem = items.get(position);
                        if (coverItem.isSelect()) {
                            if (contextRef != null && contextRef.get() != null) {
                                holder.layoutItem.setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                            }
                        } else {
                            holder.layoutItem.setForeground(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * The list is stored as given, and all rows are rebound; a null list shows as zero rows.
     */
    public void setItems(List<CoverItem> coverItems) {
        this.items = coverItems;
        this.notifyDataSetChanged();
    }

    /**
     * The callback is read at click time, so it can be set before or after the items are set.
     */
    public void setTransformListener(IntCallback selectListener) {
        this.transformListener = selectListener;
    }

    private void onItemSelected(CoverItem coverItem, int position) {
        // A click on an already-selected cover is ignored, so the callback receives only positions
        // that would change the selection.
        if (coverItem.isSelect()) {
            return;
        }
        if (transformListener != null) {
            transformListener.accept(position);
        }

    }

    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout layoutItem;
        private ImageView coverView;
        private TextView descView;
        private ConstraintSet constraintSet;

        public TransformCameraSelectViewHolder(@NonNull @NonNullMarker View convertView) {
            super(convertView);
            layoutItem = convertView.findViewById(R.id.cl_item);
            coverView = convertView.findViewById(R.id.iv_cover);
            descView = convertView.findViewById(R.id.tv_desc);
            constraintSet = new ConstraintSet();
            // The set starts as a copy of the item layout's constraints at holder creation and is
            // reused on every bind.
            constraintSet.clone(layoutItem);
        }
    }
}
