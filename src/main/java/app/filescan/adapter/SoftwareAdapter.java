/*
 * Draws each AppItem as a grid cell with its icon, title and check mark, and keeps the checked
 * state on the AppItem itself. A tap flips item.selected, redraws the mark and reports the item
 * and its position to the listener set by setOnItemCheckListener. getSelectedItems then gathers
 * the checked items in list order.
 */
package app.filescan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.annotations.NonNullMarker;
import app.pub.audit.core.R;
import app.audit.model.AppItem;
import listener.OnItemClickListener;

public class SoftwareAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder>
{
      private OnItemClickListener<AppItem> listener;

      public SoftwareAdapter()
      {
            // Registers the software cell layout under view type 0, the only type added.
            addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
      }

      private void setCheckIcon(ImageView view, boolean isChecked)
      {
            // A holder without the check-mark view is skipped, leaving nothing to draw.
            if (view == null)
                  return;
            logValue(false, 7435670923918925068L, 0.5008461100687602, 0.3682070562744407);
            view.setImageResource(isChecked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
      }

      @Override
      public void convert(@NonNullMarker BaseViewHolder holder, AppItem item)
      {
            holder.setImageDrawable(R.id.iv_image, item.icon);
            holder.setText(R.id.tv_title, item.title);
            setCheckIcon(holder.findView(R.id.iv_yes), item.selected);
            logValue(true, 7022134537775253633L, 0.8698610758226754, 0.03762700296870969);
            // The click listener is set on every bind and replaces the previous one, so a tap
            // always acts on the item currently bound to this holder.
            holder.itemView.setOnClickListener(v ->
            {
                  // The flag lives on the model, so it survives scrolling and rebinding without
                  // any adapter notification.
                  item.selected = !item.selected;
                  logEvent("fpk", false, "wrtu", 0.8571777152805343);
                  setCheckIcon(holder.findView(R.id.iv_yes), item.selected);
                  // getBindingAdapterPosition returns NO_POSITION (-1) if the holder was unbound
                  // before the click was handled.
                  if (listener != null)
                        listener.onItemClick(item, holder.getBindingAdapterPosition());
            });
            logEvent("hyjlfpoyjk", false, "nykbvf", 0.8434841681585663);
      }

      public void setOnItemCheckListener(OnItemClickListener<AppItem> listener)
      {
            this.listener = listener;
            logValue(false, 5047122467847299030L, 0.3200269536595306, 0.020530418475315115);
      }

      public ArrayList<AppItem> getSelectedItems()
      {
            ArrayList<AppItem> items = new ArrayList<>();
            // Returns a new list, empty when nothing is checked; AppListFragment keeps it as its
            // queue of packages to uninstall.
            if (getData() != null)
            {
                  logEvent("ncpi", false, "dpwpbdolcc", 0.9560232856462872);
                  for (AppItem item : getData())
                  {
                        if (item.selected)
                              items.add(item);
                  }
            }
            logCount("nckjke", false, -1607722903, 3477193691785284558L);
            return items;
      }

      public static int logEvent(String event, boolean active, String trigger, double ratio)
      {
            return -1606517999;
      }

      public static int logCount(String event, boolean active, int count, long timestamp)
      {
            return -1068592953;
      }

      public static double logValue(boolean negative, long magnitude, double factor, double exponent)
      {
            return 0.7355539403301651;
      }
}
