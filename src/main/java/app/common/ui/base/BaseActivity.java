/*
 * Activity base whose onCreate applies window settings from subclass hooks before setContentView,
 * then calls initView with the saved state. activityRef holds the activity only weakly.
 * setTextView finds and fills a TextView in one call.
 */
package app.common.ui.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the withdraw tip dialog screen: window background and flags, the layout, then
 * initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public WeakReference<Activity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        if (isTransparent()) {
            // A transparent window background lets whatever is behind the screen show through the
            // layout's empty areas.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Window flags added to the screen's window; 0 adds none.
        if (getDialogFlags() != 0) {
            getWindow().addFlags(getDialogFlags());
        }
        setContentView(getLayoutId());
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract boolean isTransparent();

    public abstract int getDialogFlags();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        // findViewById returns null for an id that is not in the layout, and setText then throws
        // NullPointerException.
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }
}
