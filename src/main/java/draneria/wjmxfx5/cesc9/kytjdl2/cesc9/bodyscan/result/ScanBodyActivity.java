/*
 * Shows a camera preview for the body part named by the launching intent's "bodyPart" extra and
 * moves a scan line up and down by changing its vertical bias. On the first launch, recorded under
 * one global MMKV flag, an X-ray tip opens first, and closing it leads to the per-part help tip;
 * on later launches the per-part check runs straight away. Start scan shows a loading dialog and
 * waits 3 seconds on the main looper. It then shows a reward ad or opens the result page directly,
 * and both paths pass the same key on. onResume starts the animation and preview, and onStop turns
 * the flash off, pauses the animation and releases the camera.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.result;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ads4.AdListeners;
import app.annotations.NonNull2;
import app.sdk.ServiceManager;

import identify.IdentifyManager;

import com.bonescan.module.AppResources;
import com.sdk.identify.module.identify.dialog.loading.BodyScanLoadingDialog;
import app.identify.module.feature.module.dialog.scan.HandHelpTipDialog;
import app.identify.module.feature.module.dialog.scan.XRayDialog;
import app.pub.identify.camera.ui.widget.CameraView;
import com.bonescan.common.ui.base.BaseActivity;
import app.client.core.ui.text.DecoratedTextView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 人体扫描页，展示摄像头预览、扫描光线动画与开始扫描流程。
 */
