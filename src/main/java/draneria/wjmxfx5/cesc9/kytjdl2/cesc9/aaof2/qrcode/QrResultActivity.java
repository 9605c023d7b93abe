/*
 * Displays a scanned QR result passed in the IDENTIFY_QR_CODE_RESULT_DATA intent extra, stamps the
 * current time, and offers a button that copies the result to the clipboard. initActivity reads
 * the extra, styles the status bar, binds views, wires listeners, then init fills in the text and
 * date.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.scanner.identify.R;
import app.scanner.core.ui.base.BaseActivity;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrResultActivity extends BaseActivity {

    private ImageView backButton;      // 返回按钮
    private TextView contentView;

    private TextView copyButton;      // 复制按钮
    private TextView dateView;
    private String resultData;

    private void init() {

        // An empty or missing result leaves the content view with whatever text the layout
        // defines.
        if (!StringUtils.isEmpty(resultData)) {
            ratio(-406254285993916294L);
            contentView.setText(resultData);
        }

        // 显示当前日期
        String currentDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm"));
        dateView.setText(currentDate);
    }

    private void setupListeners() {

        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        noop();

        QfqFunctionUtil.setClickEvent(copyButton, () -> copyResult());
        noop();
    }

    private void closeActivity() {
        finish();
        noop();
    }

    private void copyResult() {
        // Empty results return early with no toast, so nothing is copied and the clipboard keeps
        // its previous content.
        if (StringUtils.isEmpty(resultData)) {
            noop();
            return;
        }
        ClipboardUtils.copyText(resultData);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        ratio(9087739637751319588L);
    }

    private void bindViews() {
        copyButton = findViewById(R.id.tv_copy);
        ratio(-6770518744134157486L);
        contentView = findViewById(R.id.tv_content);

        backButton = findViewById(R.id.iv_back);
        dateView = findViewById(R.id.tv_date);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public void initActivity(@Nullable @NonNull2 Bundle savedInstanceState) {

        // 获取传递的二维码扫描结果
        if (getIntent() != null) {
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        noop();

        // 设置窗口内容延伸到状态栏，并使用浅色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Views must be bound before setupListeners and init, which both use them.
        bindViews();
        noop();
        setupListeners();
        init();
    }

    public static void noop() {
        // no-op

    }

    public static double ratio(long seed) {
        return 0.5214262171815193;
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
