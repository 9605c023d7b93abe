/*
 * Scans an ID card or a bank card with the camera or from an album image and sends it for text
 * recognition. A shot is cropped to the on-screen mask, saved, compressed, checked for a valid
 * token, then posted as a base64 form body to an OCR endpoint chosen by certificateType. Album
 * images skip the crop and join at the compression step. A loading dialog is shown from
 * compression until recognition ends. On success the result is put in ObjectStore and
 * IdentifyResultActivity is started with the type; on failure the activity finishes.
 * certificateType (100 for the ID card radio, 101 for the bank card radio) is shared by the radio
 * listener, the mask and the recognition step.
 */
package com.module.identify.ui.identify.bodyscan.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import app.annotations.NonNull2;
import app.callback2.IdentifyResultCallback;
import app.callback2.OutcomeListener;
import com.blankj.utilcode.util.EncodeUtils;
import app.util7.FileHelper;
import app.util7.ImageCompressor;
import app.util7.ObjectStore;
import app.utils.CameraController;
import identify.IdentifyManager;
import ad.config.ImagePicker;
import ad.config.TokenStore;
import app.naming.FileNameGenerator;
import parse.BankCardParams;
import parse.IdCardParams;

import com.module.identify.AppResources;
import app.identify.core.api.bean.BankCardInfo;
import app.identify.core.api.bean.IdCardInfo;
import app.scanner.identify.feature.identify.dialog.CertificateResultPreviewDialog;
import com.sdk.identify.module.identify.dialog.loading.DetectLoadingDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.pub.identify.exception.IdentifyException;
import app.pub.identify.camera.ui.widget.CameraView;
import app.pub.identify.camera.ui.widget.MaskView;
import com.module.common.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity extends BaseActivity {

  private static final String TAG = CertificateScanActivity.class.getSimpleName();

  private Handler handler = new Handler();

  // 身份证
  private int certificateType = 100;
  // 是否是随手记工具启动的
  private boolean isDailyTool = false;

  // UI Binding

  private CameraView cameraView;
  private ImageView takePhotoButton;
  private ImageView lightButton;
  private ImageView albumButton;

  private RadioGroup typeGroup;
  private RadioButton idCardRadio;
  private RadioButton bankCardRadio;
  private ImageView backButton;

  private MaskView maskView;

  private void initViews() {
    cameraView = findViewById(AppResources.id.camera_view);
    initCamera();

    takePhotoButton = findViewById(AppResources.id.take_photo_button);
    lightButton = findViewById(AppResources.id.light_button);
    albumButton = findViewById(AppResources.id.album_button);

    // These lookups must run before setupListeners and init, which use the views without null
    // checks.
    typeGroup = findViewById(AppResources.id.rg_group);;
    idCardRadio = findViewById(AppResources.id.rb_id_card);
    bankCardRadio = findViewById(AppResources.id.rb_bank_card);

    backButton = findViewById(AppResources.id.iv_back);

    maskView = findViewById(AppResources.id.maskView);

    // In the daily-tool mode only the ID card choice is left visible, though certificateType may
    // still be 101 if the intent asked for it.
    if (isDailyTool) { //只有身份证
      bankCardRadio.setVisibility(View.GONE);
    }
  }

  /**
   * Runs after setupListeners, so checking a radio here goes through the group listener, which
   * sets the mask and may show the first-time preview; any other type value checks nothing.
   */
  private void init() { //数据初始化
    switch (certificateType) {
      case 100:
        idCardRadio.setChecked(true);
        break;
      case 101:
        bankCardRadio.setChecked(true);
        break;
    }
  }

  private void setupListeners() { // 监听事件

    // 闪光灯
    QfqFunctionUtil.setClickEvent(lightButton, () -> {
      toggleFlash();
    });
    // 打开相册
    QfqFunctionUtil.setClickEvent(albumButton, () -> {
      pickImageFromAlbum();
    });
    // 拍照
    QfqFunctionUtil.setClickEvent(takePhotoButton, () -> {
      takePhoto();
    });

    QfqFunctionUtil.setClickEvent(backButton, () -> {
      onBackClick();
    });

    // certificateType is updated before the daily limit is tested, so it keeps the chosen type
    // even when that type is refused.
    typeGroup.setOnCheckedChangeListener((checkGroup, checkedId) -> {
      if (checkedId == idCardRadio.getId()) {
        certificateType = 100;
      } else if (checkedId == bankCardRadio.getId()) {
        certificateType = 101;
      }
      // Only an allowed type changes the mask and may show the preview.
      if (IdentifyManager.getInstance().canScanToday(certificateType)) {
        // 可以扫描

        if (certificateType == 100) {
          maskView.setMaskType(MaskView.MASK_ID_CARD_FRONT);
        } else if (certificateType == 101) {
          maskView.setMaskType(MaskView.MASK_BANK_CARD_FRONT);
        }
        showPreviewIfFirstTime(certificateType);
      } else {
        ToastUtils.showShort(getResources()
            .getString(AppResources.string.pub_identify_use_today_number_has_reached_its_limit));
        // When the chosen type is over its limit, the other type is checked if it is still
        // allowed; that re-enters this listener. If both are over, the refused type stays
        // selected.
        if (certificateType == 101) {
          if (IdentifyManager.getInstance().canScanToday(100)) {
            idCardRadio.setChecked(true);
          }
        } else {
          if (certificateType == 100 && IdentifyManager.getInstance().canScanToday(101)) {
            bankCardRadio.setChecked(true);
          }
        }
      }
    });
  }

  private void onBackClick() {
    finish();
  }

  /**
   * The result comes back through the callback set in initCamera, not as a return value.
   */
  private void takePhoto() {

    cameraView.takePicture();
  }

  private void toggleFlash() {
    // Only mode 0 turns the flash to 1; any other mode, including 1, goes back to 0.
    if (cameraView.getFlashMode() == 0) {
      cameraView.setFlashMode(1);
    } else {
      cameraView.setFlashMode(0);
    }
    updateLightIcon();
  }

  private void updateLightIcon(){
    // The icon shows "on" only for mode 1, matching the two modes toggleFlash sets.
    if(cameraView.getFlashMode() == 1){
      lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
    } else {
      lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
    }
  }

  private void initCamera() { //设置拍照回调
    cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
      @Override
      public void onBitmap(Bitmap bitmap, int sensorOrientation) {
        // 拍摄回来的图片可能需要裁剪
        if (maskView.getVisibility() == View.VISIBLE) {
          cropToMask(bitmap);
        }
      }
    });
  }

  private void pickImageFromAlbum() {
    // 请求相册存储读取权限
    String[] permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
        : PermissionConstants.getPermissions("STORAGE");
    if (PermissionUtils.isGranted(permissions)) {
      ImagePicker.getInstance().pickImage(this);
    } else {
      showPermissionTip();
    }
  }

  private void showPermissionTip() {
    // One dialog instance is kept and reused. Its callback is set again on each call, so a grant
    // opens the picker for this activity.
    if (permissionTipFragment == null) {
      permissionTipFragment = new StoragePermissionDialog();
    }
    permissionTipFragment.setCallback(granted -> {
      if (granted) {
        ImagePicker.getInstance().pickImage(CertificateScanActivity.this);
      }
    });
    // The isAdded check keeps a second tap from adding the same fragment twice.
    if (!getSupportFragmentManager().isDestroyed() && !permissionTipFragment.isAdded()) {
      permissionTipFragment.showInManager(getSupportFragmentManager());
    }
  }

  private StoragePermissionDialog permissionTipFragment;

  /**
   * The flag is read with default true and then set to false at once, so each type's preview shows
   * only on its first selection and stays off after later launches.
   */
  private void showPreviewIfFirstTime(int certificateType){
    boolean showPreviewPreference = false;
    if(certificateType == 100) {
      showPreviewPreference = MMKV.defaultMMKV()
          .decodeBool("isFirstShowIdCardPreview", true);
      MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
    } else if(certificateType == 101) {
      showPreviewPreference = MMKV.defaultMMKV().
          decodeBool("isFirstShowBankCardPreview", true);
      MMKV.defaultMMKV().encode("isFirstShowBankCardPreview",false);
    }
    if(showPreviewPreference){
      if (previewDialog == null) {
        previewDialog = new CertificateResultPreviewDialog();
      }
      // The dialog is shown only when the fragment manager is alive and the dialog is not already
      // showing.
      if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
        previewDialog.showWithType(getSupportFragmentManager(),"preview",certificateType);
      }
    }
  }

  private CertificateResultPreviewDialog previewDialog;

  private void cropToMask(Bitmap bitmap) {
    if(bitmap == null)
      return;
    // 1. 获取maskView在屏幕上的位置
    Rect maskRect = maskView.getRect();

    // Both axes are scaled by the mask view's own size, which treats the bitmap as covering the
    // same area as the mask view.
    int newMaskViewWidth =  maskView.getWidth();
    int newMaskViewHeight = maskView.getHeight();
    if (maskRect != null) {
      // Maps the mask rectangle onto the bitmap by scaling each axis on its own. For example, rect
      // left 108 in a 1080-wide mask is 0.1, which becomes cropLeft 400 in a 4000-wide bitmap.
      // 2. 计算在bitmap中对应的新区域
      int cropLeft = (int) (bitmap.getWidth() * (maskRect.left * 1.0f / newMaskViewWidth));
      int cropTop = (int) (bitmap.getHeight() * (maskRect.top * 1.0f / newMaskViewHeight));
      int cropRight = (int) (bitmap.getWidth() * (maskRect.right * 1.0f / newMaskViewWidth));
      int cropBottom = (int) (bitmap.getHeight() * (maskRect.bottom * 1.0f / newMaskViewHeight));

      // The Rect is built only to get width and height, for example right 3600 minus left 400
      // gives 3200.
      Rect cropRect = new Rect(cropLeft, cropTop, cropRight, cropBottom);

      // 3. 裁剪
      Bitmap cropBitmap = Bitmap.createBitmap(bitmap, cropLeft, cropTop, cropRect.width(),
          cropRect.height());

      // 4. 保存，压缩，上传，解析，显示
      ImageUtils.save(cropBitmap, FileHelper.getPicFile(this), Bitmap.CompressFormat.JPEG);
      compressAndRecognize(FileHelper.getPicFile(this));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable @app.annotations.NonNull2 Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results with request code 4000, RESULT_OK and non-null data are handled; a Uri that
    // cannot become a File is ignored.
    if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
      Uri albumUri = data.getData();
      albumUri.getPath();
      File  file = UriUtils.uri2File(albumUri);
      if(file != null) {
        compressAndRecognize(file);
      }
    }
  }

  /**
   * The loading dialog starts here, so every later failure path is expected to call hideLoading.
   */
  private void compressAndRecognize(File file) {
    // 5. 压缩成指定大小
    showLoading();
    // Compressed output goes to the app's private files directory, which is created if it does not
    // exist.
    String compressFilePath = getFilesDir().getAbsolutePath();
    if (!FileUtils.isFileExists(compressFilePath)) {
      FileUtils.createOrExistsDir(compressFilePath);
    }
    ImageCompressor.compress(this, file, compressFilePath, new ImageCompressor.CompressCallback() {
      @Override
      public void onSuccess(File file) {
        if (file != null) {
          // 6. 调用文字识别
          identifyWithPermission(file);
        }
      }

      @Override
      public void error(Throwable e) {
        hideLoading();
        ToastUtils.showShort(getResources()
            .getString(AppResources.string.pub_identify_compress_pic_fail));
      }
    }, new FileNameGenerator() {
      @Override
      public String provideName(String filePath) {
        return "pic.jpg";
      }
    });
  }

  private void identifyWithPermission(File file) {
      // token过期时先重新获取
      if (TokenStore.getInstance().isTokenExpired(1)) {
        TokenStore.getInstance().fetchToken(1, new OutcomeListener() {
          @Override
          public void success() {
            identifyFromFile(file);
          }

          @Override
          public void error() {
            hideLoading();
          }
        });
      } else {
        identifyFromFile(file);
      }
  }

  /**
   * certificateType is read when recognition starts, so it follows the radio state at that moment,
   * not at capture time.
   */
  private void identifyFromFile(File file) { //识别Card
    if (file == null) {
      ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_pic_not_exist));
      hideLoading();
      return;
    }
    if (certificateType == 100) {
      recognizeIdCard(file);
    } else if (certificateType == 101) {
      recognizeBankCard(file);
    }
  }

  private void recognizeIdCard(File file) {
    //idCard
    IdCardParams param = new IdCardParams("front");
    try {
      // The first-scan time is written once, using -1 as the "never set" marker. The use count
      // starts from decodeInt's default of 0 and grows by one on each attempt, whatever the
      // outcome.
      if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1) == -1) {
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
      }
      MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE",
          MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);
      byte[] imageBuffer = FileHelper.readFileBytes(file.getAbsolutePath());
      // The body is a form field: base64 of the file, URL-encoded so '+', '/' and '=' survive,
      // then joined with the front-side option below.
      final String baseImage = "image=" + URLEncoder.encode(EncodeUtils.base64Encode2String(imageBuffer), "UTF-8");
      final String httpUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
      String option = "id_card_side=front";

      IdentifyManager.getInstance().recognizeAsync(httpUrl, baseImage + "&" + option, param,
           new IdentifyResultCallback<IdCardInfo>() {
              @Override
              public void fail(IdentifyException e) {
            hideLoading();
            if (e != null) {
              ToastUtils.showShort(
                  "errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
            } else {
              ToastUtils.showShort("识别失败");
            }
            // Any failure ends the activity, so the user goes back to the previous screen.
            finish();
          }

              @Override
              public void succeed(IdCardInfo r) {
                hideLoading();
                // A result counts only when it has at least one recognized word entry; an empty
                // result shows a toast and finishes.
                if (r != null && r.getWordsResultNumber() > 0) {
                  // The parsed object goes through ObjectStore under this key; only the type
                  // travels in the intent.
                  ObjectStore.getInstance().put("IDENTIFY_ID_CARD_DATA",r);
                  Intent intent = new Intent(CertificateScanActivity.this,IdentifyResultActivity.class);
                  intent.putExtra("certificateType", certificateType);
                  startActivity(intent);
                  // Finishing after starting the result screen keeps this scanner out of the back
                  // stack.
                  finish();
                } else {
                  ToastUtils.showShort("无识别结果");
                  finish();
                }
              }
          });

    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void recognizeBankCard(File file) {
    //bankCard
      BankCardParams param = new BankCardParams();
    try {
      // The same first-time and counter logic as the ID card path, kept under bank-card keys.
      if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1) == -1) {
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
      }
      MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE",
          MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);
           byte[] imageBuffer = FileHelper.readFileBytes(file.getAbsolutePath());
      // Unlike the ID card request, this body carries only the image field, with no side option.
      final String baseImage = "image=" + URLEncoder.encode(EncodeUtils.base64Encode2String(imageBuffer), "UTF-8");
      final String httpUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";

      IdentifyManager.getInstance()
          .recognizeAsync(httpUrl, baseImage, param, new IdentifyResultCallback<BankCardInfo>() {
               @Override
               public void fail(IdentifyException e) {
              hideLoading();
              if (e != null) {
                ToastUtils.showShort(
                    "errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
              } else {
                ToastUtils.showShort("识别失败");
              }
              finish();
            }

               @Override
               public void succeed(BankCardInfo r) {
              hideLoading();
              // A null result leaves the loading dialog hidden and the activity open, with no
              // toast.
              if (r != null) {
                ObjectStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", r);
                Intent intent = new Intent(CertificateScanActivity.this, IdentifyResultActivity.class);
                intent.putExtra("certificateType", certificateType);
                startActivity(intent);
                finish();
              }
            }
          });
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void showLoading() {
    // One loading dialog is created lazily and reused. The isAdded check stops repeated calls
    // between compression and recognition from adding it twice.
    if (loadingDialog == null) {
      loadingDialog = new DetectLoadingDialog();
    }
    if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
      loadingDialog.show(getSupportFragmentManager(), "detectLoading");
    }
  }

  private void hideLoading() {
    if (loadingDialog != null) {
      // Dismiss only when the dialog is attached; calls before any showLoading do nothing.
      if (loadingDialog.isAdded()) {
        loadingDialog.dismiss();
      }
    }
  }

  private DetectLoadingDialog loadingDialog;

  @Override
  public void onResume() {
    super.onResume();
    // 启动相机预览
    if (cameraView != null) {
      // The preview starts on each resume and is released on each pause, so the camera is held
      // only while the screen is in front.
      cameraView.startPreview();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // 停止相机预览
    if (cameraView != null) {
      cameraView.release();
    }
  }

  @Override
  public int getLayoutId() {
    return AppResources.layout.pub_identify_4_activity_certificate_scan;
  }

  @Override
  public int getThemeRes() {
    return 0;
  }

  @Override
  public void onCreated(@Nullable @app.annotations.NonNull2 Bundle savedInstanceState) {
    if (getIntent() != null) {
      // The incoming type uses the key "certificate_type", while the result screen gets
      // "certificateType"; they are separate keys. The default 100 selects the ID card.
      certificateType = getIntent().getIntExtra("certificate_type", 100);
      isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
    }
    // The order matters: views first, then listeners, then init, whose radio check relies on the
    // listener already being attached.
    initViews();
    setupListeners();
    init();
  }

  @Override
  public boolean shouldHideStatusBar() {
    return false;
  }
}