public class ScanBodyActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout helpLayout;
    private TextView startScanButton;
    private ImageView scanView;
    private TextView flashStatusText;
    private LinearLayout flashLayout;
    private ImageView flashIcon;

    private CameraView cameraView;
    private ConstraintLayout rootLayout;
    private RelativeLayout topLayout;
    /**
     * Cloned from rootLayout in init and reused by every animation frame, so each applyTo also
     * reapplies the top margin and the ad-tip visibility set there.
     */
    private ConstraintSet constraintSet;
    /**
     * Comes from the intent extra, for example "LEFT_HAND" from the part picker; it is null if the
     * extra is absent, and it also serves as this part's MMKV key.
     */
    private String bodyPart;
    /**
     * Changed only by the flash button, and forced back to false in onStop.
     */
    private boolean flashOn = false;
    private HandHelpTipDialog handHelpTip;
    private XRayDialog xRayTipDialog;
    private BodyScanLoadingDialog loadingDialog;
    private ValueAnimator scanLineAnimator;
    private DecoratedTextView watchAdTip;
    private Runnable tipClickRunnable;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public boolean usesLightStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // The views must be bound before listeners and init run, because init reads rootLayout,
        // topLayout and watchAdTip.
        bindViews();
        bindClickListeners();
        init();
    }

    private void init() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // Pushes the top bar down by the status bar height, since the layout draws under a black
        // status bar.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);
        // The watch-ad tip is shown only while the SDK info provider reports enabled; the second
        // applyTo commits this visibility.
        if (ServiceManager.getSdkInfoProvider().isEnabled()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);

        // A missing key reads as true, and it is written false before the tip opens, so the X-ray
        // tip appears once per stored install data.
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        // This tests the value read before the write, so on a first launch the help check is
        // skipped here and runs from the X-ray dialog's close listener instead.
        if (!isFirstShow) {
            showHelpTipIfNeeded();
        }
    }

    private void bindViews() {
        topLayout = findViewById(AppResources.id.rl_top);
        backButton = findViewById(AppResources.id.iv_back);
        cameraView = findViewById(AppResources.id.camera_view);
        rootLayout = findViewById(AppResources.id.cl_parent);
        tipIcon = findViewById(AppResources.id.iv_tip);
        tipText = findViewById(AppResources.id.tv_tip);
        helpLayout = findViewById(AppResources.id.ll_help);
        startScanButton = findViewById(AppResources.id.tv_start_scan);
        scanView = findViewById(AppResources.id.iv_scan_view);
        flashStatusText = findViewById(AppResources.id.tv_flash_status);
        flashLayout = findViewById(AppResources.id.ll_flash);
        flashIcon = findViewById(AppResources.id.iv_flash_icon);
        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        // The tip icon and the tip text share one lazily built runnable.
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClicked);
        QfqFunctionUtil.setClickEvent(startScanButton, this::onStartScanClicked);
        // The flash toggle uses a plain listener, unlike the other buttons, which go through
        // QfqFunctionUtil.
        flashLayout.setOnClickListener(this::onFlashClicked);
    }

    /**
     * Sends the guide-popup event only when the part key resolves to a non-empty display name.
     */
    private void trackGuideClick(String bodyPart) {
        String partName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup").send();
        }
    }

    private void onBackClicked() {
        String partName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn").send();
        }
        finish();
    }

    private void onHelpClicked() {
        String partName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "helpBtn").send();
        }
        showHandHelpTip();
    }

    private void onStartScanClicked() {
        String partName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "beginscanBtn").send();
        }

        // The dialog is created once and reused, and the isAdded check keeps a repeated tap from
        // adding it twice.
        if (loadingDialog == null) {
            loadingDialog = new BodyScanLoadingDialog(getResources().getString(AppResources.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // After 3000 ms the ad path runs only when the provider exists and is enabled. Either way
        // the loading dialog stays up until openResultPage dismisses it.
        handler.postDelayed(() -> {
            if (ServiceManager.getSdkInfoProvider() != null && ServiceManager.getSdkInfoProvider().isEnabled()) {
                showRewardAd();
            } else {
                openResultPage();
            }
        }, 3000);
    }

    private void onFlashClicked(View v) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        updateFlashState(flashOn);
    }

    /**
     * The label names the opposite action, using the flash_off string while on and flash_on while
     * off, and the camera gets mode 1 for on and 0 for off.
     */
    private void updateFlashState(boolean isOn) {
        if (isOn) {
            flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            cameraView.setFlashMode(isOn ? 1 : 0);
        }
    }

    private void showHandHelpTip() {
        if (handHelpTip == null) {
            handHelpTip = new HandHelpTipDialog();
        }
        // The fragment manager must not be destroyed and the dialog must not already be added; the
        // guide event is logged only when the dialog really shows.
        if (!getSupportFragmentManager().isDestroyed() && !handHelpTip.isAdded()) {
            trackGuideClick(bodyPart);
            handHelpTip.showWithType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayDialog();
        }
        // The listener is set on every call, replacing the earlier one, so each close runs the
        // per-part help check once more.
        xRayTipDialog.setCloseListener(new XRayDialog.CloseListener() {
            @Override
            public void close() {
                showHelpTipIfNeeded();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    /**
     * The per-part flag is keyed by the part string and reads true by default. For example, the
     * first visit with "LEFT_HAND" stores false and shows help, and later visits skip it; an empty
     * or null part skips it entirely.
     */
    private void showHelpTipIfNeeded() {
        if (!StringUtils.isEmpty(bodyPart)) {
            boolean isFirst = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (isFirst) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelpTip();
            }
        }
    }

    /**
     * The bias runs linearly from 0.3 to 0.6 over 2400 ms and then jumps back, repeating without
     * end; at 1200 ms it is 0.45. The setup runs on every onResume, and start() begins again from
     * 0.3.
     */
    private void startScanAnimation() {
        if (scanLineAnimator == null) {
            scanLineAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanLineAnimator.setInterpolator(new LinearInterpolator());
        scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanLineAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanLineAnimator.setDuration(2400);
        scanLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        scanLineAnimator.start();
    }

    private void pauseScanAnimation() {
        // Pauses only a running animator, so onStop before any resume does nothing here.
        if (scanLineAnimator != null && scanLineAnimator.isRunning()) {
            scanLineAnimator.pause();
        }
    }

    private void showRewardAd() {
        // Uses ad slot 8, and the callback opens the result page whatever isSuccess is.
        IdentifyManager.getInstance().showAdAndRun(8, this, new AdListeners.RewardCallback() {
            @Override
            public void onResponse(boolean isSuccess, String msg) {
                openResultPage();
            }
        });
    }

    /**
     * Dismisses the loading dialog and forwards bodyPart to the result page; this activity is not
     * finished, so back returns here.
     */
    private void openResultPage() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(ScanBodyActivity.this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private Runnable getTipClickRunnable() {
        if (tipClickRunnable == null) {
            // Logs the tip event and reopens the X-ray tip, whose close again runs the per-part
            // help check.
            tipClickRunnable = new Runnable() {
                @Override
                public void run() {
                    String partName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(partName)) {
                        QfqStatistics.create("scanbone_function").params("beginscan_function_type", partName)
                                .params("beginscan_funciton_desc", "tipBtn").send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipClickRunnable;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The animation starts before the preview; both restart on every return to the foreground.
        startScanAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flash is forced off and the icon, label and camera are updated before the camera is
        // released.
        flashOn = false;
        updateFlashState(flashOn);
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the animator, drops its listeners and clears the field so no update touches the
        // views after destruction.
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
            scanLineAnimator.removeAllListeners();
            scanLineAnimator = null;
        }
    }
}
