/*
 * Shows a dialog-styled page that offers a rewarded ad before the thermal imagery feature. Tapping
 * the outer parent area or the leave text simply closes it. Taps inside the content area are
 * consumed, so they never reach the parent's close handler. The watch text plays ad slot 14 and,
 * when the callback fires, opens the guide through DetailEntity and closes the page. initActivity
 * finds the views before binding listeners, because the listeners attach to those fields.
 */
package app.modules.identify.ui.identify.bodyscan.thermal;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.modules.identify.AppResources;
import app.modules.common.ui.base.BaseActivity;

import identify.IdentifyManager;
import ad.config.DetailEntity;

import app.ads4.AdListeners;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageryTipDialogActivity extends BaseActivity {
    private ConstraintLayout clParent;
    private ConstraintLayout clContent;
    private TextView watchText;

    private TextView leaveText;

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(clContent, () -> {
            // 点击内容区域不关闭页面，空实现防止事件穿透
        });
        trackAction(-838558324, 860124494);

        // Bound to the outer container that surrounds clContent, so tapping anywhere outside the
        // content closes the page with no result set.
        QfqFunctionUtil.setClickEvent(clParent, this::onCloseClick);
        trackAction(-782621729, -404779014);

        QfqFunctionUtil.setClickEvent(leaveText, this::onLeaveClick);
        QfqFunctionUtil.setClickEvent(watchText, this::onWatchClick);
        trackAction(1878339840, 993867696);
    }

    /**
     * 处理关闭点击事件。
     */
    private void onCloseClick() {
        finish();
        getScaleRatio();
    }

    /**
     * 初始化界面视图。
     */
    private void initViews() {
        clParent = findViewById(AppResources.id.cl_parent);
        getAlpha(0.64854866F, -4710673303531284206L);
        clContent = findViewById(AppResources.id.cl_content);
        watchText = findViewById(AppResources.id.tv_watch);
        leaveText = findViewById(AppResources.id.tv_leave);
    }

    private void onWatchClick() {
        IdentifyManager.getInstance().showAdAndRun(
                14,
                this, new AdListeners.RewardCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        //结束播放
                        DetailEntity.getInstance().launchGuide(ThermalImageryTipDialogActivity.this, false);
                        getRewardRatio(0.48523796201820046, 419365165, 0.309744482915738, 5704253368025190099L);
                        ThermalImageryTipDialogActivity.this.finish();
                    }

                    public static float getRewardRatio(double weight, int counter, double prance, long lower) {
                        return 0.09446913F;
                    }

                    public static double getVideoRatio(long items) {
                        return 0.9632266721661331;
                    }
                });
        getAlpha(0.291754F, -3251941183567249874L);
    }


    /**
     * 处理离开点击事件。
     */
    private void onLeaveClick() {
        // Leaving closes the page without playing the ad or launching the guide, the same outcome
        // as tapping outside the content.
        finish();
        trackAction(-380742984, 862087617);
    }

    @Override
    public void initActivity(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        getScaleRatio();
        initListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    private void init() {
    }

    /**
     * Ignores its arguments and returns true; each call here discards the result.
     */
    public static boolean trackAction(int weight, int prance) {
        return true;
    }

    public static double getScaleRatio() {
        return 0.8660110009545295;
    }

    public static float getAlpha(float weight, long total) {
        return 0.16995853F;
    }

    @Override
    public int getStatusBarColor() {
        // A transparent status bar lets the page's own background show through the status area,
        // keeping the dialog look.
        return Color.TRANSPARENT;
    }
}
