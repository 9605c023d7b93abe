/*
 * Shows a drawable resource in an image view whose aspect ratio follows the bitmap's own size.
 * showWithImage stores the resource id and then shows the dialog. initViews binds the views,
 * snapshots the layout constraints and loads the bitmap. Back press and outside touch both cancel.
 */
package com.obnevia.module.measure.module.ui.dialog;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import com.obnevia.module.R;
import com.tools.core.base.BaseDialogFragment;

public class MeasureErrorPicDialog extends BaseDialogFragment {
    private ConstraintLayout parentLayout;
    private ImageView contentImage;
    private int imageResId;
    private ConstraintSet constraintSet;

    private void bindViews() {
        parentLayout = contentView.findViewById(R.id.cl_parent);
        contentImage = contentView.findViewById(R.id.iv_content);
        constraintSet = new ConstraintSet();
        // Cloning copies the current constraints of parentLayout, so applying the set later
        // changes only the image ratio.
        constraintSet.clone(parentLayout);
    }

    private void loadImage() {
        // If no bitmap comes back, neither the ratio nor the image is touched.
        Bitmap bitmap = ImageUtils.getBitmap(imageResId);
        if (bitmap != null) {
            String info = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            StringBuilder sb = new StringBuilder();
            sb.append("h,");
            sb.append(bitmap.getWidth());
            sb.append(":");
            sb.append(bitmap.getHeight());
            String sbInfo = "sb--->" + sb.toString();
            // The ratio string is "h,width:height". For a 300x600 bitmap it is "h,300:600", so the
            // height is derived from the width: a view 200 wide becomes 400 tall.
            constraintSet.setDimensionRatio(contentImage.getId(), sb.toString());
            constraintSet.applyTo(parentLayout);
            contentImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public boolean isBackCancelable() {
        return true;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    public void showWithImage(FragmentManager manager, String tag, int imageResId) {
        // The id is stored before showing because initViews reads it while the view is built.
        // Plain show leaves it at its default 0.
        this.imageResId = imageResId;
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public void initViews() {
        bindViews();
        loadImage();
    }
}
