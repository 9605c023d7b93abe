/*
 * Drives a camera-or-album image recognition screen: a photo from the camera callback or from the
 * album result is shown in a crop view, and confirming the crop starts a chain that saves,
 * compresses, refreshes a token and sends the image for classification by the selected type.
 * Fields hold the selected type, the language list and the busy flag, and the listener fields and
 * async callbacks all read them. onViewCreated must run readIntent before building views, because
 * identifyType decides whether the screen opens at all and which radio button is checked. A
 * successful recognition stores the parsed bean in ObjectStore under a per-type key, opens
 * IdentifyResultActivity and then returns the screen to camera mode.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.tools.identify.AppResources;
import app.client.data.bean.LanguageItem;
import app.identify.core.api.bean.BaseResultBean;
import app.identify.core.api.bean.CarRecognitionResult;
import app.identify.core.api.bean.FruitResultBean;
import app.identify.core.api.bean.PlantAndFruitResult;
import com.tools.core.base.DialogHost;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.pub.identify.exception.IdentifyException;
import app.pub.identify.camera.ui.widget.CameraView;
import com.solmevio.identify.view.ui.crop.CropImageView;
import app.client.main.feature.identify.crop.CropOverlayView;
import app.client.core.ui.text.DecoratedTextView;
import app.identify.main.ui.main.bodyscan.IdentifyResultActivity;

import ui.popup.LanguagePopup;

import app.ads3.AdRequestBuilder;
import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;
import app.annotations.NonNull2;
import app.callback2.OutcomeListener;
import app.callback2.IdentifyResultCallback;
import app.utils.CameraController;
import app.naming.FileNameGenerator;
import identify.IdentifyManager;
import ad.config.ImagePicker;
import ad.config.TokenStore;
import app.util4.PermissionCallback;
import app.sdk.ServiceManager;
import app.util7.FileHelper;
import app.util7.ImageCompressor;
import app.util7.ObjectStore;

import parse.CountResultParser;
import parse.DetailResultParser;
import parse.Parser;
import parse.SimpleResultParser;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *     相机识别 Activity
 *     支持：拍照识别、相册选择图片
 */
public class IdentifyCameraActivity extends DialogHost {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    // View
    private CameraView cameraView;
    private ImageView lightButton;
    private ImageView backButton;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private CropImageView cropView;
    private CropOverlayView overlayView;
    private TextView languageTypeText;
    private ImageView arrowView;
    private LinearLayout languageTypeLayout;
    private TextView guideStepText;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private RadioGroup typeRadioGroup;
    private HorizontalScrollView scrollView;
    private DecoratedTextView watchAdTip;
    private ConstraintLayout bottomLayout;
    private ConstraintSet constraintSet;

    private Handler handler = new Handler();
    /**
     * Recognition type code; -1 means no type was supplied. Per the radio comments, 3 is fruit and
     * vegetable, 4 plant, 5 animal and 6 car.
     */
    private int identifyType = -1;
    /**
     * Type codes whose radio buttons are made visible; when the intent has none, showRadioForTypes
     * falls back to IdentifyManager.defaultTypeIds.
     */
    private int[] typeIds;
    /**
     * Position in languages of the selected item. It stays in step with the item's type because
     * initLanguages sets each type to its list index.
     */
    private int selectedLanguageIndex = 0;
    private LanguagePopup languagePopup;
    /**
     * Ten codes; index 0 is the default selection, and resetToCamera returns to it.
     */
    private String[] languageCodes = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    private List<LanguageItem> languages;

