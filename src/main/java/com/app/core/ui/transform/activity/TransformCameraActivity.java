/*
 * Camera screen for two photo transforms: AI cartoon (type 10) and change age (type 9). A photo
 * comes from the camera preview or the album picker and goes through handlePickedFile. That step
 * may first show a countdown dialog, then compresses the image into the cache "transform" folder.
 * The result is Base64-encoded into a JSON body and sent in two signed network steps; a returned
 * result URL opens TransformResultActivity. identifyType is shared state: the radio group and the
 * launch intent set it, and it decides which cover list the adapter shows, which request is built
 * and which result screen opens.
 */
package com.app.core.ui.transform.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.core.R;
import app.client.data.bean.TransformFaceList;
import app.client.data.bean.CoverItem;
import app.module.main.bean.api.AgeBean;
import app.module.main.bean.api.HeaderInfo;
import app.module.main.bean.api.ResultInfo;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.scanner.identify.feature.identify.dialog.RedirectCountdownDialog;
import app.photo.identify.ui.feature.adapter.TransformFaceAdapter;
import app.identify.feature.ui.photo.dialog.TransformSampleDialog;
import app.identify.feature.ui.photo.dialog.TransformLoadingDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.scroll.SmoothLinearLayoutManager;
import app.pub.identify.exception.ApiException;
import app.pub.identify.camera.ui.widget.CameraView;
import com.app.framework.ui.base.BaseActivity;

import app.callback2.ApiResultCallback;
import app.callback2.IntCallback;
import app.callback2.ResourceHandle;

import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import api.response.JsonResponseParser;

import ad.config.VipManager;
import ad.config.ImagePicker;
import ad.config.SignedApiClient;

import app.util7.ImageCompressor;

import app.utils.CameraController;

import app.util4.PermissionCallback;

import annotation.NullableArg;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照页面活动类
 */
public class TransformCameraActivity extends BaseActivity {
    private static final String TAG = TransformCameraActivity.class.getSimpleName();

    // 10: AI cartoon, 9: change age
    private int identifyType;

    private ImageView backView;

    /**
     * Created lazily on the first album tap without storage permission and reused afterwards, so
     * its grant callback is attached only once.
     */
    private StoragePermissionDialog permissionDialog;

    private ImageView switchCameraView;

    private ImageView takePicView;

    private RecyclerView contentView;
    private SmoothLinearLayoutManager layoutManager;

    private ImageView albumView;

    private CameraView cameraView;

    private RadioGroup modeGroup;

    /**
     * Sample/tips dialog, created lazily by showTipsDialog; its close handler opens the loading
     * dialog.
     */
    private TransformSampleDialog tipsDialog;

    /**
     * Countdown dialog shown before some transforms; it is reused, but its listener is replaced on
     * each use so it compresses the newest file.
     */
    private RedirectCountdownDialog effectsDialog;

    /**
     * Shared loading dialog, used both while compressing and uploading and when a cover is tapped
     * in cartoon mode.
     */
    private TransformLoadingDialog loadingDialog;

    /**
     * One adapter serves both modes; refreshItemList swaps its items between cartoonList and
     * ageSelectList.
     */
    private TransformFaceAdapter adapter;
    private TransformFaceList cartoonList;
    private TransformFaceList ageSelectList;

    /**
     * Parallel to cartoonCovers: index i pairs cover cartoonCovers[i] with id cartoonIds[i], so
     * both arrays must keep the same length and order.
     */
    private int[] cartoonIds = new int[]{1, 4, 3, 2, 5};
    private int[] cartoonCovers = new int[]{
            R.drawable.pub_identify_4_sample_1, R.drawable.pub_identify_4_sample_4,
            R.drawable.pub_identify_4_sample_3, R.drawable.pub_identify_4_sample_2,
            R.drawable.pub_identify_4_sample_5};

    /**
     * Parallel to ageCovers; each age becomes the CoverItem id and is later sent as the requested
     * age.
     */
    private int[] ageValues = new int[]{10, 20, 30, 40, 50, 60};
    private int[] ageCovers = new int[]{
            R.drawable.pub_identify_4_10_years_old_cover, R.drawable.pub_identify_4_20_years_old_cover,
            R.drawable.pub_identify_4_30_years_old_cover, R.drawable.pub_identify_4_40_years_old_cover,
            R.drawable.pub_identify_4_50_years_old_cover, R.drawable.pub_identify_4_60_years_old_cover};

