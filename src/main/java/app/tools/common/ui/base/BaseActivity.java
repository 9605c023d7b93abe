package app.tools.common.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Base of the draneria identify result screen: status bar icon mode, the layout, then onInit.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, isStatusBarDark());
        setContentView(getLayoutId());
        onInit(savedInstanceState);
    }

    public abstract int getLayoutId();

    /** True asks for dark status bar icons, for a light bar. */
    public abstract boolean isStatusBarDark();

    public abstract void onInit(@Nullable Bundle savedInstanceState);

    /** The screen gives 0, the default bars; nothing shows what another mode would do. */
    public int getBarMode() {
        return 0;
    }
}
