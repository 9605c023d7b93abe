/*
 * Lets the user customize a QR code for a text handed over through ObjectStore, then passes the
 * result to the preview screen. initActivity reads and checks the text, binds views, attaches
 * listeners and only then calls init, which renders a plain code and mounts the logo and text
 * fragments in one container. The radio group switches which fragment is visible. A logo picked in
 * LogoSelectFragment comes back through onLogoSelected and re-renders the code, and text edits
 * come back through onInputChanged. The complete button stores the current bitmap and input text
 * for QrPreviewActivity and closes this screen.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.R;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.LogoSelectFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.QrCodeInputFragment;
import app.scanner.core.ui.base.BaseActivity;

import qr.QrCodeUtils;

import app.ads3.AdRequestBuilder;
import app.sdk.ServiceManager;
import ad.config.UsageCounter;
import app.util7.ObjectStore;
import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Acts as the callback target for both fragments: LogoSelectFragment.LogoCallback delivers
 * onLogoSelected and QrCodeInputFragment.InputListener delivers onInputChanged.
 */
public class CreateQrActivity extends BaseActivity implements
        LogoSelectFragment.LogoCallback,
        QrCodeInputFragment.InputListener {

    private ImageView qrImageView;    // 二维码图片显示View
    private TextView completeButton; // 完成按钮
    private ImageView backButton;     // 返回按钮
    private RadioGroup typeGroup;     // 按钮组（Logo选择和文本编辑）
    private RadioButton logoRadio;    // Logo选择按钮
    private RadioButton textRadio;    // 文本编辑按钮
    private FrameLayout fragmentContainer; // Fragment容器
    private EditText contentEdit;     // 内容输入框
    /**
     * Text encoded in every rendered code; set once in initActivity and not reassigned anywhere
     * else here, so edits in the input fragment do not change the encoded code.
     */
    private String content;           // 二维码内容文本
    /**
     * Last rendered code; replaced on each logo change, and it is what openPreview stores for the
     * preview.
     */
    private Bitmap qrBitmap;          // 当前显示的二维码Bitmap
    /**
     * Created lazily in init; the null checks keep an existing instance instead of replacing it.
     */
    private LogoSelectFragment logoFragment; // Logo选择Fragment实例
    private QrCodeInputFragment textFragment; // 文本输入Fragment实例

    /**
     * Expects bound views and a non-empty content, which initActivity ensures before calling it.
     */
    private void init() {
        // 使用内容文本创建基础二维码Bitmap
        qrBitmap = QrCodeUtils.createQrBitmap(content);
        // 在ImageView中显示二维码
        qrImageView.setImageBitmap(qrBitmap);
        scaleValue();
        // 创建Logo选择Fragment实例
        if (logoFragment == null) {
            logoFragment = new LogoSelectFragment();
        }
        // 创建文本输入Fragment实例
        if (textFragment == null) {
            textFragment = new QrCodeInputFragment();
        }

        // 添加Fragment到容器中
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, fragmentContainer.getId());
        scaleValue();
        FragmentUtils.add(getSupportFragmentManager(), textFragment, fragmentContainer.getId());
        // 默认选中Logo按钮
        logoRadio.setChecked(true);
        encodeLabel(0.9037453f, 0.12615036548478864);
        UsageCounter usageCounter = UsageCounter.getInstance();
        String featureName = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
        String funcName = "qr_code_number_of_use";
        // checkAndCountUsage uses the use counter name and feature key to decide whether to show
        // an ad. Only when it returns true is a request built, tagged with the interaction
        // position key, and shown with null as the second argument.
        boolean firstUnlocked = usageCounter.checkAndCountUsage(funcName, featureName);
        if (firstUnlocked) {
            String positionKey = "qrcode_interaction";
            AdRequestBuilder reward = new AdRequestBuilder(this);
            reward.setPrimaryText(positionKey);
            encodeLabel(0.29082328f, 0.8311166732213483);
            ServiceManager.getAdProvider().show(reward, null);
        }
    }

    /**
     * These static accessors let the anonymous listener in bindListeners reach the fragments and
     * radio buttons through an explicit activity reference.
     */
    public static LogoSelectFragment getLogoFragment(CreateQrActivity activity) {
        return activity.logoFragment;
    }

    /**
     * The bitmap travels through ObjectStore, and the preview removes it when it finishes. Text is
     * attached only when non-empty, so the preview otherwise shows an empty string.
     */
    private void openPreview() {
        Intent intent = new Intent(CreateQrActivity.this, QrPreviewActivity.class);
        // 传递二维码Bitmap
        ObjectStore.getInstance().put("qrCodeImg", qrBitmap);
        ratio(-2939645648333188339L);

        // 传递当前输入的内容
        String text = textFragment != null ? textFragment.getInputText() : null;
        if (!StringUtils.isEmpty(text)) {
            intent.putExtra("content", text);
        }

        startActivity(intent);
        isReady();
        // Finishing right after starting the preview means going back from the preview does not
        // return to this editor.
        finish();
    }

    public static RadioButton getLogoRadio(CreateQrActivity activity) {
        return activity.logoRadio;
    }

    private void bindListeners() {
        // 绑定返回按钮点击事件
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        encodeLabel(0.87549245f, 0.723793148341538);

        QfqFunctionUtil.setClickEvent(completeButton, () -> openPreview());
        encodeLabel(0.5516827f, 0.7825403610172986);

        // 设置按钮组切换监听
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 根据选中的按钮显示对应的Fragment
                if (checkedId == getLogoRadio(CreateQrActivity.this).getId()) {
                    // 显示Logo选择Fragment，隐藏其他Fragment
                    FragmentUtils.showHide(getLogoFragment(CreateQrActivity.this), getTextFragment(CreateQrActivity.this));
                } else {
                    placeholderDouble(0.6652082841367053, true, true, true);
                    if (checkedId == getTextRadio(CreateQrActivity.this).getId()) {
                        // 显示文本编辑Fragment，隐藏其他Fragment
                        FragmentUtils.showHide(getTextFragment(CreateQrActivity.this), getLogoFragment(CreateQrActivity.this));
                    }
                }
                // 切换Fragment时隐藏键盘
                KeyboardUtils.hideSoftInput(CreateQrActivity.this);
            }

            public static double placeholderDouble(double a, boolean b, boolean c, boolean d) {
                return 0.22341779175495013;
            }

            public static double placeholderValue(float val, int flag, float weight, double carrier) {
                return 0.6537785628144145;
            }
        });
    }

    public static RadioButton getTextRadio(CreateQrActivity activity) {
        return activity.textRadio;
    }

    /**
     * Must run before bindListeners and init, which use these fields.
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        encodeLabel(0.098057866f, 0.337593727114636);
        qrImageView = findViewById(R.id.iv_qr_code);
        typeGroup = findViewById(R.id.rg_parent);
        fragmentContainer = findViewById(R.id.fl_container);
        completeButton = findViewById(R.id.tv_complete);
        ratio(-878154378455453996L);
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    /**
     * 关闭当前Activity
     */
    private void closeActivity() {
        finish();
        scaleValue();
    }

    public static QrCodeInputFragment getTextFragment(CreateQrActivity activity) {
        return activity.textFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    /**
     * 文本输入变化回调
     * 当QrCodeInputFragment中的文本变化时调用
     */
    @Override
    public void onInputChanged(String text) {
        // Null text is ignored. For non-empty text, such as "abc" with length 3, the selection
        // index is 3 - 1 = 2. The else branch keeps an empty string at index 0 so it never yields
        // -1.
        if (text != null) {
            ratio(600365617310668488L);
                contentEdit.setText(text);
                if (text.length() > 0) {
                    // 使光标在倒数第二个字符后
                    contentEdit.setSelection(text.length() - 1);
                } else {
                    contentEdit.setSelection(0);
                }
        }
    }

    /**
     * Logo选择回调
     * 当LogoSelectFragment中选择或移除Logo时调用
     * @param logo 选中的Logo Bitmap，可能为null（表示移除Logo）
     */
    @Override
    public void onLogoSelected(Bitmap logo) {
        // 更新二维码，根据是否有Logo生成不同的二维码
        updateQrBitmap(logo);
        isReady();
    }

    /**
     * Always renders from the original content, so changing logos never stacks one logo on
     * another; a null logo gives the plain code. The image view is only updated when the utility
     * returned a bitmap.
     */
    public void updateQrBitmap(Bitmap logo) {
        if (logo != null) {
            ratio(-8936224144438654806L);
            // 有Logo，创建带Logo的二维码
            qrBitmap = QrCodeUtils.createQrBitmapWithLogo(content, logo);
        } else {
            // 无Logo，创建普通二维码
            qrBitmap = QrCodeUtils.createQrBitmap(content);
        }
        encodeLabel(0.6911777f, 0.5464705786703903);
        // 更新二维码图片显示
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public int getBackgroundColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb); // 设置浅灰色背景
    }

    @Override
    public void initActivity(@Nullable @NonNull2 Bundle savedInstanceState) {

        // 从缓存中获取传递的内容文本
        Object object = ObjectStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        isReady();
        if (object instanceof String) {
            content = (String) object;
        }
        // With no usable text the screen finishes before binding views, so neither the listeners
        // nor init run; the store entry is only removed once this check passes.
        if (StringUtils.isEmpty(content)) {
            scaleValue();
            finish();
            return;
        }
        // 使用后清除缓存
        ObjectStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        scaleValue();
        // 设置状态栏延伸，并使用浅色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Order matters: views first, then listeners, then init, because init's setChecked relies
        // on the group listener already being attached.
        bindViews();
        scaleValue();
        bindListeners();
        init();
    }

    public static double scaleValue() {
        return 0.8751652611229703;
    }

    public static String encodeLabel(float a, double b) {
        return "ydrqwaah";
    }

    public static double ratio(long id) {
        return 0.36853641539291904;
    }

    public static boolean isReady() {
        return false;
    }
}
