/*
 * Shows a live camera preview with a scan line sweeping over it, and when the shutter is tapped it
 * turns the captured frame into a jet-colormapped bitmap on an IO thread, then offers it for
 * saving through a dialog. initView must call findViews, setListeners and init in that order,
 * because findViews fills cameraProxy and constraintSet, which the later steps use. onResume and
 * onPause start and stop the preview and the scan animation. The bitmap field is shared by the
 * shutter handler, the processing callback and the save dialog.
 */
package com.dorvitra.identify.ui.identify.bodyscan.activity;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import com.dorvitra.identify.R;
import app.identify.core.feature.core.dialog.thermal.SavePicDialog;
import app.identify.core.feature.core.dialog.thermal.ThermalInfoDialog;
import com.dorvitra.identify.ui.widget.CameraSurfaceView;
import com.dorvitra.core.ui.base.BaseActivity;

import app.ads3.AdRequestBuilder;

import app.sdk.ServiceManager;

import app.ads4.AdLoaderHelper;
import app.ads4.AdListeners;

import app.filter.CameraProxy;
import app.filter.ColormapFilter;
import app.filter.BitmapTransformer;

import app.util7.FileHelper;
import app.util9.ToastHelper;

import annotations.NullableArg;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像
 */

public class ThermalImageActivity extends BaseActivity {

    private final static String TAG = ThermalImageActivity.class.getSimpleName();
    private ConstraintLayout parentLayout;
    private CameraSurfaceView cameraView;
    private ImageView infoIcon;
    private ImageView switchCameraView;
    private ImageView backView;
    private ImageView takePicView;
    private ImageView scanView;
    private SavePicDialog saveDialog;
    /**
     * Cleared on each shutter tap, set by processPicture's result and read when the save dialog
     * confirms.
     */
    private Bitmap bitmap;
    private ValueAnimator scanAnimator;
    private ThermalInfoDialog infoDialog;
    /**
     * A copy of parentLayout's constraints; both the info icon margin and the scan animation edit
     * it and re-apply the whole set to the layout.
     */
    private ConstraintSet constraintSet;
    private CameraProxy cameraProxy;
    /**
     * Comes from the intent extra "needLoadInterAd" and is false when the extra is absent.
     */
    private boolean needInterAd;


