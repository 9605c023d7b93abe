/*
 * Runs each screen's window setup, layout and init hooks in one fixed order inside onCreate. The
 * overridable defaults leave the window as the theme set it.
 */
package app.scanner.core.ui.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the QR code and word result screens: window hooks, the layout, then the init hook
 * (initView or initActivity; each screen overrides one).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullscreen()) {
            // FLAG_FULLSCREEN is only ever added here, never cleared. The default of false adds
            // nothing.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setStatusBarColor(getStatusBarColor());
        // 0 keeps the theme's background.
        if (getBackgroundColor() != 0) {
            // The colour goes on the decor view, behind the inflated layout.
            getWindow().getDecorView().setBackgroundColor(getBackgroundColor());
        }
        setContentView(getLayoutId());
        // initView runs before initActivity, and both run after the layout is inflated.
        initView(savedInstanceState);
        initActivity(savedInstanceState);
    }

    public abstract int getLayoutId();

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initActivity(@Nullable Bundle savedInstanceState) {
    }

    public boolean isFullscreen() {
        return false;
    }

    /** The theme's colour unless a screen gives its own. */
    public int getStatusBarColor() {
        // Reads the window's current colour, so the set call above changes nothing unless a screen
        // overrides this.
        return getWindow().getStatusBarColor();
    }

    public int getBackgroundColor() {
        return 0;
    }
}
