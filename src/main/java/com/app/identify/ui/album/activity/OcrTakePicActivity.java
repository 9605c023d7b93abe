/*
 * A camera screen that gathers up to ten photos for text recognition, taken live or picked from
 * the album, into a list shared through ListStore. In replace mode it instead swaps a single entry
 * of that list and returns result 9011. The launch helpers put flags in the intent, and
 * initActivity reads them, binds views, registers the click and capture callbacks, and then resets
 * the temp OCR folder and the shared list unless it is replacing. Captured bitmaps are saved as
 * JPEGs and appended at once, while album results come back through onActivityResult and are
 * merged on an IO thread. Either path then shows the complete label with a count, and tapping it
 * opens IdentifyWordActivity.
 */
package com.app.identify.ui.album.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.obnevia.common.AppResources;
import app.module.main.bean.file.ImageItem;
import app.module.main.bean.file.PicBean;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.pub.identify.camera.ui.widget.CameraView;
import com.obnevia.framework.ui.activity.BaseActivity;

import annotation.NullabilityHint;
import app.store.ListStore;
import app.util4.PermissionCallback;
import app.util9.ToastHelper;
import app.utils.CameraController;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrTakePicActivity extends BaseActivity {

    private static final String TAG = OcrTakePicActivity.class.getSimpleName();
    private ImageView backButton, albumButton, takePhotoButton;
    private TextView flashStatusText, completeText;
    private LinearLayout flashLayout;
    private ConstraintLayout bottomLayout;
    private CameraView cameraView;
    private ConstraintSet bottomConstraints;
    /**
     * Points at the same list ListStore returns after init clears it, so camera and album
     * additions go straight into the shared store. It stays null in replace mode, and those paths
     * fetch the list from ListStore instead.
     */
    private List<PicBean> pictures;
    /**
     * Reused buffer holding the file paths of album-sourced entries, handed to the picker as its
     * current selection.
     */
    private List<String> albumPaths;
    private ImageView flashIcon;
    /**
     * Created lazily on the first missing-permission tap and reused afterwards.
     */
    private StoragePermissionDialog cameraFragment;
    /**
     * The picker receives this minus the current entry count as its allowance, so 4 entries allow
     * 6 more.
     */
    private final int maxPhotoCount = 10;
    private boolean isReplace = false;
    /**
     * Index into the ListStore list to overwrite. The default of -1 fails every range check, so
     * nothing is replaced.
     */
    private int replacePosition = -1;

    /**
     * Opens the screen for result with request code 9010. After a replacement this activity
     * answers with result code 9011. A null activity makes the call a no-op.
     */
    public static void startForReplace(Activity activity, int position) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrTakePicActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        activity.startActivityForResult(intent, 9010);
    }

    /**
     * No extras are set, so the screen opens in add mode with no daily-tool flag.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePicActivity.class);
        context.startActivity(intent);
    }

    private boolean fromDailyTool = false;

    /**
     * The flag is only forwarded to IdentifyWordActivity.launch when the selection is completed.
     */
    public static void startFromDailyTool(Context context) {

        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, OcrTakePicActivity.class);
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);

    }

    /**
     * The flag's only effect is the statistics event sent in initActivity.
     */
    public static void startFromWidget(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePicActivity.class);
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    @Override
    public void initActivity(@Nullable @NullabilityHint Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Missing extras fall back to add mode and position -1.
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean fromWidget = getIntent().getBooleanExtra("fromAppWidget", false);
            if (fromWidget) {
                QfqStatistics.create("touchWidgets_function")
                        .params("touchWidgets_function_type", getResources().getString(AppResources.string.pub_identify_word))
                        .send();
            }
        }

        // Order matters: bindListeners and init use the view fields and bottomConstraints that
        // bindViews fills, and setupCameraCallback silently skips registration if cameraView is
        // still null.
        bindViews();
        bindListeners();
        init();
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        flashLayout = findViewById(AppResources.id.ll_flash);
        flashIcon = findViewById(AppResources.id.iv_flash);
        flashStatusText = findViewById(AppResources.id.tv_flash_status);
        cameraView = findViewById(AppResources.id.camera_view);
        albumButton = findViewById(AppResources.id.iv_album);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        completeText = findViewById(AppResources.id.tv_complete);
        bottomLayout = findViewById(AppResources.id.cl_bottom);
        // Cloning captures the bottom bar's current constraints, so later visibility edits can be
        // pushed back with applyTo.
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);
    }

    private void bindListeners() {
        setupCameraCallback();
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        QfqFunctionUtil.setClickEvent(flashLayout, () -> {
            onFlashClicked();
        });
        // The album button first checks storage permission and opens the picker only once it is
        // granted.
        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            onTakePhotoTapped();
        });
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> {
            onTakePhotoClicked();
        });
        QfqFunctionUtil.setClickEvent(completeText, () -> {
            completeSelection();
        });
    }

    private void init() {
        // The complete label starts hidden until at least one picture exists.
        bottomConstraints.setVisibility(completeText.getId(), View.INVISIBLE);
        bottomConstraints.applyTo(bottomLayout);

        // Replace mode edits an existing entry, so it keeps the temp files and the shared list
        // intact.
        if (isReplace) {
            return;
        }

        // Deletes photos left from an earlier session; it is the same folder createTempFile writes
        // into.
        final String tempDirOCR = getCacheDir() + "/temp/OCR";
        if (FileUtils.isFileExists(tempDirOCR)) {
            FileUtils.deleteAllInDir(tempDirOCR);
        }
        ListStore.getInstance().clear();
        pictures=ListStore.getInstance().getItems();

    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ocr_take_pic;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ff000000);
    }

    private void checkStoragePermission() {
        String[] permissions;
        // API 33 and above ask for READ_MEDIA_IMAGES, while older versions use the storage group
        // from PermissionConstants.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (PermissionUtils.isGranted(permissions)) {
            openPicker();
        } else {
            // Without permission the dialog is shown, and the picker opens only if the dialog
            // reports a grant.
            showCameraFragment();
        }
    }

    private void onTakePhotoTapped() {
        checkStoragePermission();
    }

    private void onTakePhotoClicked() {
        // Only add mode is capped. At 10 entries, camera and album combined, a toast appears and
        // no capture happens.
        if (!isReplace && pictures.size() >= 10) {
            ToastHelper.showToast(getResources().getString(AppResources.string.pub_identify_upload_pic_max_tip));
            return;
        }
        if (cameraView != null) {
            // The photo arrives asynchronously in the callback set by setupCameraCallback.
            cameraView.takePicture();
        }
    }

    /**
     * Makes the album-sourced entries mirror the picker's selection and leaves camera entries and
     * their order alone. For example, pictures [camera A, album X, album Y] with selection [Y, Z]
     * first gains Z, then loses X, giving [camera A, album Y, album Z]. A null or empty selection
     * removes every album entry.
     */
    private void syncAlbumSelection(List<ImageItem> selectedImages) {
        if (selectedImages != null && selectedImages.size() > 0) {
            List<PicBean> newAlbums = new ArrayList<>();
            for (ImageItem img : selectedImages) {
                String newPath = img.getPath();
                boolean exists = false;
                for (PicBean existing : pictures) {
                    if (!existing.isAlbum()) {
                        continue;
                    }
                    String existingPath = existing.getFilePath();
                    if (!StringUtils.isEmpty(newPath) && !StringUtils.isEmpty(existingPath) && newPath.equals(existingPath)) {
                        exists = true;
                        break;
                    }
                }
                // Empty paths are never added.
                if (!exists && !StringUtils.isEmpty(newPath)) {
                    PicBean pic = new PicBean(newPath, true);
                    newAlbums.add(pic);
                }
            }
            // New entries are collected first and added once, because adding while the for-each
            // loop walks pictures would throw ConcurrentModificationException.
            pictures.addAll(newAlbums);

            // Removal goes through the Iterator for the same reason.
            Iterator<PicBean> iterator = pictures.iterator();
            while (iterator.hasNext()) {
                PicBean existing = iterator.next();
                if (!existing.isAlbum()) {
                    continue;
                }
                String existingPath = existing.getFilePath();
                boolean shouldRemove = true;
                for (ImageItem img : selectedImages) {
                    String newPath = img.getPath();
                    if (!StringUtils.isEmpty(existingPath) && !StringUtils.isEmpty(newPath) && existingPath.equals(newPath)) {
                        shouldRemove = false;
                    }
                }
                if (shouldRemove) {
                    iterator.remove();
                }
            }

        } else {
            Iterator<PicBean> it = pictures.iterator();
            while (it.hasNext()) {
                PicBean pic = it.next();
                if (pic.isAlbum()) {
                    it.remove();
                }
            }
        }
    }

    private void openPicker() {

        if (isReplace) {
            // Replacement picks exactly one image, with no preselection.
            SelectAlbumActivity.start(this, 1, true, null);
        } else {
            if (albumPaths == null) {
                albumPaths = new ArrayList<>();
            }
            // The list is rebuilt on every call so it reflects the album entries present now.
            albumPaths.clear();
            for (PicBean p : pictures) {
                if (p.isAlbum()) {
                    albumPaths.add(p.getFilePath());
                }
            }
            SelectAlbumActivity.start(this, maxPhotoCount - pictures.size(), false, albumPaths);
        }
    }

    private void onFlashClicked() {
        toggleFlash();
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // flash mode: 0 = off, 1 = on
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            // The label reads the mode back from the view rather than assuming the set call took
            // effect.
            int flashMode = cameraView.getFlashMode();
            if (flashMode == 1) {
                flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_close));
            }
        }
    }

    private void closePage() {
        finish();
    }

    private void completeSelection() {
        // With nothing to recognise, the tap is ignored.
        if (pictures.isEmpty()) {
            return;
        }
        IdentifyWordActivity.launch(this, fromDailyTool);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullabilityHint Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the album picker
        if (requestCode == 9000 && resultCode == 9001) {
            if (data != null) {
                List<ImageItem> selectAlbumData = (List<ImageItem>) data.getSerializableExtra("selectAlbumData");
                // The merge runs on an IO thread, and onSuccess then updates the views on the main
                // thread.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        if (isReplace) {
                            // The shared list is read directly because the field is null in
                            // replace mode.
                            List<PicBean> pictures = ListStore.getInstance().getItems();
                            if (selectAlbumData != null && selectAlbumData.size() > 0 && pictures != null) {
                                if (replacePosition >= 0 && replacePosition < pictures.size()) {
                                    PicBean picBean = pictures.get(replacePosition);
                                    // Drops the bitmap and rect tied to the old image. Only the
                                    // first selected item is used.
                                    picBean.setBitmap(null);
                                    picBean.setAlbum(true);
                                    picBean.resetRectF();
                                    ImageItem select = selectAlbumData.get(0);
                                    picBean.setFilePath(select.getPath());
                                }
                            }
                        } else {
                            syncAlbumSelection(selectAlbumData);
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (isReplace) {
                            // Result 9011 is returned even when replacePosition was out of range
                            // and nothing changed.
                            setResult(9011);
                            finish();
                        } else {
                            // An empty list hides the label again, which happens when the user
                            // deselects every album image and took no photos.
                            if (pictures.isEmpty()) {
                                bottomConstraints.setVisibility(completeText.getId(), View.INVISIBLE);
                                completeText.setText(getResources().getString(AppResources.string.pub_identify_complete));
                            } else {
                                bottomConstraints.setVisibility(completeText.getId(), View.VISIBLE);
                                // The count covers camera and album entries together, e.g. 2
                                // photos plus 3 album images shows 5.
                                completeText.setText(String.format(getResources().getString(AppResources.string.pub_identify_complete_count), pictures.size()));
                            }
                            bottomConstraints.applyTo(bottomLayout);
                        }
                    }
                });
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview restarts on every resume because onStop releases the camera.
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

    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int picW) {
                    if (bitmap != null) {
                        // Each photo gets a file named by the current millisecond in the temp OCR
                        // folder.
                        final File tempFile = createTempFile();
                        ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG);
                        ToastHelper.showToast(getResources().getString(AppResources.string.pub_identify_take_success));
                        if (isReplace) {
                            List<PicBean> pictures = ListStore.getInstance().getItems();
                            if (pictures != null) {
                                // An out-of-range position replaces nothing and leaves the screen
                                // open.
                                if (replacePosition >= 0 && replacePosition < pictures.size()) {
                                    PicBean picBean = pictures.get(replacePosition);
                                    picBean.setBitmap(null);
                                    picBean.setFilePath(tempFile.getAbsolutePath());
                                    picBean.setAlbum(false);
                                    picBean.resetRectF();
                                    setResult(9011);
                                    finish();
                                }
                            }
                        } else {
                            // Passing false marks the entry as a camera photo, so
                            // syncAlbumSelection never removes it.
                            pictures.add(new PicBean(tempFile.getAbsolutePath(), false));
                            completeText.setText(String.format(getResources().getString(AppResources.string.pub_identify_complete_count), pictures.size()));
                            bottomConstraints.setVisibility(completeText.getId(), View.VISIBLE);
                            bottomConstraints.applyTo(bottomLayout);
                        }
                    }
                }
            });
        }
    }

    private File createTempFile() {
        String path = getCacheDir().getAbsolutePath() + "/temp/OCR";
        // Creates the folder if init deleted it or it never existed.
        FileUtils.createOrExistsDir(path);
        return new File(path + "/", System.currentTimeMillis() + ".jpg");
    }

    private void showCameraFragment() {
        if (cameraFragment == null) {
            cameraFragment = new StoragePermissionDialog();
        }
        // The callback is set again on each show, so the reused dialog always reopens this
        // activity's picker.
        cameraFragment.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    openPicker();
                }
            }
        });
        // Showing a dialog through a destroyed fragment manager would fail, so the call returns
        // early.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // Prevents adding the same dialog twice on repeated taps.
        if (!cameraFragment.isAdded()) {
            cameraFragment.showInManager(getSupportFragmentManager());
        }
    }
}
