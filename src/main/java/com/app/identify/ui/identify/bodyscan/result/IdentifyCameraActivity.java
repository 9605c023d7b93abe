/*
 * Lets the user photograph a subject or pick one from the gallery, then sends the image for
 * classification as type 4 or 5 and opens the result screen. A camera shot is saved by
 * takePictureCallback as pic.jpeg in auditDir. A gallery image comes back through onActivityResult
 * and getPathFromUri. Both paths go through compressImage, then checkQuotaThenUpload, then
 * requestIdentify. identifyType comes from the intent and the radio group, and capturedFile is
 * written by compression and read by the request. The daily limit is checked before either capture
 * path starts, and EventBus registration lasts from onInit to onDestroy.
 */
package com.app.identify.ui.identify.bodyscan.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import app.annotations.NonNull2;
import app.callback2.OutcomeListener;
import app.callback2.IdentifyResultCallback;
import app.callback2.ResultDispatcher;
import app.event.EventMessage;
import app.util4.PermissionCallback;
import app.util7.ImageCompressor;
import app.util7.ObjectStore;
import app.utils.CameraController;
import parse.ListResultParser;

import ad.config.HistoryRepository;
import identify.IdentifyManager;
import ad.config.ImagePicker;
import ad.config.TokenStore;

import app.naming.FileNameGenerator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.scanner.core.AppResources;
import app.identify.core.api.bean.BaseResultBean;
import com.app.identify.module.identify.ui.scan.IdentifyLoadingDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.pub.identify.exception.IdentifyException;
import app.pub.identify.camera.ui.widget.CameraView;
import app.scanner.common.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends BaseActivity {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    /**
     * Set in onInit to an "audit/identify" folder under the app's internal files directory;
     * capture output and compressed images are both written here.
     */
    private String auditDir;

    private CameraView cameraView;
    private ImageView closeButton, tipImage, albumButton, takePicButton;
    private RadioGroup typeGroup;

    /**
     * Stays -1 until read from the intent; onInit closes the screen unless it is 4 or 5, and the
     * radio group listener later switches it between the two.
     */
    private int identifyType = -1; // 4-植物 5-动物

    private StoragePermissionDialog tipDialog;
    private IdentifyLoadingDialog loadingDialog;

    private Timer timer;
    /**
     * Holds only the most recently scheduled hide; each new showing of the tip cancels the
     * previous task before replacing it.
     */
    private TimerTask hideTipTask;

    /**
     * Written by the compression callback and read by requestIdentify; its path is also passed to
     * the result screen.
     */
    private File capturedFile;

    /**
     * A null context is ignored silently; the extra key must match the one onInit reads back.
     */
    public static void start(Context context, int identifyType) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onInit(@Nullable @NonNull2 Bundle savedInstanceState) {
        // EventBus throws if a subscriber is registered twice, so the check keeps a repeated
        // onInit from failing. Registration happens before the type check, so even an early finish
        // is unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // A missing extra gives -1 and closes the screen before any view is bound, so the click
        // handlers never run with an invalid type.
        if (identifyType != 5 && identifyType !=4) {
            // 识别类型错误
            finish();
            return;
        }

        auditDir = this.getFilesDir().getAbsolutePath() + "/audit/identify";
        if (!FileUtils.isFileExists(auditDir)) {
            FileUtils.createOrExistsDir(auditDir);
        }

        bindViews();

        initListeners();

        // Listeners are installed first, so the check() call here fires the change listener, which
        // shows the tip for the starting type and schedules its hide.
        restoreTypeSelection();
    }

    private void bindViews() {
        closeButton = findViewById(AppResources.id.iv_close);
        tipImage = findViewById(AppResources.id.iv_tip);
        cameraView = findViewById(AppResources.id.camera_view);
        typeGroup = findViewById(AppResources.id.rg_group);
        takePicButton = findViewById(AppResources.id.iv_take_pic);
        albumButton = findViewById(AppResources.id.iv_album);
        // Registered at bind time so the callback is in place before any shutter click can call
        // takePicture.
        cameraView.setTakePictureCallBack(takePictureCallback);
    }

    private void restoreTypeSelection() {
        switch (identifyType) {
            case 4://植物
                typeGroup.check(AppResources.id.rb_plant);
                break;
            case 5://动物
                typeGroup.check(AppResources.id.rb_animal);
                break;
            default:
                break;
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);

        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);

        QfqFunctionUtil.setClickEvent(takePicButton, this::onTakePicClick);

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Animal selects 5 and plant selects 4; any other id leaves the type unchanged but
                // still refreshes the tip below.
                if (checkedId == AppResources.id.rb_animal) {
                    //动物
                    identifyType = 5;
                    tipImage.setImageResource(AppResources.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == AppResources.id.rb_plant) {
                    //植物
                    identifyType = 4;
                }
                showTipAndStartTimer();
            }
        });
    }

    private void onCloseClick() {
        finish();
    }

    private void onAlbumClick() {
        // checkDailyLimit returns true when the limit is reached and has already shown its toast,
        // so the picker opens only on false.
        if (!checkDailyLimit()) {
            checkPermissionAndOpen();
        }
    }

    private void onTakePicClick() {
        if (!checkDailyLimit()) {
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    }

    private void checkPermissionAndOpen() {
        String[] permissions;
        // On API 33 and later only READ_MEDIA_IMAGES is checked; older versions use the STORAGE
        // group. If the array is null or empty, the click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().pickImage(this);
            } else {
                showPermissionTip();
            }
        }
    }

    private void showPermissionTip() {
        if (tipDialog == null) {
            tipDialog = new StoragePermissionDialog();
        }

        // The dialog instance is reused, so the callback is set again on each showing; the picker
        // opens only when the dialog reports acceptance.
        tipDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean accept) {
                if (accept) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                }
            }
        });

        // Skips showing the dialog on a destroyed fragment manager, and skips adding it a second
        // time while it is already shown.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showInManager(getSupportFragmentManager());
        }
    }

    private void setTipVisible(boolean visible) {
        // INVISIBLE keeps the tip's layout space, so the surrounding views do not shift when it
        // hides.
        tipImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Example: selecting plant at 0 s and animal at 1 s cancels the first hide task, so the tip
     * stays visible until 3 s.
     */
    private void showTipAndStartTimer() {
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }

        switch (identifyType) {
            case 4:
                tipImage.setImageResource(AppResources.drawable.pub_identify_4_plant_tip_icon_2);
                break;
            case 5:
                tipImage.setImageResource(AppResources.drawable.pub_identify_4_animal_tip_icon_2);
                break;
        }

        tipImage.setVisibility(View.VISIBLE);

        // A single Timer and its background thread are created lazily and reused for every later
        // tip.
        if (timer == null) {
            timer = new Timer();
        }

        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer thread, so the visibility change is posted to the UI
                // thread.
                ThreadUtils.runOnUiThread(() -> setTipVisible(false));
            }
        };

        timer.schedule(hideTipTask, 2000);
    }

    /**
     * A missing file returns before the loading dialog is shown, so nothing needs dismissing.
     */
    private void compressImage(String filePath) {
        if (!FileUtils.isFileExists(filePath)) {
            return;
        }
        File sourceFile = FileUtils.getFileByPath(filePath);
        showLoading();
        ImageCompressor.compress(this, sourceFile, auditDir, new ImageCompressor.CompressCallback() {

            @Override
            public void onSuccess(File file) {
                capturedFile = file;
                // 未压缩时把原图复制到自己的目录
                if (file.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
                    File cacheFile = new File(auditDir + "/" + sourceFile.getName());
                    if (FileUtils.copy(sourceFile, cacheFile)) {
                        capturedFile = cacheFile;
                    }
                }
                // The loading dialog stays up here; it is dismissed only once the token or
                // identify request finishes.
                checkQuotaThenUpload();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("压缩失败");
                hideLoading();
            }
        }, new FileNameGenerator() {

            @Override
            public String provideName(String filePath) {
                // This ignores its own filePath argument and names the output from sourceFile
                // instead.
                if (!FileUtils.isFileExists(sourceFile)) {
                    return TimeUtils.getNowMills() + ".jpeg";
                }

                String fileName;
                // Every camera shot is saved as pic.jpeg, so it is renamed with a
                // second-resolution timestamp such as pic_yyyy_MM_dd_HH_mm_ss.jpeg. Album images
                // keep their original name.
                if (sourceFile.getAbsolutePath().equals(auditDir + "/pic.jpeg")) {
                    fileName = "pic_" + TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".jpeg";
                } else {
                    fileName = sourceFile.getName();
                }
                return fileName;
            }
        });
    }

    private void checkQuotaThenUpload() {
        // Token kind 2 is refreshed first when expired. If fetching fails, the loading dialog is
        // hidden and no identify request is made.
        if (TokenStore.getInstance().isTokenExpired(2)) {
            TokenStore.getInstance().fetchToken(2, new OutcomeListener() {
                @Override
                public void success() {
                    requestIdentify();
                }

                @Override
                public void error() {
                    hideLoading();
                    ResultDispatcher.notifyOutcome(this);
                }
            });
        } else {
            requestIdentify();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new IdentifyLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showInManager(getSupportFragmentManager());
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private <T extends BaseResultBean> void requestIdentify() {
        // Returns without a request when no compressed file has been recorded.
        if (capturedFile == null) {
            return;
        }

        ListResultParser parser = new ListResultParser();
        IdentifyManager.getInstance().requestImageClassify(identifyType, capturedFile.getAbsolutePath(), parser, new IdentifyResultCallback<T>() {
            @Override
            public void succeed(T list) {
                // The parsed result is handed over through ObjectStore under this key, while the
                // image path and type travel in the start call.
                ObjectStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", list);
                AuditResultActivity.start(IdentifyCameraActivity.this, capturedFile.getAbsolutePath(), identifyType);
                hideLoading();
            }

            @Override
            public void fail(IdentifyException error) {
                // Shows the server's code and message when an exception is given, otherwise the
                // generic failure string.
                ToastUtils.showShort(error != null ? "errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg() : IdentifyCameraActivity.this.getResources().getString(AppResources.string.pub_identify_request_fail));
                hideLoading();
            }
        });
    }

    /**
     * true means blocked: the limit for the current identifyType is reached and the centred toast
     * has been shown.
     */
    private boolean checkDailyLimit() {
        if (HistoryRepository.getInstance().hasEnoughOfType(identifyType)) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("今日次数已使用完毕，明日再来吧~");
            return true;
        }
        return false;
    }

    private CameraController.BitmapCallback takePictureCallback = new CameraController.BitmapCallback() {
        @Override
        public void onBitmap(Bitmap bitmap, int cameraFacing) {
            // The directory is recreated in case it was removed after onInit. Each capture
            // overwrites the same pic.jpeg before compression renames its output.
            FileUtils.createOrExistsDir(auditDir);
            File jpegFile = new File(auditDir + "/pic.jpeg");
            if (ImageUtils.save(bitmap, jpegFile, Bitmap.CompressFormat.JPEG)) {
                compressImage(jpegFile.getAbsolutePath());
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4000 is handled, and cancelled picks are ignored.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                String imagePath = getPathFromUri(data.getData());
                compressImage(imagePath);
            }
        }
    }

    /**
     * The query has no projection and reads the "_data" column. If the query throws or returns no
     * cursor, the raw URI path is used. If reading the column fails, the content is copied into
     * the cache directory and that copy's path is returned.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            // A null projection asks for all columns; a thrown exception leaves cursor null, so
            // the URI path is used instead.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                // The moveToFirst result is not checked; on an empty cursor getString throws, the
                // catch leaves path null, and the copy fallback runs.
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex("_data"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
            if (path == null) {
                path = copyUriToCache(uri);
            }
        }
        return path;
    }

    private String copyUriToCache(Uri uri) {
        // A millisecond-timestamped name in the cache directory keeps successive album copies from
        // overwriting each other.
        File target = new File(getCacheDir(), "album_" + TimeUtils.getNowMills() + ".jpeg");
        try {
            if (FileIOUtils.writeFileFromIS(target, getContentResolver().openInputStream(uri))) {
                return target.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the write returns false or opening the stream throws; the toast tells the
        // user and null is returned as the path.
        ToastUtils.showShort("图片读取失败");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onInit so the destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.action)) {
                // Another screen posts this action when the user returns to the index, which
                // closes this camera screen too.
                if (event.action.equals("IDENTIFY_AUDIT_TO_INDEX")) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // onStop releases the camera, so the preview is restarted on every resume, including
            // the return from the gallery or the result screen.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.release();
        }
    }
}
