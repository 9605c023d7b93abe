/*
 * Activity base whose onCreate runs a fixed sequence from subclass hooks: optional theme, window
 * background, cancel on outside touch, layout, then initView. It owns a main-looper Handler for
 * delayed work, which onDestroy clears. Back presses and outside touches both follow isCancelable.
 */
package app.core.common.ui.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the check-in result screen: theme, window background, the layout, then initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Handler handler;
    public WeakReference<Activity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be in place before the window is created; 0 keeps the manifest's.
        if (getThemeId() != 0) {
            setTheme(getThemeId());
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // Bound to the main looper, so posted work runs on the UI thread; the handler exists only
        // from onCreate on.
        handler = new Handler(Looper.getMainLooper());
        if (isTransparent()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setFinishOnTouchOutside(isCancelable());
        setContentView(getLayoutId());
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getThemeId();

    public abstract boolean isTransparent();

    /** A screen that is not cancelable ignores back and touches outside its window. */
    public abstract boolean isCancelable();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    public void onBackPressed() {
        // isCancelable is asked again on every back press, unlike the outside-touch setting, which
        // takes its answer once in onCreate.
        if (isCancelable()) {
            super.onBackPressed();
        }
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping every pending callback and message keeps delayed work from running against
            // the destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
