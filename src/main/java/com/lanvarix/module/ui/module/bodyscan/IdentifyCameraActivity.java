/*
 * Runs an image-recognition screen: the user takes a photo from the camera preview or picks one
 * from the album, adjusts and crops it, then sends it off for classification under one of four
 * fixed types. A photo or pick goes to the crop layer and is cropped into displayImageView. On the
 * IO thread it is saved to imageFile as a JPEG, then compressed. After a token check it is
 * uploaded with a parser chosen by type, and a non-empty result is put in ObjectStore before the
 * result page opens. The selected type is held in both identifyType and selectedIndex, which the
 * type list, tips, statistics and request all read. The intent must be parsed before any view is
 * bound, and the views must be bound before listeners and the type list are set up.
 */
package com.lanvarix.module.ui.module.bodyscan;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.annotations.NonNull2;
import app.callback2.IdentifyResultCallback;
import app.callback2.OutcomeListener;
import app.naming.FileNameGenerator;
import app.sdk.ServiceManager;
import listener.ListenerDefaults;
import app.util4.PermissionCallback;
import app.util7.FileHelper;
import app.util7.ImageCompressor;
import app.util7.ObjectStore;
import app.utils.CameraController;
import identify.IdentifyManager;
import ad.config.ImagePicker;
import ad.config.TokenStore;
import ad.config.VipManager;
import parse.DetailResultParser;
import parse.ListResultParser;
import parse.Parser;

import com.lanvarix.module.R;
import app.client.data.bean.IdentifyType;
import app.identify.core.api.bean.BaseResultBean;
import app.identify.core.api.bean.CarRecognitionResult;
import app.identify.core.api.bean.ItemListResult;
import com.tools.core.base.DialogHost;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.IdentifyResultActivity;
import com.lanvarix.module.ui.module.adapter.IdentifyTypeAdapter;
import app.scanner.identify.feature.identify.dialog.RedirectCountdownDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.scroll.SmoothLinearLayoutManager;
import app.pub.identify.exception.IdentifyException;
import app.pub.identify.camera.ui.widget.CameraView;
import com.solmevio.identify.view.ui.crop.CropImageView;
import app.client.main.feature.identify.crop.CropOverlayView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片识别界面
 *
 */
public class IdentifyCameraActivity extends DialogHost {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    private @Nullable
    ConstraintLayout rootLayout;        // 根布局
    private @Nullable
    ImageView backButton;            // 返回按钮
    private @Nullable
    CameraView cameraView;                // 相机拍照预览控件
    private @Nullable
    ImageView flashButton;            // 闪光灯开关
    private @Nullable
    ImageView albumButton;            // 相册
    private @Nullable
    ImageView takePicButton;            // 拍照
    private @Nullable
    ConstraintLayout bottomLayout;       // 拍照区域的布局
    private @Nullable
    RecyclerView typeRecyclerView;       // 类型列表数据
    private @Nullable
    ConstraintLayout tipLayout;          // 切换类型提示的布局
    private @Nullable
    ImageView tipIcon;                   // 切换类型提示的图标
    private @Nullable
    TextView tipText;                    // 切换类型提示的说明文字
    private @Nullable
    ConstraintLayout cropContainer;      // 裁剪界面的容器布局
    private @Nullable
    LinearLayout languageLayout;         // 语言类型选择的布局(隐藏)
    private @Nullable
    CropImageView cropView;            // 裁剪图片展示控件
    private @Nullable
    CropOverlayView overlayView;     // 裁剪选择区域控件
    private @Nullable
    LinearLayout cancelLayout;           // 重新拍照布局
    private @Nullable
    LinearLayout rotateLayout;           // 图片旋转按钮布局
    private @Nullable
    TextView confirmButton;              // 确认按钮
    private @Nullable
    ImageView displayImageView;          // 用于显示将要识别的图片

    /**
     * Every visibility change for the tip and crop layers is made on this one copy and then
     * applied to rootLayout, so applying it for one layer also reapplies the other layer's last
     * recorded state.
     */
    private @Nullable
    ConstraintSet rootConstraints;              // 根布局约束，用于动态调整子View的显示
    private @Nullable
    ConstraintSet defaultBottomConstraints;      // 拍照区域布局的约束集
    /**
     * Created on first use and kept for reuse; its listener is replaced each time
     * showTypeTypeDialog runs.
     */
    private @Nullable
    RedirectCountdownDialog tipDialog;         // 图片识别好照片次数提示

