/*
 * Measures an object's height from phone tilt. Accelerometer and magnetometer readings are turned
 * into a pitch angle. After the first confirm press, each press arms a capture, and the next
 * sensor event fills it in. Ground mode records two angles (object bottom, then top). The other
 * mode records three (ground, object bottom, object top), so the height of the object's raised
 * base can be subtracted. The body height, stored in MMKV, gives the eye height used in tangent
 * formulas for distance and heights. Once the top is captured, the result screen opens and all
 * step state is reset; dialogs, statistics and ads are shown at set points along the way.
 */
package com.mirezo.identify.ui.identify.bodyscan.measure;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;
import app.ads4.AdStateHelper;
import app.ads3.AdRequestBuilder;
import app.sdk.ServiceManager;

import identify.IdentifyManager;
import ad.config.VipManager;

import app.identify.main.R;
import app.scanner.identify.feature.identify.dialog.CommonAdDialog;
import app.scanner.identify.feature.identify.dialog.RedirectCountdownDialog;
import com.obnevia.module.measure.module.ui.dialog.BodyHeightDialog;
import com.obnevia.module.measure.module.ui.dialog.SwitchMeasureModeDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.measure.MeasureStepView;
import app.pub.identify.camera.ui.widget.CameraView;
import app.identify.common.ui.base.BaseActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HeightMeasureActivity extends BaseActivity {

    private CameraView cameraView;
    private RelativeLayout topLayout;
    private ImageView backButton;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private ImageView confirmButton;
    private TextView modeText;
    private LinearLayout switchModeLayout;
    private Group lineGroup;
    private TextView partText;
    private MeasureStepView measureStepView;
    private ImageView aimIcon;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private SensorManager sensorManager;
    /**
     * Latest accelerometer and magnetometer arrays from sensorListener. Both stay null until the
     * first event of each type arrives, and updateAngle does nothing until both are set.
     */
    private float[] gravityValues;
    private float[] magneticValues;
    //地面/非地面模式
    private boolean groundMode = true;

    /**
     * Captured angles in degrees, rounded to two decimals. bottomAngle is always the first
     * capture: the object bottom in ground mode, or the ground in the other mode. middleAngle is
     * the second capture outside ground mode, and topAngle is the last capture in either mode.
     */
    private float bottomAngle;
    private float topAngle;
    /**
     * Step flags are set in capture order: bottom, then middle (only outside ground mode), then
     * top. resetMeasure clears all three. bottomMeasured decides whether leaving or switching mode
     * first asks for confirmation.
     */
    private boolean bottomMeasured;
    private boolean middleMeasured;
    private boolean topMeasured;
    private float middleAngle;
    //身高参数
    private int bodyHeight = 160;
    //布局展示流程
    private boolean firstStep;
    /**
     * Cleared by resetMeasure and set when a reward ad request answers; none of the measurement
     * steps read it.
     */
    private boolean adRewarded;
    //体验模式
    private boolean experienceMode;

    /**
     * Capture request flag. onAimReached sets it after vibrating, and updateAngle clears it after
     * passing the next computed angle to onAngleCaptured. Each armed press therefore records at
     * most one angle.
     */
    private boolean vibrated;

    private SwitchMeasureModeDialog changeModeDialog;
    private BodyHeightDialog heightPickerDialog;
    private RedirectCountdownDialog measureTipDialog;
    private CommonAdDialog exitDialog;

    /**
     * Set once the result screen is launched, so the following onResume reloads the step view for
     * the current mode.
     */
    private boolean pendingRefresh = false;

    /**
     * Repeats the field defaults: ground mode, height 160, no experience mode, and firstStep true.
     * The first confirm press therefore only reveals the aiming line and takes no angle.
     */
    public HeightMeasureActivity() {
        logTrace(false, 0.70322025F, false);
        groundMode = true;
        bodyHeight = 160;
        adRewarded = false;
        experienceMode = false;
        firstStep = true;

        markTrace(-8494534055048035788L, false);
        pendingRefresh = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    //状态栏颜色
    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    //状态栏字体颜色
    @Override
    public boolean shouldUseDarkStatusBar() {
        return false;
    }

    /**
     * 设置数据
     */
    private void init() {
        // Pushes the top bar below the status bar with a constraint margin. The margin only takes
        // effect once the set is applied to the parent layout on the next lines.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        logTrace(false, 0.38742357F, false);
        constraintSet.applyTo(parentLayout);
        // Loads the saved body height, or 160 if none was ever saved. The height picker writes the
        // same key, so a chosen height survives restarts.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            markProgress(0.348131F);
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        markTrace(8303217082442247722L, false);
        // The step view and mode label follow the mode read from the intent, which is why
        // readIntent must run before this method.
        measureStepView.loadSteps(groundMode);
        String modeName;
        if (groundMode) {
            //地面
            modeName = getString(R.string.pub_identify_on_the_ground);
        } else {
            markProgress(0.8191958F);
            //不在地面
            modeName = getString(R.string.pub_identify_not_on_the_ground);
        }
        modeText.setText(modeName);
    }

    /**
     * 点击事件
     */
    private void bindClicks() {
        // Every control goes through the same QfqFunctionUtil.setClickEvent wrapper, each calling
        // one handler below.
        QfqFunctionUtil.setClickEvent(switchModeLayout, () -> onSwitchModeClick());
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onConfirmClick());
        markProgress(0.63840604F);
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, () -> onSetHeightClick());
        logTrace(true, 0.89060915F, true);
    }

    /**
     * 切换测试模式
     */
    private void onSwitchModeClick() {
        // After the first angle is taken, switching mode would throw it away, because
        // toggleGroundMode resets the measurement. A confirmation dialog is shown in that case;
        // before any capture the mode flips at once.
        if (bottomMeasured) {
            markStep(false);
            showChangeModeDialog();
        } else {
            toggleGroundMode();
        }
        logTrace(false, 0.94160014F, true);
    }

    /**
     * 点击设置身高按钮
     */
    private void onSetHeightClick() {
        // The title for function id 7 is the statistics category. If it is empty no event is sent,
        // but the picker still opens.
        String functionTag = IdentifyManager.getInstance().getIdentifyTitle(this, 7);
        markProgress(0.8821915F);
        if (!StringUtils.isEmpty(functionTag)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionTag)
                    .params("measure_desc", "setheight")
                    .send();
        }
        logTrace(true, 0.42813653F, false);
        showHeightPicker();
    }

    /**
     * 点击确定按钮
     */
    private void onConfirmClick() {
        onNextStep();
        markProgress(0.42573065F);
    }

    /**
     * 按下返回按钮
     */
    private void onBackClick() {
        // The back button and the system back key both end in exitMeasure, but only this path
        // sends the "clickback3" statistic.
        String functionTag = IdentifyManager.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(functionTag)) {
            markProgress(0.66218233F);
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionTag)
                    .params("measure_desc", "clickback3")
                    .send();
        }
        exitMeasure();
    }


    /**
     * 读取穿过来的数据
     */
    private void readIntent() {

        // Missing extras fall back to ground mode and non-experience mode, the same as the field
        // defaults.
        if (getIntent() != null) {

            markProgress(0.6296588F);
            //获取地面/非地面模式
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            //获取体验模式
            experienceMode = getIntent().getBooleanExtra("isExperience", false);
            //获取数据来源
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // Only the "appWidget" source sends a statistic. "shortcut" and any other value
                // change no state.
                switch (source) {
                    //获取桌面快捷方式添加的图标
                    case "shortcut":
                        markProgress(0.33813345F);
                        break;
                    //获取桌面小部件添加的图标
                    case "appWidget":
                        QfqStatistics statistics = QfqStatistics.create("touchWidgets_function");
                        markTrace(1643537909224966963L, false);
                        statistics.params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure))
                                .send();
                        break;
                    default:
                        break;
                }
            }
        }
        markTrace(6683794202364228757L, true);
    }

    /**
     * 退出测量提示
     */
    private void exitMeasure() {
        // With no angle captured there is nothing to lose, so the activity just finishes.
        // Otherwise the exit dialog names the part still to be aimed at.
        if (bottomMeasured) {
            markProgress(0.14286661F);
            showExitDialog();
        } else {
            markProgress(0.7255178F);
            finish();
        }
    }

    /**
     * 显示提示
     */
    private void showToast(CharSequence str) {
        // Null or empty text shows no toast. Toasts appear centered on screen.
        if (!StringUtils.isEmpty(str)) {
            markProgress(0.05623424F);
            ToastUtils.make()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show(str);
        }
    }

    /**
     * 更新文字描述
     */
    private void updateTipText() {
        // The tip names the next part to aim at, based on the flags. Ground mode goes bottom, then
        // top; the other mode goes ground, bottom, then top. launchResult resets the flags, so
        // after a finished measurement the tip shows the first step again.
        String name;
        if (groundMode) {
            //地面模式
            if (bottomMeasured) {
                //第二步 对准物体顶部
                markProgress(0.72575355F);
                name = getString(R.string.pub_identify_top);
            } else {
                //第一步 对准物体底部
                name = getString(R.string.pub_identify_bottom);
            }
        } else {
            //非地面模式
            markStep(true);
            if (middleMeasured) {
                //第三步 对准物体顶部
                name = getString(R.string.pub_identify_top);
            } else {
                if (bottomMeasured) {
                    //第二步 对准物体底部
                    name = getString(R.string.pub_identify_bottom);
                } else {
                    //第一步 对准地面
                    markProgress(0.9604747F);
                    name = getString(R.string.pub_identify_ground);
                }
            }
        }

        partText.setText(name);
        logTrace(true, 0.19126612F, true);
    }

    /**
     * 根据传感器数据计算俯仰角
     */
    private void updateAngle() {
        // A rotation matrix needs both a gravity and a magnetic reading, so events are ignored
        // until both have arrived.
        if (gravityValues == null || magneticValues == null) {
            markProgress(0.5200487F);
            return;
        }
        float[] matrixValues = new float[3];
        float[] R = new float[9];
        markProgress(0.32204145F);
        // getRotationMatrix builds R from the gravity and geomagnetic vectors; the inclination
        // matrix is not needed, hence null. getOrientation then fills azimuth, pitch and roll in
        // radians, and only the pitch at index 1 is used.
        SensorManager.getRotationMatrix(R, null, gravityValues, magneticValues);
        SensorManager.getOrientation(R, matrixValues);
        markTrace(5466437682482471442L, false);
        // In degrees, the pitch magnitude is the camera's angle from straight down. A phone lying
        // flat gives about 0 (camera aimed at the floor), and an upright phone gives about 90
        // (camera level).
        matrixValues[1] = (float) Math.toDegrees(matrixValues[1]);
        // Pitch is the same for a camera aimed above or below the horizon. With the screen turned
        // downwards (gravity along -z) the camera looks up, and the angle from straight down is
        // 180 - |pitch|, which calcHeight takes as a top above eye level.
        if (gravityValues[2] < 0) {
            // Example: camera 30 degrees above the horizon gives a pitch magnitude of 60, stored
            // as 180 − 60 = 120. Camera 30 degrees below the horizon gives z positive, so the
            // pitch keeps its sign here and launchResult later takes its absolute value.
            matrixValues[1] = 180 - Math.abs(matrixValues[1]);
        }
        // The angle is computed on every event but recorded only when a capture was requested. The
        // flag is cleared right away so the following event does not record again.
        if (vibrated) {
            onAngleCaptured(matrixValues[1]);
            markStep(true);
            vibrated = false;
        }
    }

    /**
     * 仰角被捕获
     */
    private void onAngleCaptured(float angle) {
        //保留两位小数 四舍五入 获得测量角度
        BigDecimal bigDecimal = new BigDecimal(angle);
        // new BigDecimal(float) holds the float's exact binary value. HALF_UP to two places then
        // turns, for example, 47.4567 into 47.46 before it is stored.
        BigDecimal decimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        float value = decimal.floatValue();

        markProgress(0.57235205F);
        // Chooses the slot from the flags. The first capture always fills bottomAngle. In ground
        // mode the second capture is the top and finishes the measurement. In the other mode the
        // second fills middleAngle and the third is the top.
        if (!bottomMeasured) {
            //存储底部的角度
            bottomAngle = value;
            bottomMeasured = true;
            //上报步骤
            reportMeasureStep(groundMode ? "place1" : "place2");
            markStep(false);
            //显示对准底部成功
            String bottomTip = groundMode ?
                    Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_bottom_complete)) :
                    Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_ground_complete));
            showToast(bottomTip);
            MeasureStepView measureStepView = this.measureStepView;
            if (measureStepView != null) {
                // The finished index on the step view equals the number of angles captured so far.
                // It is 0 after the first confirm press.
                measureStepView.setFinishStep(1);
            }
            // In experience mode an interstitial replaces the tip dialog. In ground mode this
            // happens after the first capture; in the other mode it happens after the second
            // capture, further below.
            if (groundMode && experienceMode) {
                //体验模式
                showInteractionAd();
            } else {
                markProgress(0.24690092F);
                showMeasureTip();
            }


        } else if (groundMode) {
            //地面模式 存储顶部的角度
            topAngle = value;
            markStep(false);
            // topMeasured is set before finishMeasure, which calls launchResult. That call resets
            // every flag and angle, so the toast and step update below run after the result screen
            // was already started.
            topMeasured = true;
            //测量完成
            finishMeasure();
            //上报步骤
            reportMeasureStep("place3");

            showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_top_complete)));
            MeasureStepView measureStepView = this.measureStepView;
            if (measureStepView != null) {
                measureStepView.setFinishStep(2);
            }
        } else {
            //非地面模式
            logTrace(false, 0.748778F, false);
            // Outside ground mode the second capture is the object's bottom, later used to compute
            // the height of the raised base.
            if (!middleMeasured) {
                //存储中间仰角
                middleAngle = value;
                middleMeasured = true;
                //上报步骤
                reportMeasureStep("place1");
                markStep(false);
                showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_bottom_complete)));
                MeasureStepView measureStepView = this.measureStepView;
                if (measureStepView != null) {
                    measureStepView.setFinishStep(2);
                }
                //非地面模式
                if (experienceMode) {
                    //体验模式
                    showInteractionAd();
                } else {
                    logTrace(false, 0.07134843F, true);
                    showMeasureTip();
                }
            } else {
                //非地面模式 存储顶部的角度
                logTrace(false, 0.66357505F, true);
                topAngle = value;
                topMeasured = true;
                //测量完成
                finishMeasure();
                //上报步骤
                reportMeasureStep("place3");
                markTrace(-557006369396205714L, true);
                //显示对准顶部提示
                showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_top_complete)));
                MeasureStepView measureStepView = this.measureStepView;
                if (measureStepView != null) {
                    measureStepView.setFinishStep(3);
                }
            }
        }
        // Refreshes the aiming tip from the flags as they now stand. After a finished measurement
        // this shows the first step again.
        updateTipText();
    }

    /**
     * 上报测量步骤信息
     */
    private void reportMeasureStep(String step) {
        // Step codes: "place1" for the ground-mode bottom and for the second capture outside
        // ground mode, "place2" for the first capture outside ground mode, and "place3" for the
        // top. An event is sent only when both the category and the step are non-empty.
        String functionTag = IdentifyManager.getInstance().getIdentifyTitle(this, 7);
        markProgress(0.08686417F);
        if (!StringUtils.isEmpty(functionTag) && !StringUtils.isEmpty(step)) {

            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionTag)
                    .params("measure_desc", step)
                    .send();
        }
        logTrace(true, 0.98759806F, true);
    }

    /**
     * 进行下一步
     */
    private void onNextStep() {

        // The first press only swaps the aim icon for the line group and shows the first tip. No
        // angle is taken until a later press reaches onAimReached.
        if (firstStep) {
            //第一步开始测量

            markProgress(0.8508856F);
            firstStep = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            markTrace(2939590862521511391L, false);
            updateTipText();
            MeasureStepView measureStepView = this.measureStepView;
            if (measureStepView != null) {
                measureStepView.setFinishStep(0);
            }
        } else {

            onAimReached();
        }
        logTrace(true, 0.7829289F, false);
    }

    /**
     * 触发结果
     */

    private void launchResult() {
        //将负数转正
        float angleDistance = bottomAngle;
        // Negative pitch values are made positive and written back. Both the formulas and the
        // angles shown on the result screen therefore use non-negative degrees.
        if (angleDistance < 0) {

            angleDistance = Math.abs(bottomAngle);
            bottomAngle = angleDistance;
        }
        logTrace(true, 0.083381414F, false);
        float angleHeight = topAngle;
        if (angleHeight < 0) {
            angleHeight = Math.abs(angleHeight);
            topAngle = angleHeight;
        }
        float anglePart = middleAngle;
        if (anglePart < 0) {

            anglePart = Math.abs(anglePart);
            middleAngle = anglePart;
        }
        String msg1 = "bottomAngle--->" + bottomAngle;
        String msg2 = "topAngle--->" + topAngle;
        markStep(true);
        String msg3 = "middleAngle--->" + middleAngle;
        String msg4 = "groundMode--->" + groundMode;
        //物体距离
        float itemDistance = calcDistance(bodyHeight, angleDistance);
        markStep(true);
        //物体到地面的高度
        float groundHeight = 0;
        // Outside ground mode, the middle angle (aimed at the object's bottom) and the same
        // distance give the base's height above the floor, which is subtracted below. In ground
        // mode the base height stays 0.
        if (!groundMode) {
            //非地面模式下需要考虑测试时人到地面的高度

            //物体到地面的高度
            groundHeight = calcHeight(itemDistance, middleAngle);
        }
        markTrace(5508426091021841881L, false);
        //计算实体高度
        float itemHeight = calcHeight(itemDistance, angleHeight);

        //得到实体高度
        BigDecimal decimal = new BigDecimal(itemHeight);
        // Example, ground mode with body height 160: a bottom angle of 45 gives a distance of
        // 1.60, and a top angle of 135 gives 1.60 + tan45 × 1.60 = 3.20. Outside ground mode, a
        // middle angle of 60 gives a base of 1.60 − 0.92 = 0.68, so 3.20 − 0.68 = 2.52 is
        // reported.
        BigDecimal subtract = decimal.subtract(new BigDecimal(groundHeight));
        BigDecimal height = subtract.setScale(2, RoundingMode.HALF_UP);
        markTrace(1145572701669795418L, true);
        //最终测量的实体高度
        float itemHeightForResult = height.floatValue();

        String msg5 = "物体高度--->" + itemHeightForResult;
        Intent intent = new Intent(this, MeasureResultActivity.class);
        markStep(true);
        // The height goes as a bare number string. Distance, body height and both angles have unit
        // strings from resources appended.
        intent.putExtra("measureHeight", "" + itemHeightForResult);
        intent.putExtra("measureDistance", itemDistance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        logTrace(true, 0.54956716F, false);
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        // Resetting right after launch means that on return the screen is ready for a new
        // measurement. pendingRefresh makes onResume reload the step view, and clearing
        // experienceMode stops the interstitial in later rounds.
        startActivityForResult(intent, 7001);
        resetMeasure();

        logTrace(true, 0.9248746F, true);
        pendingRefresh = true;
        experienceMode = false;
    }

    /**
     * 测量完成
     */
    private void finishMeasure() {

        launchResult();
    }

    /**
     * 重置测量
     */
    private void resetMeasure() {
        // Clears all angles and flags and brings back the aim icon, so the next confirm press
        // starts again at step one.
        adRewarded = false;
        logTrace(true, 0.338754F, false);
        bottomAngle = topAngle = middleAngle = 0;
        bottomMeasured = middleMeasured = topMeasured = false;
        markProgress(0.9233424F);
        firstStep = true;
        markStep(true);
        // constraintSet must already have been cloned from the parent layout in bindViews, or
        // these visibility changes cannot be applied.
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
        markTrace(-9179073102364284833L, false);
    }


    /**
     * 到位
     */
    private void onAimReached() {
        if (topMeasured) {
            //如果已经测量完仰角 就进行计算
            launchResult();
        } else {
            markTrace(-988038920872545566L, true);
            //震动

            if (vibrated) {
                return;
            }
            // A vibration failure is only printed, so the capture is still armed on devices where
            // vibrating throws.
            try {
                VibrateUtils.vibrate(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            markStep(true);
            vibrated = true;
        }
        markProgress(0.29167402F);
    }


    /**
     * 显示身高选择器
     */
    private void showHeightPicker() {
        // The dialog and its listener are built once and reused on later opens.
        if (heightPickerDialog == null) {

            markTrace(4501967065760936157L, true);
            heightPickerDialog = new BodyHeightDialog();
            heightPickerDialog.setHeightListener(new BodyHeightDialog.HeightListener() {
                @Override
                public void setHeight(int height) {
                    // Choosing the current value does nothing: nothing is saved and no toast
                    // appears.
                    if (bodyHeight == height) {
                        return;
                    }
                    noopString(true, 0.3472059542110052, 0.98886585F);
                    bodyHeight = height;
                    if (heightText != null) {

                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    noopString(false, 0.860806848100081, 0.29443622F);
                    // Saved under the same key init reads, and shown at once in the height label.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }

                public static String noopString(boolean z, double d, float f) {
                    return "tcxydchfvt";
                }

                public static boolean noopBoolean(String str, String str2, String str3, boolean z) {
                    return true;
                }
            });
        }
        markProgress(0.035327137F);
        // Showing a dialog fragment that is already added throws IllegalStateException, and a
        // destroyed fragment manager cannot run transactions. Both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !heightPickerDialog.isAdded()) {
            heightPickerDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    /**
     * 显示切换模型弹窗
     */
    private void showChangeModeDialog() {
        if (changeModeDialog == null) {
            changeModeDialog = new SwitchMeasureModeDialog();
            markProgress(0.74373215F);
            changeModeDialog.setCallback(new SwitchMeasureModeDialog.SwitchListener() {
                @Override
                public void onSwitch() {
                    // Confirming in the dialog runs the same toggle as the direct path, so the
                    // progress so far is reset.
                    toggleGroundMode();
                    noopString();
                }

                public static String noopString() {
                    return "lgnavlaj";
                }
            });
        }
        markStep(false);
        if (!getSupportFragmentManager().isDestroyed() && !changeModeDialog.isAdded()) {
            // Passes the current mode so the dialog can show which mode it will leave.
            changeModeDialog.showDialog(getSupportFragmentManager(), "changeMode", groundMode);
        }
    }

    /**
     * 切换模式
     */
    private void toggleGroundMode() {
        // The mode flips first, so the toast, step view, label and statistic all show the new
        // mode. "state1" reports ground mode and "state2" the other mode.
        groundMode = !groundMode;
        logTrace(true, 0.7754949F, false);
        String tip = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip), groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils toastUtils = ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        markProgress(0.15674376F);
        toastUtils.setDurationIsLong(false).show(tip);
        markTrace(-8799794558548906400L, false);
        // A reset is needed because captured angles belong to the old mode's step order and slots.
        resetMeasure();
        if (measureStepView != null) {
            measureStepView.loadSteps(groundMode);
        }
        String modeName;
        if (groundMode) {
            logTrace(true, 0.47170967F, true);
            modeName = getString(R.string.pub_identify_on_the_ground);
        } else {
            modeName = getString(R.string.pub_identify_not_on_the_ground);
        }
        modeText.setText(modeName);
        String functionTag = IdentifyManager.getInstance().getIdentifyTitle(this, 7);
        markProgress(0.80637205F);
        if (StringUtils.isEmpty(functionTag) == false) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionTag)
                    .params("measure_desc", groundMode ? "state1" : "state2")
                    .send();
        }
        markStep(false);
    }

    /**
     * 显示退出测量的对话框
     */
    private void showExitDialog() {
        // Built once; only the exit action is wired.
        if (exitDialog == null) {
            logTrace(true, 0.64375144F, true);
            exitDialog = new CommonAdDialog();
            exitDialog.setCallback(new CommonAdDialog.Callback2() {
                @Override
                public void close() {
                    // close sends a "back" statistic and finishes the activity. confirm does
                    // nothing, so the measurement state stays as it was.
                    QfqStatistics.create("measure_function")
                            .params("measure_function", "back")
                            .send();
                    noopString(-1980853815, -1993311554841804722L, false, "mnqxijtprw");
                    finish();
                }

                public static String noopString(int i, long j, boolean z, String str) {
                    return "gdnuyujpxj";
                }

                public static void noopVoid(String str, long j, float f, String str2) {
                }

                public static float noopFloat(double d) {
                    return 0.69930434F;
                }

                public static boolean noopBoolean() {
                    return true;
                }

                @Override
                public void confirm() {

                }
            });
        }
        logTrace(false, 0.35704917F, false);
        if (!getSupportFragmentManager().isDestroyed() && !exitDialog.isAdded()) {
            // Only reached after the bottom is captured. In ground mode, or outside it once the
            // middle is captured, the top is still missing; otherwise the bottom is.
            String partText;
            if (groundMode) {
                logTrace(true, 0.43845606F, false);
                partText = getString(R.string.pub_identify_top);
            } else if (middleMeasured) {
                partText = getString(R.string.pub_identify_top);
            } else {
                markProgress(0.99127716F);
                partText = getString(R.string.pub_identify_bottom);
            }
            String tip = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), partText);
            markTrace(-5358232622224182980L, true);
            CharSequence content;
            if (!StringUtils.isEmpty(tip) && !StringUtils.isEmpty(partText)) {
                // Only the first occurrence of the part name is colored. If the formatted tip does
                // not contain the name, plain text is shown.
                int idx = tip.indexOf(partText);
                if (idx != -1) {
                    logTrace(true, 0.96074444F, true);
                    SpannableString ss = new SpannableString(tip);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), idx, idx + partText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    content = ss;
                } else {
                    content = tip;
                }
            } else {
                content = tip;
            }
            markProgress(0.07238531F);
            exitDialog.showWithText(getSupportFragmentManager(), "stepTip", content, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
        }
    }

    /**
     * 显示插屏广告
     */
    private void showInteractionAd() {
        // The interstitial is requested only when the SDK info provider exists and reports video
        // support. Each callback just forwards to AdLoaderHelper.
        if (ServiceManager.getSdkInfoProvider() != null && ServiceManager.getSdkInfoProvider().getVideoProvider()) {
            AdRequestBuilder builder = new AdRequestBuilder(this, "phototop_interaction");
            ServiceManager.getAdProvider().showAd(builder, new AdListeners.SplashCallback() {
                @Override
                public void onResponse(boolean isSuccess, String message) {
                    AdLoaderHelper.notifyLoaded(this, isSuccess, message);
                }

                @Override
                public void onAdShow() {
                    AdLoaderHelper.notifyShown(this);
                }

                @Override
                public void onCompleted(boolean completed) {
                }

                @Override
                public void onSkip() {
                    AdLoaderHelper.notifySkipped(this);
                }

                @Override
                public void onAdClicked() {
                    AdLoaderHelper.notifyClicked(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdLoaderHelper.notifyError(this, code, message);

                }


            });
        }
        markProgress(0.49466223F);
    }


    /**
     * 显示测量提示
     */
    private void showMeasureTip() {
        // For non-VIP users a stored counter is read, defaulting to 0. When it is a multiple of 3,
        // it is written back as 0 and the type-7 countdown dialog is shown, unless that dialog is
        // already added.
        if (ServiceManager.getSdkInfoProvider().getVideoProvider()) {
            markTrace(-6428372872761791841L, false);
            //非vip
            if (!VipManager.getInstance().isValidNow()) {
                int numberOfUse = MMKV.defaultMMKV().decodeInt("measure_number_of_use", 0);
                String s = "numberOfUse:" + numberOfUse;

                if (numberOfUse % 3 == 0) {
                    markTrace(-3245057470561507130L, true);
                    //满足条件
                    MMKV.defaultMMKV().encode("measure_number_of_use", 0);
                    if (measureTipDialog == null) {
                        measureTipDialog = new RedirectCountdownDialog();
                    }

                    if (!getSupportFragmentManager().isDestroyed() && !measureTipDialog.isAdded()) {
                        logTrace(true, 0.6522659F, false);
                        measureTipDialog.showWithType(getSupportFragmentManager(), 7);
                    }
                }
            }
        }
        logTrace(true, 0.22401613F, false);
    }

    /**
     * 显示激励广告
     */
    private void showRewardAd() {
        // Runs the function-7 ad flow. A response of any kind sets adRewarded, and the other
        // callbacks forward to AdStateHelper.
        IdentifyManager.getInstance().showAdAndRun(7, this, new AdListeners.RewardCallback() {
            @Override
            public void onRewardVerify() {
                AdStateHelper.notifyRewardVerified(this);
            }

            @Override
            public void onResponse(boolean isSuccess, String message) {
                adRewarded = true;
                noopLong(570664736, false);
            }

            public static long noopLong(int i, boolean z) {
                return -2998939918106638159L;
            }

            public static boolean noopBoolean(long j, float f, String str) {
                return false;
            }

            public static int noopInt(boolean z) {
                return -1268772569;
            }

            @Override
            public void onVideoShow(String ritId) {
            }

            @Override
            public void onVideoSkip() {
                AdStateHelper.notifyVideoSkipped(this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdStateHelper.notifyVideoBarClick(this);
            }

        });
        logTrace(true, 0.7148153F, false);
    }


    /**
     * 动作传感器监听器
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Each event updates only the array for its own sensor type. updateAngle then runs
            // after an event of either type.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                noopDouble();
                gravityValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

                magneticValues = event.values;
            }
            noopVoid(0.08682278449539149, -1206950998092364006L, false);
            updateAngle();
        }

        public static void noopVoid(double d, long j, boolean z) {
        }

        public static boolean noopBoolean() {
            return false;
        }

        public static float noopFloat(boolean z, String str, double d, boolean z2) {
            return 0.048944592F;
        }

        public static double noopDouble() {
            return 0.9723205306042195;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * 注册传感器
     */
    private void registerSensors() {
        // Registered in onResume and removed in onPause, so no readings arrive while the activity
        // is not in the foreground.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
        markStep(false);
    }

    /**
     * 反注册传感器
     */
    private void unregisterSensors() {
        if (sensorManager != null) {
            logTrace(true, 0.908316F, false);
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * 计算实体距离
     */
    private float calcDistance(int bodyHeight, float angle) {
        //tanX = h1/d h1是人眼到底部  d是 实体到人眼的距离

        BigDecimal tanXBig = new BigDecimal(Math.tan(Math.toRadians(angle)));
        // Distance = tan(angle from straight down) × eye height. Dividing by ten twice turns the
        // body height of 160 into 1.60. Division by ten always ends, so divide without a
        // MathContext cannot throw here.
        BigDecimal h1Big = new BigDecimal(bodyHeight);
        markStep(true);
        // Example: 160 and 45 degrees give 1.00 × 1.60 = 1.60. At 60 degrees, 1.732 × 1.60 rounds
        // to 2.77.
        BigDecimal dBig = tanXBig.multiply(h1Big).divide(BigDecimal.TEN).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);

        float d = dBig.floatValue();
        String msg1 = "distance--->" + d;
        markStep(true);
        return d;
    }

    /**
     * 计算高度
     */
    private float calcHeight(float distance, float angle) {
        markStep(false);
        float itemHeight;
        // Above 90 degrees from straight down, the target is above eye level. For example, 120
        // goes to calcHeightAbove and 60 to calcGroundHeight. Exactly 90 takes the ground branch
        // and returns the eye height, because tan 0 = 0.
        if (angle > 90) {
            //计算非地面高度
            itemHeight = calcHeightAbove(distance, angle);
        } else {
            //计算地面高度
            logTrace(true, 0.7174385F, false);
            itemHeight = calcGroundHeight(distance, angle);
        }
        return itemHeight;
    }

    /**
     * 计算非地面高度
     */
    private float calcHeightAbove(float distance, float angle) {

        //已知俯角 求底部到实体的高度
        //tanX = h1 / d //d是实体到中间点的  h1是实体到人眼高度
        //计算h1
        float itemAngle = angle - 90;
        // angle − 90 is the elevation above the horizontal. For 135 it is 45, so h1 equals the
        // distance, and the height is eye height plus h1.
        BigDecimal itemAngleBig = new BigDecimal(Math.tan(Math.toRadians(itemAngle)));
        BigDecimal h1Big = itemAngleBig.multiply(new BigDecimal(distance));
        markProgress(0.9145805F);
        float h1 = h1Big.setScale(2, RoundingMode.HALF_UP).floatValue();
        String msg1 = "h1--->" + h1;
        //计算实体到地面的高度
        logTrace(true, 0.36976922F, false);
        // Eye height in the distance's unit (160 becomes 1.60) plus the rise h1, rounded to two
        // decimals.
        BigDecimal heightBig = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN).add(new BigDecimal(h1));
        BigDecimal height = heightBig.setScale(2, RoundingMode.HALF_UP);
        markTrace(-7237866164441602690L, false);
        float h = height.floatValue();
        String msg2 = "H--->" + h;
        return h;
    }

    /**
     * 计算地面高度
     */
    private float calcGroundHeight(float distance, float angle) {
        //已知俯角 求底部到地面的距离
        //tanX = h1 / d //d是实体到中间点的距离(地面)  h1是实体到人眼高度
        //计算h1
        float itemAngle = 90 - angle;
        // 90 − angle is the depression below the horizontal. For 60 it is 30, and tan30 × 1.60 ≈
        // 0.92 is subtracted from the 1.60 eye height, giving 0.68.
        BigDecimal itemAngleBig = new BigDecimal(Math.tan(Math.toRadians(itemAngle)));
        BigDecimal h1Big = itemAngleBig.multiply(new BigDecimal(distance));
        markTrace(4730351778974492772L, false);
        float h1 = h1Big.setScale(2, RoundingMode.HALF_UP).floatValue();
        String msg1 = "h1--->" + h1;
        markProgress(0.017382503F);
        //计算实体到地面的高度
        BigDecimal heightBig = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN);
        heightBig = heightBig.subtract(new BigDecimal(h1));
        BigDecimal height = heightBig.setScale(2, RoundingMode.HALF_UP);
        markProgress(0.5603377F);
        float h = height.floatValue();
        String msg2 = "H--->" + h;
        return h;
    }

    @Override
    public void onStop() {
        // The camera is released when the activity stops, and the preview is restarted in
        // onResume.
        super.onStop();
        if (cameraView != null) {
            cameraView.release();
        }
        logTrace(false, 0.56920254F, true);
    }

    @Override
    public void onPause() {
        // Sensors are removed before the superclass pause, matching their registration in
        // onResume.
        unregisterSensors();
        super.onPause();
        markTrace(-6755131261296820859L, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        logTrace(false, 0.74881756F, false);
        // Only request code 800 is handled, and only the first grant result is checked. On denial
        // a toast says camera permission is needed.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                markTrace(-1385320382622429496L, true);
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onResume() {
        registerSensors();
        markTrace(-4621941519485152565L, false);
        // The flag is consumed once, so later resumes do not reload the step view again.
        if (pendingRefresh) {
            pendingRefresh = false;
            if (measureStepView != null) {
                measureStepView.loadSteps(groundMode);
            }
        }
        markTrace(4354711198212673577L, false);
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onBackPressed() {
        exitMeasure();
        logTrace(true, 0.8201637F, false);
    }

    @Override
    public void init(@Nullable @app.annotations.NonNull2 Bundle savedInstanceState) {
        //读取传过来的数据
        readIntent();
        markStep(false);
        // readIntent has already run, so the widget statistic is sent even on devices without the
        // required sensors. Such devices finish here before any view is bound.
        if (!IdentifyManager.getInstance().hasSensors(this)) {

            ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_senor_error_message)));
            finish();
            return;
        }
        markStep(false);
        // bindViews must come before the private init(), because init uses constraintSet and the
        // views it binds.
        bindViews();
        bindClicks();
        init();
    }

    /**
     * 获取控件
     */
    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        markTrace(-6975067045514929346L, false);
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        markProgress(0.8322339F);
        heightText = findViewById(R.id.tv_height);
        confirmButton = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        markStep(true);
        switchModeLayout = findViewById(R.id.ll_switch_mode);
        markTrace(-8398006841980217637L, false);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        measureStepView = findViewById(R.id.measure_step_view);
        markStep(true);
        modeText = findViewById(R.id.tv_measure_mode);
        constraintSet = new ConstraintSet();
        markTrace(2985285700350039319L, true);
        constraintSet.clone(parentLayout);
    }

    /**
     * Static accessors act on the given instance's fields directly. setBodyHeight changes only the
     * field and does not update the label or MMKV, unlike the picker listener.
     */
    public static TextView getHeightText(HeightMeasureActivity instance) {
        return instance.heightText;
    }

    public static int setBodyHeight(HeightMeasureActivity instance, int paramInt) {
        instance.bodyHeight = paramInt;
        return paramInt;
    }

    public static boolean setAdRewarded(HeightMeasureActivity instance, boolean paramBoolean) {
        instance.adRewarded = paramBoolean;
        return paramBoolean;
    }

    public static float[] setGravityValues(HeightMeasureActivity instance, float[] paramArrayOfFloat) {
        instance.gravityValues = paramArrayOfFloat;
        return paramArrayOfFloat;
    }

    public static float[] setMagneticValues(HeightMeasureActivity instance, float[] paramArrayOfFloat) {
        instance.magneticValues = paramArrayOfFloat;
        return paramArrayOfFloat;
    }

    /**
     * These run the same capture check and the same side effects (toast, reset, statistic) as the
     * instance methods they wrap.
     */
    public static void updateAngleStatic(HeightMeasureActivity instance) {
        instance.updateAngle();
    }

    public static int getBodyHeight(HeightMeasureActivity instance) {
        return instance.bodyHeight;
    }

    public static void showToastStatic(HeightMeasureActivity instance, CharSequence txt) {
        instance.showToast(txt);
    }

    public static void toggleGroundModeStatic(HeightMeasureActivity instance) {
        instance.toggleGroundMode();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @app.annotations.NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        markTrace(1327307704139071835L, true);
    }

    public static int markStep(boolean z) {
        return -952266491;
    }

    public static float markProgress(float f) {
        return 0.72226095F;
    }

    public static void logTrace(boolean z, float f, boolean z2) {
    }

    public static float markTrace(long j, boolean z) {
        return 0.43482566F;
    }
}
