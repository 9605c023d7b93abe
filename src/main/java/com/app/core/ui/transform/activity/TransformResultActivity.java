/*
 * Shows a finished image transformation next to its source picture and lets the user save the
 * result to the photo album. It runs in one of two modes: a real result, given as a URL plus a
 * local file path, or a bundled sample, where a drawable pair is chosen by typeId and sample id.
 * The static launchers put the inputs into the intent, and initData reads them back and then runs
 * initViews, bindClickListeners and init, in that order. Holding the original icon or its label
 * swaps which image is visible through a shared ConstraintSet. Saving goes through a permission
 * check, then an optional download on an IO thread, then the album write, and the saved flag
 * blocks repeat writes.
 */
package com.app.core.ui.transform.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import app.ads3.AdRequestBuilder;
import app.annotations.NonNull2;
import com.bumptech.glide.Glide;
import app.sdk.ServiceManager;
import app.util4.PermissionCallback;
import app.util7.BitmapDownloader;
import app.util7.FileHelper;
import ad.config.UsageCounter;
import ad.config.VipManager;
import ads.callback2.AdEventHandler;

import com.tools.core.base.DialogHost;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import com.obnevia.app.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Overrides the getBackgroundColor, initData and getLayoutId hooks of DialogHost, and uses its
 * showDialog and dismissDialog to bracket the save.
 */
public class TransformResultActivity extends DialogHost {

    private int typeId;
    /**
     * Only start sets these; sample launches leave them null and show drawables instead.
     */
    private String resultUrl, originalFilePath;

    private ImageView backButton;
    private PhotoView originalImage;
    private PhotoView resultImage;
    private ImageView retakeButton;
    private ImageView originalIcon;
    private TextView saveText, originalText, retakeText;

    private ConstraintLayout rootLayout;
    /**
     * Cloned from rootLayout in initViews; the touch listener edits it and re-applies it to swap
     * the two images.
     */
    private ConstraintSet layoutSet;

    private boolean isSample;
    /**
     * Read only when typeId is 10 in sample mode; it defaults to -1 when the extra is absent.
     */
    private int cartoonSampleId;
    /**
     * Becomes true only after the album write returns a file, so a failed save can be retried.
     */
    private boolean saved;

    /**
     * Created on first need and reused, so its callback is attached only once.
     */
    private StoragePermissionDialog saveDialog;

    /**
     * The constructor runs before any view exists; the listener dereferences the views only on
     * touch, which happens after initViews has assigned them.
     */
    public TransformResultActivity() {

        saved = false;

        originalResId = 0;
        cartoonResId = 0;
        // While the "original" control is held, show the original image instead of the result
        touchListener = new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View v, int touchX, int touchY, MotionEvent event) {
                // Changes take effect only at applyTo; both images keep their layout and only
                // their visibility is swapped.
                layoutSet.setVisibility(originalImage.getId(), View.VISIBLE);

                layoutSet.setVisibility(resultImage.getId(), View.INVISIBLE);
                layoutSet.applyTo(rootLayout);
                return true;
            }

            @Override
            public boolean onStop(View v, int touchX, int touchY, int left, int top, int right, int bottom, int center, MotionEvent event) {
                // Releasing restores the result image and hides the original again.
                layoutSet.setVisibility(originalImage.getId(), View.INVISIBLE);
                layoutSet.setVisibility(resultImage.getId(), View.VISIBLE);
                layoutSet.applyTo(rootLayout);
                return true;
            }

