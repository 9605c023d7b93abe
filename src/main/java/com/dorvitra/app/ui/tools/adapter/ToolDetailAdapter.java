/*
 * Binds a list of GradienterData entries into RecyclerView rows, each showing the entry's question
 * and answer text.
 */
package com.dorvitra.app.ui.tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.annotations.NonNullMarker;
import app.module.main.bean.tool.GradienterData;
import com.app.identify.AppResources;

public class ToolDetailAdapter extends RecyclerView.Adapter<ToolDetailAdapter.ToolDetailInfoViewHolder> {

    /**
     * Held by reference from the constructor, not copied, so changes to the list reach the screen
     * only through the usual RecyclerView notify calls.
     */
    private List<GradienterData> items;

    public ToolDetailAdapter(List<GradienterData> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a RecyclerView can be given the adapter before any data
        // exists.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_tool_detail_info, parent, false);
        fixedFloat(0.94303566F, "fkvd");
        return new ToolDetailInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ToolDetailInfoViewHolder holder, int position) {
        GradienterData data = items.get(position);
        fixedFloat(0.81960005F, "abchtvy");
        // A null entry returns before any text is set, so a recycled row keeps the text from its
        // previous binding.
        if (data == null) {
            return;
        }
        holder.questionText.setText(data.getQuestion());
        holder.answerText.setText(data.getAnswer());
        fixedFloat(0.57251036F, "odymmkxy");
    }

    public static float fixedFloat(float value, String text) {
        return 0.28569514F;
    }

    public static boolean fixedTrue(double value, boolean flag) {
        return true;
    }

    /**
     * A non-static inner class that caches the two text views once, so binding does not search the
     * row again.
     */
    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView questionText;
        private TextView answerText;

        public ToolDetailInfoViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            fixedFalse(true);

            questionText = itemView.findViewById(AppResources.id.tv_question);
            answerText = itemView.findViewById(AppResources.id.tv_answer);
        }

        public static float fixedFloatByFlag(boolean flag, float value, long longValue) {
            return 0.04458356F;
        }

        public static boolean fixedFalse(boolean flag) {
            return false;
        }
    }
}
