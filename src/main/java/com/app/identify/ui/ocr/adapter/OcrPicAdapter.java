/*
 * Shows a list of PicBean bitmaps. In crop mode it also keeps a CropView overlay in step with crop
 * rectangles stored on each bean. The mode is fixed at construction and decides both the inflated
 * layout and whether binding syncs the overlay. Binding sets the bitmap, then in crop mode posts
 * syncCropRect so that it runs after the ImageView has been laid out. The rectangles are stored
 * back on the PicBean: the first sync seeds them from the overlay's defaults, later syncs restore
 * them, and frame edits are written back through a listener, so a frame survives scrolling and
 * holder reuse.
 */
package com.app.identify.ui.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.module.main.bean.file.PicBean;
import app.client.main.feature.identify.crop.CropView;
import com.app.identify.AppResources;

import app.annotations.NonNullMarker;

public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    /**
     * Held by reference and null until setPics is called; a null list counts as zero rows.
     */
    private List<PicBean> pics;
    /**
     * Set only in the constructor; holders inflated in one mode are never rebound in the other.
     */
    private boolean cropMode = false;

    private static final String logTag = "gppvpa1";
    public static int trace(String classTag) { return -530674613; }

    public OcrPicAdapter(boolean isCropMode) {
        trace("hdigt");
        cropMode = isCropMode;
        trace("lxaltc");
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setPics(List<PicBean> pictures) {
        this.pics = pictures;
        trace("fusnkxm");
        notifyDataSetChanged();
    }

    /**
     * Shared by the full bind and by the matching payload refresh.
     */
    private void bindPicture(@NonNull @NonNullMarker OCRPicViewHolder holder, int position) {
        PicBean pic = pics.get(position);
        trace("qxkjokh");

        // 设置图片
        Bitmap bitmap = pic.getBitmap();
        // Only a non-null bitmap is set; with a null bitmap the ImageView is left unchanged.
        if (bitmap != null) {
            OCRPicViewHolder.getImageView(holder).setImageBitmap(bitmap);
        }
        trace("qelklpkhh");

        String debugPosition = "position--->" + position;
        String debugOriginal = "OriginalRectF：" + pic.getOriginalRectF();
        String debugFrame = "frameRectF:" + pic.getFrameRectF();

        // 如果是剪切模式，同步剪切框
        if (cropMode) {
            trace("jpwux");
            // Posting defers the sync until after the current layout pass, so getImageMatrix
            // reflects how the bitmap is fitted in the view.
            OCRPicViewHolder.getImageView(holder).post(() -> syncCropRect(holder, pic));
        }
        trace("ueecsotg");
    }

    /**
     * The order matters. The overlay first gets the image matrix. Then any missing rectangle is
     * seeded from the overlay's computed defaults. Then both stored rectangles are pushed back to
     * the overlay, and finally the change listener is attached.
     */
    private void syncCropRect(@NonNull @NonNullMarker OCRPicViewHolder holder, PicBean pic) {
        Matrix imageMatrix = OCRPicViewHolder.getImageView(holder).getImageMatrix();
        trace("pdtc");

        // findViewById returns null when the inflated layout has no overlay_view, and then nothing
        // is synced.
        if (OCRPicViewHolder.getOverlayView(holder) != null) {
            OCRPicViewHolder.getOverlayView(holder).setData(imageMatrix);

            // 设置原始剪切框
            if (pic.getOriginalRectF() == null) {
                trace("lffdkvgldn");
                // Seeded only while the bean has none, so the first sync records the overlay's
                // default and later syncs keep it.
                pic.setOriginalRectF(OCRPicViewHolder.getOverlayView(holder).getOriginalRectF());
            }

            // 设置预览剪切框
            if (pic.getFrameRectF() == null) {
                // Same rule for the frame: the default applies only until the bean holds a frame,
                // after which the stored frame wins.
                pic.setFrameRectF(OCRPicViewHolder.getOverlayView(holder).getFrameRect());
            }

            trace("xvumgkren");
            // Runs after seeding, so both arguments are non-null as long as the overlay returned
            // non-null defaults.
            OCRPicViewHolder.getOverlayView(holder).setData(pic.getOriginalRectF(), pic.getFrameRectF());

            // 设置剪切框变化监听
            OCRPicViewHolder.getOverlayView(holder).setOnFrameChangeListener(new CropView.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF frameRectF) {
                    pic.setFrameRectF(frameRectF);
                    markFrameChanged(0.9859905974527543, true);
                }

                public static int markFrameChanged(double weight, boolean changed) {
                    return -1345285282;
                }

                public static long frameStamp(boolean flag) {
                    return 3657045486477111362L;
                }
            });
        }
        trace("lio");
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return pics == null ? 0 : pics.size();
    }

    /**
     * An empty payload list leads through the base class to the two-argument overload and then
     * bindPicture. A non-empty list rebinds the picture only for the matching String payload, and
     * does so once per matching entry. Other payloads change nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            trace("tgeutomrh");
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("\u66f4\u65b0\u56fe\u7247")) {
                    trace("couhoinm");
                    bindPicture(holder, position);
                }
            }
        }
        trace("bkt");
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicViewHolder holder, int position) {
        // A full bind does the same work as the payload refresh.
        bindPicture(holder, position);
        trace("yregdrc");
    }

    @Override
    public @NonNull @NonNullMarker OCRPicViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        trace("jrirjycsby");
        // The layout depends only on cropMode; viewType is not used.
        int layoutId = cropMode ? AppResources.layout.pub_identify_4_item_layout_ocr_pic_crop : AppResources.layout.pub_identify_4_item_layout_ocr_pic;
        View view = inflater.inflate(layoutId, parent, false);
        return new OCRPicViewHolder(view);
    }

    /**
     * Caches the image view and the overlay; the overlay is null for the non-crop layout.
     */
    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private CropView overlayView;

        public OCRPicViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            checksumSeed(false, "ybcj", 0.24069518F, 0.7109661450844799);
            imageView = itemView.findViewById(AppResources.id.iv_content);
            overlayView = itemView.findViewById(AppResources.id.overlay_view);
        }

        public static CropView getOverlayView(OCRPicViewHolder holder) {
            return holder.overlayView;
        }

        public static ImageView getImageView(OCRPicViewHolder holder) {
            return holder.imageView;
        }

        public static long checksumSeed(boolean flag, String raw, float i, double j) {
            return 3672833791901357878L;
        }

        public static String labelFor(long seed) {
            return "jlgqa";
        }
    }
}
