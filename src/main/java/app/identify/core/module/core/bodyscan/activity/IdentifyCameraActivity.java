/*
 * Runs a camera screen that turns a photo into an identification result. A shot from the camera
 * view, or an image picked from the album, is loaded into a crop view. On confirm, the framed area
 * is cropped and saved as a JPEG to one picture file, then compressed. The recognition token is
 * refreshed if needed, a history record is written, and the file is sent for classification. The
 * top-scored item opens the result screen and this activity finishes. A progress dialog stays up
 * from the save until recognition ends or one of the failure branches dismisses it.
 */
package app.identify.core.module.core.bodyscan.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.InputStream;

import app.annotations.NonNull2;
import app.callback2.IdentifyResultCallback;
import app.callback2.OutcomeListener;
import app.callback2.ResultDispatcher;
import app.callback2.ResultListener;
import app.model.IdentifyRecord;
import app.util4.PermissionCallback;
import app.util7.FileHelper;
import app.util7.ImageCompressor;
import ad.config.HistoryRepository;
import identify.IdentifyManager;
import ad.config.ImagePicker;
import ad.config.TokenStore;
import parse.ScoredResultParser;
import app.naming.FileNameGenerator;

import app.identify.core.R;
import app.identify.core.api.bean.GeneralDataBean;
import app.identify.core.api.bean.ResultListWrapper;
import com.tools.core.base.DialogHost;
import com.app.identify.ui.identify.bodyscan.result.IdentifyResultActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.pub.identify.exception.IdentifyException;
import app.pub.identify.camera.ui.widget.CameraView;
import com.solmevio.identify.view.ui.crop.CropImageView;
import app.client.main.feature.identify.crop.CropOverlayView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Switches between two containers: the camera layout and the crop layout. The shared bitmap moves
 * from the crop view to the display image view, which the background save later reads.
 */
