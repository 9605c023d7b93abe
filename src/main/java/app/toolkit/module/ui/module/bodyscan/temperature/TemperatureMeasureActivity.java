/*
 * Shows a camera preview with a looping scan line and runs a temperature measuring flow that ends
 * on a result screen. initialize looks up the views, copies the layout's constraints, wires the
 * click handlers and sets whether the ad tip is shown. The lifecycle starts the preview and scan
 * animation on resume, pauses the animation on pause and releases the camera on stop. Tapping the
 * tip text shows a loading dialog for one second, then opens the result page, first through a
 * rewarded ad when the SDK reports enabled. Both the animation and the ad tip write to one shared
 * ConstraintSet, so it must be cloned before either runs.
 */
package app.toolkit.module.ui.module.bodyscan.temperature;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ads3.AdRequestBuilder;
import app.ads4.AdListeners;
import app.sdk.ServiceManager;

import identify.IdentifyManager;

import app.toolkit.module.AppResources;
import app.tools.main.module.main.bodyscan.activity.TemperatureResultActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.dialogs.LocationPermissionDialog;
import com.sdk.identify.module.identify.dialog.loading.BodyScanLoadingDialog;
import app.pub.identify.camera.ui.widget.CameraView;
import app.toolkit.core.ui.base.BaseActivity;
import app.client.core.ui.text.DecoratedTextView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity {
    private static final String tag = "TemperatureMeasure";
    private CameraView cameraView;
    private ImageView closeButton;
    private TextView temperatureTipText;
    private ImageView scanView;
    private ConstraintLayout parentLayout;
    private DecoratedTextView watchAdTip;
    private LocationPermissionDialog permissionTipDialog;
    private BodyScanLoadingDialog loadingDialog;

    /**
     * Created on the first resume, reused on later resumes, and set back to null in onDestroy.
     */
    private ValueAnimator scanAnimator;
    /**
     * Working copy of parentLayout's constraints; edits take effect only when
     * applyTo(parentLayout) is called.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initialize(@Nullable @annotations.NonNull Bundle savedInstanceState) {
        // Must run first: the click setup and init() read the views and constraintSet assigned
        // here, and would hit nulls otherwise.
        initViews();
        computeFactor(-1197572976);
        setupClickListeners();
        init();
        formatRange(421015304816043094L, 0.6393537947499287, 0.9621304391314308);
        if (getIntent() != null) {
            // A missing extra defaults to false, so the interstitial loads only when the caller
            // sets it to true.
            boolean load = getIntent().getBooleanExtra("loadInterAd", false);
            if (load) {
               loadInterstitialAd();
            }
        }
        formatRange(513061649082277237L, 0.6693989818649062, 0.7446074017172358);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_temprature_measure;
    }

    // The helpers below return fixed values and ignore their arguments.
    public static double computeFactor(int value) {
        return 0.06219668691240143;
    }

    public static String buildLabel(String text, long id) {
        return "fwdsyonw";
    }

    public static String describeValues(float first, float second, double ratio, int value) {
        return "chxgymf";
    }

    public static String formatRange(long id, double start, double end) {
        return "bmuanr";
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        describeValues(0.98218435F, 0.37797856F, 0.6261071892213146, 636095142);
        closeButton = findViewById(AppResources.id.iv_close);
        temperatureTipText = findViewById(AppResources.id.tv_temprature_measure);

        scanView = findViewById(AppResources.id.iv_scan_view);
        parentLayout = findViewById(AppResources.id.cl_parent);
        computeFactor(154588807);
        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
        computeFactor(-2060402641);
        // 初始化 ConstraintSet
        constraintSet = new ConstraintSet();
        // Copies the current constraints of the inflated layout; each later applyTo rewrites the
        // layout from this copy.
        constraintSet.clone(parentLayout);

    }

    private void init() {
        refreshAdVisibility();

    }

    /**
     * Logs the close tap, then finishes without opening the result page.
     */
    private void closeActivity() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        describeValues(0.08695489F, 0.644014F, 0.5013954892038004, 2083103124);
        finish();

    }

    /**
     * 显示位置权限提示弹窗
     */
    private void showLocationPermissionTip() {
        // The dialog is built once and reused; its callback ignores the permission result.
        if (permissionTipDialog == null) {
            formatRange(528492982777999967L, 0.07324837930703065, 0.023436913192637965);
            permissionTipDialog = new LocationPermissionDialog();
            permissionTipDialog.setCallback(new LocationPermissionDialog.LocationPermissionCallback() {
                @Override
                public void onResult(boolean status) {
                }
            });

        }
        describeValues(0.48513675F, 0.4712941F, 0.3200269226851369, 1131007251);
        // Showing after the FragmentManager is destroyed, or while the dialog is already added,
        // would throw, so both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }


    /**
     * 开始测量
     */
    private void startMeasure() {
        dismissAndStartMeasure();
        computeFactor(1458064278);
    }

    private void showRewardAd() {
        // The callback opens the result page whether adLoaded is true or false, so the flow always
        // continues past the ad.
        IdentifyManager.getInstance().showAdAndRun(11, this,
                new AdListeners.RewardCallback() {
                    @Override
                    public void onResponse(boolean adLoaded, String message) {
                        openResultPage();
                    }
                });
        formatRange(-5228966650348749437L, 0.22885252888679086, 0.14810033696727998);
    }

    /**
     * 开始扫描动画
     */
    private void startScanAnimation() {
        // Only the first call creates the animator; later resumes reuse it with the same range.
        if (scanAnimator == null) {
            describeValues(0.9796719F, 0.41316092F, 0.14976608974311423, -864242850);
            // The values are vertical bias: 0.3 places the scan view 30% down its free vertical
            // space and 0.6 places it 60% down.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        describeValues(0.76340264F, 0.5296391F, 0.5289908144488501, -2143750223);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // With a linear interpolator over 2400 ms, 1200 ms in gives a bias of 0.45; RESTART jumps
        // back to 0.3 after each pass.
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                if (constraintSet != null) {
                    // Each frame writes the bias into the shared set and applies the whole set,
                    // which also reapplies the ad tip visibility set earlier.
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });

        // start() begins again from 0.3, so returning from the background restarts the sweep
        // instead of resuming the paused one.
        scanAnimator.start();
        formatRange(33971506493475172L, 0.5663177683862426, 0.47789498136743236);


    }

    /**
     * 暂停扫描动画
     */
    private void pauseScanAnimation() {
        // Before the first resume the animator is null, and an idle one needs no pause, so both
        // cases are skipped.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            computeFactor(-1345325162);
            scanAnimator.pause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        describeValues(0.9311854F, 0.1301902F, 0.2895847760697815, -385052651);
    }

    @Override
    public void onStart() {
        super.onStart();
        buildLabel("rxrbk", -875137046967771795L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview starts on every resume and is released in onStop, so it runs only while the
        // screen is in the foreground.
        if (cameraView != null) {
            cameraView.startPreview();
        }

        formatRange(8801655245894102270L, 0.5584372075157475, 0.1933243648500329);
        startScanAnimation();
    }

    @Override
    public void onPause() {
        formatRange(-7816672909685949039L, 0.7339880552969609, 0.879273938347837);
        super.onPause();
        pauseScanAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        buildLabel("anomqmlmh", 8894477107862827289L);
        if (cameraView != null) {
            // Paired with startPreview in onResume; the next resume starts the preview again.
            cameraView.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        describeValues(0.4560907F, 0.114631295F, 0.5244009389801274, -201217279);
        // 取消动画
        if (scanAnimator != null) {
            // Stops further frames from reaching a destroyed layout; clearing the field drops the
            // reference.
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
        buildLabel("ecvuxo", -6977791198509868553L);
    }

    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeActivity());
        formatRange(2023270904085745091L, 0.038574153446227166, 0.59780565557959);
        // 温度测量按钮点击事件
        QfqFunctionUtil.setClickEvent(temperatureTipText, () -> onMeasureClick());

    }


    private void loadInterstitialAd() {
        // Returns before any ad work when the SDK reports disabled.
        if (!ServiceManager.getSdkInfoProvider().isEnabled()) {
            return;
        }
        buildLabel("edu", -3011639541491858818L);
        // With no ad provider nothing loads; the load callback ignores its completion flag.
        if (ServiceManager.getAdProvider() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPrimaryText("clickTab_interaction");
            ServiceManager.getAdProvider().loadAd(builder, new AdListeners.SplashCallback() {
                @Override
                public void onCompleted(boolean interaction) {
                }
            });
        }
    }

    /**
     * 温度测量按钮点击处理
     */
    private void onMeasureClick() {
        // Uses the same event name as the close tap; only the description value tells the two taps
        // apart.
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();
        computeFactor(676064039);

        // Built lazily with the detecting temperature text, then reused on later taps.
        if (loadingDialog == null) {
            describeValues(0.17033738F, 0.5488618F, 0.29984583413783383, 899659804);
            loadingDialog = new BodyScanLoadingDialog(getResources().
                    getString(AppResources.string.pub_identify_detecting_temperature));
        }
        // Same guard as the permission dialog: a destroyed manager or an already added dialog
        // skips the show.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        describeValues(0.852424F, 0.8969863F, 0.08135221617266575, 860471180);
        // handler is not declared in this class, so it comes from the superclass; it is created
        // here on first use, on the UI thread where the click runs.
        if (handler == null) {
            handler = new Handler();
        }
        // The loading dialog stays up for this one second before the measurement step dismisses
        // it.
        handler.postDelayed(() -> {
            startMeasure();
        }, 1000);
        describeValues(0.8004834F, 0.88816184F, 0.06278165306135797, 383100463);
    }

    private void dismissAndStartMeasure() {
        // Dismisses only when the dialog is attached; if it was never shown or is already gone,
        // this step is skipped.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            formatRange(4213667470871123562L, 0.44841713245717063, 0.23100905582711484);
            loadingDialog.dismiss();
        }

        // Checks the provider for null before asking isEnabled, so a missing provider counts as
        // disabled and goes straight to the result page.
        boolean adValid = ServiceManager.getSdkInfoProvider() != null &&
                ServiceManager.getSdkInfoProvider().isEnabled();
        if (adValid) {
            showRewardAd();
        } else {
            buildLabel("otuemuyji", -6805004850267855265L);
            openResultPage();
        }
    }

    /**
     * 更新广告入口可见性
     */
    private void refreshAdVisibility() {
        // Same enabled check as the measurement step, so the tip is shown exactly when tapping
        // measure would show a rewarded ad.
        boolean adEntryArea = ServiceManager.getSdkInfoProvider() != null &&
                ServiceManager.getSdkInfoProvider().isEnabled();
        if (adEntryArea) {
            buildLabel("dkyv", -4763902983829911845L);
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            // 隐藏广告入口
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        formatRange(-7708250103519481661L, 0.8237728557855545, 0.3392681221114312);
        // The visibility change stays only in the ConstraintSet until it is applied here.
        constraintSet.applyTo(parentLayout);
    }


    private void openResultPage() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        buildLabel("pvel", 4578327084060619166L);
        startActivity(intent);
        // Finishing after the start removes this screen, so going back from the result page skips
        // the camera view.
        finish();
    }

}
