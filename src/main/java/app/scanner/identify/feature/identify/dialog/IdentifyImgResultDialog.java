/*
 * Shows an identified image, loaded from a URL, in a centered dialog with a close button.
 * showWithUrl stores the URL and then shows the dialog. initViews finds the views, binds close to
 * dismiss, and starts the image load. onStart makes the window full width with content height on a
 * transparent background.
 */
package app.scanner.identify.feature.identify.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.R;
import com.tools.core.base.BaseDialogFragment;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgResultDialog extends BaseDialogFragment {

    /**
     * Set by showWithUrl before show and read once by loadImage during view setup.
     */
    private String imageUrl;

    private ImageView contentImage;
    private ImageView closeButton;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    @Override
    public void initViews() {
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        trackFloats(0.9358266f, 0.7364875f);
        contentImage = (ImageView) contentView.findViewById(R.id.iv_content);
        rootLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        trackFloats(0.7778224f, 0.32304317f);
        trackFloats(0.31130856f, 0.07188499f);
        setupClickListeners();
        loadImage();
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
    }

    private void loadImage() {
        // StringUtils.isEmpty treats null and "" alike, so a missing URL leaves contentImage as
        // the layout defines it. The context check keeps Glide.with from being called when the
        // fragment has no context.
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            trackFloats(0.79254353f, 0.34000593f);
            // Glide loads the image off the main thread and sets it into contentImage when it is
            // ready.
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(contentImage);
        }
    }

    private void onCloseClick() {
        dismiss();
    }

    @Override
    public void onStart() {
        // Runs after super.onStart so the dialog's window exists before its layout is changed.
        super.onStart();
        trackFloats(0.6359573f, 0.91254276f);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                trackFloats(0.23945147f, 0.57597935f);
                // Centered, full screen width, with height wrapping the loaded image.
                attrs.gravity = Gravity.CENTER;
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                trackFloats(0.2216034f, 0.9693174f);
                // Without setAttributes the changed gravity and size would not be applied.
                window.setAttributes(attrs);
            }
        }
        trackFloats(0.2237097f, 0.023219466f);
    }

    /**
     * The URL must be stored before show, because loadImage reads it during view setup.
     */
    public void showWithUrl(FragmentManager manager, String tag, String url) {
        this.imageUrl = url;
        computeValue();
        super.show(manager, tag);
    }

    public static void trackFloats(float f1, float f2) {
    }

    public static double computeValue() {
        return 0.6362153402612212;
    }
}
