/*
 * Fixes the onCreate order for its subclasses: remember the screen weakly, add any window flags,
 * inflate the layout, then hand over to onCreateData.
 */
package app.main.common.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the file scan preview screens: window flags, the layout, then onCreateData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * A weak reference, so holders of it do not keep a destroyed screen in memory. It is null
     * until onCreate sets it.
     */
    public WeakReference<Activity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // Window flags added to the screen's window; 0 adds none.
        if (getOptionFlags() != 0) {
            // getOptionFlags is called twice, once for the test and once for the flags, so it
            // should give the same value each time.
            getWindow().addFlags(getOptionFlags());
        }
        setContentView(getLayoutId());
        onCreateData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getOptionFlags();

    public abstract void onCreateData(@Nullable Bundle savedInstanceState);

    /**
     * Looks the view up in the current layout and sets its text. viewId must name a TextView in
     * the inflated layout, because the result is used without a null check.
     */
    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }
}
