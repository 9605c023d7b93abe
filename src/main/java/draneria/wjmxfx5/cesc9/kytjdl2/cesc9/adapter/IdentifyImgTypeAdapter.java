/*
 * Shows a list of recognition types, each with an icon, a name, and a background that reflects the
 * item's isSelected flag, and reports taps by position. A full bind sets all three and the click
 * handler. A partial bind whose payloads include the string "更新背景" only redraws the background,
 * which lets a caller change selection without rebinding icons and text. The adapter never changes
 * isSelected itself; the OnTypeClickListener receives the tapped index and is expected to update
 * the flags and notify the adapter.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.client.data.bean.IdentifyType;
import com.obnevia.app.R;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别类型列表
 */
public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {

    /**
     * Held by reference; selection changes are read from these objects on the next bind.
     */
    private List<IdentifyType> types;
    /**
     * Set through setListener; null means taps do nothing.
     */
    private OnTypeClickListener listener;

    public IdentifyImgTypeAdapter(List<IdentifyType> types) {
        this.types = types;
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {

        /**
         * 背景框
         */
        private ConstraintLayout itemLayout;
        /**
         * 图标
         */
        private ImageView typeIcon;
        /**
         * 名称
         */
        private TextView typeName;

        public IdentifyImgTypeViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.cl_item);
            typeIcon = itemView.findViewById(R.id.iv_type_icon);
            typeName = itemView.findViewById(R.id.tv_type_name);
        }

        public ImageView getTypeIcon() {
            return typeIcon;
        }

        public TextView getTypeName() {
            return typeName;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return types == null ? 0 : types.size();
    }

    @NonNull
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        return new IdentifyImgTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IdentifyImgTypeViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // Only the background is touched on the payload path, so the icon and name from the last
        // full bind stay in place. Payloads that are not the exact string "更新背景" are ignored, and
        // if none of them match, the row does not change at all.
        if (payloads != null && !payloads.isEmpty()) {
            for (Object obj : payloads) {
                if (obj instanceof String && ((String) obj).equals("更新背景")) {
                    // The flag is read from the list at update time, so it has to be set before
                    // the caller posts the payload.
                    boolean selected = types.get(position).isSelected();
                    if (selected) {
                        holder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                    } else {
                        holder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                    }
                }
            }
        } else {
            // With no payload, the superclass forwards to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IdentifyImgTypeViewHolder holder, int position) {
        // The entry is used without a null check, so every element must be non-null.
        IdentifyType type = types.get(position);

        // A selected item gets the selected stroke drawable and any other item gets the plain
        // stroke drawable. Both branches set a background, so a recycled row never keeps another
        // item's state.
        boolean selected = type.isSelected();
        if (selected) {
            holder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }

        // 图标
        holder.getTypeIcon().setImageResource(type.getTypeIconResId());
        // 名称
        holder.getTypeName().setText(type.getTypeName());

        // 点击
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // Reports the position given to this bind. It stays correct only as long as rows are
            // rebound after any insertion, removal or move.
            dispatchTypeClick(position);
        });
    }

    /**
     * 回调点击
     */
    private void dispatchTypeClick(int typePosition) {
        if (listener != null) {
            listener.onTypeClick(typePosition);
        }
    }

    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击回调
     */
    public interface OnTypeClickListener {
        void onTypeClick(int position);
    }
}
