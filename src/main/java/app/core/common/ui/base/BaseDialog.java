/*
 * Base for an activity shown as a dialog. onCreate creates a main-looper Handler, applies the
 * fullscreen, window animation and outside-touch settings from subclass hooks, sets the layout and
 * calls initView. Back keeps its default behaviour here. onDestroy clears all pending handler
 * work.
 */
package app.core.common.ui.base;

import android.app.Activity;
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
 * Base of the newcomer reward dialog, an activity started by Intent and shown as a dialog: window
 * animation and flags, the layout, then initView.
 */
public abstract class BaseDialog extends AppCompatActivity {

    public Handler handler;
    public WeakReference<Activity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler(Looper.getMainLooper());
        if (isFullScreen()) {
            // FLAG_FULLSCREEN hides the status bar while this window is in front.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // 0 keeps the theme's window animations.
        if (getAnimStyle() != 0) {
            getWindow().setWindowAnimations(getAnimStyle());
        }
        // Read once here; a later change in isCancelOnTouchOutside has no effect unless
        // setFinishOnTouchOutside is called again.
        setFinishOnTouchOutside(isCancelOnTouchOutside());
        setContentView(getLayoutId());
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract boolean isFullScreen();

    public abstract int getAnimStyle();

    public abstract boolean isCancelOnTouchOutside();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token matches everything, so both posted runnables and messages are removed
            // before teardown.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
