/*
 * Fixes the order of window setup for these screens. onCreate applies the subclass's status bar
 * colour and icon mode, then inflates its layout, and only then calls onInit, so subclasses see a
 * finished view tree.
 */
package com.app.core.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Base of the flashlight and protractor tools: status bar colour and icon mode, the layout, then
 * onInit.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getStatusBarColor());
        BarUtils.setStatusBarLightMode(this, isStatusBarLightMode());
        setContentView(getLayoutId());
        // onInit runs after setContentView, so views can be looked up there; savedInstanceState is
        // passed on unchanged and is null on a fresh start.
        onInit(savedInstanceState);
    }

    public abstract int getLayoutId();

    /**
     * Returns a colour value, not a resource id, since it goes straight to setStatusBarColor.
     */
    public abstract int getStatusBarColor();

    public abstract void onInit(@Nullable Bundle savedInstanceState);

    /** True asks for dark status bar icons, for a light bar. */
    public boolean isStatusBarLightMode() {
        return false;
    }
}
