/*
 * Makes every screen paint its window with one colour before the layout is inflated, then hands
 * control to initialize with the saved state.
 */
package com.app.framework.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the transform camera screen: window background colour, the layout, then initialize.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes a colour value, not a resource id; it shows wherever the layout leaves the window
        // uncovered.
        getWindow().getDecorView().setBackgroundColor(getBackgroundColor());
        setContentView(getLayoutResId());
        // Runs after setContentView, so views can be found here.
        initialize(savedInstanceState);
    }

    public abstract int getLayoutResId();

    public abstract int getBackgroundColor();

    public abstract void initialize(@Nullable Bundle savedInstanceState);
}
