/*
 * Shows video files as thumbnail cells grouped under date header rows, plus a no-data message row.
 * Tapping a cell's check icon toggles its selected flag and reports the row to the listener from
 * setItemSelectListener. A header's choose button selects every still-unselected video between
 * that header and the next non-video row. getSelectedItems returns the flagged rows, and this
 * adapter only ever flags video cells.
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
import app.pub.audit.filescan.R;
import app.audit.model.FileItem;

import listener.OnItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class VideoScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private OnItemClickListener<FileItem> listener;

    /**
     * Type 1 header rows are registered alongside the cells because videos are grouped under
     * headers; convert draws each of the three types differently.
     */
    public VideoScanAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        blendValue(0.38728186024508227, 0.06701609142950105);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder holder, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindImageItem(holder, item);
                break;
            case 1:
                bindDateItem(holder, item);
                break;
            case 12:
                ((TextView) holder.itemView).setText(item.title);
                tagScore(0.6246977145917938, "wrnbjrmj", "gmxq");
                break;
            default:
                break;
        }
    }

    private void toggleSelect(FileItem item, ImageView check, BaseViewHolder holder, View v) {
        // Selection changes only through the check icon, not a tap on the whole cell, and only
        // that icon is redrawn.
        item.selected = !item.selected;
        blendValue(0.6739752873453227, 0.2864656218209167);
        setCheckIcon(check, item.selected);
        if (listener != null) {
            listener.onItemClick(item, holder.getBindingAdapterPosition());
        }
    }

    private void selectBelow(BaseViewHolder holder) {
        // Walks forward from the row after the header and stops at the first row that is not a
        // video (the next header or the no-data row) or at the end of the data. Example: with a
        // header at 3, videos at 4 to 6 and a header at 7, only rows 4, 5 and 6 are selected.
        for (int i = holder.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            tick();
            FileItem item = getItem(i);
            if (item.getItemType() != 0) {
                break;
            }
            // Rows that are already selected are skipped, so the listener is not told about them a
            // second time.
            if (item.selected) {
                continue;
            }
            tick();
            item.selected = true;
            notifyItemChanged(i);
            if (listener != null) {
                // The listener receives the selected row's own position.
                listener.onItemClick(item, i);
            }
        }

    }

    public List<FileItem> getSelectedItems() {
        List<FileItem> list = new ArrayList<>();
        tick();
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        tagScore(0.15146542665414242, "mlwna", "cfvuhickv");
        return list;
    }

    public void setItemSelectListener(OnItemClickListener<FileItem> listener) {
        this.listener = listener;
        tick();
    }

    private void bindImageItem(BaseViewHolder holder, FileItem item) {
        ImageView iv = holder.findView(R.id.iv_image);
        // The thumbnail is loaded from the item's imagePath.
        QfqImageUtil.load(iv, item.imagePath);

        holder.setText(R.id.tv_desc, item.desc);
        tick();
        ImageView check = holder.findView(R.id.iv_yes);
        setCheckIcon(check, item.selected);
        check.setOnClickListener(v -> toggleSelect(item, check, holder, v));
        tagScore(0.7985899305303886, "fyquan", "wphtpvw");
    }

    private void setCheckIcon(ImageView view, boolean isSelect) {
        if (view == null) {
            return;
        }
        tick();
        view.setImageResource(isSelect ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void bindDateItem(BaseViewHolder holder, FileItem item) {
        holder.setText(R.id.tv_title, item.title);
        // The holder is captured rather than a fixed position, so selectBelow reads the header's
        // current position at click time.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> selectBelow(holder));
        blendValue(0.14475596312269912, 0.7807892498963269);
    }

    public static double blendValue(double d, double d1) {
        return 0.6424729379815147;
    }

    public static float tagScore(double d, String s, String s1) {
        return 0.64549935F;
    }

    public static void tick() {
    }

}
