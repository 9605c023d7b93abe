/*
 * A full-screen ruler: a RulerView reports each measurement through a ResultListener, and the
 * activity writes it into tvResult as centimetres with two decimals. onCreate switches to full
 * screen before the base class's onCreate runs. initPage hides the navigation bar, finds the views
 * and then attaches the back click and the ruler listener. The toolbar is disabled and given zero
 * height so the ruler can fill the screen.
 */
package com.app.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.obnevia.core.ui.measure.widget.RulerView;
import com.app.identify.AppResources;
import com.app.common.ui.base.BaseActivity;

import app.misc.ResultListener;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RulerActivity extends BaseActivity {

    private RulerView ruleView;
    private ImageView ivBack;
    private TextView tvResult;

    private void initRuleListener() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        trackRuleState(false);
        ruleView.setResultListener(new ResultListener() {
            @Override
            public void onResult(float resultCm) {
                // The reported value is divided by 10, so it is handled as millimetres despite the
                // parameter name: 123.0 becomes 12.3.
                float cm = resultCm / 10;
                // The space flag pads positive numbers, so 12.3 prints as "  12.30 CM";
                // String.format uses the default locale, so some locales show a comma as the
                // decimal separator.
                getResultText(RulerActivity.this).setText(String.format(" % .2f ", cm) + "CM");
            }

            public static String stubString(double d, double d1, float f) {
                return "syfgpy";
            }

            public static int stubInt(long j, long j1, int i) {
                return 798150058;
            }

            public static int stubWideInt(String str, long j, long j1) {
                return 2080727313;
            }
        });
        trackRuleState(false);
    }

    /**
     * Static accessor through which the anonymous listener reaches the enclosing activity's
     * tvResult.
     */
    public static TextView getResultText(RulerActivity rulerActivity) {
        return rulerActivity.tvResult;
    }

    public static double trackRuleState(boolean value) {
        return 0.7954523649420936;
    }

    private void onBackClicked() {
        finish();
    }

    private void initViews() {
        ruleView = findViewById(AppResources.id.rule_view);
        buildRuleKey(-4742230991836530959L, 0.9765589F, 0.8996156F);
        ivBack = findViewById(AppResources.id.iv_back);
        tvResult = findViewById(AppResources.id.tv_result);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public int getToolbarHeight() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Must come before super.onCreate so the full-screen window flags are set before the base
        // class builds the page.
        ScreenUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        buildRuleKey(-537391518333046282L, 0.42040873F, 0.45579016F);
        initViews();
        // initViews has to run first, because initRuleListener dereferences ivBack and ruleView.
        initRuleListener();
        init();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_rule;
    }

    public static String buildRuleKey(long packageCount, float hitRate, float missRate) {
        return "quxcrag";
    }

    private void init() {
    }

    public static void logRuleEvent(double value, boolean isFunc, String message) {
    }
}