            @Override
            public boolean onMove(View v, int startX, int startY, int touchX, int touchY, int left, int top, int center, MotionEvent event) {
                // Returning false ignores movement, so dragging changes nothing while the control
                // is held.
                return false;
            }
        };
    }

    /**
     * Both stay 0 unless init matches a sample case; saveImage decodes cartoonResId in sample
     * mode.
     */
    private int originalResId;
    private int cartoonResId;



    private void init() {
        // Example: startSample(ctx, 10, 3) picks sample_3 and sample_cartoon_3, while typeId 9
        // ignores cartoonSampleId. Any other typeId, or a sample id outside 1–5, leaves both ids
        // at 0.
        if (isSample) {
            switch (typeId) {
                case 9:
                    originalResId = AppResources.drawable.pub_identify_4_20_years_old_sample_result;
                    cartoonResId = AppResources.drawable.pub_identify_4_60_years_old_sample_result;
                    break;

                case 10:
                    switch (cartoonSampleId) {
                        case 1:
                            originalResId = AppResources.drawable.pub_identify_4_sample_1;
                            cartoonResId = AppResources.drawable.pub_identify_4_sample_cartoon_1;
                            break;

                        case 2:
                            originalResId = AppResources.drawable.pub_identify_4_sample_2;
                            cartoonResId = AppResources.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            originalResId = AppResources.drawable.pub_identify_4_sample_3;
                            cartoonResId = AppResources.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            originalResId = AppResources.drawable.pub_identify_4_sample_4;
                            cartoonResId = AppResources.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            originalResId = AppResources.drawable.pub_identify_4_sample_5;
                            cartoonResId = AppResources.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                    }
                    break;
            }
            originalImage.setImageResource(originalResId);
            resultImage.setImageResource(cartoonResId);
        } else {
            // Glide loads the image asynchronously, tied to this activity's lifecycle.
            Glide.with(this).load(resultUrl).into(resultImage);

            if (!StringUtils.isEmpty(originalFilePath)) {
                // The file is decoded on the main thread; if decoding returns null, the original
                // view gets no image, so holding the original control shows an empty view.
                Bitmap originalBitmap = ImageUtils.getBitmap(originalFilePath);
                if (originalBitmap != null) {
                    originalImage.setImageBitmap(originalBitmap);
                }

            }
        }
        // Runs in both modes; the ad is shown only when the counter returns true, and with no
        // event callback.
        if (UsageCounter.getInstance().checkAndCountUsage("special_effects_number_of_use",
                "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(this);
            adRequestBuilder.setPrimaryText("changeface_result_interaction");
            ServiceManager.getAdProvider().showAd(adRequestBuilder, null);
        }
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        originalImage = findViewById(AppResources.id.iv_original);
        resultImage = findViewById(AppResources.id.iv_result);
        retakeButton = findViewById(AppResources.id.iv_re_take_pic);
        originalIcon = findViewById(AppResources.id.iv_original_icon);
        saveText = findViewById(AppResources.id.tv_save);
        rootLayout = findViewById(AppResources.id.cl_parent);

        originalText = findViewById(AppResources.id.tv_original);
        retakeText = findViewById(AppResources.id.tv_retake);

        layoutSet = new ConstraintSet();
        // Copies the inflated layout's current constraints, so applyTo later changes only the
        // visibilities set on it.
        layoutSet.clone(rootLayout);

        originalImage.setZoomable(false);
        resultImage.setZoomable(false);
    }

    private void showInteraction() {
        // VIP users get no ad.
        if (VipManager.getInstance().isValidNow()) {
            return;
        }
        String sceneName = null;
        // Example: typeId 10 maps to back_interaction and 9 to changeface_result_interaction. Any
        // other value leaves sceneName null, the isEmpty check fails, and no ad is requested.
        switch (typeId) {
            case 10:
                sceneName = "back_interaction";
                break;
            case 9:
                sceneName = "changeface_result_interaction";
                break;
        }
        if (ServiceManager.getSdkInfoProvider().isEnabled() && !StringUtils.isEmpty(sceneName)) {
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(this);
            adRequestBuilder.setPrimaryText(sceneName);
            ServiceManager.getAdProvider().showAd(adRequestBuilder, AdEventHandler.INSTANCE);
        }
    }

    /**
     * Must run after initViews, because the views are null before it.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(retakeButton, this::onRetakeClick);
        QfqFunctionUtil.setClickEvent(saveText, this::onSaveClick);

        // Both controls share one listener, so pressing either performs the same swap.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalText, touchListener);
    }

    private void onSaveClick() {
        // With permission granted the image is saved at once; otherwise the save happens only if
        // the dialog reports that permission was granted.
        if (hasStoragePermission()) {
            saveImage();
        } else {
            showSaveDialog();
        }
    }

    private void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new StoragePermissionDialog();
            saveDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        saveImage();
                    }
                }
            });
        }
        // The isAdded check keeps the same fragment from being shown twice, which FragmentManager
        // rejects; the isDestroyed check avoids showing it after teardown.
        if (!getSupportFragmentManager().isDestroyed() && !saveDialog.isAdded()) {
            saveDialog.showInManager(getSupportFragmentManager());
        }
    }

    private void saveImage() {
        // A second tap after a successful save only shows a toast.
        if (saved) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            return;
        }
        // The progress dialog opened here is closed in saveBitmapToAlbum.
        showDialog();
        if (isSample) {
            // The sample bitmap is decoded synchronously from the drawable resource.
            saveBitmapToAlbum(ImageUtils.getBitmap(cartoonResId));
        } else {
            if (!StringUtils.isEmpty(resultUrl)) {
                // ThreadUtils runs doInBackground on its IO pool and delivers onSuccess and onFail
                // on the main thread, where the album write and the toasts happen.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapDownloader.downloadBitmap(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        saveBitmapToAlbum(result);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // Passing null routes a failure to the missing-image toast and still
                        // closes the dialog.
                        super.onFail(t);
                        saveBitmapToAlbum(null);
                    }
                });
            }
        }
    }

    /**
     * A null bitmap shows the failure toast. If the save returns no file, no toast appears and
     * saved stays false. The dialog is dismissed on every path.
     */
    private void saveBitmapToAlbum(Bitmap bitmap) {
        if (bitmap != null) {
            File file = FileHelper.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            if (file != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("\u5df2\u4fdd\u5b58\u56fe\u7247\u5230\u76f8\u518c");
            }
        } else {
            ToastUtils.showShort("\u56fe\u7247\u4e0d\u5b58\u5728");
        }
        dismissDialog();


    }

    private boolean hasStoragePermission() {
        String[] permissions;
        // API 33 and above check image read access; lower levels check the permissions of the
        // STORAGE group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // A null or empty permission list counts as not granted.
        return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Retake just closes this screen, the same as back.
     */
    private void onRetakeClick() {
        finish();
    }

    /**
     * A null context is ignored silently; the extra keys must match those read in initData.
     */
    public static void start(Context context, String resultUrl, String originalFilePath, int typeId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        context.startActivity(intent);
    }

    /**
     * Sets no URL or path; the isSample extra switches init to bundled drawables.
     */
    public static void startSample(Context context, int typeId, int cartoonSampleId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        context.startActivity(intent);
    }

    @Override
    public int getBackgroundColor() {
        return getColor(AppResources.color.pub_identify_ff151515);
    }

    @Override
    public void initData(@Nullable @NonNull2 Bundle savedInstanceState) {
        // If the intent is null, the fields keep their defaults (typeId 0), so the -1 check below
        // catches only an intent that lacks typeId.
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        if (typeId == -1) {
            finish();
            return;
        }

        // init sets images on the views found here, so this order must be kept.
        initViews();
        bindClickListeners();
        init();

    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_transform_result;
    }

    /**
     * Assigned in the constructor and attached in bindClickListeners.
     */
    public TouchUtils.OnTouchUtilsListener touchListener;

    /**
     * What the result page's interstitial reported when it ended (its handler, AdEventHandler,
     * sets it).
     */
    private static boolean debugFlag;

    /**
     * The field is static, so the value is shared by every instance of this activity in the
     * process.
     */
    public static void setDebugFlag(boolean debugFlag) {
        TransformResultActivity.debugFlag = debugFlag;
    }
}
