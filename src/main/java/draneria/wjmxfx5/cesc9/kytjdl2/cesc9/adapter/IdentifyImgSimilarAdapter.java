/*
 * Lists candidate matches from an identification result. Each row shows a cover image, a name, and
 * a similarity line made of a localized label followed by the score as a percentage. The cover is
 * loaded through Glide from the item's baike image URL and falls back to a default drawable. A tap
 * on the cover reports the image URL and a tap on the row reports the name and description, but
 * only when the item has baike info and a listener is set. The context is held weakly and is used
 * only to read the label string.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import app.client.data.bean.IdentifyItem;
import app.module.identify.ui.widget.RoundImageView;
import com.obnevia.module.AppResources;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgSimilarAdapter extends RecyclerView.Adapter<IdentifyImgSimilarAdapter.IdentifyImgSimilarViewHolder> {
    private List<IdentifyItem> items;
    /**
     * Held weakly so the adapter does not keep the context alive; once it is cleared the label is
     * dropped and only the score is shown.
     */
    private WeakReference<Context> contextRef;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<IdentifyItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @NonNullMarker
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(itemView);
    }

    /**
     * Optional and set through setClickListener; taps do nothing while it is null.
     */
    private BaikeClickListener clickListener;

    public void setClickListener(BaikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IdentifyImgSimilarViewHolder holder, int position) {
        IdentifyItem item = items.get(position);
        // The same placeholder and center crop apply to both load branches below.
        RequestOptions options = new RequestOptions()
                .placeholder(AppResources.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();
        if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            Glide.with(holder.coverView.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(item.getBaike_info().getImage_url())
                    .into(holder.coverView);
        } else {
            // Loading the default drawable explicitly, rather than skipping the load, replaces any
            // image a recycled holder still shows and supersedes that holder's earlier Glide
            // request.
            Glide.with(holder.coverView.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(AppResources.drawable.pub_identify_4_img_default_cover_2)
                    .into(holder.coverView);
        }

        holder.nameView.setText(item.getName());

        StringBuilder desc = new StringBuilder();
        String similarity = null;
        // If the weakly held context has been collected, similarity stays null and the label is
        // left out.
        if (contextRef != null && contextRef.get() != null) {
            similarity = contextRef.get().getString(AppResources.string.pub_identify_similarity);
        }
        String score = formatScore(item.getScore());
        if (!StringUtils.isEmpty(similarity)) {
            desc.append(similarity);
        }
        if (!StringUtils.isEmpty(score)) {
            desc.append(score);
        }
        // Example: a score of 0.8765 gives the label text followed by "87.65%".
        holder.similarityView.setText(desc);

        // The cover has its own click handler that sends image taps to handleImageClick, while
        // taps anywhere else on the row reach handleBaikeClick through itemView.
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> {
            handleImageClick(item);
        });
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            handleBaikeClick(item);
        });
    }

    private void handleImageClick(IdentifyItem item) {
        if (item.getBaike_info() != null) {
            if (clickListener != null) {
                clickListener.onImageClick(item.getBaike_info().getImage_url());
            }
        }
    }

    /**
     * Passes the item's name together with its baike description; only the presence of baike info
     * is checked, not the fields themselves.
     */
    private void handleBaikeClick(IdentifyItem item) {
        if (item.getBaike_info() != null) {
            if (clickListener != null) {
                clickListener.onBaikeClick(item.getName(), item.getBaike_info().getDescription());
            }
        }
    }


    /**
     * Multiplies the score by 100 and keeps at most two decimals, dropping trailing zeros: 0.5
     * becomes "50%" and 0.87654 becomes "87.65%". DecimalFormat rounds half-even and uses the
     * default locale's decimal separator.
     */
    private String formatScore(double score) {
        DecimalFormat df = new DecimalFormat("0.##");
        score = score * 100;
        String finalScore = df.format(score) + "%";
        return finalScore;
    }

    public IdentifyImgSimilarAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public interface BaikeClickListener {
        void onImageClick(String url);

        void onBaikeClick(String name, String content);
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView coverView;
        public TextView similarityView;
        public TextView nameView;


        public IdentifyImgSimilarViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
            nameView = itemView.findViewById(AppResources.id.tv_name);
            similarityView = itemView.findViewById(AppResources.id.tv_similarity);
        }
    }
}
