/*
 * Fixes the onCreate order for its subclasses: the status bar colour comes before the layout, then
 * onInit receives the saved state.
 */
package app.scanner.common.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the com.app identify camera screen: status bar colour, the layout, then onInit.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getStatusBarColor());
        setContentView(getLayoutId());
        onInit(savedInstanceState);
    }

    public abstract int getLayoutId();

    /**
     * Abstract, so each screen must give a colour. It is applied before the content view is set.
     */
    public abstract int getStatusBarColor();

    public abstract void onInit(@Nullable Bundle savedInstanceState);
}
