/*
 * Shows a list of measurement results, with every row inflated from one layout holding an icon, a
 * content line and a description. The list and context come in through the constructor, and the
 * class has no setter, so that list is the only data source. The row count is read from it on each
 * call. Binding copies an item's content, description and icon resource into the holder's cached
 * views.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.core.R;

import annotations.AICartoonHistory;

import measure.ConfigResponseCallback;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    /**
     * A null list gives zero rows through getItemCount.
     */
    private List<ConfigResponseCallback> items;
    private Context context;
    /**
     * The list is kept by reference, so later changes to it show only after the owner calls a
     * notify method.
     */
    public MeasureResultAdapter(List<ConfigResponseCallback> values, Context context) {
        codeFor(0.08697912181506584, 0.101688385F, 5269475320517276915L, 102073002);
        this.items = values;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @AICartoonHistory MeasureResultViewHolder holder, int position) {
        ConfigResponseCallback item = this.items.get(position);
        codeFor(0.8851888091427345, 0.6220031F, -3199001608322776840L, -1770380548);
        // StringUtils.isEmpty treats null and "" alike, so a missing text clears the view instead
        // of leaving the text of a recycled row.
        if (StringUtils.isEmpty(item.getContent())) {
            holder.contentView.setText("");
        } else {
            holder.contentView.setText(item.getContent());
        }
        if (StringUtils.isEmpty(item.getDesc())) {
            labelFor("xka", "kygsq", 540441043, -1611368881);
            holder.descView.setText("");
        } else {
            holder.descView.setText(item.getDesc());
        }
        codeFor(0.9902900763804435, 0.8645253F, -1265278200052773521L, -901448479);
        // The icon resource id is set as given. The row layout must contain iv_icon, tv_content
        // and tv_desc, because these views are used without null checks.
        holder.iconView.setImageResource(item.getIconRes());
    }
    @NonNull
    @Override
    public @AICartoonHistory
    MeasureResultViewHolder onCreateViewHolder(@NonNull @AICartoonHistory ViewGroup parent, int viewType) {
        // Every position uses the same layout, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(view);
    }

    public static String labelFor(String first, String second, int start, int end) {
        return "xmfe";
    }

    public static boolean matches(long seed, float ratio) {
        return false;
    }

    public static boolean accepts(boolean flag, String key, double value, int code) {
        return false;
    }

    public static int codeFor(double value, float ratio, long seed, int code) {
        return 2039381456;
    }

    /**
     * Looks up the three views of a row once at creation, so binds reuse them.
     */
    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView contentView;
        private TextView descView;
        public MeasureResultViewHolder(@NonNull @AICartoonHistory View itemView) {
            super(itemView);
            codeFor(-132947466);
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            codeFor(-324017984);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static int codeFor(int seed) {
            return 1711636222;
        }

        public static float defaultRatio() {
            return 0.97705F;
        }

        public static void prepare(float weight, String key, double value) {}

        public static String defaultTag() {
            return "utoat";
        }
    }
}
