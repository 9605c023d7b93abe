/*
 * Shows a prompt that offers a rewarded ad before a body-scan count, and reports the user's choice
 * to the caller through the activity result. initActivity looks up the two clickable views first
 * and then binds their handlers, so the handlers attach to views that have already been found.
 * Tapping the operation area logs a "viewBtn" event, plays ad slot 12 through IdentifyManager and,
 * when the ad callback fires, sets result 701 and closes. Tapping the "think again" text logs
 * "closeBtn", sets result 702 and closes at once. Both events go to the same "scanCount_function"
 * statistic and are told apart by the "scanCount_function_desc" parameter.
 */
package app.modules.identify.ui.identify.bodyscan.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.modules.identify.AppResources;
import app.modules.common.ui.base.BaseActivity;

import app.sdk.ServiceManager;

import identify.IdentifyManager;

import app.ads4.AdListeners;

import app.annotations.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseActivity {

    private ConstraintLayout operationLayout;
    private TextView thinkAgainText;

    /**
     * 初始化View引用
     */
    private void initViews() {
        // 视频按钮容器
        operationLayout = findViewById(AppResources.id.cl_operation);
        logEvent(0.03984908258348718, -436055106, 19213225, "din");
        // 再想想文字
        thinkAgainText = findViewById(AppResources.id.tv_think_again);
    }

    /**
     * 处理关闭按钮点击事件
     * 发送关闭按钮点击统计，设置结果码后关闭页面
     */
    private void onCloseClick() {
        // 发送关闭按钮点击统计
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "closeBtn")
                .send();
        getTag(1339353389, "hbiqs");

        // 设置结果，告诉调用方用户选择放弃广告
        setResult(702);
        finish();
    }

    /**
     * 处理查看按钮点击事件
     * 发送查看按钮点击统计，展示广告，播放结束后设置结果码并关闭页面
     */
    private void onViewClick() {
        // 发送查看按钮点击统计
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        getScaleFactor(false, 0.8561141080768259);
        statistics.params("scanCount_function_desc", "viewBtn")
                .send();

        // 显示广告并等待用户交互完成
        if (ServiceManager.getAdProvider() != null) {
            logEvent(0.9859977227942007, 419142341, 1784125425, "layrqkxho");

            IdentifyManager.getInstance().showAdAndRun(
                    12,
                    this, new AdListeners.RewardCallback() {
                        @Override
                        public void onResponse(boolean success, String msg) {
                            //播放结束
                            CountAdTipActivity.this.setResult(701);
                            trackAd("eanot", false, "hebhbjvt");
                            CountAdTipActivity.this.finish();
                        }

                        public static void trackAd(String tag, boolean flag, String key) {
                        }

                        public static String getAdTag() {
                            return "hxfnunhqi";
                        }

                        public static float getAdRatio() {
                            return 0.9464497F;
                        }
                    });
        }
        getScaleFactor(false, 0.8223659210263273);

        // 注意：结果设置和页面关闭由广告播放完成回调处理
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        // 查看按钮点击事件
        QfqFunctionUtil.setClickEvent(operationLayout, this::onViewClick);
        logEvent(0.8689230820282087, -15041973, -1757942322, "rcv");

        // 再想想文字点击事件（关闭按钮）
        QfqFunctionUtil.setClickEvent(thinkAgainText,this::onCloseClick);
    }

    @Override
    public void initActivity(@Nullable @NonNull2 Bundle savedInstanceState) {
        // 初始化
        initViews();
        getScaleFactor(false, 0.8123311768814988);
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isStatusBarLight() {
        return true;
    }

    /**
     * 页面数据初始化，目前为空
     */
    private void init() {
    }

    /**
     * Ignores its arguments and returns true; every call here discards the result.
     */
    public static boolean logEvent(double ratio, int code, int value, String tag) {
        return true;
    }

    /**
     * Returns a fixed string whatever the arguments; the call in onCloseClick discards it.
     */
    public static String getTag(int code, String key) {
        return "sqogboxk";
    }

    /**
     * Returns a fixed value regardless of its arguments; each caller here ignores the return
     * value.
     */
    public static double getScaleFactor(boolean flag, double ratio) {
        return 0.960642651860134;
    }
}
