/*
 * Sets the window's status bar colour from the subclass, inflates the layout and then calls
 * initView, always in that order.
 */
package com.mirezo.common.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the height measure result and error screens: status bar colour, the layout, then
 * initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes a colour value, not a resource id.
        getWindow().setStatusBarColor(getStatusBarColor());
        setContentView(getLayoutId());
        // Runs after the layout is set, so views can be looked up.
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getStatusBarColor();

    public abstract void initView(@Nullable Bundle savedInstanceState);
}
