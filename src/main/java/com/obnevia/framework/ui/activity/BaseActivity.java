/*
 * Gives the capture screen a fixed start: the platform's onCreate, the status bar colour the
 * subclass returns, its layout, and then initActivity, which runs with the layout's views in
 * place.
 */
package com.obnevia.framework.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the OCR capture screen: status bar colour, the layout, then initActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is ready only after super.onCreate, so the colour is set after that call.
        getWindow().setStatusBarColor(getStatusBarColor());
        setContentView(getLayoutId());
        initActivity(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getStatusBarColor();

    public abstract void initActivity(@Nullable Bundle savedInstanceState);
}
