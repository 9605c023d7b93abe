/*
 * Hosts a single QrCodeFragment in a full-screen activity with a light status bar and a back
 * button. initActivity binds the two views, wires the back button to finish, and then init adds
 * the fragment to the container.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.scanner.identify.R;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.QrCodeFragment;
import app.scanner.core.ui.base.BaseActivity;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GenerateQrActivity extends BaseActivity {

    private FrameLayout container;    // Fragment容器

    /**
     * Created lazily in init; the null check keeps an existing instance from being replaced if
     * init runs again.
     */
    private QrCodeFragment scanFragment; // 二维码Fragment实例

    private ImageView backButton;     // 返回按钮

    private void init() {
        if (scanFragment == null) {
            computeSmallFloat();
            scanFragment = QrCodeFragment.newInstance(false);
        }
        // 使用FragmentUtils添加Fragment到容器中
        FragmentUtils.add(getSupportFragmentManager(), scanFragment, container.getId());
    }

    private void bindBackListener() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        computeSmallFloat();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        computeRatio(1324903641);
        container = findViewById(R.id.fl_container);
    }

    private void closeActivity() {
        finish();
        computeSmallFloat();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public void initActivity(@Nullable @NonNull2 Bundle savedInstanceState) {
        // 设置窗口内容延伸到状态栏，并使用浅色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            computeSmallFloat();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindViews();
        bindBackListener();
        computeSmallFloat();
        init();
    }

    public static void placeholder(long fixKey1, boolean fixKey2, int fixKey3, int fixKey4) {
        // ignored

    }

    public static String constantTag(String tag, int i) {
        return "ehksegvmi";
    }

    public static int computeCode(double row, double col, double base, long salt) {
        return -1373160725;
    }

    public static double computeRatio(int seed) {
        return 0.6803318343357878;
    }

    public static float computeSmallFloat() {
        return 0.63576674F;
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
