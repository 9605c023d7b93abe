/*
 * Applies the subclass's theme before the window exists, then optionally hides the status bar,
 * inflates the layout and finally calls onCreated.
 */
package com.module.common.ui.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the certificate scan screen: theme, status bar visibility, the layout, then onCreated.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be in place before the window is created; 0 keeps the manifest's.
        if (getThemeRes() != 0) {
            // The id is read twice, once to test it for 0 and once to apply it.
            setTheme(getThemeRes());
        }
        super.onCreate(savedInstanceState);
        if (shouldHideStatusBar()) {
            // The fullscreen flag is set before setContentView, so the layout is sized without the
            // status bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        // Runs last, with the layout in place.
        onCreated(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getThemeRes();

    public abstract boolean shouldHideStatusBar();

    public abstract void onCreated(@Nullable Bundle savedInstanceState);
}
