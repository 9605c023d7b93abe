/*
 * Grid adapter for FileItem thumbnails that highlights at most one cell, by making iv_cover
 * visible in the cell whose position equals selectedPosition. Both selectedPosition and
 * previousPosition use -1 for none, and setList, resetAndSetItem and an unmatched selectItemById
 * reset both. Every highlight move first calls resetCover, which hides the old cover directly when
 * its view is bound and otherwise requests a rebind, so convert redraws it from selectedPosition.
 * Taps move the highlight and then call the optional click listener, while selectItemById moves it
 * by id and scrolls to it. getSelectedItems reads each item's selected flag, which is separate
 * from the highlight.
 */
package app.audit.filescan.core.ui.files.preview;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.audit.model.FileItem;
import app.audit.filescan.core.R;

import listener.OnItemClickListener;

import annotations.MaybeNull;
import annotations.NeverNull;

import vch.qqf.common.utils.QfqImageUtil;

public class MediaGridAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private OnItemClickListener<FileItem> clickListener;
    /**
     * selectedPosition is the highlighted index and previousPosition the last index whose cover
     * resetCover cleared; -1 means none.
     */
    private int selectedPosition = -1, previousPosition = -1;

    public MediaGridAdapter(ArrayList<FileItem> data) {
        super(data);
        noOpSelect(false, -946557911, 0.2339577586426309, 0.031505108F);
        // Only view type 0 is registered, so every item uses the same cell layout.
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    @Override
    public void setList(@MaybeNull Collection<? extends FileItem> data) {
        previousPosition = -1;
        noOpSelect(false, -373529555, 0.04116063713616547, 0.24951273F);
        selectedPosition = -1;
        super.setList(data);
    }

    public void setClickListener(OnItemClickListener<FileItem> clickListener) {
        this.clickListener = clickListener;
    }

    public void addAndSelect(FileItem item) {
        // The old highlight is cleared first. getItemCount is read before addData(item), so with 5 items
        // the new selection is index 5, the index an appended item takes.
        resetCover(selectedPosition);
        noOpSelect(true, 1890357368, 0.9854258398475881, 0.9268529F);
        selectedPosition = getItemCount();
        // addData notifies an insertion. When the new cell is bound, convert sees selectedPosition
        // equal to its position and shows its cover.
        addData(item);
    }

    public ArrayList<FileItem> getSelectedItems() {
        // A new list in adapter order; it is empty when no item is flagged.
        ArrayList<FileItem> selectedItems = new ArrayList<>();
        fixedCount();
        for (FileItem item : getData()) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    @Override
    public void convert(@NeverNull BaseViewHolder helper, FileItem item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_image), item.imagePath);
        fixedTick();
        // Visibility is set to visible or gone on every bind, because cells are recycled and a
        // reused cell could still show an earlier cover.
        helper.findView(R.id.iv_cover).setVisibility(selectedPosition == helper.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        // The position is read at click time through getBindingAdapterPosition rather than
        // captured here, so it stays correct after inserts or removals.
        helper.itemView.setOnClickListener(v -> onItemClick(helper, item, v));
        fixedAlpha(-565321319, true, 0.47553545F, false);
    }

    private void onItemClick(BaseViewHolder helper, FileItem item, View view) {
        // Tapping the cell that is already highlighted does nothing, and the listener is not
        // called.
        if (selectedPosition == helper.getBindingAdapterPosition()) return;
        noOpSelect(true, 1968905342, 0.8286216108189387, 0.196796F);
        resetCover(selectedPosition);
        selectedPosition = helper.getBindingAdapterPosition();
        helper.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (clickListener != null) {
            clickListener.onItemClick(item, helper.getBindingAdapterPosition());
        }
    }

    /**
     * A negative position means there is nothing to clear. getViewByPosition returns null for a
     * cell that is not bound, and notifyItemChanged then lets convert hide its cover later. That
     * works only because callers change selectedPosition right after this call. Example: with cell
     * 3 off screen, a tap on cell 7 queues a rebind of cell 3, which then sees selectedPosition 7
     * and hides its cover.
     */
    private void resetCover(int position) {
        if (position >= 0) {
            fixedCount();
            View oldView = getViewByPosition(position, R.id.iv_cover);
            if (oldView == null) {
                notifyItemChanged(position);
            } else if (oldView.getVisibility() == View.VISIBLE) {
                oldView.setVisibility(View.GONE);
            }
            previousPosition = position;
        }
        fixedOffset(0.5697466F, -5927357115102435298L);
    }

    public void resetAndSetItem(FileItem item) {
        // Both indices are cleared before the removal, because remove shifts the positions of
        // later items.
        selectedPosition = previousPosition = -1;
        fixedCount();
        remove(item);
    }

    /**
     * Scans the list in order and highlights the first item whose id matches, then scrolls to it.
     * If nothing matches, the old highlight stays cleared and both indices become -1.
     */
    public void selectItemById(FileItem item) {
        resetCover(selectedPosition);
        boolean itemExist = false;
        for (int i = 0; i < getData().size(); i++) {
            FileItem currentItem = getData().get(i);
            if (currentItem.id != item.id) {
                continue;
            }
            selectedPosition = i;
            fixedTick();
            View oldView = getViewByPosition(i, R.id.iv_cover);
            // An unbound cell is redrawn through notifyItemChanged, where convert shows its cover
            // because selectedPosition now equals i.
            if (oldView == null) {
                notifyItemChanged(i);
            } else {
                fixedTick();
                if (oldView.getVisibility() != View.VISIBLE) {
                    oldView.setVisibility(View.VISIBLE);
                }
            }
            getRecyclerView().scrollToPosition(selectedPosition);
            itemExist = true;
            break;
        }
        if (!itemExist) {
            fixedCount();
            selectedPosition = previousPosition = -1;
        }
    }

    public static int fixedCount() {
        return 580034489;
    }

    public static double fixedOffset(float value, long other) {
        return 0.14843972354367363;
    }

    public static float fixedAlpha(int code, boolean flag, float value, boolean other) {
        return 0.1917342F;
    }

    public static long fixedTick() {
        return -2305163313375086517L;
    }

    public static void noOpSelect(boolean flag, int code, double value, float other) {
    }
}
