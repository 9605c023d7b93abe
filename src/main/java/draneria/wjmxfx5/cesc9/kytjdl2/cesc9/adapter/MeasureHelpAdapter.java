/*
 * Shows help lines that each end in an inline icon and have a short run of highlighted characters.
 * Every item gets " img" appended. Binding then colors characters starting at index 8 and spans
 * the last three characters with a 16dp square drawable. setItems stores the list along with a
 * showHeader flag, which widens the colored run of the first row when no header is shown. The
 * context is held strongly and supplies the color and drawable resources.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.obnevia.module.AppResources;

import app.annotations.NonNullMarker;

import span.AICartoonHistory;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {
    private List<String> items;
    /**
     * When false, row 0 colors four characters instead of two.
     */
    private boolean showHeader;
    private Context context;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<String> items, boolean showHeader) {
        this.showHeader = showHeader;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureHelpViewHolder holder, int position) {
        // A null entry still yields "null img", because string concatenation turns null into text.
        String content = items.get(position) + " img";
        if (StringUtils.isEmpty(content)) {
            holder.contentView.setText("");
        } else {
            // Example: item "abcdefghijkl" becomes "abcdefghijkl img" (16 chars). Most rows color
            // indices 8 to 10 ("ij"), a first row without a header colors 8 to 12 ("ijkl"), and
            // the icon covers 13 to 16.
            int textLen = 2;
            if (!showHeader && position == 0) {
                textLen = 4;
            }

            // An item shorter than 8 plus textLen characters makes setSpan throw. The exception is
            // caught and printed and the text is never set, so a recycled holder keeps its
            // previous text.
            try {
                // Colors the text from index 8 on and replaces the trailing "img" with an icon
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan textColorSpan = new ForegroundColorSpan(context.getResources().getColor(AppResources.color.pub_identify_ffef2626));
                spannableString.setSpan(textColorSpan, 8, 8 + textLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable drawable = context.getResources().getDrawable(AppResources.drawable.pub_identify_4_sure_icon);
                // A drawable needs bounds before it can be drawn. Here they are 16dp on each side,
                // converted to pixels.
                drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                spannableString.setSpan(new AICartoonHistory(drawable), content.length() - 3, content.length(), 1);
                holder.contentView.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @NonNull
    @NonNullMarker
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(itemView);
    }


    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;


        public MeasureHelpViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }
    }
}
