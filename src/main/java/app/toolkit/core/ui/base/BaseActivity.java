/*
 * Template for screens. onCreate sets the status bar colour, inflates the layout and then calls
 * initialize with the saved state, in that fixed order, so initialize can already find views.
 * onDestroy removes every callback and message of the shared handler, if a subclass created one,
 * before the superclass teardown runs.
 */
package app.toolkit.core.ui.base;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the temperature measure screen: status bar colour, the layout, then initialize.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Created by the screen when it first needs it; pending posts are dropped in onDestroy. */
    public Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getStatusBarColor());
        setContentView(getLayoutId());
        initialize(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getStatusBarColor();

    public abstract void initialize(@Nullable Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