    private @Nullable
    StoragePermissionDialog albumPermissionDialog;  //  相册读取权限提示弹框

    private @Nullable
    IdentifyTypeAdapter typeAdapter;       // 类型列表适配器
    private @Nullable
    SmoothLinearLayoutManager layoutManager;

    /**
     * Created lazily by showTypeTip and reused for every later hide task.
     */
    private @Nullable
    Timer timer;
    /**
     * Only the latest task is kept; cancelling it before scheduling a new one stops an earlier
     * two-second hide from hiding a tip that was shown later.
     */
    private @Nullable
    TimerTask hideTipTask;          // 提示布局显示定时任务

    /**
     * The filtered, selectable types handed to the adapter; positions in this list are the indices
     * stored in selectedIndex.
     */
    private @Nullable
    List<IdentifyType> types;
    /**
     * Ids the caller allows; when null, initTypes falls back to IdentifyManager.defaultTypeIds.
     */
    private @Nullable
    int[] intentTypeIds;
    /**
     * Index i of this array, typeIconResIds and typeNameResIds must describe the same type, for
     * example index 1 is id 3 with the fruit icon and fruit name; reordering one array without the
     * others mismatches ids, icons and names.
     */
    private @Nullable
    int[] defaultTypeIds = new int[]{5, 3, 4, 6};    // 所有类型ID：动物 果蔬 植物 车型
    private @Nullable
    int[] typeIconResIds = new int[]{R.drawable.pub_identify_4_animal_icon,
            R.drawable.pub_identify_4_fruit_icon, R.drawable.pub_identify_4_plant_icon,
            R.drawable.pub_identify_4_car_icon};
    private int[] typeNameResIds = new int[]{R.string.pub_identify_animal,
            R.string.pub_identify_fruit, R.string.pub_identify_plant,
            R.string.pub_identify_car};
    /**
     * -1 means nothing is selected; refreshSelectedType either sets a valid index or closes the
     * page.
     */
    private int selectedIndex = -1;       //  当前选择的类别的index
    /**
     * Kept equal to the selected item's type id by selectType and used to choose the parser, the
     * tip text, the statistics title and the extra passed to the result page.
     */
    private int identifyType = -1;        //  识别类型，进入拍照界面必须传入
    /**
     * Destination that saveAndRecognize writes the cropped JPEG to and the input file
     * compressPhoto reads.
     */
    private @Nullable
    File imageFile;                 //  拍照的图片的file

    private boolean fromShortcut;                //  是否从快捷方式或桌面小组件打开

