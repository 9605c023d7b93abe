/*
 * Activity base for a result screen styled as a dialog. onCreate applies the dialog style, sets
 * cancel on outside touch, sets the layout, keeps its root view in contentView and calls initView.
 * Back presses and outside touches both follow isCancelable.
 */
package app.core.common.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the check-in result dialog, an activity shown as a dialog: the dialog style, the
 * layout, then initView.
 */
public abstract class BaseResultActivity extends AppCompatActivity {

    /** The root view of the layout. */
    public View contentView;
    public WeakReference<Activity> contextRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style must be in place before the window is created; 0 keeps the manifest's theme.
        if (getDialogStyle() != 0) {
            setTheme(getDialogStyle());
        }
        super.onCreate(savedInstanceState);
        contextRef = new WeakReference<>(this);
        setFinishOnTouchOutside(isCancelable());
        setContentView(getLayoutId());
        // setContentView places the layout's root as the only child of the android.R.id.content
        // frame, so child 0 is that root; it is read before initView so subclasses can use
        // contentView there.
        contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getDialogStyle();

    /** A screen that is not cancelable ignores back and touches outside its window. */
    public abstract boolean isCancelable();

    /** The screen shows and times its own close button; the value only carries its choice. */
    public abstract boolean shouldShowCloseButton();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    public void onBackPressed() {
        // Checked on each press; when the answer is false the press is consumed and the screen
        // stays.
        if (isCancelable()) {
            super.onBackPressed();
        }
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }
}
