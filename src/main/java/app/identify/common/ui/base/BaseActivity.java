/*
 * Activity base whose onCreate applies window options from overridable hooks: fullscreen,
 * transparent background, status bar colour and icon shade. It then sets the layout and calls
 * three empty init hooks in a fixed order. Only getLayoutId and getStatusBarColor must be
 * implemented.
 */
package app.identify.common.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Base of the identify result, history detail, photo view and height measure screens: window
 * hooks, the layout, then the init hook (init, onCreated or onInit; each screen overrides one).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isTranslucent()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // getStatusBarColor must return a colour value, not a resource id, and it is applied on
        // every screen.
        getWindow().setStatusBarColor(getStatusBarColor());
        BarUtils.setStatusBarLightMode(this, shouldUseDarkStatusBar());
        setContentView(getLayoutId());
        // All three hooks run in this order, each with the saved state, so a subclass that
        // overrides more than one has each of them called.
        init(savedInstanceState);
        onCreated(savedInstanceState);
        onInit(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getStatusBarColor();

    public void init(@Nullable Bundle savedInstanceState) {
    }

    public void onCreated(@Nullable Bundle savedInstanceState) {
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    public boolean isFullscreen() {
        return false;
    }

    public boolean isTranslucent() {
        return false;
    }

    /** True asks for dark status bar icons, for a light bar. */
    public boolean shouldUseDarkStatusBar() {
        return false;
    }
}