    /**
     * Runs last in initView because it needs constraintSet and infoIcon from findViews.
     */
    private void init() {
        //设置左上角图标margin
        int statusBarHeight = BarUtils.getStatusBarHeight();
        constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(parentLayout);
        //首次使用热成像说明
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }
        // Both conditions must hold, so an ad is requested only when the SDK is enabled and the
        // caller asked for one.
        if (ServiceManager.getSdkInfoProvider().isEnabled() && needInterAd)
            loadInteractionAd();
    }


    /**
     * Does nothing when there is no ad provider; each callback passes itself to AdLoaderHelper,
     * and onCompleted is ignored.
     */
    private void loadInteractionAd() {
        if (ServiceManager.getAdProvider() != null) {
            AdRequestBuilder slot = new AdRequestBuilder(this);
            slot.setPrimaryText("thermalimage_interaction");
            ServiceManager.getAdProvider().loadAd(slot, new AdListeners.SplashCallback() {
                @Override
                public void onResponse(boolean success, String msg) {
                    AdLoaderHelper.notifyLoaded(this, success, msg);
                }

                @Override
                public void onAdClicked() {
                    AdLoaderHelper.notifyDismissed(this);
                }

                @Override
                public void onAdShow() {
                    AdLoaderHelper.notifyShown(this);
                }

                @Override
                public void onSkip() {
                    AdLoaderHelper.notifyClicked(this);
                }

                @Override
                public void onCompleted(boolean success) {

                }

                @Override
                public void onError(int errorCode, String msg) {
                    AdLoaderHelper.notifyError(this, errorCode, msg);
                }
            });
        }
    }


    private void setListeners() {
        QfqFunctionUtil.setClickEvent(infoIcon, this::onInfoIconClick);
        QfqFunctionUtil.setClickEvent(switchCameraView, this::onSwitchCameraClick);
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        QfqFunctionUtil.setClickEvent(takePicView, this::onTakePicClick);
        // Null or empty frame data is dropped here, so processPicture only ever sees bytes to
        // decode.
        cameraProxy.setFrameCallback(new CameraProxy.FrameCallback() {
            @Override
            public void onFrame(byte[] data, int format) {
                if (data != null && data.length != 0) {
                    processPicture(data, format);
                }
            }
        });
    }


    private void onInfoIconClick() {
        showInfoTip();
    }

    private void showInfoTip() {
        if (infoDialog == null) {
            infoDialog = new ThermalInfoDialog();
        }
        // The dialog is reused and is not shown again while already added, or once the fragment
        // manager is destroyed.
        if (!getSupportFragmentManager().isDestroyed() && !infoDialog.isAdded()) {
            infoDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    private void closePage() {
        finish();
    }

    private void onSwitchCameraClick() {
        // Switching is skipped when the view has no camera proxy.
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.switchCamera();
        }

    }

    private void onTakePicClick() {
        // Clearing the old result first means the save callback cannot save the previous picture
        // while the new frame is still being processed.
        bitmap = null;
        if (cameraProxy != null) {
            //拍照
            cameraProxy.capture();
        }
    }

    private void startScanAnimation() {
        // The animator is created once and then reused on every resume.
        if (scanAnimator == null) {
            // The values are vertical bias for scanView, so the scan line moves from 30% to 60% of
            // its free space and jumps back to the start on each repeat.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // With linear timing, 1200 ms into a 2400 ms cycle gives a bias of 0.3 + 0.5 ×
                    // 0.3 = 0.45.
                    constraintSet.setVerticalBias(scanView.getId(), progress);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            //暂停
            scanAnimator.pause();
        }
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIcon = findViewById(R.id.iv_info_icon);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        backView = findViewById(R.id.iv_back);
        takePicView = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        // The proxy is read once here, so setListeners and onPause depend on findViews having run.
        cameraProxy = cameraView.getCameraProxy();
        constraintSet = new ConstraintSet();
        // Cloning records the current layout constraints, so each later applyTo changes only the
        // values edited in the set.
        constraintSet.clone(parentLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview is paused before the proxy is released.
        if (cameraView != null) {
            cameraView.onPause();
        }
        // Any exception from release is printed and swallowed, so the scan animation is still
        // paused.
        try {
            cameraProxy.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.onResume();
        }
        // Runs on every resume, including the first one after initView.
        startScanAnimation();
    }


    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initView(@Nullable @NullableArg Bundle savedInstanceState) {
        if (getIntent() != null) {
            needInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        findViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public int getBackgroundRes() {
        return 0;
    }

    /**
     * Decoding and colormapping run on an IO thread; the front and rear camera paths differ only
     * in the third argument passed to transform.
     */
    public void processPicture(byte[] data, int format) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {


                Bitmap original;
                if (cameraProxy.isFrontCamera()) {
                    //前摄
                    original = BitmapTransformer.transform(BitmapFactory.decodeByteArray(data, 0, data.length), format, true, false);
                } else {
                    //后摄像头
                    original = BitmapTransformer.transform(BitmapFactory.decodeByteArray(data, 0, data.length), format, false, false);

                }

                // When the transform returns null, the task returns null and no save dialog
                // appears.
                if (original != null) {
                    return ColormapFilter.applyJetColormap(original);
                }
                return null;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // Stores the result in the shared field so the save callback can read it later.
                bitmap = result;
                if (bitmap != null)
                    showSaveDialog();

            }
        });
    }

    /**
     * The dialog and its listener are built only once; the listener reads the bitmap field at
     * confirm time, so it always saves the latest result.
     */
    private void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new SavePicDialog();
            saveDialog.setCallback(new SavePicDialog.SaveListener() {
                @Override
                public void onSaveDone() {
                    if (bitmap != null) {
                        // A null return from save2Album is treated as a failure and shows the
                        // failure toast instead of the success one.
                        if (FileHelper.save2Album(bitmap, "热成像", Bitmap.CompressFormat.JPEG) != null) {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }

            });
        }
        // Same guard as the info dialog: no second show while it is already added and none once
        // the fragment manager is destroyed.
        if (!getSupportFragmentManager().isDestroyed() && !saveDialog.isAdded()) {
            saveDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }
}
