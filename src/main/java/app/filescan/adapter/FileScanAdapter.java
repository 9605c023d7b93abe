/*
 * Shows scanned files in a list that mixes three row kinds: image rows (type 0), date header rows
 * (type 1) and a text-only row (type 12). Selection lives in each FileItem's selected flag. An
 * image row's check icon toggles it, and a header's choose control sets it for the image rows
 * below that header. Each change is reported to the optional click listener with the row's adapter
 * position, and getSelectedItems reads the flags back.
 */
package app.filescan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NonNullMarker;
import app.audit.model.FileItem;

import com.cleaner.audit.app.AppResources;

import listener.OnItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class FileScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Optional; while it is null, selection changes are not reported to anyone.
     */
    private OnItemClickListener<FileItem> clickListener;

    /**
     * Registers a layout for each item-type code; convert dispatches on the same three codes, so a
     * new type needs both an entry here and a case there.
     */
    public FileScanAdapter() {
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * Shows the selected or unselected checkbox image for the given flag; a null view is ignored.
     */
    private void updateCheckIcon(ImageView iv_yes, boolean selected) {
        if (iv_yes == null) {
            return;
        }
        iv_yes.setImageResource(selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * Flips the flag and refreshes the icon in place without a rebind. It then reports the
     * position read at click time, so the position stays correct after rows above were inserted or
     * removed.
     */
    private void onCheckClick(FileItem item, ImageView iv_yes, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        updateCheckIcon(iv_yes, item.selected);
        if (clickListener != null) {
            clickListener.onItemClick(item, holder.getBindingAdapterPosition());
        }
    }

    private void bindTitleItem(BaseViewHolder holder, FileItem item) {
        holder.setText(AppResources.id.tv_title, item.title);

        View tv_choose = holder.findView(AppResources.id.tv_choose);
        // This control only ever sets flags and never clears them, so tapping it again cannot
        // deselect the group.
        QfqFunctionUtil.setClickEvent(tv_choose, () -> {
            // Select every image item that follows this date header, up to the next non-image item
            int position = holder.getBindingAdapterPosition();
            // With a header at 3, images at 4 to 6 and another header at 7, rows 4, 5 and 6 are
            // selected and the loop stops at 7; it also stops at the end of the list.
            for (int i = position + 1; i < getData().size(); i++) {
                FileItem fileItem = getItem(i);
                if (fileItem.getItemType() != 0) {
                    break;
                }
                // Rows that are already selected are skipped, so the listener hears only about
                // rows that actually changed.
                if (fileItem.selected) {
                    continue;
                }
                fileItem.selected = true;
                notifyItemChanged(i);
                if (clickListener != null) {
                    // Reports each selected row's own position.
                    clickListener.onItemClick(fileItem, i);
                }
            }
        });
    }

    private void bindImageItem(BaseViewHolder holder, FileItem item) {
        ImageView iv_image = holder.findView(AppResources.id.iv_image);
        QfqImageUtil.load(iv_image, item.imagePath);

        ImageView iv_yes = holder.getView(AppResources.id.iv_yes);
        updateCheckIcon(iv_yes, item.selected);
        // Each bind replaces the listener, so a recycled view always acts on the item it currently
        // shows.
        iv_yes.setOnClickListener(v -> onCheckClick(item, iv_yes, holder, v));
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder holder, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindImageItem(holder, item);
                break;
            case 1:
                bindTitleItem(holder, item);
                break;
            case 12:
                ((TextView) holder.itemView).setText(item.title);
                break;
        }
    }

    /**
     * Collects flagged items of any type in list order, into a new list that the caller may
     * change; with no data the result is empty.
     */
    public List<FileItem> getSelectedItems() {
        List<FileItem> list = new ArrayList<>();

        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public void setClickListener(OnItemClickListener<FileItem> clickListener) {
        this.clickListener = clickListener;
    }
}