    // data
    private File tempFile;
    /**
     * Read from the intent; requestRecognition passes its inverse as isShowSaveFunction, so a
     * launch from the daily tool hides the save option.
     */
    private boolean fromDailyTool = false;
    private boolean fromWidget;
    /**
     * Busy flag for the save, compress and request chain. startRecognition sets it, and the
     * failure and success callbacks clear it, so a second confirm does not start a parallel
     * request.
     */
    private boolean identifying = false;
    /**
     * Created on first use and reused, so its permission callback is attached only once.
     */
    private StoragePermissionDialog albumTipsDialog;

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    /**
     * 布局文件
     */
    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_identify_camera;
    }

    /**
     * Runs initViews, the radio setup, the listeners and init only for a usable type. A missing
     * type (-1) or type 2 finishes the screen at once. setupListeners runs after
     * checkRadioForType, so the first programmatic check does not go through the change listener.
     */
    @Override
    public void onViewCreated(@Nullable @NonNull2 Bundle savedInstanceState) {
        readIntent();
        if (identifyType != -1 && identifyType != 2) {
            initViews();
            showRadioForTypes();
            checkRadioForType();
            setupListeners();
            init();
            return;
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 26 and 27 (above N_MR1 and below P) the method returns before
        // ScreenUtils.setPortrait. For example, sdk 27 passes both tests and skips it, while sdk
        // 28 fails the second test and is locked to portrait.
        int sdkInt = Build.VERSION.SDK_INT;
        // 8.0 / 8.1 上不强制竖屏
        if (sdkInt > Build.VERSION_CODES.N_MR1 && sdkInt < Build.VERSION_CODES.P) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    /**
     * 初始化相关 View 设置其监听器
     */
    private void initViews() {
        // Looks up every view and attaches its listener. The camera callback is set right after
        // cameraView is found; the views that callback touches are assigned later in this method,
        // but they are only used once a picture arrives.
        typeRadioGroup = findViewById(AppResources.id.rg_parent);
        scrollView = findViewById(AppResources.id.horizontal_scroll_view);
        backButton = findViewById(AppResources.id.iv_back);
        takePictureContainer = findViewById(AppResources.id.take_picture_container);
        cameraView = findViewById(AppResources.id.camera_view);

        setupCameraCallback();

        lightButton = findViewById(AppResources.id.light_button);
        lightButton.setOnClickListener(lightClickListener);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        findViewById(AppResources.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoListener);
        displayImageView = findViewById(AppResources.id.display_image_view);

        findViewById(AppResources.id.ll_rotate).setOnClickListener(rotateListener);

        cropView = findViewById(AppResources.id.crop_view);

        cropContainer = findViewById(AppResources.id.crop_container);
        overlayView = findViewById(AppResources.id.overlay_view);

        // These lookups are scoped to cropContainer, so the ids are resolved inside the crop panel
        // only.
        cropContainer.findViewById(AppResources.id.tv_confirm).setOnClickListener(confirmListener);
        cropContainer.findViewById(AppResources.id.ll_cancel).setOnClickListener(cancelListener);
        languageTypeText = cropContainer.findViewById(AppResources.id.tv_language_type);
        arrowView = cropContainer.findViewById(AppResources.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(AppResources.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);
        guideStepText = takePictureContainer.findViewById(AppResources.id.tv_guide_step_one);

        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
        bottomLayout = findViewById(AppResources.id.cl_bottom);
        // The ConstraintSet is cloned from bottomLayout before updateAdTip, because updateAdTip
        // edits this set and applies it back to the same layout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
        updateAdTip();
    }

    /**
     * 相机拍照回调
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            // A captured frame hides the camera controls and hands the bitmap to the crop view
            // unchanged; rotationDegree is not applied, and the user can rotate with the rotate
            // button instead.
            cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int rotationDegree) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(bitmap);
                    showCropView();
                }
            });
        }
    }

    /**
     * 显示当前隐藏的识别类型，来自 typeIds
     */
    private void showRadioForTypes() {
        // Only makes buttons visible and never hides any, so a button stays as the layout declares
        // it unless its code is listed. Codes other than 3 to 6 are ignored.
        if (typeIds == null) {
            typeIds = IdentifyManager.defaultTypeIds;
        }
        for (int typeId : typeIds) {
            if (typeId == 3) {   // 3为即果蔬
                typeRadioGroup.findViewById(AppResources.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {    // 4为植物
                typeRadioGroup.findViewById(AppResources.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) {   // 5为动物
                typeRadioGroup.findViewById(AppResources.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) {  // 6为车型
                typeRadioGroup.findViewById(AppResources.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 根据 identifyType 选择 RadioButton 的 id
     */
    private void checkRadioForType() {
        // Types without a case, such as 2 or -1, leave the current check unchanged. When the
        // change listener is already set, as in onNewIntent, RadioGroup.check also fires it.
        switch (identifyType) {
            case 4:  // 植物
                typeRadioGroup.check(AppResources.id.rb_plant);
                break;
            case 3: //果蔬
                typeRadioGroup.check(AppResources.id.rb_fruit);
                break;
            case 5: //动物
                typeRadioGroup.check(AppResources.id.rb_animal);
                break;
            case 6: // 车型
                typeRadioGroup.check(AppResources.id.rb_car);
                break;
        }
        postScroll();
    }

    /**
     * 识别类型切换与返回按钮的监听
     */
    private void setupListeners() {
        // Maps the checked button back to a type code; an unknown id keeps the previous type. It
        // then refreshes the scroll position, the guide text and the ad tip for the new type.
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == AppResources.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == AppResources.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == AppResources.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == AppResources.id.rb_car) {
                    identifyType = 6;
                }
                postScroll();
                updateGuideText();
                updateAdTip();
            }
        });
        // The back button goes through onBackClick, which logs a statistics event before
        // finishing.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
    }

    /**
     * 处理初始化结束后的逻辑
     */
    private void init() {
        // Builds the language list that resetToCamera and the language popup index into, and fixes
        // tempFile as the file the cropped JPEG is written to.
        initLanguages();
        tempFile = FileHelper.getPicFile(this);
        updateGuideText();
    }

    /**
     * 更新广告提示
     */
    private void updateAdTip() {
        // The tip is shown only when an SDK info provider exists and reports enabled. Visibility
        // is set on the cloned ConstraintSet and then applied, so the constraints of bottomLayout
        // are rebuilt from the clone.
        if (ServiceManager.getSdkInfoProvider() != null && ServiceManager.getSdkInfoProvider().isEnabled()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(bottomLayout);

    }

    /**
     * 滚动到选择的 RadioButton
     */
    private void scrollToChecked() {
        // Scrolls to the checked button only when its right edge would fall off screen; otherwise
        // it scrolls back to 0. For example, with a 1080 px screen, a button at x=900 with width
        // 200 ends at 1100, so the view scrolls to 900, while one at x=600 ends at 800 and scrolls
        // to 0. With nothing checked, the id is -1, findViewById returns null and nothing happens.
        View radioButton = findViewById(typeRadioGroup.getCheckedRadioButtonId());
        if (radioButton != null) {
            int scrollX = (int) radioButton.getX();
            if (scrollX + radioButton.getWidth() < ScreenUtils.getScreenWidth()) {
                scrollX = 0;
            }
            if (scrollView != null) {
                scrollView.smoothScrollTo(scrollX, (int) scrollView.getY());
            }
        }
    }

    /**
     * 滚动到选择的 RadioButton
     */
    private void postScroll() {
        // Posted so that getX and getWidth are read after the pending layout pass rather than
        // before the new check is laid out.
        typeRadioGroup.post(this::scrollToChecked);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The preview started here is released in onStop.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent();
        resetToCamera();
        checkRadioForType();
        updateAdTip();
        updateGuideText();
        setIntent(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.release();
        }
    }

    @Override
    public void onDestroy() {
        // Posts TRUE on the manager's state LiveData before the base teardown. setValue is used,
        // which is valid here because onDestroy runs on the main thread.
        IdentifyManager.getInstance().stateLiveData.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    /**
     * 相机权限申请结果，授权后开启预览
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 800, only the first grant result is checked; a grant restarts the
        // preview and anything else shows a toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    /**
     * 拍照按钮点击事件监听器
     */
    private View.OnClickListener takePhotoListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            logPhotograph();
            cameraView.takePicture();
        }
    };
    /**
     * 手动裁剪中的cancel按钮点击事件监听器
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Logs a retake event when a title exists for the type, clears the crop bitmap and
            // restores camera mode, including the default language.
            String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(identifyTitle)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", identifyTitle)
                        .params("use_function_desc", "chongPai")
                        .send();
            }
            cropView.setBitmap(null);
            resetToCamera();
        }
    };

    /**
     * 手动裁剪中的完成按钮点击事件监听器
     */
    private View.OnClickListener confirmListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(identifyTitle)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", identifyTitle)
                        .params("use_function_desc", "complete")
                        .send();
            }
            // The ImageView acts as the handoff: the bitmap cropped to the overlay frame is stored
            // there, and startRecognition later reads it back from the view's drawable.
            displayImageView.setImageBitmap(cropView.cropBitmap(overlayView.getFrameRect()));
            captureAndRecognize();
        }
    };

    /**
     * 手动裁剪中的右上角旋转按钮点击事件
     */
    private View.OnClickListener rotateListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each tap rotates the crop image by a further 90 degrees.
            cropView.rotate(90);
        }
    };
    /**
     * 清空展示的图片并回到相机界面
     */
    private View.OnClickListener retakeListener = new View.OnClickListener() {

        // Clears the shown image and goes back to camera mode.
        @Override
        public void onClick(View v) {
            displayImageView.setImageBitmap(null);
            resetToCamera();
        }
    };

    /**
     * 打开|关闭闪光灯
     */
    private View.OnClickListener lightClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Toggles between modes 0 and 1; any mode other than 0 switches to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * Tracks whether the popup is open. Each click flips it, and the popup's dismiss callback
     * resets it so that the next click opens the popup again.
     */
    private boolean languagePopupShown = false;
    /**
     * 选择语言的PopupWindow
     */
    private View.OnClickListener languageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            languagePopupShown = !languagePopupShown;
            if (languagePopupShown) {
                if (languagePopup == null) {
                    // The popup is created once with the application context, and its listener
                    // stays attached for later shows.
                    languagePopup = new LanguagePopup(getApplicationContext());
                    languagePopup.setListener(new LanguagePopup.SelectListener() {

                        @Override
                        public void onLanguageSelected(LanguageItem language) {
                            if (language != null) {
                                // Deselects the old item and selects the new one by type. This
                                // works because each type equals its list index; for example,
                                // picking ENG (type 1) clears item 0 and marks item 1.
                                languages.get(selectedLanguageIndex).setSelect(false);
                                selectedLanguageIndex = language.getType();
                                languages.get(selectedLanguageIndex).setSelect(true);
                                languageTypeText.setText(language.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            languagePopupShown = false;
                        }
                    });
                }
                // Anchored under the language row and given its measured width.
                languagePopup.show(languageTypeLayout, languages, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languagePopup != null) {
                    languagePopup.hide();
                }
            }
        }
    };

    /**
     * 相册选择事件监听器
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String[] permissions;
            // API 33 and later asks for READ_MEDIA_IMAGES only; older versions use the STORAGE
            // permission group. If the array is null or empty, the click does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                } else {
                    showAlbumTips();
                }
            }
        }
    };

    /**
     * 更新闪光灯后边的图片
     */
    private void updateFlashIcon() {
        // Mode 1 shows the on icon; every other mode shows the off icon.
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    private void captureAndRecognize() {
        // The flash is turned off before recognition so it does not stay lit while the request
        // runs.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        startRecognition();
    }

    /**
     * 回到相机界面
     */
    private void resetToCamera() {
        // Needs languages to be built, so it must run only after init. Besides showing the camera
        // controls, it hides the popup and resets the language to index 0 and the default label.
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languagePopup != null) {
            languagePopup.hide();
        }
        languages.get(selectedLanguageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(AppResources.string.pub_identify_default_language));
        selectedLanguageIndex = 0;
        languages.get(0).setSelect(true);
    }

    /**
     * 关闭闪光灯并隐藏相机与裁剪界面
     */
    private void resetCameraState() {
        // Turns off the flash and hides the back button, type selector, camera controls and crop
        // panel together, leaving no panel visible.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 读取 intent
     */
    private void readIntent() {
        // A widget launch replaces the top-level IDENTIFY_TYPE with the one inside dataBundle. A
        // bundle without that key sets the type to -1.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget":  // 由桌面插件点击启动
                        fromWidget = true;
                        Bundle data = getIntent().getBundleExtra("dataBundle");
                        if (data != null) {
                            identifyType = data.getInt("IDENTIFY_TYPE", -1);
                            String categoryName = null;
                            // Only plant (4) and animal (5) widget launches get a category name,
                            // so other types send no widget statistics event.
                            switch (identifyType) {
                                case 4:
                                    categoryName = getResources().getString(AppResources.string.pub_identify_plant);
                                    break;
                                case 5:
                                    categoryName = getResources().getString(AppResources.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(categoryName)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", categoryName)
                                        .send();
                            }
                        }
                        break;
                    case "shortcut":
                        // 点击 shortcut 同样标记为从桌面启动
                        fromWidget = true;
                        break;
                }
            }
        }
    }

    private void onBackClick() {
        // The event is sent only when IdentifyManager returns a non-empty title for the current
        // type.
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * 初始化选择的语言
     */
    private void initLanguages() {
        // Rebuilds the list in place with one item per code, currently ten. Only the first item is
        // selected and each type is set to its index, which the popup listener depends on.
        if (languages == null) {
            languages = new ArrayList<>();
        }
        languages.clear();
        LanguageItem languageItem;
        for (int index = 0; index < languageCodes.length; index++) {
            languageItem = new LanguageItem();
            if (index == 0) {
                languageItem.setSelect(true);
            }
            languageItem.setValue(languageCodes[index]);
            languageItem.setType(index);
            languages.add(languageItem);
        }
    }

    private void updateGuideText() {
        // Without a guide key for the type, the guide stays hidden. With a key, MMKV returns true
        // when nothing is stored, so the guide shows until some other code writes false under that
        // key.
        String key = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean isShowGuide = false;
        if (!StringUtils.isEmpty(key)) {
            isShowGuide = MMKV.defaultMMKV().decodeBool(key, true);
        }
        if (isShowGuide) {
            guideStepText.setVisibility(View.VISIBLE);
            updateGuideTextForType();
        } else {
            guideStepText.setVisibility(View.INVISIBLE);
        }
    }

    private void updateGuideTextForType() {
        String guideText = null;
        // A type without a case leaves the previous text in place, because the null string fails
        // the empty check below.
        switch (identifyType) {
            case 4:
                guideText = getResources().getString(AppResources.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                guideText = getResources().getString(AppResources.string.pub_identify_guide_step_one_animal);
                break;
            case 3:
                guideText = getResources().getString(AppResources.string.pub_identify_guide_step_one_fruit);
                break;
            case 2:
                guideText = getResources().getString(AppResources.string.pub_identify_guide_step_one_word);
                break;
            case 6:
                guideText = getResources().getString(AppResources.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(guideText)) {
            guideStepText.setText(guideText);
        }
    }

    /**
     * Switches from camera mode to the crop panel and turns off the flash. The overlay frame is
     * reset from its measured size; this size is available because the panel was INVISIBLE, not
     * GONE, and so was already measured.
     */
    private void showCropView() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);

        cropContainer.setVisibility(View.VISIBLE);
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        // The language selector is shown only for type 2 and hidden for every other type.
        if (identifyType == 2) {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 4000, the picked image is first decoded from the file path that
        // getRealPath finds. If that yields no bitmap, it is decoded from the content stream, and
        // a stream error only prints the stack trace, leaving the bitmap null.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Bitmap bitmap = ImageUtils.getBitmap(getRealPath(data.getData()));
                if (bitmap == null) {
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        bitmap = ImageUtils.getBitmap(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cropView.setBitmap(bitmap);
                showCropView();
            }
        } else if (requestCode == 3000) {  // 相册选择授权检测
            // For request code 3000, the permission is checked again on return, and the album
            // opens only if it is now granted, using the same API 33 split as the album button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                startRecognition();
            }
        } else if (requestCode == 30001 && PermissionUtils.isGranted(PermissionConstants.CAMERA)) { // 相机授权检测
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
    }

    /**
     * Shows the storage permission dialog when the album permission is missing; a grant reported
     * through its callback opens the album. The isAdded and isDestroyed checks keep it from being
     * shown twice or shown after the fragment manager has been torn down.
     */
    private void showAlbumTips() {
        if (albumTipsDialog == null) {
            albumTipsDialog = new StoragePermissionDialog();
            albumTipsDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumTipsDialog.isAdded()) {
            albumTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Looks up the "_data" column of the first row. A failed query gives a null cursor and falls
     * back to uri.getPath(). An empty cursor or a missing column makes getString throw, which is
     * caught and leaves path null. The cursor is closed in the finally block either way.
     */
    private String getRealPath(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex("_data"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Sends the photograph statistics event for the current type's title, if there is one.
     */
    private void logPhotograph() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * Sends the show-result event; called just before the result screen starts.
     */
    private void logShowResult() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 压缩图片
     */
    private void compressPhoto() {
        // Compresses tempFile into the app's files directory under the fixed name pic.jpg. A
        // non-null output leads to the token check; outFile itself is not passed on.
        ImageCompressor.compress(this, tempFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {

            @Override
            public void onSuccess(File outFile) {
                if (outFile != null) {
                    checkToken();
                }
            }

            @Override
            public void error(Throwable e) {
                identifying = false;
                ToastUtils.showShort(IdentifyCameraActivity.this.getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                dismissDialog();
            }
        }, new FileNameGenerator() {

            @Override
            public String provideName(String imgUrl) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Passes the same argument 2 to both the expiry check and the fetch. A valid token goes
     * straight to the request; a failed fetch closes the dialog and clears the busy flag.
     */
    private void checkToken() {
        if (TokenStore.getInstance().isTokenExpired(2)) {
            TokenStore.getInstance().fetchToken(2, new OutcomeListener() {
                @Override
                public void success() {
                    requestRecognition();
                }

                @Override
                public void error() {
                    dismissDialog();
                    identifying = false;
                }
            });
        } else {
            requestRecognition();
        }
    }

    /**
     * Chooses the parser by type: CountResultParser for 3, SimpleResultParser for 4 and 5, and
     * DetailResultParser for 6. Any other type shows a toast and stops. The image path comes from
     * FileHelper.getPicFile, the same helper that gave tempFile in init.
     */
    private <T extends BaseResultBean> void requestRecognition() {
        Parser parser = null;
        if (identifyType == 3) {
            parser = new CountResultParser();
        } else if (identifyType == 4 || identifyType == 5) {
            parser = new SimpleResultParser();
        } else if (identifyType == 6) {
            parser = new DetailResultParser();
        }
        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            identifying = false;
            return;
        }
        IdentifyManager.getInstance().requestImageClassify(identifyType, FileHelper.getPicFile(this).getAbsolutePath(), parser, new IdentifyResultCallback<T>() {
            @Override
            public void fail(IdentifyException exception) {
                if (exception != null) {
                    // Shows the server's error code and message when an exception is given, and a
                    // generic failure string otherwise.
                    ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMessage:" + exception.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                }
                identifying = false;
                dismissDialog();
            }

            @Override
            public void succeed(T t) {
                // Checks that the result is the bean class expected for the type and that it holds
                // at least one entry. Only then is the bean stored under its key (fruit, plant,
                // animal or car) for the result screen to read. An empty result shows a toast
                // instead.
                boolean isContinue = false;
                if (identifyType == 3) {
                    if (t instanceof FruitResultBean) {
                        FruitResultBean fruitResultBean = (FruitResultBean) t;
                        if (fruitResultBean.getResult_num() <= 0) {
                            ToastUtils.showShort("未识别到任何果蔬");
                        } else {
                            ObjectStore.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResultBean);
                            isContinue = true;
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (t instanceof PlantAndFruitResult) {
                        PlantAndFruitResult plantOrAnimalBean = (PlantAndFruitResult) t;
                        if (plantOrAnimalBean.getResult() == null || plantOrAnimalBean.getResult().size() <= 0) {
                            ToastUtils.showShort("未识别到任何" + ((identifyType == 4)?"植物":"动物"));
                        } else {
                            if (identifyType == 4) {
                                ObjectStore.getInstance().put("IDENTIFY_PLANT_DATA", plantOrAnimalBean);
                            } else if (identifyType == 5){
                                ObjectStore.getInstance().put("IDENTIFY_ANIMAL_DATA", plantOrAnimalBean);
                            }
                            isContinue = true;
                        }
                    }
                } else if (identifyType == 6) {
                    if (t instanceof CarRecognitionResult) {
                        CarRecognitionResult carRecognitionResult = (CarRecognitionResult) t;
                        if (carRecognitionResult.getResult() == null || carRecognitionResult.getResult().size() <= 0) {
                            ToastUtils.showShort("未识别到任何车型");
                        } else {
                            ObjectStore.getInstance().put("IDENTIFY_CAR_DATA", carRecognitionResult);
                            isContinue = true;
                        }
                    }
                }
                // Whether or not a result screen opens, the flag and dialog are always cleared
                // here and the view goes back to camera mode.
                if (isContinue) {
                    logShowResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    intent.putExtra("isShowSaveFunction", !fromDailyTool);
                    startActivity(intent);
                }
                identifying = false;
                dismissDialog();

                resetToCamera();
            }
        });
    }

    /**
     * 保存裁剪后的图片，成功后压缩并识别
     */
    private void startRecognition() {
        // The progress dialog is shown first; the busy flag then makes a repeated call return. The
        // bitmap is read from displayImageView, so confirm must have set a BitmapDrawable there
        // before this runs.
        showDialog();
        if (identifying) {
            return;
        }
        identifying = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean saved) {
                // A null or false result from the save is treated as a failure, just like a thrown
                // error, and ends the chain with a toast.
                if (saved != null && saved) {
                    compressPhoto();
                } else {
                    identifying = false;
                    dismissDialog();
                    ToastUtils.showShort("识别失败");
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                identifying = false;
                dismissDialog();
                ToastUtils.showShort("识别失败");
            }
        });
    }

    /**
     * With an ad provider present, shows the ad with the tag view_results_interaction and starts
     * recognition once it completes. The dialog shown before the ad is dismissed when the ad
     * appears. Without a provider, recognition starts directly.
     */
    private void showResultAd() {
        if (ServiceManager.getAdProvider() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPrimaryText("view_results_interaction");
            showDialog();
            ServiceManager.getAdProvider().showAd(builder, new AdListeners.SplashCallback(){

                @Override
                public void onAdShow() {
                    dismissDialog();
                }

                @Override
                public void onCompleted(boolean hasNext) {
                    startRecognition();
                }

                @Override
                public void onAdClicked() {
                    // The click, error, response and skip events are passed to AdLoaderHelper
                    // along with this callback, so none of them starts recognition.
                    AdLoaderHelper.onAdClicked(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdLoaderHelper.onError(this, code, message);
                }

                @Override
                public void onResponse(boolean success, String message) {
                    AdLoaderHelper.onResponse(this, success, message);
                }

                @Override
                public void onSkip() {
                    AdLoaderHelper.onSkip(this);
                }
            });
        } else {
            startRecognition();
        }
    }
}
