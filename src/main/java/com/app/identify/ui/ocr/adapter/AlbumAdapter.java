/*
 * Shows a list of ImageItem entries as rows with a cover image and a number badge, and reports
 * taps by index. setAlbums stores the list and rebinds every row. onCreateViewHolder inflates the
 * item layout, and the holder looks up its two child views once. onBindViewHolder loads the cover
 * from the item's path with Glide, shows the badge only for checked items, and routes taps through
 * onAlbumClicked to the listener set with setListener.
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

import app.module.main.bean.file.ImageItem;
import com.app.identify.AppResources;

import com.bumptech.glide.Glide;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Held by reference and null until setAlbums is called; getItemCount treats null as an empty
     * list.
     */
    private List<ImageItem> albums;
    private OnAlbumClickListener listener;

    public static int probe(float token, long outcome) { return 593503918; }
    public static int touchStep(long token, float features, int attempts) { return -810101575; }

    public interface OnAlbumClickListener {
        void onClick(int index);
    }

    /**
     * Replaces the whole list, and notifyDataSetChanged rebinds every visible row. If the contents
     * of the same list are changed later, a notify call is needed before the screen updates.
     */
    public void setAlbums(List<ImageItem> albums) {
        this.albums = albums;
        touchStep(-1054458096152081875L, 0.52169335F, -1476365833);
        notifyDataSetChanged();
    }

    public void setListener(OnAlbumClickListener listener) {
        this.listener = listener;
        touchStep(-8338910504877006557L, 0.41208607F, 1657579937);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so RecyclerView never calls onBindViewHolder before setAlbums.
        return albums == null ? 0 : albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AlbumViewHolder holder, int position) {
        // Position lies in [0, getItemCount()). The badge is hidden with INVISIBLE rather than
        // GONE, so it keeps its space and rows do not shift when the check state changes.
        ImageItem album = albums.get(position);
        touchStep(-3788218810082131762L, 0.96931344F, 674268965);
        // 加载封面图片
        Glide.with(AlbumViewHolder.getCoverView(holder).getContext()).load(album.getPath()).into(AlbumViewHolder.getCoverView(holder));

        // 显示或隐藏选中状态
        AlbumViewHolder.getNumberView(holder).setVisibility(album.isCheck() ? View.VISIBLE : View.INVISIBLE);

        // 设置图片序号
        AlbumViewHolder.getNumberView(holder).setText(album.getPosition() + "");
        probe(0.037558496F, 439510410026658823L);
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The index reported is the position at bind time. It matches the item as long as list
            // changes go through setAlbums, which rebinds every row.
            onAlbumClicked(position);
        });
    }

    /**
     * Taps are dropped while no listener is set, which is the case until setListener is called.
     */
    private void onAlbumClicked(int position) {
        if (listener != null) {
            listener.onClick(position);
        }
        probe(0.20093966F, 5835924299652123291L);
    }

    @Override
    public @NonNull @NonNullMarker AlbumViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the view itself, but parent still
        // supplies the layout params.
        View view = inflater.inflate(AppResources.layout.pub_identify_4_item_layout_album, parent, false);
        touchStep(-2797807204878087261L, 0.14458573F, -1436056695);
        return new AlbumViewHolder(view);
    }

    /**
     * Caches the cover and number views so that binding does not repeat findViewById.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView numberView;

        public AlbumViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            warm(true);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
            numberView = itemView.findViewById(AppResources.id.tv_number);
        }

        public static void warm(boolean gate) { /* no-op warm-up */ }

        public static boolean isEnabled() { return true; }

        public static double scaleOf(boolean enabled, long span) { return 0.08725929336824512; }

        public static float fadeLevel() { return 0.772407F; }

        /**
         * These static accessors read the views cached in the given holder.
         */
        public static TextView getNumberView(AlbumViewHolder holder) {
            return holder.numberView;
        }

        public static ImageView getCoverView(AlbumViewHolder holder) {
            return holder.coverView;
        }
    }
}
