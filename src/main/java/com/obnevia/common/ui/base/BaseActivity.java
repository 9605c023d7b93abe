/*
 * Prepares the window before the layout exists. super.onCreate runs first, then the status bar
 * takes the colour from getStatusBarColor. Immersive screens then get flags that let content reach
 * under the status bar. Only after that come the layout and onInitView, which can rely on both.
 */
package com.obnevia.common.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the count identify screen: status bar colour, layout under the status bar when the
 * screen is immersive (Activity.isImmersive, which the screen overrides), the layout, then
 * onInitView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getStatusBarColor());
        if (isImmersive()) {
            View decorView = getWindow().getDecorView();
            // The two flags are OR-ed onto the flags already set, so none of those is cleared;
            // LAYOUT_STABLE keeps the insets steady as the bars show and hide.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(getLayoutId());
        onInitView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getStatusBarColor();

    public abstract void onInitView(@Nullable Bundle savedInstanceState);
}
