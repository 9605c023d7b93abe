/*
 * Applies the subclass's status bar colour, inflates its layout and then calls initialize with the
 * saved state.
 */
package com.obmeren.common.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the obmeren result screen: status bar colour, the layout, then initialize.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes a colour value, not a resource id.
        getWindow().setStatusBarColor(getStatusBarColor());
        setContentView(getLayoutId());
        // Runs after setContentView, so the views already exist.
        initialize(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getStatusBarColor();

    public abstract void initialize(@Nullable Bundle savedInstanceState);
}
