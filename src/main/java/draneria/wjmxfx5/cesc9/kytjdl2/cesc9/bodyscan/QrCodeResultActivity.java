/*
 * Shows a decoded QR code's text with a copy action, and may show an ad depending on a usage
 * counter. initView reads the text from an intent extra and closes the screen if it is missing or
 * empty. Otherwise it binds the views, sets the listeners, and lets init fill in the text. Copying
 * reads back from the displayed TextView, and onActivityResult acts only on the copy result from
 * the copy/save dialog.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.scanner.identify.AppResources;
import com.obmeren.identify.ui.identify.dialog.IdentifyResultDialog;
import app.scanner.core.ui.base.BaseActivity;

import app.ads3.AdRequestBuilder;

import app.sdk.ServiceManager;

import identify.IdentifyManager;
import ad.config.UsageCounter;

import annotation.MaybeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity {
    private ImageView ivBack;
    private TextView tvContent;
    private TextView tvCopy;


    private Timer saveTimer;
    private TimerTask saveTimerTask;

    /**
     * Decoded text from the IDENTIFY_QR_CODE_RESULT_DATA extra; it is non-empty once initView
     * passes its check.
     */
    private String qrCodeData;


    private void init() {
        tvContent.setText(qrCodeData);
        // When the usage counter for these two keys returns true, an interaction ad is requested
        // with the qrcode_interaction text and no listener.
        if (UsageCounter.getInstance().checkAndCountUsage(
                "qr_code_number_of_use",
                "QR_CODE_IS_FIRST_PERMANENT_UNLOCK"
        )) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPrimaryText("qrcode_interaction");
            ServiceManager.getAdProvider().showAd(builder, null);
        }
    }

    private void initListeners() {

        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            finishPage();
        });
        QfqFunctionUtil.setClickEvent(tvCopy, () -> {
            copyResultClick();
        });
    }

    private void copyResult() {
        // Copies what the TextView shows, which init set from qrCodeData, and skips the copy and
        // the toast when that text is empty.
        if (!StringUtils.isEmpty(tvContent.getText())) {
            ClipboardUtils.copyText(tvContent.getText());
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
    }

    private void finishPage() {
        finish();
    }

    /**
     * Opens the result dialog with type 1 and request code 100; onActivityResult handles only its
     * copy result, 102.
     */
    private void startSaveOrCopy(int type) {
        Intent intent = new Intent(this, IdentifyResultDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    private void copyResultClick() {
        copyResult();
    }

    private void initViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        tvContent = findViewById(AppResources.id.tv_content);
        tvCopy = findViewById(AppResources.id.tv_copy);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initView(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            qrCodeData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (StringUtils.isEmpty(qrCodeData)) {
            finish();
            return;
        }

        // 内容延伸至状态栏，状态栏使用浅色模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        initViews();
        initListeners();
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 102 from the dialog copies the text; any other code, including 101, is
        // ignored here.
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyResult();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts true to IdentifyManager's stateLiveData on close, as the word result screen does.
        // The timer cleanup runs inside the try so it cannot interrupt destruction.
        IdentifyManager.getInstance().stateLiveData.setValue(true);
        try {
            if (saveTimer != null) {
                saveTimer.cancel();
                saveTimer = null;
            }
            if (saveTimerTask != null) {
                saveTimerTask.cancel();
                saveTimerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