    @Override
    public boolean useImmersiveStatusBar() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * parseIntent runs first because identifyType decides whether the page stays open; bindViews
     * must come before setClickListeners and init, since both dereference the bound views.
     */
    @Override
    public void initActivity(@Nullable @NonNull2 Bundle savedInstanceState) {
        // 状态栏字体颜色设置成黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }
        parseIntent();

        // Without a type from the intent or widget bundle the page closes before any view is
        // bound, so no camera callback or click listener is ever set.
        if (identifyType == -1) {
            finish();
            return;
        }
        bindViews();
        setClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    /**
     * imageFile has to exist before any capture reaches saveAndRecognize; initTypes also performs
     * the first selection and can itself close the page.
     */
    private void init() {
        // 创建识别的图片file文件
        imageFile = FileHelper.getPicFile(IdentifyCameraActivity.this);
        // 初始化类型列表
        initTypes();
    }

    /**
     * 根据闪光灯模式更新图标
     */
    private void updateFlashIcon() {
        // With no camera view the icon is left as it is.
        if (cameraView == null) {
            return;
        }
        // Mode 1 shows the on icon and any other value shows the off icon, which matches
        // toggleFlash, since it only ever sets 0 or 1.
        if (cameraView.getFlashMode() == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    /**
     * 显示识别次数提示弹框
     */
    private void showTypeTipDialog() {
        // The dialog is reused, but the listener is set again on every call.
        if (tipDialog == null) {
            tipDialog = new RedirectCountdownDialog();
        }
        tipDialog.setListener(new RedirectCountdownDialog.Listener() {
            @Override
            public void onRedirect(int currentRedirectCount) {
                // Choosing to continue runs the same save, compress and upload path that
                // recognizeWithCheck would have run directly.
                saveAndRecognize();
            }

            @Override
            public void onThinkAgain(int currentRedirectCount) {
                // The listener itself is passed to the shared default handler; no recognition
                // starts, and because the loading indicator is only shown inside saveAndRecognize,
                // there is nothing to dismiss.
                ListenerDefaults.onThinkAgain(this, currentRedirectCount);
            }
        });
        // Showing is skipped while the fragment manager is destroyed or the dialog is already
        // added, so repeated taps cannot add it twice.
        if (getSupportFragmentManager().isDestroyed() || tipDialog.isAdded()) {
            return;
        }
        tipDialog.showWithType(getSupportFragmentManager(), identifyType);
    }

    /**
     * 提示获取相册权限
     */
    private void showAlbumPermissionTips() {
        // Created and given its callback only once; later calls just show the same instance.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            // 设置监听
            albumPermissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    // A granted result opens the picker at once; a refusal does nothing further.
                    if (success) {
                        // 权限申请通过之后，直接打开相册选照片
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Same guard as the tip dialog: no show after the fragment manager is destroyed or while
        // the dialog is already added.
        if (getSupportFragmentManager().isDestroyed() || albumPermissionDialog.isAdded()) {
            return;
        }
        albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
    }

    /**
     * 将图片对象转换成文件保存到本地，然后发送服务器进行识别
     */
    private void saveAndRecognize() {
        // The loading indicator appears before the background save; every failure path below
        // dismisses it, and the success path hands that duty to compressPhoto and the request
        // callbacks.
        showDialog();        // 显示圆形
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Reads the bitmap that onConfirmClick placed in displayImageView; the cast relies
                // on setImageBitmap having produced a BitmapDrawable, and the returned flag tells
                // whether writing the JPEG to imageFile succeeded.
                return ImageUtils.save(((BitmapDrawable) displayImageView.getDrawable()).getBitmap(),
                        imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(@Nullable Boolean result) {
                // A null result and false are both treated as a failed save.
                if (result != null && result) {
                    compressPhoto();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissDialog();
                }
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("识别失败");
                dismissDialog();
            }
        });
    }

    /**
     * 点击了拍照区域的操作按钮，需要判断拍照次数进行提示
     */
    private void recognizeWithCheck() {
        // 识别前关闭闪光灯
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        // The icon is refreshed separately because setFlashMode alone does not change the button
        // image.
        updateFlashIcon();
        // 满足条件并且照片识别次数是3的倍数时，弹出提示框
        if (ServiceManager.getSdkInfoProvider().getVideoProvider() && !VipManager.getInstance().isValidNow()) {
            // 读取照片识别次数
            int picIdentifyNumberOfUse = MMKV.defaultMMKV().decodeInt("pic_identify_number_of_use", 0);
            // Worked cases: a stored count of 6 gives 6 % 3 == 0, so the count is reset and the
            // dialog is shown; a count of 4 falls through to direct recognition. A missing key
            // reads as 0, which also shows the dialog.
            if (picIdentifyNumberOfUse % 3 == 0) {
                // 重置照片识别次数
                MMKV.defaultMMKV().encode("pic_identify_number_of_use", 0);
                // Returning here defers recognition to the dialog: onRedirect continues it,
                // onThinkAgain does not.
                showTypeTipDialog();
                return;
            }
        }
        // Reached when the check is off, VIP is valid, or the count is not a multiple of 3.
        saveAndRecognize();
    }

    /**
     * 拍照结束之后，展示裁剪界面
     */
    private void showCropView() {
        // The camera is released while the crop layer is visible; resetCropLayout and onResume are
        // what start the preview again.
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            cameraView.release();
        }
        updateFlashIcon();
        // The crop layer is shown through the shared root constraint set rather than by setting
        // the view's visibility directly.
        rootConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);
        rootConstraints.applyTo(rootLayout);

        // 重置裁切的大小
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());

        // 重绘
        overlayView.invalidate();
    }

