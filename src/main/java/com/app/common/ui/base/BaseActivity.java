/*
 * Subclasses shape the screen through the boolean and int hooks rather than by overriding
 * onCreate. The window hooks are read once there, while isCancelable is also read on every back
 * press. The handler posts to the main thread for the screen's life and is emptied in onDestroy.
 */
package com.app.common.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the com.app tool, result, notification and reward screens. onCreate applies the window
 * hooks, sets the layout, then runs the init hooks; each screen overrides one of initView, onInit,
 * initPage and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Handler handler;
    public WeakReference<Activity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler(Looper.getMainLooper());
        // The title feature must be requested before setContentView, or AppCompat throws; that
        // fixes its place ahead of the layout.
        if (!shouldShowTitle()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Window window = getWindow();
        // FLAG_FULLSCREEN is added when the screen is full-screen or hides the status bar; the
        // defaults of both hooks leave it off.
        if (isFullScreen() || !shouldShowStatusBar()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (getFlags() != 0) {
            window.addFlags(getFlags());
        }
        // With the default getStatusBarColor this sets the window's own colour back, so nothing
        // changes unless a screen overrides the hook.
        window.setStatusBarColor(getStatusBarColor());
        setFinishOnTouchOutside(isCancelable());
        // A screen must return a real layout id from getLayoutId or getLayoutResId, because the
        // default 0 names no layout.
        setContentView(getLayoutResId());
        initView(savedInstanceState);
        onInit(savedInstanceState);
        initPage(savedInstanceState);
        initData(savedInstanceState);
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    public void initPage(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /** The theme's colour unless a screen gives its own. */
    public int getStatusBarColor() {
        return getWindow().getStatusBarColor();
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean shouldShowStatusBar() {
        return true;
    }

    public boolean shouldShowTitle() {
        return true;
    }

    /** Window flags added to the screen's window; 0 adds none. */
    public int getFlags() {
        return 0;
    }

    /** A screen that is not cancelable ignores back and touches outside its window. */
    public boolean isCancelable() {
        return true;
    }

    /**
     * Screens that draw their own top bar turn the toolbar off. This base draws none, so the
     * toolbar hooks only carry the screen's choice.
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    public int getToolbarHeight() {
        return 0;
    }

    public int getMenuId() {
        return 0;
    }

    public int getMenuResId() {
        return getMenuId();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true after inflating shows the menu; without a menu id the platform's default
        // decides.
        if (getMenuResId() != 0) {
            getMenuInflater().inflate(getMenuResId(), menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // A non-cancelable screen swallows back; otherwise the press goes through
        // onBackKeyPressed, which a screen may override to intercept it.
        if (isCancelable()) {
            onBackKeyPressed();
        }
    }

    public void onBackKeyPressed() {
        super.onBackPressed();
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        // The id must be in the current layout, because otherwise findViewById returns null and
        // setText throws.
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    public boolean isActivityInvalid() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops every pending post, so none of them runs against a destroyed screen.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
