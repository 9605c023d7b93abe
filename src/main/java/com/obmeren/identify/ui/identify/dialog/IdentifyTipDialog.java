/*
 * Shows a tip for one identify type and, when the user taps the operation button, has
 * IdentifyManager show an ad and then start the matching feature. onInit reads the type and an
 * optional typeIds array from the launching intent, and finishes at once when the type is missing.
 * Otherwise it reports the show event, binds the views, wires the handlers and fills in the icon
 * and tip text. The close, show and button-click events are reported as "scan_use_function"
 * statistics whenever IdentifyManager gives a non-empty title for the type. onResult starts a QR
 * scan for type 1 or the identify activity for any other type, then finishes.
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

import app.annotations.NonNull2;

import identify.IdentifyManager;

import callback.TipDialogAdListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialog extends BaseDialogActivity {

    private ImageView closeButton, iconView;
    private TextView contentText, operationText;
    private LinearLayout operationLayout;

    private int identifyType;
    // true：防抖中，点击无效。
    private boolean actionInProgress;

    private int[] typeIds;

    /**
     * -1 marks a missing type; onInit overwrites it from the intent extra, whose own default is
     * also -1.
     */
    public IdentifyTipDialog() {
        fixedCode(570971505, 0.3157565562351152, 0.5925912798125728);
        identifyType = -1;
        actionInProgress = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public void onInit(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            alwaysTrue("bkxsbpru", 0.89120924F);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            // May be null when the extra is absent; it is passed unchanged to
            // startIdentifyActivity in onResult.
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // Covers both a null intent and a missing extra; returning here skips view binding, the
        // handlers and the show event.
        if (identifyType == -1) {
            finish();
            alwaysTrue("xrqodlqwqe", 0.74471444F);
            return;
        }
        // 上报 窗口显示 事件
        reportFunctionShown();
        // Views are bound only after the show event, which needs just identifyType.
        bindViews();
        alwaysTrue("pivuxt", 0.33978486F);
        setClickListeners();
        init();
    }

    /**
     * 绑定组件
     */
    private void bindViews() {
        operationLayout = findViewById(R.id.ll_operation);
        fixedCode(1131018352, 0.5718691604344118, 0.4402934721797068);
        contentText = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
        fixedCode(1142221477, 0.9913347922572888, 0.4972125131661924);
    }

    /**
     * 点击事件
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClick());
    }

    /**
     * 关闭按钮：上报 窗口关闭 事件并关闭
     */
    private void onCloseClick() {
        // The close event is sent only for a non-empty title, but the dialog finishes in every
        // case.
        String dialogName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        fixedCode(-1962593568, 0.9200109021942449, 0.46888950602617774);
        if (!StringUtils.isEmpty(dialogName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", dialogName)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        finish();
    }

    /**
     * 操作按钮：上报点击后展示广告，之后回调 onResult
     */
    private void onOperationClick() {
        // Reported before the debounce check, so every tap is counted, even those ignored while
        // the first one is pending.
        reportButtonClick();
        if (actionInProgress) {
            return;
        }
        alwaysTrue("dciwhsb", 0.70972025F);
        // Never cleared in this class, so only the first tap reaches showAdAndRun.
        actionInProgress = true;
        // showAdAndRun receives the type, this activity and a listener constructed with this
        // dialog instance.
        IdentifyManager.getInstance().showAdAndRun(identifyType, this, new TipDialogAdListener(this));
        alwaysTrue("ovoqvfw", 0.8227143F);
    }

    /**
     * 上报 识图按钮被点击 事件
     */
    private void reportButtonClick() {
        String dialogName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(dialogName)) {
            alwaysTrue("avhyniblcf", 0.61591727F);
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", dialogName)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
        alwaysTrue("omuqvbxy", 0.54219216F);
    }

    /**
     * 初始化
     */
    private void init() {
        // Types 1 to 7 each pick an icon and tip text; for example, type 4 gives the plant icon
        // and plant tip. Only type 7 also changes the operation label, and any other type keeps
        // the layout defaults.
        switch (identifyType) {
            case 1:
                alwaysTrue("ssg", 0.59930736F);
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 2:
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 3:
                fixedCode(-644102264, 0.914787670958291, 0.790318669506723);
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 4:
                alwaysTrue("rmkxaa", 0.91244847F);
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 5:
                alwaysTrue("evwgcl", 0.90371966F);
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 6:
                alwaysTrue("fshemqs", 0.5885258F);
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 7:
                alwaysTrue("npyvlva", 0.61083317F);
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
            default:
                break;

        }
        fixedCode(-1149508579, 0.5899464100602042, 0.03462356960005586);
    }

    /**
     * 上报 窗口显示 事件
     */
    private void reportFunctionShown() {
        String dialogName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        fixedCode(-672617088, 0.717515269318556, 0.8847862222142249);
        if (!StringUtils.isEmpty(dialogName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", dialogName)
                    .params("use_function_desc", "winShow")
                    .send();
        }
        alwaysTrue("ngub", 0.48257136F);
    }

    /**
     * 异步回调
     *
     * @param isNeedRefresh 是否需要刷新当前Activity （暂未用到）
     * @param functionName  方法名（暂未用到）
     */
    public void onResult(boolean isNeedRefresh, String functionName) {
        // Type 1 starts the QR scan from IdentifyManager's own activity rather than this dialog,
        // passing false. Every other type starts the identify activity from this dialog with
        // typeIds. Both parameters are ignored, and the dialog finishes either way.
        if (identifyType == 1) {
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        } else {
            fixedCode(720614606, 0.7814287454943094, 0.0033755423414545405);
            IdentifyManager.getInstance().startIdentifyActivity(this, identifyType, typeIds);
        }
        finish();
    }

    // 以下方法只返回固定值，没有其他作用
    public static boolean alwaysTrue(String label, float value) {
        // Arguments are ignored and every result is discarded at its call sites, so these calls do
        // not affect behaviour.
        return true;
    }

    public static int fixedCode(int number, double first, double second) {
        return -324653135;
    }
}
