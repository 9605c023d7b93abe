/*
 * Shows the QR code and text handed over by the editor and lets the user save them together as one
 * image in the album. initActivity reads the text from the intent extra and the bitmap from
 * ObjectStore, binds views and listeners, then init fills them in. Saving renders the content
 * layout into a bitmap and writes it as JPEG to an album folder. Below Android 10 it first goes
 * through StoragePermissionDialog, whose grant callback calls saveImage. The saved flag turns
 * later taps into a toast, and onDestroy drops the stored bitmap when the screen finishes.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.scanner.identify.R;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.scanner.core.ui.base.BaseActivity;

import app.annotations.NonNull2;
import app.util4.PermissionCallback;
import app.util7.FileHelper;
import app.util7.ObjectStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrPreviewActivity extends BaseActivity {

    /**
     * Set only after a successful save; once true, onSaveClicked shows the saved toast instead of
     * saving again. It is not kept when the activity is recreated.
     */
    private boolean saved = false;// 是否已经保存
    /**
     * Taken from ObjectStore; stays null if no Bitmap was stored, in which case init leaves the
     * image view unchanged.
     */
    private Bitmap bitmap;

    private String contentText;
    private ImageView backButton;// 返回按钮

    // UI 控件
    private ImageView qrImageView; // 二维码图片View
    private TextView saveButton;   // 保存按钮
    private TextView contentTextView; // 内容文本View

    /**
     * Holds both the code image and the text, so the picture captured by view2Bitmap contains
     * both.
     */
    private LinearLayout contentLayout;// 可保存区域容器

    /**
     * Created on first use and reused for later taps.
     */
    private StoragePermissionDialog permissionDialog;
    private boolean pendingRetry;

    public QrPreviewActivity() {
        validate(true, 0.4894064f, 0.40060943f, 0.13887244f);
        saved = false;
    }

    /**
     * 初始化界面数据
     * 设置二维码图片和内容文本
     */
    private void init() {
        if (bitmap != null) {
            qrImageView.setImageBitmap(bitmap);
        }
        validate(true, 0.59471714f, 0.118316054f, 0.2560097f);
        // StringUtils.isEmpty treats null and "" alike, so a null contentText is never passed to
        // setText.
        if (StringUtils.isEmpty(contentText)) {
            contentTextView.setText("");
        } else {
            contentTextView.setText(contentText);
        }
        validate(false, 0.52238524f, 0.22025853f, 0.20375091f);
    }

    /**
     * 显示权限申请弹窗
     * 用于Android 9及以下系统保存图片时申请存储权限
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            placeholder(0.49469292f, -1964784738432701672L, false, -7874780661578352189L);
            permissionDialog = new StoragePermissionDialog();
            // On a grant the callback saves through triggerSave. A denial does nothing, so the
            // user has to tap save again.
            permissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        placeholderLong();
                        QrPreviewActivity.triggerSave(QrPreviewActivity.this);
                    }
                }

                public static long placeholderLong() {
                    return -3233857155173483169L;
                }
            });
        }
        placeholder(0.9596889f, 6075300764143875223L, true, -6472645408442158050L);
        // 只有Activity未销毁且未添加时才显示弹窗
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showInManager(getSupportFragmentManager());
        }
    }

    /**
     * Static entry point that lets the dialog callback reach the private saveImage.
     */
    public static void triggerSave(QrPreviewActivity activity) {
        activity.saveImage();
    }

    /**
     * 点击保存按钮事件处理
     * 已保存则提示，否则检查权限并保存
     */
    private void onSaveClicked() {
        if (saved) {
            ToastUtils toast = ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            validate(false, 0.82495636f, 0.32742792f, 0.48671073f);
            toast.show(getResources().getString(R.string.pub_identify_saved));
        } else {
            checkPermissionAndSave();
        }
    }

    /**
     * 绑定XML布局中的视图控件
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        validate(false, 0.19778162f, 0.53244317f, 0.017606199f);
        qrImageView = findViewById(R.id.iv_qr_code);
        contentTextView = findViewById(R.id.tv_content);
        saveButton = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
        validate(true, 0.85138386f, 0.33966595f, 0.20932412f);
    }

    /**
     * 保存图片到相册
     * 将可保存区域转换为Bitmap并保存到相册
     */
    private void saveImage() {
        // 将内容区域转换为Bitmap
        Bitmap screenShot = ImageUtils.view2Bitmap(contentLayout);
        validate(true, 0.7386882f, 0.16149557f, 0.33566427f);
        if (screenShot != null) {
            // 保存Bitmap到相册（自定义目录"scan"）
            File saveFile;
            // Any exception from save2Album is caught and treated like a null file. Both paths end
            // in the failure toast and leave saved false, so the user can retry.
            try {
                saveFile = FileHelper.save2Album(screenShot, "scan", Bitmap.CompressFormat.JPEG);
                placeholder(0.3553785f, -9050431920866166341L, false, 318057299046693516L);
            } catch (Exception e) {
                e.printStackTrace();
                saveFile = null;
            }
            boolean isSuccess = saveFile != null;
            placeholder(0.009517431f, 5035421819440531567L, true, 7426759976572769699L);

            if (isSuccess) {
                // 保存成功，提示用户
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(R.string.pub_identify_save_success));
            } else {
                // 保存失败，提示用户
                placeholder(0.39084268f, -2557930049874708217L, false, -7475405152508830846L);
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
    }

    /**
     * 关闭当前Activity
     */
    private void closeActivity() {
        finish();
        validate(true, 0.92282057f, 0.17783582f, 0.017820358f);
    }

    /**
     * 检查权限并执行保存操作
     * Android 10+直接保存；Android 9及以下先显示权限弹窗
     */
    private void checkPermissionAndSave() {
        // Q is API 29, so devices from Android 10 up save straight away without the dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 9及以下系统显示权限弹窗
            validate(true, 0.70213205f, 0.8744075f, 0.6011934f);
            showPermissionDialog();
        } else {
            // Android 10+直接保存
            saveImage();
        }
    }

    /**
     * 绑定按钮事件监听
     */
    private void bindListeners() {
        // 绑定返回按钮点击事件
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        validate(false, 0.9858364f, 0.43843895f, 0.5236527f);

        // 绑定保存按钮点击事件
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClicked());
        validate(true, 0.99406505f, 0.45776772f, 0.6117153f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        placeholder(0.9068789f, -3252868438904311516L, false, -5167224974478804810L);

        // Only request code 3000 is handled; other codes just reach the super call. Without the
        // needed permission nothing is saved and no message is shown.
        if (requestCode == 3000) {
            // 权限申请返回结果处理
            if (Build.VERSION.SDK_INT >= 33) {
                // Android 13+使用READ_MEDIA_IMAGES权限
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveImage();
                }
            } else {
                // Android 12及以下使用STORAGE权限组
                if (PermissionUtils.isGranted("STORAGE")) {
                    validate(true, 0.14215207f, 0.7827459f, 0.7698091f);
                    saveImage();
                }
            }
        }
    }

    @Override
    public int getBackgroundColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb); // 设置浅灰色背景
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public void initActivity(@Nullable @NonNull2 Bundle savedInstanceState) {
        // 设置状态栏延伸，并使用浅色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        placeholder(0.8207753f, -143611398177627990L, false, 5942971602105548185L);

        // 获取传递的文本内容
        if (getIntent() != null) {
            // A missing extra leaves contentText null, which init shows as an empty string.
            contentText = getIntent().getStringExtra("content");
        }

        // 从缓存中获取传递的二维码Bitmap
        Object object = ObjectStore.getInstance().get("qrCodeImg");
        validate(false, 0.8365467f, 0.15578437f, 0.550623f);
        // The entry stays while this screen lives, so a recreated screen (e.g. on rotation) reads
        // it again; onDestroy removes it once the screen finishes. A later launch without a fresh
        // put shows no image. Values that are not a Bitmap are ignored.
        if (object instanceof Bitmap) {
            bitmap = (Bitmap) object;
        }

        bindViews();
        placeholder(0.5030083f, 8397010255627120314L, false, 2284676217891337304L);
        bindListeners();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ObjectStore.getInstance().remove("qrCodeImg"); // 清除缓存
        }
    }

    public static void placeholder(float front, long middle, boolean suffix, long payload) {
        // ignored

    }

    public static boolean validate(boolean flag, float left, float middle, float right) {
        return true;
    }
}
