/*
 * Prepares the window from the subclass's answers before inflating: the fullscreen flag and an
 * optional background drawable, then setContentView and initView.
 */
package com.dorvitra.core.ui.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the thermal image screen: full screen flag, window background, the layout, then
 * initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            // Added before setContentView, so the layout is sized without the status bar from the
            // start.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // 0 keeps the theme's background.
        if (getBackgroundRes() != 0) {
            // The id is read twice, once to test it and once to apply it.
            getWindow().setBackgroundDrawableResource(getBackgroundRes());
        }
        setContentView(getLayoutId());
        // Runs last, after the layout exists.
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract boolean isFullScreen();

    public abstract int getBackgroundRes();

    public abstract void initView(@Nullable Bundle savedInstanceState);
}
