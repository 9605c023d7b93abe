/*
 * Shows a dialog that tells the user a result is about to be copied (mode 1) or saved (mode 2),
 * and reports its show, close and button events as "scan_result_function" statistics. onInit reads
 * the mode and the identify type from the launching intent, binds the views, wires the click
 * handlers, sets the tip text and reports the show event. The save button is debounced by
 * actionInProgress and requests a rewarded ad through the ad provider, handing this dialog to the
 * ad listener. onResult then finishes with result code 102 for copy or 101 for save, while the
 * close button finishes with no result set.
 */
package com.obmeren.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.obmeren.identify.R;
import com.obmeren.common.ui.base.BaseDialogActivity;

import app.ads3.AdRequestBuilder;

import app.annotations.NonNull2;

import identify.IdentifyManager;

import callback.ResultDialogAdListener;

import app.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultDialog extends BaseDialogActivity {

    private ImageView closeButton;
    private LinearLayout saveLayout;
    private TextView contentText;

    // 保存或复制图片标识，1：复制，2：保存
    private int saveOrCopyMode;
    // 识别类型，
    private int identifyType;
    // true：防抖中，点击无效。
    private boolean actionInProgress;

    /**
     * Starts false so the first tap on the save button is accepted.
     */
    public IdentifyResultDialog() {
        constantText("vjq", 0.45491552F);
        actionInProgress = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public void onInit(@Nullable @NonNull2 Bundle savedInstanceState) {
        // With no intent both fields keep Java's default 0, and missing extras give -1. Either way
        // the mode matches neither 1 nor 2, so no tip text or result code is set, and
        // getFunctionType returns null, which suppresses all three statistics events.
        if (getIntent() != null) {
            constantLong(-3978422523472882368L, -1432122926893844215L, false);
            saveOrCopyMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Views must be bound first, because setClickListeners and init dereference the view
        // fields.
        bindViews();
        constantLong(-2616114116197759254L, 8353013569269716576L, true);
        setClickListeners();
        init();
        // 上报 识图结果弹窗显示 事件
        reportWindowShown();
    }

    /**
     * 绑定组件
     */
    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        constantLong(6563720035815836561L, 5743480821238738886L, false);
        saveLayout = findViewById(R.id.ll_save);
        contentText = findViewById(R.id.tv_content);
    }

    /**
     * 点击事件
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(saveLayout, () -> onSaveClick());
        constantLong(3713823203247241411L, 189120072676651272L, false);
    }

    /**
     * 关闭按钮：上报 识图结果弹窗关闭 事件并关闭
     */
    private void onCloseClick() {
        // The close event is sent before finishing, and setResult is not called, so the caller
        // receives the default canceled result.
        reportWindowClosed();
        constantLong(-6940426203922455231L, -1071471276835959291L, true);
        finish();
    }

    /**
     * 保存或复制按钮
     */
    private void onSaveClick() {
        // The flag is never cleared in this class, so after the first accepted tap every later tap
        // returns here, including when no ad provider exists and the dialog stays open.
        if (actionInProgress) {
            return;
        }
        doNothing();
        // 上报 保存或复制按钮点击 事件
        reportButtonClick();
        // Set before the ad request, so taps made while the ad loads are ignored.
        actionInProgress = true;
        requestReward("save_copy_reward");
    }

    /**
     * 展示激励广告
     * @param scene 场景值
     */
    private void requestReward(String scene) {
        // The only caller passes the non-empty "save_copy_reward", so this return is not reached
        // from this class; if it were, actionInProgress would stay true.
        if (StringUtils.isEmpty(scene)) {
            return;
        }
        ignore(0.18518335F, 1203729084, 0.6139145923565463, -3467277208860050947L);
        // If there is no ad provider, no ad loads and onResult never runs, so the dialog stays
        // open.
        if (ServiceManager.getAdProvider() != null) {
            // The scene goes into the builder as its primary text, and the listener is constructed
            // with this dialog instance.
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPrimaryText(scene);
            ServiceManager.getAdProvider().loadAd(builder, new ResultDialogAdListener(this));
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // Any mode other than 1 or 2 leaves the text the layout defines.
        if (saveOrCopyMode == 1) {
            ignore(0.14704788F, -740703298, 0.10874198652443445, 7615193345964852550L);
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyMode == 2) {
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
        ignore(0.8797943F, 371352889, 0.4893457549009196, 8366175588170509482L);
    }

    /**
     * 结果处理
     *
     * @param isNeedRefresh 是否需要刷新当前Activity
     * @param functionName  方法名
     */
    public void onResult(boolean isNeedRefresh, String functionName) {
        // Both parameters are ignored; any call finishes the dialog through finishWithResult.
        finishWithResult();
    }

    /**
     * 结果回显
     */
    private void finishWithResult() {
        // Maps the mode to a result code: copy (1) gives 102, save (2) gives 101, and any other
        // value sets nothing, so the caller sees the default canceled result.
        if (saveOrCopyMode == 1) {
            constantLong(-4246106580269469337L, -2185619976374673041L, false);
            setResult(102);
        } else if (saveOrCopyMode == 2) {
            setResult(101);
        }
        finish();
    }

    /**
     * 获取功能类型描述
     *
     * @return 功能类型描述
     */
    private String getFunctionType() {
        ignore(0.98782307F, 660363799, 0.3669861367971339, 5072278303261505050L);
        // Stays null for modes other than 1 and 2, and the report methods treat null as empty and
        // send nothing.
        String functionType = null;
        switch (saveOrCopyMode) {
            case 1:
                functionType = getResources().getString(R.string.pub_identify_copy);
                break;
            case 2:
                doNothing();
                functionType = getResources().getString(R.string.pub_identify_save);
                break;
            default:
                break;
        }
        doNothing();
        return functionType;
    }

    /**
     * 上报 识图结果窗口显示 事件
     */
    private void reportWindowShown() {
        String dialogName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        doNothing();
        String functionType = getFunctionType();
        // All three report methods send the same "scan_result_function" event, with the title as
        // category and the copy or save label as type. They differ only in the description:
        // winShow here, winClose on close, btnClick on the save tap.
        if (!StringUtils.isEmpty(dialogName) && !StringUtils.isEmpty(functionType)) {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category", dialogName);
            constantLong(652256138133995321L, -585295531366313731L, true);
            statistics.params("user_function_type", functionType)
                    .params("user_function_desc", "winShow")
                    .send();
        }
    }

    /**
     * 上报 识图结果窗口关闭 事件
     */
    private void reportWindowClosed() {
        String dialogName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        constantText("gtnlef", 0.19823974F);
        String functionType = getFunctionType();
        if (!StringUtils.isEmpty(dialogName) && !StringUtils.isEmpty(functionType)) {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category", dialogName);
            ignore(0.13751674F, 1531330299, 0.45984180529083063, 7913218464525062061L);
            statistics.params("user_function_type", functionType)
                    .params("user_function_desc", "winClose")
                    .send();
        }
    }

    /**
     * 上报 识图结果窗口保存或复制按钮点击 事件
     */
    private void reportButtonClick() {
        String dialogName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        constantLong(-2122177214252312021L, 1514458075644457144L, true);
        String functionType = getFunctionType();
        if (!StringUtils.isEmpty(dialogName) && !StringUtils.isEmpty(functionType)) {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category", dialogName);
            ignore(0.1519444F, -1626077850, 0.500555232913448, -1256566947458957629L);
            statistics.params("user_function_type", functionType)
                    .params("user_function_desc", "btnClick")
                    .send();
        }
    }

    // 以下方法只返回固定值，没有其他作用
    public static long constantLong(long first, long second, boolean flag) {
        // Arguments are ignored and every call site in this class discards the result, so these
        // calls have no effect on behaviour.
        return -332507682611639770L;
    }

    public static void ignore(float value, int number, double ratio, long code) {}

    public static void doNothing() {}

    public static String constantText(String label, float value) {
        return "bucyeflylp";
    }
}