public class IdentifyCameraActivity extends DialogHost {
    private ConstraintSet constraintSet;
    private CameraView cameraView;
    private CropImageView cropView;
    private CropOverlayView overlayView;
    private ImageView displayImageView;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView backButton;
    private TextView confirmText;
    /**
     * Target of the JPEG save and the path sent for recognition; set once in init().
     */
    private File imageFile;
    private Handler handler = new Handler();
    /**
     * Created lazily on first use and then reused, so the callback below is attached only once.
     */
    private StoragePermissionDialog albumDialog;
    /**
     * Asks for READ_MEDIA_IMAGES on Android 13 and later, or the STORAGE group on older versions.
     * If the array is null or empty, the click does nothing. If the permission is granted, the
     * picker opens at once; otherwise the explanation dialog is shown.
     */
    private final View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else {
                permissions = PermissionConstants.getPermissions("STORAGE");
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionDialog();
                }
            }
        }
    };

    private void showAlbumPermissionDialog() {
        if (albumDialog == null) {
            albumDialog = new StoragePermissionDialog();
        albumDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // because showing an added fragment again would fail.
        if (!getSupportFragmentManager().isDestroyed() && !albumDialog.isAdded()) {
            albumDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    private boolean enabled;

    private final View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mode 0 goes to 1 and any other mode goes back to 0; updateFlashIcon then draws mode
            // 1 as the light-on icon.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private final View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    };

    private final View.OnClickListener retakeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the crop view's file path before returning to the camera layout.
            cropView.setFilePath(null);
            showTakePictureMode();
        }
    };

    /**
     * Passes the chosen result bean as the "resultData" extra. Finishing here keeps Back from
     * returning to the camera.
     */
    private void openResultPage(GeneralDataBean dataResult) {
        Intent intent = new Intent(this, IdentifyResultActivity.class);
        intent.putExtra("resultData", dataResult);
        startActivity(intent);
        finish();
    }


    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Crops with the overlay's current frame rectangle. The crop must be set on
            // displayImageView before resetCameraState, because saveCroppedImage reads the bitmap
            // from that view's drawable.
            Rect rect = overlayView.getFrameRect();
            Bitmap bitmap = cropView.cropBitmap(rect);
            displayImageView.setImageBitmap(bitmap);
            resetCameraState();
        }
    };

    private final View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {     
            if (cropView != null) {
                // Each press turns the crop image a further 90 degrees.
                cropView.rotate(90);
            }
        }
    };

    private void init() {

        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        // The file must exist before any save, because saveCroppedImage and recognizeImage both
        // use it.
        imageFile = FileHelper.getPicFile(this);
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public int getThemeMode() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    /**
     * Views must be looked up before listeners are attached, since initListeners uses the fields
     * that initViews fills.
     */
    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        initListeners();

        init();
    }

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void initViews() {

        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);


        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);
        // Looked up inside the crop container, the same place initListeners attaches the confirm
        // listener.
        confirmText = cropContainer.findViewById(R.id.tv_confirm);

        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    private void initListeners() {

        setupCameraCallback();
        lightButton.setOnClickListener(flashClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);


        takePhotoButton.setOnClickListener(takePhotoClickListener);


        if (cropContainer != null) {
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(retakeClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }

        // The back arrow only finishes the activity; nothing is saved.
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
    }


    private void setupCameraCallback() {
        if (cameraView != null) {
            // A null bitmap is ignored, so the camera layout stays visible. Otherwise the camera
            // layout is hidden and the shot goes into the crop view.
            cameraView.setTakePictureCallBack((bitmap, degree) -> {
                if (bitmap != null) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(bitmap);
                    showCropView();
                }
            });
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview restarts on every resume, pairing with the release in onStop, so returning from
        // the album or the result flow starts a fresh camera.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000: image picked from the album; 3000: back from the storage permission request
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // The picked image's URI is first turned into a file path for ImageUtils.
                Uri uri = data.getData();

                // The path may be null when getPathFromUri cannot resolve the picked image; the
                // picture is then read from the URI itself.
                Bitmap bitmap = ImageUtils.getBitmap(getPathFromUri(uri));
                if (bitmap == null) {
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = ImageUtils.getBitmap(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The crop view gets whatever bitmap was decoded, from the path or from the stream
                // fallback.
                cropView.setBitmap(bitmap);
                showCropView();
            }
        } else if (requestCode == 3000) {
            // After the permission request returns, the same version split as the album button
            // decides which permission to check. The picker opens only if it is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                }
            }
        }
    }

    private void showTakePictureMode() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Flash is forced off while cropping, and the back arrow is hidden, so leaving the crop view
     * is only possible through the cancel button.
     */
    private void showCropView() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        // The overlay frame is rebuilt from the overlay's measured width and height, then redrawn
        // so the new frame shows at once.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * Flash is switched off and the icon synced before the save starts.
     */
    private void resetCameraState() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveCroppedImage();
    }

    private void saveCroppedImage() {
        // The dialog opened here is closed by every failure branch below or by the recognition
        // callbacks.
        showDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread and assumes the display view holds a BitmapDrawable, which
                // confirmClickListener sets just before.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false result from ImageUtils.save is treated like a thrown failure:
                // the dialog closes and the fixed failure toast is shown.
                if (result != null && result) {
                    compressImage();
                } else {
                    dismissDialog();
                    ToastUtils.showShort("识别失败");
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissDialog();
                ToastUtils.showShort("识别失败");
            }
        });
    }

    private void compressImage() {
        // Compresses imageFile into the app's files directory, under the fixed name supplied
        // below. Recognition then sends imageFile's path, not the file passed to onSuccess.
        ImageCompressor.compress(this, imageFile,getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    refreshTokenThenRecognize();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissDialog();
            }
        }, new FileNameGenerator() {
            @Override
            public String provideName(String originalName) {
                // Every compressed output gets the same name whatever the source name, so each run
                // overwrites the last one.
                return "pic.jpg";
            }
        });

    }

    // Refreshes the recognition token (type 2) first when it has expired
    private void refreshTokenThenRecognize() {
        if (TokenStore.getInstance().isTokenExpired(2)) {
            TokenStore.getInstance().fetchToken(2, new OutcomeListener() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    dismissDialog();
                    // After closing the dialog, the failure is handed to ResultDispatcher with
                    // this listener.
                    ResultDispatcher.notifyOutcome(this);
                }
            });
        } else {
            recognizeImage();
        }
    }

    private void recognizeImage() {
        // The history record is written first. Recognition starts from its callback, which fires
        // whether or not the insert succeeded.
        saveRecordAsync(new ResultListener() {
            @Override
            public void result(Object o) {
                // Classifies the saved picture with category 13. The reply is parsed by
                // ScoredResultParser into a ResultListWrapper.
                IdentifyManager.getInstance().requestImageClassify(13,
                        imageFile.getAbsolutePath(), new ScoredResultParser(), new IdentifyResultCallback<ResultListWrapper>() {

                                    @Override
                                    public void succeed(ResultListWrapper dataResult) {
                                        dismissDialog();

                                        // Only the highest-scored entry is used. If there is no
                                        // wrapper or no top entry, a toast is shown and the screen
                                        // stays in crop mode.
                                        if (dataResult != null && dataResult.getMaxData() != null) {

                                            GeneralDataBean maxData = dataResult.getMaxData();
                                            // The local path is attached so the result page can
                                            // show the same picture that was sent.
                                            maxData.setOriginFilePath(imageFile.getAbsolutePath());

                                            openResultPage(maxData);

                                        } else {
                                            ToastUtils.showShort("未识别到任何结果");
                                        }
                                    }

                                    @Override
                                    public void fail(IdentifyException error) {
                                        dismissDialog();
                                        if (error != null) {
                                            // Shows the server's error code and message together
                                            // when an exception object is given, otherwise the
                                            // fixed failure toast.
                                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                                        } else {
                                            ToastUtils.showShort("识别失败");
                                        }
                                    }
                                });
            }
        });

    }

    /**
     * Returns the "_data" column of the first row the content resolver gives for the URI. If the
     * query fails or returns no cursor, it returns the URI's own path. A failed read inside the
     * cursor yields null, and the cursor is always closed.
     */
    private String getPathFromUri(Uri uri) {
        String result;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null cursor comes either from the resolver or from an exception caught just above.
        if (cursor == null) {
            result = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex("_data");
                result = cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            } finally {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Inserts a history record with type 2 and the current time on an IO thread, then calls the
     * listener with null. The listener is called after success and after failure alike, so
     * recognition never waits on the database result.
     */
    private void saveRecordAsync(ResultListener listener) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord identifyRecord = new IdentifyRecord();
                identifyRecord.setType(2);
                identifyRecord.setTime(TimeUtils.getNowMills());

                HistoryRepository.getInstance().getCountDao().insert(identifyRecord);

                // The returned value is ignored by onSuccess, so null is enough here.
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (listener != null) {
                    listener.result(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (listener != null) {
                    listener.result(null);
                }
            }
        });
    }
}
