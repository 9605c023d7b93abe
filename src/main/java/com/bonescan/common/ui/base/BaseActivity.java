/*
 * Runs a fixed onCreate sequence. The title feature is dropped if the screen disables the title
 * bar, then the status bar colour and icon mode are set, the layout is inflated, and both init
 * hooks run in turn. Subclasses may share the public handler, and onDestroy removes its pending
 * work.
 */
package com.bonescan.common.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Base of the body scan, history and launch router screens: title feature, status bar, the
 * layout, then the init hook (initView or onCreateContent; each screen overrides one).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Created by the screen that first needs it; pending posts are dropped in onDestroy. */
    public Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTitleBarEnabled()) {
            // Window features must be requested before setContentView, which is why this step
            // comes first.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        getWindow().setStatusBarColor(getStatusBarColor());
        BarUtils.setStatusBarLightMode(this, usesLightStatusBar());
        setContentView(getLayoutId());
        initView(savedInstanceState);
        // Both hooks always run, initView first; their defaults are empty, so overriding either
        // one is enough.
        onCreateContent(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getStatusBarColor();

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void onCreateContent(@Nullable Bundle savedInstanceState) {
    }

    /** True asks for dark status bar icons, for a light bar. */
    public boolean usesLightStatusBar() {
        return false;
    }

    /**
     * The default keeps the title; returning false removes it.
     */
    public boolean isTitleBarEnabled() {
        return true;
    }

    /** This base has no swipe-back layer, so the value only carries the screen's choice. */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so none of them runs
            // against a destroyed screen.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
