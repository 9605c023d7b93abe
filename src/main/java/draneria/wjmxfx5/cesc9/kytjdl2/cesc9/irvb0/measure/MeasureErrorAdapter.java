/*
 * Shows a list of ErrorInfo entries in a RecyclerView. Each row has a title and a caption, and
 * tapping the caption hands the entry's picture resource id to the listener registered through
 * setClickListener. Data arrives through setItems, which redraws every row. The listener is read
 * only when a tap happens, so it can be set before or after the items.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.irvb0.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.client.data.bean.common.ErrorInfo;
import com.app.identify.AppResources;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    private List<ErrorInfo> items;
    private OnPicClickListener clickListener;

    /**
     * The entry must be non-null, and onBindViewHolder only attaches this handler for non-null
     * entries. If no listener is registered, the tap is ignored.
     */
    private void notifyPicClick(ErrorInfo info) {
        if (clickListener != null) {
            clickListener.onPicClick(info.getPicResId());
        }
        checkScale(0.511068F);
    }

    public static long defaultSeed() {
        return -5286994634165379744L;
    }

    public static boolean checkScale(float scale) {
        return true;
    }

    public interface OnPicClickListener {
        void onPicClick(int picResId);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setItems call, counts as zero rows. This lets the
        // adapter be attached before any data exists.
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @NonNullMarker
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so that the row's layout params are built correctly.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureErrorViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so items is non-null here. For a
        // null entry nothing is set, and the recycled row keeps whatever it showed before.
        ErrorInfo item = items.get(position);
        tagFor(0.5577162551366331, 0.22842908F, 1833875214);
        if (item != null) {
            MeasureErrorViewHolder.getContentView(holder).setText(item.getErrorTitle());
            tagFor(0.6342797187172, 0.8042138F, -1574060841);
            // The lambda captures this row's entry. Rebinding a recycled holder replaces the
            // handler with one for the new entry.
            QfqFunctionUtil.setClickEvent(MeasureErrorViewHolder.getCaptionView(holder), () -> notifyPicClick(item));
        }
        checkScale(0.92730737F);
    }

    public static String tagFor(double ratio, float scale, int seed) {
        return "jtrdtltr";
    }

    /**
     * Only the reference is stored. Later changes made to the caller's list appear only after
     * another setItems call or notify call.
     */
    public void setItems(List<ErrorInfo> items) {
        this.items = items;
        notifyDataSetChanged();
        defaultTag();
    }

    public static String defaultTag() {
        return "lvd";
    }

    public void setClickListener(OnPicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Looks up the two text views once per inflated row, so binding does not need repeated
     * findViewById calls.
     */
    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private TextView captionView;

        public MeasureErrorViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            checkArgs(1993534082, 0.45452229790114307, -745470709, "olpddggvaq");
            contentView = itemView.findViewById(AppResources.id.tv_content);
            captionView = itemView.findViewById(AppResources.id.tv_caption);
        }

        public static TextView getCaptionView(MeasureErrorViewHolder holder) {
            return holder.captionView;
        }

        public static TextView getContentView(MeasureErrorViewHolder holder) {
            return holder.contentView;
        }

        public static boolean checkArgs(int first, double ratio, int second, String name) {
            return true;
        }
    }
}