    /**
     * Last compressed file; openResult passes its path to the result screen next to the returned
     * URL.
     */
    private File pickedFile;
    private boolean uploading = false;

    @Override
    public int getBackgroundColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public void initialize(@Nullable @NullableArg Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra gives -1, which the check below rejects.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Only types 10 and 9 are handled; any other value closes the screen before views are
        // bound, so the later code can assume one of the two modes.
        if (identifyType != 10 && identifyType != 9) {
            finish();
            return;
        }

        // Listeners are attached before init() runs, so modeGroup.check in init can already fire
        // onCheckedChanged while both cover lists are still null.
        bindViews();
        initListeners();
        init();
    }

    private void init() {
        // Clears files left by earlier sessions in the same cache folder that capture and
        // compression write into.
        deleteCacheDir();

        contentView.setLayoutManager(
                layoutManager = new SmoothLinearLayoutManager(
                        TransformCameraActivity.this, RecyclerView.HORIZONTAL, false));
        contentView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(6), 0, false));
        adapter = new TransformFaceAdapter(this);
        // Tap handler for a cover. It clears the old selection, marks the new one and notifies
        // both rows with a payload so only their state is rebound. It then stores the new index in
        // the active list and scrolls to it.
        adapter.setTransformListener(new IntCallback() {
            @Override
            public void accept(int position) {
                if (identifyType == 10) {
                    if (cartoonList != null &&
                            cartoonList.getTransformFaceSelectItemBeanList() != null) {
                        int selectedPosition = cartoonList.getCurrentPosition();
                        // isValidPosition checks against the list of the current mode, so both the
                        // old and the tapped index must lie within that list before either is
                        // touched.
                        if (isValidPosition(selectedPosition) && isValidPosition(position)) {
                            CoverItem coverItem = cartoonList
                                    .getTransformFaceSelectItemBeanList().get(selectedPosition);
                            coverItem.setSelect(false);
                            adapter.notifyItemChanged(selectedPosition, "更新状态");

                            coverItem = cartoonList
                                    .getTransformFaceSelectItemBeanList().get(position);
                            coverItem.setSelect(true);
                            adapter.notifyItemChanged(position, "更新状态");

                            cartoonList.setCurrentPosition(position);
                            // Only cartoon mode reacts to a tap beyond selection. It opens the
                            // loading dialog with the chosen cartoon id; for example, tapping
                            // index 2 passes id 3, and when the dialog finishes that id goes to
                            // TransformResultActivity.startSample.
                            showLoadingDialog(true, coverItem.getId());
                        }
                    }
                } else if (identifyType == 9 && ageSelectList != null &&
                        ageSelectList.getTransformFaceSelectItemBeanList() != null) {
                    int selectedPosition = ageSelectList.getCurrentPosition();
                    if (isValidPosition(selectedPosition) && isValidPosition(position)) {
                        ageSelectList
                                .getTransformFaceSelectItemBeanList().get(selectedPosition).setSelect(false);
                        adapter.notifyItemChanged(selectedPosition, "更新状态");

                        ageSelectList
                                .getTransformFaceSelectItemBeanList().get(position).setSelect(true);
                        adapter.notifyItemChanged(position, "更新状态");
                        // Age mode only records the choice; uploadAgeImage later reads this index
                        // to pick the age to send.
                        ageSelectList.setCurrentPosition(position);
                    }
                }
                // Scrolling runs even when a position was rejected above; it uses a fresh
                // RecyclerView.State.
                if (layoutManager != null && contentView != null) {
                    layoutManager.smoothScrollToPosition(contentView,
                            new RecyclerView.State(), position);
                }
            }
        });
        contentView.setAdapter(adapter);
        cameraView.setCameraType(1);
        // Syncs the radio group with the mode from the intent; with the listener already attached
        // this can run refreshItemList early, before the lists exist, which its null checks allow.
        if (identifyType == 9) {
            modeGroup.check(R.id.rb_age);
        } else if (identifyType == 10) {
            modeGroup.check(R.id.rb_cartoon);
        }

        // The album thumbnail is filled only when storage permission is already granted; otherwise
        // it waits until the permission dialog reports a grant.
        checkStorageAndQuery();

        // Cartoon mode starts on index 0, which is id 1, and exactly that item is marked selected,
        // keeping the flag and currentPosition in step.
        cartoonList = new TransformFaceList();
        cartoonList.setCurrentPosition(0);
        List<CoverItem> coverList = new ArrayList<>();
        for (int i = 0; i < cartoonIds.length; i++) {
            CoverItem coverItem = new CoverItem();
            coverItem.setCoverResId(cartoonCovers[i]);
            coverItem.setId(cartoonIds[i]);
            if (i == 0) {
                coverItem.setSelect(true);
            }
            coverList.add(coverItem);
        }
        cartoonList.setTransformFaceSelectItemBeanList(coverList);

        ageSelectList = new TransformFaceList();
        List<CoverItem> coverAges = new ArrayList<>();
        for (int i = 0; i < ageValues.length; i++) {
            CoverItem coverItem = new CoverItem();
            coverItem.setCoverResId(ageCovers[i]);
            coverItem.setId(ageValues[i]);
            coverItem.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you), ageValues[i]));
            // Age mode starts on the last entry, 60, matching currentPosition set to size - 1.
            if (i == ageValues.length - 1) {
                coverItem.setSelect(true);
            }
            coverAges.add(coverItem);
        }
        ageSelectList.setCurrentPosition(coverAges.size() - 1);
        ageSelectList.setTransformFaceSelectItemBeanList(coverAges);
        // Fills the adapter for the current mode now that both lists exist, covering the case
        // where the earlier radio callback found them null.
        refreshItemList();
    }

    private void deleteCacheDir() {
        // Deletes the folder's contents, not the folder itself; capture and compression recreate
        // it with createOrExistsDir before writing.
        FileUtils.deleteAllInDir(getCacheDir().getAbsolutePath() + "/transform");
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        contentView = findViewById(R.id.rv_content);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        backView = findViewById(R.id.iv_back);
        modeGroup = findViewById(R.id.rg_group);
    }

    private void initListeners() {
        // Every capture overwrites the same cache file pic.jpeg; a null bitmap or a failed save
        // drops the photo silently, with no message and no loading dialog.
        cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int outType) {
                String destDir = getCacheDir().getAbsolutePath() + "/transform";
                FileUtils.createOrExistsDir(destDir);
                final File picFile = new File(destDir, "pic.jpeg");
                if (bitmap != null) {
                    boolean save = ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG);
                    if (save) {
                        handlePickedFile(picFile);
                    }
                }
            }
        });

        // Each tap target is registered through QfqFunctionUtil.setClickEvent; tapping the preview
        // itself also takes a photo.
        QfqFunctionUtil.setClickEvent(backView, this::finishActivity);
        QfqFunctionUtil.setClickEvent(switchCameraView, this::onSwitchCameraClick);
        QfqFunctionUtil.setClickEvent(albumView, this::openAlbum);
        QfqFunctionUtil.setClickEvent(takePicView, this::onTakePicClick);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraViewClick);

        // Switching modes changes identifyType, which later decides the upload request and the
        // result screen, then shows that mode's covers.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cartoon) {
                    identifyType = 10;
                } else if (checkedId == R.id.rb_age) {
                    identifyType = 9;
                }
                refreshItemList();
            }
        });
    }

    private void onTakePicClick() {
        takePictureThrottled();
    }

    private void onCameraViewClick() {
        takePictureThrottled();
    }

    private void onSwitchCameraClick() {
        if (cameraView != null) {
            cameraView.switchCamera();
        }
    }

    private void takePictureThrottled() {
        // The preview tap and the shutter button share the key "take_pic", so they are throttled
        // together rather than separately.
        QfqFunctionUtil.throttle("take_pic", this::capturePhoto, 800L);
    }

    private void finishActivity() {
        finish();
    }

    private void openAlbum() {
        //相册选择
        requestCameraPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableArg Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result path: only an OK result that carries data is used; the content URI is
        // turned into a File, and a null File is then dropped by compressAndUpload.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            File file = UriUtils.uri2File(data.getData());
            handlePickedFile(file);
        }
    }

    private void requestCameraPermission() {
        if (hasStoragePermission()) {
            // With permission, the picker opens at once; otherwise the permission dialog opens it
            // after a grant.
            ImagePicker.getInstance().pickImage(this);
        } else {
            showPermissionDialog();
        }

    }

    private void checkStorageAndQuery() {
        if (!hasStoragePermission()) {
            return;
        }
        queryLatestPicture();
    }

    private boolean hasStoragePermission() {
        String[] permission;
        // From Android 13 (TIRAMISU) the image-media permission is checked; older versions check
        // the storage group.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permission = PermissionConstants.getPermissions("STORAGE");
        }

        // A null or empty permission array counts as not granted, so the picker and the thumbnail
        // query are never reached on that path.
        return permission != null && permission.length != 0 && PermissionUtils.isGranted(permission);
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        // After a grant the picker opens and the album thumbnail is loaded in the
                        // same step.
                        ImagePicker.getInstance().pickImage(TransformCameraActivity.this);
                        queryLatestPicture();
                    }
                }
            });
        }

        // A fragment that is already added cannot be shown again, and a destroyed manager cannot
        // take a transaction, so both cases skip showing.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showInManager(getSupportFragmentManager());
        }

    }

    private void queryLatestPicture() {
        // Reads the newest image's file path on an IO thread, then decodes it on success to use as
        // the album button's icon.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                //查询最近图片
                ContentResolver contentResolver = getContentResolver();
                // A null result skips the thumbnail; onSuccess ignores empty paths.
                if (contentResolver == null) {
                    return null;
                }

                String imagePath = null;
                Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI; //外部存储
                String[] projection = new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.RELATIVE_PATH //相对路径
                };

                Cursor cursor = null;
                //高版本
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Android 8 and later pass limit and sort order as query arguments, asking for
                    // one row sorted by DATE_ADDED newest first.
                    Bundle queryArgs = new Bundle();
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);//取一条数据
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);//倒叙排列
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.Media.DATE_ADDED});
                    cursor = contentResolver.query(externalContentUri, projection, queryArgs, null);
                } else {
                    // Older versions put the limit into the sort-order string, so the query ends
                    // in "date_added desc limit 1".
                    String sortOrder = MediaStore.Images.Media.DATE_ADDED +
                            " desc" + " limit " + 1; // 按时间倒序排列，限制查询一条
                    cursor = contentResolver.query(externalContentUri, projection,
                            null, null, sortOrder);
                }


                if (cursor != null) {
                    // Only the first row is read; the loop keeps the value of the DATA column, the
                    // file path, and ignores the other projected columns.
                    if (cursor.moveToNext()) {
                        String[] columnNames = cursor.getColumnNames();
                        for (int j = 0, size = columnNames.length; j < size; j++) {
                            String columnName = columnNames[j];
                            int columnIndex = cursor.getColumnIndex(columnName);
                            String columnValue = cursor.getString(columnIndex);
                            if (columnName.equals(MediaStore.Images.Media.DATA)) {
                                imagePath = columnValue;
                            }
                        }
                    }
                }

                return imagePath;
            }

            @Override
            public void onSuccess(String result) {
                // Decoding runs in onSuccess, so the callback does the bitmap work; an empty path
                // or an undecodable file leaves the default icon.
                if (!TextUtils.isEmpty(result)) {
                    //获取第一张照片
                    Bitmap bitmap = ImageUtils.getBitmap(result);
                    if (bitmap != null) {
                        // Padding is removed so the photo fills the whole button instead of
                        // sitting inset like the default icon.
                        albumView.setPadding(0, 0, 0, 0);
                        albumView.setImageBitmap(bitmap);
                    }
                }

            }

        });
    }

    private void capturePhoto() {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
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

    private void handlePickedFile(final File file) {
        // The countdown step applies only when ads are enabled and the user has no valid VIP;
        // otherwise the file goes straight to compression.
        if (ServiceManager.getSdkInfoProvider().isAdEnabled() && !VipManager.getInstance().isValidNow()) {
            int useTimes = MMKV.defaultMMKV().decodeInt("special_effects_number_of_use", 0);
            // The stored use count defaults to 0, and 0 % 3 == 0. A count that is a multiple of 3
            // resets it to 0, shows the dialog and returns. For example, a count of 3 leads to the
            // dialog, while 4 goes straight to compressAndUpload.
            if (useTimes % 3 == 0) {
                MMKV.defaultMMKV().encode("special_effects_number_of_use", 0);

                if (effectsDialog == null) {
                    effectsDialog = new RedirectCountdownDialog();

                }
                // The listener is replaced on every call so it captures this file; compression
                // starts only when the dialog redirects.
                effectsDialog.setListener(new RedirectCountdownDialog.Listener() {
                    @Override
                    public void onRedirect(int countdown) {
                        compressAndUpload(file);
                    }
                });

                // If the dialog cannot be shown, because the manager is destroyed or the dialog is
                // already added, the method still returns and this file is not processed.
                if (!getSupportFragmentManager().isDestroyed() && !effectsDialog.isAdded()) {
                    effectsDialog.showWithType(getSupportFragmentManager(), identifyType);
                }
                return;
            }

        }
        compressAndUpload(file);
    }

    private void compressAndUpload(final File file) {
        // A null file, for example from an album URI that could not be resolved, is dropped before
        // any dialog appears.
        if (file == null) {
            return;
        }
        String destDir = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(destDir);

        showCompressLoading();
        ImageCompressor.compress(TransformCameraActivity.this, file, destDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File pickedFile) {
                if (pickedFile != null) {
                    // Stored in the field so openResult can later pass the compressed file's path
                    // to the result screen.
                    TransformCameraActivity.this.pickedFile = pickedFile;
                    // The request is chosen by identifyType as read when compression finishes, not
                    // when the photo was taken.
                    switch (identifyType) {
                        case 10:
                            uploadFaceCartoon(pickedFile);
                            break;
                        case 9:
                            uploadAgeImage(pickedFile);
                            break;
                    }
                } else {
                    // No compressed file means no upload, so the loading dialog opened before
                    // compression is closed here.
                    dismissLoadingDialog();
                }


            }

            @Override
            public void error(Throwable throwable) {
                ToastUtils.showShort("图片压缩失败");
                dismissLoadingDialog();
            }
        }, null);
    }

    /**
     * 展示压缩进度
     */
    private void showCompressLoading() {
        // The loading dialog is opened with shareVisible false and type -1; the finish listener
        // set in showLoadingDialog keeps that -1 for startSample.
        showLoadingDialog(false, -1);

    }

    /**
     * 刷新数据
     */
    private void refreshItemList() {
        // Stays 0 when the active list is null, so the scroll below then targets the first row.
        int selectedPosition = 0;
        if (identifyType == 10) {
            if (cartoonList != null) {
                adapter.setItems(cartoonList.getTransformFaceSelectItemBeanList());
                selectedPosition = cartoonList.getCurrentPosition();
            }
        } else if (identifyType == 9) {
            if (ageSelectList != null) {
                adapter.setItems(ageSelectList.getTransformFaceSelectItemBeanList());
                selectedPosition = ageSelectList.getCurrentPosition();
            }
        }

        //滚动位置
        if (layoutManager != null && contentView != null) {
            // Scrolls the strip so the stored selection of the shown mode is visible after a mode
            // switch.
            layoutManager.smoothScrollToPosition(contentView,
                    new RecyclerView.State(), selectedPosition);
        }

    }

    /**
     * 展示说明（功能仅支持一次）
     */
    private void showTipsOnce() {
        // Each mode keeps its own "already shown" flag in MMKV; for any other type the key stays
        // null and nothing is shown.
        String key = null;
        if (identifyType == 10) {
            key = "AI_CARTOON_SAMPLE_IS_SHOW";
        } else if (identifyType == 9) {
            key = "CHANGE_AGE_SAMPLE_IS_SHOW";
        }
        boolean firstShow = false;
        if (!StringUtils.isEmpty(key)) {
            firstShow = !MMKV.defaultMMKV().decodeBool(key, false);
        }

        // The flag is written before the dialog opens, so the sample is marked as seen even if
        // showing it is skipped.
        if (firstShow) {
            MMKV.defaultMMKV().encode(key, true);

            showTipsDialog();
        }
    }

    private void showTipsDialog() {
        if (tipsDialog == null) {
            tipsDialog = new TransformSampleDialog();
            tipsDialog.setAnimationCloser(new ResourceHandle() {
                @Override
                public void close() {
                    // When the sample closes, cartoon mode uses type 1 and age mode uses -1, and
                    // the loading dialog shows with sharing visible.
                    int type = (identifyType == 10) ?
                            1 : -1;
                    showLoadingDialog(true, type);
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !tipsDialog.isAdded()) {
            tipsDialog.show4(getSupportFragmentManager(), identifyType);
        }
    }

    /**
     * The finish listener is set again on every call, so when the dialog finishes, startSample
     * gets the type from the latest call and the identifyType current at that moment.
     */
    private void showLoadingDialog(boolean shareVisible, final int type) {
        if (loadingDialog == null) {
            loadingDialog = new TransformLoadingDialog();
        }
        loadingDialog.setFinishListener(new TransformLoadingDialog.FinishListener() {
            @Override
            public void onFinish() {
                TransformResultActivity.startSample(TransformCameraActivity.this, identifyType, type);
            }
        });
        // Same guard as the other dialogs: a second call while the dialog is shown only replaces
        // the listener.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show5(getSupportFragmentManager(), shareVisible);
        }

    }

    private void dismissLoadingDialog() {
        // Safe to call repeatedly; it does nothing once the dialog is no longer added.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Bounds-checks against the list of the current mode only; for example, in cartoon mode with 5
     * covers, 0 to 4 are valid and 5 or -1 are not. An unknown type returns false.
     */
    private boolean isValidPosition(int position) {
        boolean valid = false;
        if (identifyType == 10) {
            valid = cartoonList != null &&
                    cartoonList.getTransformFaceSelectItemBeanList() != null &&
                    position >= 0 &&
                    position < cartoonList.getTransformFaceSelectItemBeanList().size();
        } else if (identifyType == 9) {
            valid = ageSelectList != null &&
                    ageSelectList.getTransformFaceSelectItemBeanList() != null &&
                    position >= 0 &&
                    position < ageSelectList.getTransformFaceSelectItemBeanList().size();
        }
        return valid;
    }

//    ----------begin 网络请求------------

    //图片上传
    private void uploadFaceCartoon(final File file) {
        // Reads and Base64-encodes the file off the main thread. onSuccess then starts the first
        // signed call with action FaceCartoonPic and a current timestamp.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                if (file != null) {
                    byte[] data = FileIOUtils.readFile2BytesByChannel(file);
                    // Base64.DEFAULT is the platform's standard encoding flag; the bytes are then
                    // turned into a String for the JSON body.
                    byte[] base64 = Base64.encode(data, Base64.DEFAULT);
                    String base64Str = new String(base64);

                    JSONObject jsonBase64 = new JSONObject();
                    // The body carries the image and asks for the result as a URL, so the response
                    // can be read with getResultUrl.
                    jsonBase64.put("Image", base64Str);
                    jsonBase64.put("RspImgType", "url");

                    return jsonBase64.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                // A null body, from a null file, only closes the loading dialog.
                if (!StringUtils.isEmpty(result)) {
                    String date = TimeUtils.getNowString();
                    SignedApiClient.getInstance().sendSignedV3("ft",
                            "ft.tencentcloudapi.com", "ap-guangzhou",
                            "FaceCartoonPic", "2020-03-04", date, result,
                            new NetworkProvider.RequestCallback<HeaderInfo>() {
                                @Override
                                public Class getClazz() {
                                    return HeaderInfo.class;
                                }

                                @Override
                                public void onSuccess(HeaderInfo headerInfo) {
                                    if (headerInfo != null) {
                                        // The HeaderInfo from the first call and the same JSON
                                        // body go to the second request; a null HeaderInfo stops
                                        // the chain without closing the loading dialog.
                                        requestCartoonResult(headerInfo, result);
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    // Errors of the first step close the loading dialog and show
                                    // the server's message when there is one.
                                    dismissLoadingDialog();
                                    if (!StringUtils.isEmpty(errorMsg)) {
                                        ToastUtils.showShort(errorMsg);
                                    }
                                }
                            });
                } else {
                    dismissLoadingDialog();
                }

            }
        });

    }

    //图片上传
    private void uploadAgeImage(final File file) {
        // Unlike the cartoon path, null input returns before any dialog call, so a loading dialog
        // opened before compression stays open.
        if (file == null || ageSelectList == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                byte[] data = FileIOUtils.readFile2BytesByChannel(file);
                byte[] base64 = Base64.encode(data, Base64.DEFAULT);
                String base64Str = new String(base64);

                // Falls back to age 20 when the stored index is invalid for the active mode; with
                // the defaults the index is 5, so 60 is sent.
                long age = 20;
                if (isValidPosition(ageSelectList.getCurrentPosition())) {
                    age = ageSelectList.getTransformFaceSelectItemBeanList().
                            get(ageSelectList.getCurrentPosition()).getId();
                }

                // Builds a one-element AgeBean array, so AgeInfos always holds exactly one age.
                AgeBean[] ageBeans = new AgeBean[]{new AgeBean()};
                for (int i = 0, size = ageBeans.length; i < size; i++) {
                    ageBeans[i].setAge(age);
                }

                // Produces, for example, {"Image":"…","AgeInfos":[{"Age":60}],"RspImgType":"url"};
                // a JSONException only prints a trace, so the partly filled object is still
                // returned.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Image", base64Str);
                    JSONArray agesArray = new JSONArray();
                    for (int i = 0, size = ageBeans.length; i < size; i++) {
                        JSONObject ageObject = new JSONObject();
                        ageObject.put("Age", ageBeans[i].getAge());
                        agesArray.put(ageObject);
                    }
                    jsonObject.put("AgeInfos", agesArray);
                    jsonObject.put("RspImgType", "url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return jsonObject.toString();
            }

            @Override
            public void onSuccess(String result) {
                // Hands the finished body to the first signed call; a failed background task
                // instead closes the loading dialog in onFail.
                requestChangeAgePic(result);
            }

            @Override
            public void onFail(Throwable t) {
                // Unlike the cartoon upload, a failure while reading or encoding is handled here
                // by closing the loading dialog.
                super.onFail(t);
                dismissLoadingDialog();
            }
        });
    }

    private void requestCartoonResult(final HeaderInfo headerInfo, final String param) {
        uploading = false;

        // A new JsonResponseParser is created per request and handed to the signed client to turn
        // the reply into a ResultInfo.
        JsonResponseParser jsonQcloud = new JsonResponseParser();
        SignedApiClient.getInstance().sendSignedRequest(headerInfo,
                param, jsonQcloud, new ApiResultCallback<ResultInfo>() {
                    @Override
                    public void succeed(ResultInfo data) {
                        dismissLoadingDialog();

                        // On success the dialog closes first; a missing or empty result URL then
                        // ends the flow with no message.
                        if (data != null && !StringUtils.isEmpty(data.getResultUrl())) {
                            openResult(data.getResultUrl());
                        }
                    }

                    @Override
                    public void fail(ApiException exception) {
                        if (exception != null) {
                            ToastUtils.showShort("code:" + exception.getCode() + ",message:" + exception.getMessage());
                        }
                        dismissLoadingDialog();
                    }
                });
    }

    private void openResult(String url) {
        // Passes the result URL, the compressed source path (or null when none was stored) and the
        // current mode to the result screen.
        TransformResultActivity.start(this, url,
                pickedFile != null ? pickedFile.getAbsolutePath() : null, identifyType);
    }


    private void requestChangeAgePic(final String param) {
        String date = TimeUtils.getNowString();
        // Same two-step signed flow as the cartoon upload, but with action ChangeAgePic and the
        // body built in uploadAgeImage.
        SignedApiClient.getInstance().sendSignedV3("ft",
                "ft.tencentcloudapi.com", "ap-guangzhou",
                "ChangeAgePic", "2020-03-04", date, param,
                new NetworkProvider.RequestCallback<HeaderInfo>() {
                    @Override
                    public Class<HeaderInfo> getClazz() {
                        return HeaderInfo.class;
                    }

                    @Override
                    public void onSuccess(HeaderInfo headerInfo) {
                        if (headerInfo != null) {
                            // A null HeaderInfo stops here without closing the loading dialog.
                            requestAgeResult(headerInfo, param);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissLoadingDialog();

                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                });
    }

    private void requestAgeResult(final HeaderInfo headerInfo, final String param) {
        uploading = false;
        // Mirrors requestCartoonResult: the dialog closes before the URL opens, and failures show
        // the error code and message.
        JsonResponseParser jsonQcloud = new JsonResponseParser();
        SignedApiClient.getInstance().sendSignedRequest(headerInfo,
                param, jsonQcloud, new ApiResultCallback<ResultInfo>() {
                    @Override
                    public void succeed(ResultInfo data) {
                        dismissLoadingDialog();

                        if (data != null && !StringUtils.isEmpty(data.getResultUrl())) {
                            openResult(data.getResultUrl());
                        }
                    }

                    @Override
                    public void fail(ApiException exception) {
                        dismissLoadingDialog();
                        if (exception != null) {
                            ToastUtils.showShort("code:" + exception.getCode() + ",message:" + exception.getMessage());
                        }
                    }
                });
    }

    /**
     * Entry point for other screens; the type passed here becomes IDENTIFY_TYPE, and initialize
     * closes the screen unless it is 10 or 9.
     */
    public static void start(Context context, int identifyType) {
        Intent intent = new Intent(context, TransformCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }
}
