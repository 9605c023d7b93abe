/*
 * Sets up its subclasses in a fixed onCreate order and owns a main-thread Handler for them. The
 * Handler is created in onCreate and emptied in onDestroy, so work a dialog posted with a delay
 * does not run after the screen is destroyed.
 */
package app.reward.common.ui.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the sign-in and reward countdown dialogs: theme, window hooks, the layout, then
 * initContent.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so posted work runs on the UI thread. It is null until onCreate
     * has run.
     */
    public Handler uiHandler;
    /**
     * A weak reference, so holders of it do not keep a destroyed dialog in memory.
     */
    public WeakReference<Activity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be in place before the window is created; 0 keeps the manifest's.
        if (getThemeRes() != 0) {
            setTheme(getThemeRes());
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        uiHandler = new Handler(Looper.getMainLooper());
        if (isFullScreen()) {
            // FLAG_FULLSCREEN hides the status bar for this window only.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isTransparent()) {
            // A transparent window background lets the screen underneath show around a
            // dialog-style layout.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(getLayoutId());
        // initContent runs last, after the handler and the layout exist, so it can post work and
        // look up views.
        initContent(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getThemeRes();

    public abstract boolean isFullScreen();

    public abstract boolean isTransparent();

    public abstract void initContent(@Nullable Bundle savedInstanceState);

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        // viewId must name a TextView in the inflated layout, because the result is used without a
        // null check.
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            // A null token removes every pending callback and message of this handler. This runs
            // before super.onDestroy.
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
