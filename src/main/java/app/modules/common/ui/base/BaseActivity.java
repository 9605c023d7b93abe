/*
 * Fixes the onCreate order for its subclasses: colour the status bar, choose the icon mode,
 * inflate the layout, then call initActivity.
 */
package app.modules.common.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Base of the count tip, count history detail and thermal tip screens: status bar colour and
 * icon mode, the layout, then initActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getStatusBarColor());
        // Blankj's BarUtils applies the icon mode. With the default of false the icons stay light,
        // so a screen with a light bar has to override isStatusBarLight.
        BarUtils.setStatusBarLightMode(this, isStatusBarLight());
        setContentView(getLayoutId());
        initActivity(savedInstanceState);
    }

    public abstract int getLayoutId();

    /**
     * Abstract here, so every screen must give a colour. It is applied before the layout is set.
     */
    public abstract int getStatusBarColor();

    public abstract void initActivity(@Nullable Bundle savedInstanceState);

    /** True asks for dark status bar icons, for a light bar. */
    public boolean isStatusBarLight() {
        return false;
    }
}
