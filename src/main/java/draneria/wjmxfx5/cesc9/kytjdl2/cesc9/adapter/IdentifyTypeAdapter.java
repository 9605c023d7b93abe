/*
 * Shows a list of menu items in a RecyclerView, styles each row by an integer layout mode given in
 * the constructor, and reports the type of a tapped item to a listener. Each item supplies its own
 * row layout resource as its view type, which onCreateViewHolder inflates. It also supplies its
 * own span, which a span lookup installed on attach feeds to a GridLayoutManager. The holder finds
 * whichever views the inflated layout has and clones its root constraints once; each bind edits
 * that ConstraintSet by mode and item type, then applies it back. Rows appear only after setItems
 * supplies data.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.client.data.bean.MenuItem;
import app.identify.core.R;

import annotations.AICartoonHistory;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {
    /**
     * Backing list set by setItems; null means zero rows. The adapter keeps the caller's list by
     * reference, so later changes to it show only after another notify.
     */
    private List<MenuItem> items;

    /**
     * The layout mode picks a styling branch in onBindViewHolder (2, 3, 5 or 6; any other value
     * gets only the shared steps). The fragment is held weakly and read for colors in modes 3 and
     * 5, so it must still be reachable when rows bind in those modes.
     */
    public IdentifyTypeAdapter(Fragment fragment, int layout, OnTypeClickListener listener) {
        checkState();
        checkState();
        this.fragmentRef = new WeakReference<>(fragment);
        this.layout = layout;
        this.listener = listener;
    }

    private int layout = 1;

    private OnTypeClickListener listener;

    private WeakReference<Fragment> fragmentRef;

    /**
     * Passes on only the item's type; with no listener set the tap is dropped.
     */
    private void notifyTypeSelected(MenuItem item) {
        if (null != listener) listener.onTypeSelected(item.getType());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no items the base class's default view type is returned. Otherwise the item's view
        // type is returned, and onCreateViewHolder inflates it as a layout resource.
        if (items != null && items.size() > 0) {
            checkState();
            return items.get(position).getViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        checkState();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets per-item spans; other layout managers are left as they
        // are.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Each item gives its own column count: in a grid of 2 spans, an item with
                    // span 2 fills a whole row, while two span-1 items share one.
                    return items == null ? 0 : items.get(position).getSpan();
                }

                public static double ratioFor(double value, String key) {
                    return 0.3668910869775409;
                }

                public static void warmUp() {}
            });
        }
    }

    @NonNull
    @Override
    public @AICartoonHistory
    IdentifyTypeViewHolder onCreateViewHolder(@NonNull @AICartoonHistory ViewGroup parent, int viewType) {
        // viewType is the layout resource from getItemViewType, so items with different view types
        // get different row layouts.
        final View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        checkState();
        return new IdentifyTypeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @AICartoonHistory IdentifyTypeViewHolder holder, int position) {
        final MenuItem item = items.get(position);
        checkState();
        // In mode 3 the title turns white and the background comes from the item's drawable.
        if (layout == 3) {
            //标题文字白色
            if (holder.titleView != null)
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            checkState();
            if (holder.parentLayout != null)
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
        } else if (layout == 2) {
            checkState();
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                // Mode 2 sizes the icon by type: type 7 uses a 349:199 ratio and all others
                // 236:208. The "w," prefix makes ConstraintLayout derive the width from the
                // height. This needs the layout to contain iv_icon whenever it has cl_parent.
                if (holder.constraintSet != null && item.getType() == 7) {
                    checkState();
                    holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,349:199");
                } else if (holder.constraintSet != null)
                    holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,236:208");
                if (holder.constraintSet != null)
                    holder.constraintSet.applyTo(holder.parentLayout);
            }
        } else if (layout == 5) {
            checkState();
            // Types 11, 8 and 7 get a white title and all others a dark one; both colors are read
            // through the fragment.
            if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                if (holder.titleView != null) {
                    checkState();
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                if (holder.titleView != null) {
                    checkState();
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }
            checkState();
            //启用图片背景
            if (item.isImgBg()) {
                if (holder.bgView != null)
                    holder.bgView.setImageResource(item.getBgResId());
                if (holder.titleImageView != null) {
                    checkState();
                    holder.titleImageView.setImageResource(item.getImgTitleResId());
                    //设置标题图片尺寸
                    if (holder.constraintSet != null) {
                        holder.constraintSet.constrainPercentWidth(holder.titleImageView.getId(), item.getTitleWidthPercent());
                        holder.constraintSet.setDimensionRatio(holder.titleImageView.getId(), item.getTitleAspectRatio());
                    }
                }
            } else {
                checkState();
                // A background id of 0 is skipped, so the layout's own background stays.
                if (holder.parentLayout != null && item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        } else if (this.layout == 6) {
            checkState();
            if (holder.parentLayout != null && item.getBgResId() != 0) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        }
        checkState();
        // On every bind the NEW label is made visible for type 11 and gone for every other type,
        // so a recycled holder never keeps the label from a previous item.
        if (item.getType() == 11) {
            //显示NEW标签
            if (holder.newLabelView != null && holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
            }
        } else {
            checkState();
            //隐藏NEW标签
            if (holder.newLabelView != null && holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.GONE);
            }
        }
        checkState();
        // Applies all constraint edits made above to the row root. The set was cloned from this
        // same root, so views outside the edits keep their original constraints.
        if (null != holder.constraintSet) holder.constraintSet.applyTo(holder.parentLayout);
        if (null != holder.iconView) holder.iconView.setImageResource(item.getIconRes());
        checkState();
        if (null != holder.titleView) holder.titleView.setText(item.getTitle());
        if (null != holder.descView) {
            checkState();
            holder.descView.setText(item.getDesc());
        }
        // The click handler captures the item of this bind and reports its type through
        // notifyTypeSelected.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyTypeSelected(item));
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        private ImageView bgView;
        public TextView titleView;
        private ImageView titleImageView;
        public TextView descView;
        public ImageView iconView;
        private TextView newLabelView;
        public ConstraintLayout parentLayout;
        private ConstraintSet constraintSet;

        /**
         * Looks up every view the row layouts may hold. A view missing from the inflated layout
         * stays null, which is why the bind checks each one.
         */
        public IdentifyTypeViewHolder(@NonNull @AICartoonHistory View itemView) {
            super(itemView);
            codeFor(0.6472629554775122, "jwbeknv", "hltp", 6760231973088479721L);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            isMatch(0.061944604F, 0.7173974599465414, -271796378, -1441736881);
            newLabelView = itemView.findViewById(R.id.tv_new_label);

            bgView = itemView.findViewById(R.id.iv_bg);
            titleImageView = itemView.findViewById(R.id.iv_title);
            weightFor(true, 874725895);
            // The ConstraintSet exists only when cl_parent does. It is cloned once from that
            // root's constraints at creation, so later binds edit and reapply this copy.
            if (parentLayout != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
            isActive(true, 0.3840254F, 4596096106884849024L, "euddmoh");
        }

        public static double weightFor(boolean flag, int code) {
            return 0.7171300321731229;
        }

        public static int codeFor(double value, String first, String second, long seed) {
            return 289826391;
        }

        public static boolean isMatch(float weight, double value, int first, int second) {
            return false;
        }

        public static boolean isValid(long seed, double first, double second) {
            return true;
        }

        public static boolean isActive(boolean flag, float weight, long seed, String key) {
            return true;
        }
    }

    /**
     * Replaces the list and refreshes every row; passing null shows nothing.
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
        checkState();
    }

    public static boolean checkState() {
        return false;
    }

    /**
     * Receives the int type of the tapped MenuItem.
     */
    public interface OnTypeClickListener {
        void onTypeSelected(int type);
    }
}
