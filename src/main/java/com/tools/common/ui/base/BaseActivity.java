/*
 * Lets each screen override only the hooks it needs: every getter has a default, so a subclass
 * usually supplies just a layout id and one of the init callbacks. onCreate sets the theme before
 * the platform builds the window, then styles the status bar and background and applies the cancel
 * rule. It then inflates the layout, keeps its root in contentView, and calls ten init hooks in a
 * fixed order, all empty here. isCancelable governs both back presses and touches outside, and
 * onDestroy clears the handler a screen has created.
 */
package com.tools.common.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

import java.lang.ref.WeakReference;

/**
 * Base of DialogHost and so of the camera, count, temperature, OCR, transform and member screens.
 * onCreate applies the theme and window hooks, sets the layout, then runs the init hooks; each
 * screen overrides one of them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Created by the screen that first needs it; pending posts are dropped in onDestroy. */
    public Handler handler;
    /** The root view of the layout. */
    public View contentView;
    /**
     * A weak reference to this screen, set right after super.onCreate, so whatever holds it does
     * not keep a destroyed screen in memory.
     */
    public WeakReference<Activity> weakContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style must be in place before the window is created; 0 keeps the manifest's theme.
        if (getDialogStyle() != 0) {
            setTheme(getDialogStyle());
        }
        super.onCreate(savedInstanceState);
        weakContext = new WeakReference<>(this);
        getWindow().setStatusBarColor(getStatusBarColor());
        // Runs for every screen, with isLightStatusBar choosing the shade of the status bar icons.
        BarUtils.setStatusBarLightMode(this, isLightStatusBar());
        if (useImmersiveStatusBar()) {
            View decorView = getWindow().getDecorView();
            // OR-ed onto the existing flags as in the other bases; LAYOUT_STABLE keeps the insets
            // steady while the bars change.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // 0 keeps the theme's background.
        if (getBackgroundColor() != 0) {
            getWindow().getDecorView().setBackgroundColor(getBackgroundColor());
        }
        // Touches outside the window only matter for a screen shown as a dialog; with
        // onBackPressed, this makes isCancelable the one switch for dismissal.
        setFinishOnTouchOutside(isCancelable());
        // getLayoutRes falls through getLayoutResId to getLayoutId, so a screen may override any
        // one of the three; all give 0 when none is overridden.
        setContentView(getLayoutRes());
        // android.R.id.content is the frame setContentView fills, and its first child is the
        // inflated root layout.
        contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The hooks run in this order, all with the same savedInstanceState, and all after the
        // views and contentView exist; a screen that overrides several can rely on that order.
        onViewCreated(savedInstanceState);
        initView(savedInstanceState);
        onInitView(savedInstanceState);
        onCreateContent(savedInstanceState);
        onPageCreate(savedInstanceState);
        initPage(savedInstanceState);
        initActivity(savedInstanceState);
        onInit(savedInstanceState);
        initData(savedInstanceState);
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutRes() {
        return getLayoutResId();
    }

    public void onViewCreated(@Nullable Bundle savedInstanceState) {
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void onInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onCreateContent(@Nullable Bundle savedInstanceState) {
    }

    public void onPageCreate(@Nullable Bundle savedInstanceState) {
    }

    public void initPage(@Nullable Bundle savedInstanceState) {
    }

    public void initActivity(@Nullable Bundle savedInstanceState) {
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /** The theme's colour unless a screen gives its own. */
    public int getStatusBarColor() {
        // Reads back the colour the window already has, so onCreate re-applies the theme's own
        // colour unless a screen gives another.
        return getWindow().getStatusBarColor();
    }

    /** True asks for dark status bar icons, for a light bar. */
    public boolean isLightStatusBar() {
        return false;
    }

    /** True lays the content out under the status bar. */
    public boolean useImmersiveStatusBar() {
        return false;
    }

    public int getBackgroundColor() {
        return 0;
    }

    public int getDialogStyle() {
        return 0;
    }

    /** A screen that is not cancelable ignores back and touches outside its window. */
    public boolean isCancelable() {
        return true;
    }

    /** Every screen gives 0, the default bars; nothing shows what another mode would do. */
    public int getThemeMode() {
        return 0;
    }

    /** Every screen gives 0, the default bars; nothing shows what another mode would do. */
    public int getTitleBarMode() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // When not cancelable, the back press is swallowed and the screen has to finish itself.
        if (isCancelable()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // The null token matches every pending callback and message, not only those posted
            // with one token.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