    /**
     * 解析intent
     */
    private void parseIntent() {
        // 获取入参
        if (getIntent() != null) {
            // Defaults to -1 so that a missing extra makes initActivity close the page.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            // May be null; initTypes substitutes the default list.
            intentTypeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            // 判断入口来源
            if (!StringUtils.isEmpty(source)) {
                // The empty check also excludes null, which a string switch could not accept.
                switch (source) {
                    case "shortcut":
                        // A shortcut launch only sets the flag; the type still comes from the
                        // top-level extra.
                        fromShortcut = true;
                        break;
                    case "appWidget":
                        fromShortcut = true;
                        // For widget launches the bundle's type replaces the top-level one; when
                        // the bundle is absent, the top-level value stays.
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            // A bundle without the key yields -1, which leads to finish on first
                            // launch or to no match in refreshSelectedType after onNewIntent.
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            String typeName = null;
                            // Only types 4 and 5 map to a name; any other type leaves typeName
                            // null and no widget statistic is sent.
                            switch (identifyType) {
                                case 4:
                                    typeName = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    typeName = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(typeName)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", typeName)
                                        .send();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 申请存储权限，然后跳转到相册
     */
    private void requestStoragePermission() {
        String[] permissions;
        // Android 13 and later ask for READ_MEDIA_IMAGES; older versions use the STORAGE group
        // from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // A null or empty permission array leads to no action at all.
        if (permissions != null && permissions.length > 0) {
            // Already granted opens the picker directly; otherwise the permission dialog is shown,
            // and its callback opens the picker after a grant.
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
            } else {
                showAlbumPermissionTips();          // 申请权限
            }
        }
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick() {
        // 统计点击图像识别返回按钮的情况
        String identifyStatName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        // The statistic is sent only when a non-empty title exists for the current type; the page
        // closes either way.
        if (!StringUtils.isEmpty(identifyStatName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyStatName)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * 选择类型的回调函数
     */
    private void selectType(int position) {
        // Tapping the selected item again does nothing, avoiding a needless refresh and a new tip;
        // selectedIndex must already point at a valid item, which refreshSelectedType ensures or
        // it closes the page.
        if (selectedIndex == position) {
            // 已经选中的Item没必要再选
            return;
        }
        // 设置之前选择的不是当前选择的
        types.get(selectedIndex).setSelected(false);
        // 通知内部刷新取消选中的Item
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        // 修改选中的Item
        selectedIndex = position;
        types.get(selectedIndex).setSelected(true);
        // 通知内部刷新选中Item
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        // 重置选中的type
        identifyType = types.get(selectedIndex).getTypeId();
        // 设置滚动均匀滚动回对应位置
        if (layoutManager != null && typeRecyclerView != null) {
            // Scrolls the chosen item into view, passing a fresh RecyclerView.State.
            layoutManager.smoothScrollToPosition(typeRecyclerView, new RecyclerView.State(), selectedIndex);
        }
        // 显示类型提示
        showTypeTip();
    }

    /**
     * 刷新选中的识图类型
     */
    private void refreshSelectedType() {
        // 取消之前的选中项
        if (selectedIndex != -1) {
            // The previous selection is cleared before searching, so at most one item is flagged
            // as selected.
            types.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
            selectedIndex = -1;
        }
        // 重新定位selectedIndex，此处使用identifyType去匹配type选择
        for (int i = 0; i < types.size(); i++) {
            IdentifyType type = types.get(i);
            // Ids in types are unique because they come from defaultTypeIds, so the first match is
            // the only one; for example with types [5, 4] and identifyType 4, selectedIndex
            // becomes 1.
            if (type.getTypeId() == identifyType) {
                // 将新选中项进行选中
                type.setSelected(true);
                selectedIndex = i;
                break;
            }
        }
        // 通知列表进行局部刷新
        if (typeAdapter != null && selectedIndex != -1) {
            // On the first call from initTypes the adapter does not exist yet, so nothing is
            // notified; the adapter is then built with the flags already set.
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }

        // 没有匹配的类型则关闭页面
        if (selectedIndex == -1) {
            // For example identifyType 6 with allowed ids {5, 4} finds no match and closes the
            // page; an intent type of -1 from onNewIntent does the same.
            finish();
            return;
        }
        if (layoutManager != null && typeRecyclerView != null) {
            // Scrolling happens only once a match is known to exist.
            layoutManager.smoothScrollToPosition(typeRecyclerView, new RecyclerView.State(), selectedIndex);
        }
    }

    /**
     * 重新拍照按钮点击事件
     */
    private void onRetakeClick() {
        // 统计用户重新拍照的行为
        String identifyStatName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        // Sent only when a title exists; the bitmap is then cleared and the camera view restored.
        if (!StringUtils.isEmpty(identifyStatName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyStatName)
                    .params("use_function_desc", "chongPai")
                    .send();
        }
        // 清空已经设置上去的bitmap
        cropView.setBitmap(null);
        // 重新开启相机预览
        resetCropLayout();

    }

    /**
     * 拍照按钮点击事件
     */
    private void onTakePhotoClick() {
        // 统计数据
        reportPhotographStat();
        // 拍照
        if (cameraView != null) {
            // Takes the picture. The captured bitmap is handled in the callback set in
            // setTakePictureCallback.
            cameraView.takePicture();
        }
    }

    /**
     * 重新开启相机预览并隐藏裁剪界面
     */
    private void resetCropLayout() {
        // Restarts the preview that showCropView released, then hides the crop layer; also used
        // after each recognition result and on a new intent.
        if (cameraView != null) {
            cameraView.startPreview();
        }
        updateFlashIcon();
        // 隐藏裁剪布局
        rootConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);
        // Applying the set also reapplies whatever tip visibility was last recorded in it.
        rootConstraints.applyTo(rootLayout);
    }

    /**
     * 统计识别结果显示的情况
     */
    private void showResult() {

        // 统计图像结果显示的状况
        String identifyStatName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        // Only records that a result is being shown; it is called just before the result page
        // opens.
        if (!StringUtils.isEmpty(identifyStatName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyStatName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 从URI中获取真实的图片路径
     */
    private String getImagePath(Uri uri) {
        // A query that throws leaves the cursor null, which falls back to the URI's own path.
        Cursor cursor = null;
        String imagePath;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            // For URIs with no queryable provider, the path part of the URI is used as is.
            imagePath = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                // Reads the _data column of the first row; any exception while moving or reading
                // yields null, and the cursor is closed in every case.
                imagePath = cursor.getString(cursor.getColumnIndex("_data"));
            } catch (Exception e) {
                e.printStackTrace();
                // 有可能还没有赋值，置空
                imagePath = null;
            } finally {
                // 一定会执行的
                cursor.close();
            }
        }
        // May be null or a path that is not readable; onActivityResult then falls back to opening
        // a stream on the URI.
        return imagePath;
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        flashButton = findViewById(R.id.iv_flash);
        albumButton = findViewById(R.id.iv_album);
        takePicButton = findViewById(R.id.iv_take_pic);
        typeRecyclerView = findViewById(R.id.rv_identify_type);
        tipLayout = findViewById(R.id.cl_tip);
        tipIcon = findViewById(R.id.iv_type_tip_icon);
        tipText = findViewById(R.id.tv_type_tip);
        cropContainer = findViewById(R.id.crop_container);
        languageLayout = findViewById(R.id.ll_language_type);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        cancelLayout = findViewById(R.id.ll_cancel);
        rotateLayout = findViewById(R.id.ll_rotate);
        confirmButton = findViewById(R.id.tv_confirm);
        displayImageView = findViewById(R.id.display_image_view);
        // The language chooser is always hidden on this screen.
        languageLayout.setVisibility(View.GONE);
        bottomLayout = findViewById(R.id.cl_bottom);
        // 约束的创建
        defaultBottomConstraints = new ConstraintSet();
        // Cloning copies bottomLayout's current constraints, so it must run after the layout is
        // inflated and the view is found.
        defaultBottomConstraints.clone(bottomLayout);
        rootConstraints = new ConstraintSet();
        // Both sets are cloned after the views are bound. rootConstraints is the copy of the
        // root layout that the tip and crop layers toggle by view id.
        rootConstraints.clone(rootLayout);
    }

    /**
     * 相册按钮点击事件
     */
    private void onAlbumClick() {
        // Album access always goes through the permission check first.
        requestStoragePermission();
    }

    private void setClickListeners() {
        // The capture callback is registered before the take-photo button is wired, so no capture
        // can arrive without a handler.
        setTakePictureCallback();
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(flashButton, () -> {
            toggleFlash();
        });
        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            onAlbumClick();
        });
        QfqFunctionUtil.setClickEvent(takePicButton, () -> {
            onTakePhotoClick();
        });
        QfqFunctionUtil.setClickEvent(cancelLayout, () -> {
            onRetakeClick();
        });
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            onConfirmClick();
        });
        QfqFunctionUtil.setClickEvent(rotateLayout, () -> {
            rotateImage();
        });
    }

    /**
     * 确认裁剪
     */
    private void onConfirmClick() {
        // 统计用户点击了确定按钮的情况
        String identifyStatName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        // Sent only when a title exists; the crop and the recognition that follow happen
        // regardless.
        if (!StringUtils.isEmpty(identifyStatName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyStatName)
                    .params("use_function_desc", "complete")
                    .send();
        }
        // 裁剪
        // The crop uses the overlay frame's rectangle. The result goes into displayImageView,
        // which saveAndRecognize later reads back as the image to upload.
        displayImageView.setImageBitmap(cropView.cropBitmap(overlayView.getFrameRect()));
        // 发起识别
        recognizeWithCheck();
    }

    /**
     * 旋转图片角度
     */
    private void rotateImage() {
        // Each tap adds a further 90 degrees; the crop taken later uses the rotated image shown in
        // cropView.
        cropView.rotate(90);
    }

    /**
     * 发起识图请求
     *
     * @param <T> 返回json所需解析的类型
     */
    private <T extends BaseResultBean> void requestRecognition() {
        // 车型使用详情解析器，其余类型使用列表解析器
        Parser parser = identifyType == 6 ? new DetailResultParser()
                : new ListResultParser();
        //发起识图请求
        IdentifyManager.getInstance().requestImageClassify(identifyType,
                FileHelper.getPicFile(IdentifyCameraActivity.this).getAbsolutePath(), parser, new IdentifyResultCallback<T>() {
            // identifySuccess starts true and is cleared when the result has the wrong class or an
            // empty list; only a success opens the result page.
            @Override
            public void succeed(T result) {
                boolean identifySuccess = true;
                if (identifyType == 6) {
                    // Car recognition expects CarRecognitionResult; a non-empty list is stored
                    // under IDENTIFY_CAR_DATA for the result page, an empty one shows a toast, and
                    // any other class fails with no toast.
                    if (result instanceof CarRecognitionResult) {
                        CarRecognitionResult carResult = ((CarRecognitionResult) result);
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            ObjectStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                        } else {
                            identifySuccess = false;
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    } else {
                        identifySuccess = false;
                    }
                } else {
                    // Every other type expects ItemListResult, stored under IDENTIFY_IMG_DATA when
                    // its list is not empty.
                    if (result instanceof ItemListResult) {
                        ItemListResult itemListResult = ((ItemListResult) result);
                        if (itemListResult.getResult() != null && itemListResult.getResult().size() > 0) {
                            ObjectStore.getInstance().put("IDENTIFY_IMG_DATA", result);
                        } else {
                            identifySuccess = false;
                            // The toast names the plant for type 4, the animal for type 5, and the
                            // fruit-and-vegetable word for any other type, including 3.
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : identifyType == 5 ? "动物" : "果蔬"));
                        }
                    } else {
                        identifySuccess = false;
                    }
                }
                // The camera view is restored whether or not recognition succeeded, so the preview
                // is running when the user returns.
                resetCropLayout();
                if (identifySuccess) {
                    showResult();
                    // Only the type travels in the intent; the data itself is read from
                    // ObjectStore under the keys set above.
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                }
                dismissDialog();            // 取消一直显示的圆形弹框
            }

            @Override
            public void fail(final IdentifyException exception) {
                // A present exception shows its code and message; a null one shows the generic
                // request-failure string.
                if (exception != null) {
                    ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMessage:" + exception.getError_msg());

                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                IdentifyCameraActivity.this.dismissDialog();
            }
        });
    }

    /**
     * 压缩照片
     */
    private void compressPhoto() {
        // Compresses imageFile into the app's files directory; only a non-null output file
        // continues to the token check and upload.
        ImageCompressor.compress(IdentifyCameraActivity.this, imageFile, getFilesDir().getAbsolutePath(),
                new ImageCompressor.CompressCallback() {
                    @Override
                    public void onSuccess(@Nullable File compressFile) {
                        if (compressFile != null) {
                            checkAndRecognize();
                        }
                    }

                    @Override
                    public void error(@Nullable Throwable e) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        dismissDialog();  //取消一直显示的圆形弹框
                    }
                },
                new FileNameGenerator() {
                    @Override
                    public String provideName(@Nullable String filePath) {
                        // Returns the same name whatever the input path, so each compression
                        // reuses a single output name.
                        return "pic.jpg";
                    }
                });
    }

    /**
     * 设置拍照回调
     */
    private void setTakePictureCallback() {
        // Each captured bitmap is put into cropView, the matrix sync is queued, and the crop layer
        // is shown.
        cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int rotation) {
                cropView.setBitmap(bitmap);
                // Queued on cropView rather than run inline; syncCropMatrix reads cropView's
                // matrix, so the new bitmap has to be set first.
                cropView.post(() -> {
                    syncCropMatrix();
                });
                // 展示切换类型和确认拍照的界面
                showCropView();
            }
        });

    }

    /**
     * 统计拍摄照片时候的埋点数据
     */
    private void reportPhotographStat() {
        // 统计用户点击拍照的情况
        String identifyStatName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        // Sent before the capture request, only when a non-empty title exists for the current
        // type.
        if (!StringUtils.isEmpty(identifyStatName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyStatName)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * 同步裁切控件和裁切框架的位置
     */
    private void syncCropMatrix() {
        // Hands cropView's matrix to the overlay so that its frame matches the displayed image; it
        // is skipped when the overlay or the matrix is null.
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * 切换识图类型的提示
     */
    private void showTypeTip() {
        // A pending hide is cancelled so that it cannot hide the tip about to be shown.
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        String tipContent = null;
        int iconResId = 0;
        // Each of the four ids sets its own text and icon; any other id leaves both as they were
        // from the last tip.
        switch (identifyType) {
            case 5:
                tipContent = getString(R.string.pub_identify_animal_identify);
                iconResId = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 3:
                tipContent = getString(R.string.pub_identify_fruit_identify);
                iconResId = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 4:
                tipContent = getString(R.string.pub_identify_plant_identify);
                iconResId = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 6:
                tipContent = getString(R.string.pub_identify_car_identify);
                iconResId = R.drawable.pub_identify_4_car_tip_icon;
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(tipContent)) {
            tipText.setText(tipContent);
        }
        if (iconResId != 0) {
            tipIcon.setImageResource(iconResId);
        }
        // 使文字显示出来
        rootConstraints.setVisibility(tipLayout.getId(), View.VISIBLE);
        // Makes the tip visible through the shared root constraint set.
        rootConstraints.applyTo(rootLayout);
        if (timer == null) {
            timer = new Timer();
        }
        // TimerTask runs on the timer's background thread, so the hide is posted to the UI thread;
        // the task is scheduled for 2000 ms after the tip is shown.
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(() -> {
                    // 使文字隐藏起来
                    rootConstraints.setVisibility(tipLayout.getId(), View.INVISIBLE);
                    rootConstraints.applyTo(rootLayout);
                });
            }
        };
        // 两秒之后隐藏掉提示信息
        timer.schedule(hideTipTask, 2000);
    }

    /**
     * 检查token,并执行识图获取token操作,再执行识图请求
     */
    private void checkAndRecognize() {
        // token过期时重新获取token
        if (TokenStore.getInstance().isTokenExpired(2)) {
            // The same key 2 is used for both the expiry check and the fetch; a failed fetch only
            // dismisses the loading indicator, with no toast.
            TokenStore.getInstance().fetchToken(2, new OutcomeListener() {
                @Override
                public void success() {
                    requestRecognition();
                }

                @Override
                public void error() {
                    IdentifyCameraActivity.this.dismissDialog();
                }
            });
        } else {
            // With a valid token the request goes out at once.
            requestRecognition();
        }
    }

    /**
     * 显示用户在列表中可以点击的类型，通过点击或者拖拽的方式，切换识图类型
     */
    private void initTypes() {
        // The list object is reused and cleared, so the adapter that holds it sees the rebuilt
        // content.
        if (types == null) {
            types = new ArrayList<>();
        }
        types.clear();
        typeRecyclerView.setLayoutManager(layoutManager = new SmoothLinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        // 加入间距
        typeRecyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(30f),
                RecyclerView.HORIZONTAL, false));
        // 从入参获取给定的可供识别的类型
        if (intentTypeIds == null) {
            // Falls back to the manager's defaults when the caller gave no ids.
            intentTypeIds = IdentifyManager.defaultTypeIds;
        }
        // If no ids are available even after the fallback, the page closes.
        if (intentTypeIds == null) {
            finish();
            return;
        }
        List<IdentifyType> typeList = new ArrayList<>();
        // 创建所有类型
        for (int i = 0; i < defaultTypeIds.length; i++) {
            // Builds all four candidates from the parallel arrays, taking one index per type.
            IdentifyType type = new IdentifyType();
            type.setTypeId(defaultTypeIds[i]);
            type.setTypeName(getString(typeNameResIds[i]));
            type.setTypeIconResId(typeIconResIds[i]);
            typeList.add(type);
        }
        // Flags each candidate whose id was requested; a repeated id only sets the flag again, and
        // ids not among the four are ignored.
        for (int intentTypeId : intentTypeIds) {
            for (IdentifyType type : typeList) {
                if (intentTypeId == type.getTypeId()) {
                    type.setFlag(true);
                }
            }
        }
        // Removal goes through the iterator to avoid a ConcurrentModificationException; the result
        // keeps defaultTypeIds order, not the caller's, for example ids {4, 5} give [animal 5,
        // plant 4].
        for (Iterator<IdentifyType> iterator = typeList.iterator(); iterator.hasNext(); ) {
            IdentifyType type = iterator.next();
            if (!type.isFlag()) {
                iterator.remove();
            }
        }
        types.addAll(typeList);
        // 根据identifyType选中对应类型
        refreshSelectedType();
        // The adapter is created after refreshSelectedType, so the initial selection flags are
        // already in place.
        typeAdapter = new IdentifyTypeAdapter(types);
        // Taps on an item reach selectType with its position.
        typeAdapter.setListener(this::selectType);
        typeRecyclerView.setAdapter(typeAdapter);
    }

    /**
     * 闪光灯按钮点击事件
     */
    private void toggleFlash() {
        // Mode 0 switches to 1, and any other mode switches to 0.
        if (cameraView != null) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 carries the album picker's result; 3000 is handled as a return from the settings
        // page.
        switch (requestCode) {
            case 4000:

                // 没有成功选择照片就返回
                if (resultCode != RESULT_OK) {
                    // A cancelled or failed pick leaves the screen unchanged.
                    break;
                }

                // 从相册选择照片成功
                Uri imageUri = data.getData();
                String photoPath = getImagePath(imageUri);
                // Decoding from the resolved path is tried first.
                Bitmap bitmap = ImageUtils.getBitmap(photoPath);
                if (bitmap == null) {
                    // When the path cannot be decoded, the image is read straight from the URI's
                    // stream; on failure the error is printed and bitmap stays null.
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        bitmap = ImageUtils.getBitmap(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cropView.setBitmap(bitmap);
                cropView.post(() -> {
                    syncCropMatrix();
                });
                // A picked photo goes through the same crop layer as a captured one, which also
                // releases the camera.
                showCropView();
                break;
            case 3000:
                // 从设置页面过来处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The permission is checked again on return, and the picker opens only if it
                    // has now been granted.
                    if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                        // 如果权限打开了，那么执行这个操作
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                } else {
                    if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                        // 如果权限打开了，那么执行这个操作
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Publishes true on the manager's LiveData before the activity is torn down; setValue is
        // valid here because onDestroy runs on the main thread.
        IdentifyManager.getInstance().stateLiveData.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The new intent is installed first so that parseIntent reads it.
        setIntent(intent);
        // 重新解析新的数据
        parseIntent();
        // 重置拍照界面和裁切界面
        resetCropLayout();
        // 刷新列表
        refreshSelectedType();

        // 清空intent
        setIntent(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the preview each time the activity comes to the foreground.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // The camera is released whenever the activity is no longer visible, and onResume
            // restarts it.
            cameraView.release();
        }
    }
}
