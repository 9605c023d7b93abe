/*
 * Gives its subclasses one fixed onCreate order, so a screen supplies only its layout id and the
 * hooks it needs.
 */
package app.identify.core.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the red packet result and save success screens: status bar colour, the layout, then
 * the init hook (initView or initialize; each screen overrides one).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The colour is set before setContentView. The default getStatusBarColor reads the
        // window's current colour back, so a screen that does not override it leaves the bar as it
        // was.
        getWindow().setStatusBarColor(getStatusBarColor());
        setContentView(getLayoutId());
        // initView runs before initialize, and both run after the layout is inflated, so either
        // can look up views. A screen that overrides both gets them in this order.
        initView(savedInstanceState);
        initialize(savedInstanceState);
    }

    public abstract int getLayoutId();

    /** The theme's colour unless a screen gives its own. */
    public int getStatusBarColor() {
        return getWindow().getStatusBarColor();
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initialize(@Nullable Bundle savedInstanceState) {
    }
}
