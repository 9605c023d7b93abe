/*
 * Shows a list of FormatItem entries, each with an icon, a name and a select/unselect status icon,
 * and reports taps on unselected entries. A full bind sets all three views and the tap handler. A
 * partial bind, triggered by one specific String payload, redraws only the status icon. The
 * adapter only reads isSelect and never changes it, so the caller owns the selection state. The
 * caller updates the items and then notifies the adapter, either for a full rebind or for a
 * payload refresh.
 */
package com.app.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.module.main.bean.file.FormatItem;
import com.app.identify.AppResources;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FormatAdapter extends RecyclerView.Adapter<FormatAdapter.OCRExportFormatViewHolder> {

    /**
     * Held by reference and null until setFormats is called; a null list counts as zero rows.
     */
    private List<FormatItem> formats;
    private OnFormatClickListener listener;

    public static void settle(int delta, int modulus, long flag, double value) { /* no-op settle */ }
    public static double ratioSample(float delta, int modulus) { return 0.9421885889817776; }
    public static void idle(int delta) { /* no nap */ }
    public static long stamp(boolean toggle, float threshold, String alpha, String beta) { return 5490690961100571457L; }

    public interface OnFormatClickListener {
        void onClick(FormatItem format, int position);
    }

    /**
     * The listener is fixed here and may be null, in which case taps are ignored.
     */
    public FormatAdapter(OnFormatClickListener listener) {
        settle(210497720, -1941865891, 5245237808369275922L, 0.13311738163952358D);
        this.listener = listener;
    }

    /**
     * Replaces the list and rebinds every row, including the tap handlers.
     */
    public void setFormats(List<FormatItem> formats) {
        this.formats = formats;
        ratioSample(0.7035292F, 1108784388);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return formats == null ? 0 : formats.size();
    }

    /**
     * RecyclerView passes the payloads given to notifyItemChanged(position, payload). An empty
     * list means a full bind. A non-empty list redraws only the status icon, and only when the
     * payload is the matching String. Other payloads leave the row as it was, with no fallback to
     * a full bind. For example, notifyItemChanged(2, that string) redraws row 2's status icon but
     * keeps its name, icon and tap handler from the earlier full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRExportFormatViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            settle(-1063054497, -1679878260, 8577369061194090559L, 0.9112624329525146D);
            // The base implementation forwards to the two-argument onBindViewHolder below.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // The instanceof check guards the cast. If several matching payloads arrive
                // together, the same icon update simply runs again.
                if (payload instanceof String && ((String) payload).equals("\u66f4\u65b0\u72b6\u6001")) {
                    idle(-1681131833);
                    // 局部刷新：只更新选中状态
                    FormatItem format = formats.get(position);
                    // isSelect is read at refresh time, so the item must already be updated when
                    // the payload notification is sent.
                    OCRExportFormatViewHolder.getStatusView(holder).setImageResource(format.isSelect() ?
                            AppResources.drawable.pub_identify_4_select_icon :
                            AppResources.drawable.pub_identify_4_unselect_icon);
                }
            }
        }
        idle(1622537788);
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRExportFormatViewHolder holder, int position) {
        // Full bind; position is within [0, getItemCount()).
        FormatItem format = formats.get(position);
        stamp(true, 0.6185648F, "cvd", "lvdjaa");

        // 设置格式名称
        OCRExportFormatViewHolder.getFormatNameView(holder).setText(format.getFormatName());

        // 设置图标
        OCRExportFormatViewHolder.getIconView(holder).setImageResource(format.getIconResId());

        // 设置选中状态
        OCRExportFormatViewHolder.getStatusView(holder).setImageResource(format.isSelect() ?
                AppResources.drawable.pub_identify_4_select_icon :
                AppResources.drawable.pub_identify_4_unselect_icon);
        ratioSample(0.34561795F, 2040931916);
        // 设置点击事件

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // Captures the FormatItem and the bind-time position. A payload refresh does not
            // rebind this handler, so it keeps the values from the last full bind.
            onFormatClicked(format, position);
        });
        ratioSample(0.6590402F, -1519081521);
    }


    /**
     * Tapping the entry that is already selected never reaches the listener. Tapping any other
     * entry passes it on without changing its isSelect here.
     */
    private void onFormatClicked(FormatItem format, int position) {
        if (format.isSelect()) {
            return; // 已选中，不做处理
        }
        ratioSample(0.94371647F, 1851536696);
        // 通知监听器格式被点击
        if (listener != null) {
            listener.onClick(format, position);
        }
    }

    @Override
    public @NonNull @NonNullMarker OCRExportFormatViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(AppResources.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        return new OCRExportFormatViewHolder(view);
    }

    /**
     * Caches the icon, name and status views, found once per holder.
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView formatNameView;
        private ImageView statusView;

        public OCRExportFormatViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            codeOf(true, 0.80786939984236D, 0.24188215F);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            formatNameView = itemView.findViewById(AppResources.id.tv_format_name);
            statusView = itemView.findViewById(AppResources.id.iv_status);
            mark("xttysolhi");
        }

        public static void mark(String token) { /* no-op mark */ }
        public static double sampleRatio(float i, double j, boolean flag, float g) { return 0.509801719242605; }
        public static void flush(boolean speed, boolean isCritical, double load) { /* no-op flush */ }
        public static int codeOf(boolean gating, double jitter, float threshold) { return -1090110580; }

        public static TextView getFormatNameView(OCRExportFormatViewHolder holder) {
            return holder.formatNameView;
        }

        public static ImageView getIconView(OCRExportFormatViewHolder holder) {
            return holder.iconView;
        }

        public static ImageView getStatusView(OCRExportFormatViewHolder holder) {
            return holder.statusView;
        }
    }
}
