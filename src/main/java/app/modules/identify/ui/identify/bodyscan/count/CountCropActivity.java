/*
 * Lets the user frame part of a photo, then sends that region to a counting detection service and
 * opens the result screen with the located objects. onInitView reads the file path, sample flag
 * and count type from the intent, and the start button runs onCountClick. A sample run waits two
 * seconds and sends the original path with no image body. A normal run crops, saves, compresses,
 * base64-encodes and uploads, refreshing a token first if needed. Either run ends in requestCount,
 * then finishWithResult and openResultPage, which all read the shared isSample and countTypeId
 * fields.
 */
package app.modules.identify.ui.identify.bodyscan.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import com.solmevio.identify.R;
import app.client.data.bean.LocationBean;
import app.identify.core.api.bean.LocationListResult;
import com.tools.core.base.DialogHost;
import app.scanner.identify.feature.identify.dialog.RedirectCountdownDialog;
import app.pub.identify.exception.IdentifyException;
import com.solmevio.identify.view.ui.crop.CropImageView;
import app.client.main.feature.identify.crop.CropOverlayView;

import app.event.EventMessage;
import app.callback2.IdentifyResultCallback;
import app.callback2.OutcomeListener;
import app.sdk.ServiceManager;
import app.annotations.NonNull2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ad.config.CountDetectionApi;
import ad.config.TokenStore;
import ad.config.VipManager;

import com.blankj.utilcode.util.EncodeUtils;
import app.util7.FileHelper;
import app.util7.ImageCompressor;
import app.util2.JsonUtils;
import app.util7.ObjectStore;

import parse.ObjectResultParser;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends DialogHost {

    private static final String TAG = CountCropActivity.class.getSimpleName();

    private CropImageView cropView;
    private CropOverlayView overlayView;
    private LinearLayout lastStepLayout;
    private TextView startCountView;
    private RedirectCountdownDialog progressDialog;
    private String filePath;
    private String tmpImagePath;
    private boolean isSample;
    private int countTypeId;

    /**
     * With an empty path nothing is loaded and the overlay gets no matrix. The matrix copy is
     * posted to the crop view's queue so it runs after the current setup pass rather than inside
     * onInitView.
     */
    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            cropView.post(() -> {
                sendCropMatrix();
            });
        }
    }

    /**
     * Passes the crop view's matrix to the overlay so the frame lines up with the displayed image;
     * it is skipped if either side is null.
     */
    private void sendCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    private void onCountClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn")
                .send();
        if (isSample) {
            showDialog();
            // The handler is created on the first sample click and then reused for later clicks.
            if (handler == null)
                handler = new Handler();
            // After 2000 ms recognizeAfterDelay closes the progress dialog and requests a count on
            // the uncropped file.
            handler.postDelayed(this::recognizeAfterDelay, 2000);
        } else {
            // The usage gate applies only when the SDK is enabled and the user has no valid VIP;
            // otherwise the crop starts at once.
            if (ServiceManager.getSdkInfoProvider().isSdkEnabled() && !VipManager.getInstance().isValidNow()) {
                int count = MMKV.defaultMMKV().decodeInt("count_number_of_use", 0);
                // The stored counter defaults to 0, and 0 % 3 is 0, so with no stored value the
                // counter is reset and the countdown dialog is shown. A stored 1 or 2 goes
                // straight to cropping, and a stored 3 shows the dialog again. In the gated case
                // cropping waits for the dialog's redirect callback.
                if (count % 3 == 0) {
                    MMKV.defaultMMKV().encode("count_number_of_use", 0);
                    showSampleDialog();
                    return;
                }
            }
            captureCrop();
        }
    }

    private void recognizeAfterDelay() {
        dismissDialog();
        // The sample request sends a null body, and an empty path skips the request after the
        // dialog is already closed.
        if (!StringUtils.isEmpty(filePath)) {
            requestCount(null, filePath, countTypeId, isSample);
        }
    }

    private void showSampleDialog() {
        // One dialog instance is kept, but its listener is replaced on each call so a redirect
        // always leads to captureCrop.
        if (progressDialog == null) {
            progressDialog = new RedirectCountdownDialog();
        }
        progressDialog.setListener(new RedirectCountdownDialog.Listener() {
            @Override
            public void onRedirect(int id) {
                captureCrop();
            }
        });
        // This guard stops the dialog being shown on a destroyed fragment manager, or a second
        // time while it is already added.
        if (!getSupportFragmentManager().isDestroyed() && !progressDialog.isAdded()) {
            progressDialog.showWithType(getSupportFragmentManager(), 12);
        }
    }

    private void captureCrop() {
        String formatStartTime = "startTime--->" + TimeUtils.getNowString();
        showDialog();
        // The crop uses the overlay's frame rectangle, so the overlay must have been laid out
        // before the button is pressed.
        Rect rect = overlayView.getFrameRect();
        Bitmap bitmap = cropView.cropBitmap(rect);
        // Each crop file is named after the current millisecond in the countTmpImg folder under
        // app files, so later crops do not overwrite earlier ones.
        tmpImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);
        compressImage(new File(tmpImagePath));
    }

    private void compressImage(File file) {
        // The compressed output goes into the same folder, which is created here if it does not
        // exist.
        String compressTmpPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(compressTmpPath)) {
            FileUtils.createOrExistsDir(compressTmpPath);
        }
        ImageCompressor.compress(this, file,
                compressTmpPath, new ImageCompressor.CompressCallback() {
                    @Override
                    public void onSuccess(File file) {
                        String compressSuccessTime = "图片压缩成功--->" + TimeUtils.getNowString();
                        // Only a non-null compressed file continues on to the upload.
                        if (file != null) {
                            String compressFileInfo = "compressFile--->" + file.getAbsolutePath();
                            uploadImage(file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        // On a compression error the user sees a toast, the dialog is closed, and
                        // no request is made.
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        dismissDialog();
                    }
                }
                , null);
    }

    private void uploadImage(String imagePath) {
        Map<String, String> map = new HashMap<>();
        // If the file cannot be read the exception is only printed, so the map stays empty and the
        // JSON body is just an empty object.
        try {
            byte[] imageBytes = FileHelper.readFileBytes(imagePath);
            String imageString = EncodeUtils.base64Encode2String(imageBytes);
            map.put("image", imageString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = JsonUtils.toJson(map);
        // The token with kind 3 is checked first. If it has expired, the request is sent only
        // after a successful fetch. A failed fetch closes the dialog and sends nothing.
        if (TokenStore.getInstance().isTokenExpired(3)) {
            TokenStore.getInstance().fetchToken(3, new OutcomeListener() {

                @Override
                public void success() {
                    requestCount(json, imagePath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissDialog();
                }
            });
        } else {
            requestCount(json, imagePath, countTypeId, isSample);
        }
    }

    private void requestCount(String countStr, String filePath, int countType, boolean isSample) {
        String formatStartTime = "发起请求开始时间--->" + TimeUtils.getNowString();
        String detectType = null;
        // Type ids 1201 and 1202 pick one detection endpoint, and 1203 and 1204 pick another. Any
        // other id, including the default -1, leaves detectType null, so no request is sent.
        switch (countType) {
            case 1201:
            case 1202:
                detectType = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                detectType = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(detectType)) {
            CountDetectionApi.getInstance().fetchCountResult(detectType,
                    countStr,
                    new ObjectResultParser(),
                    countType,
                    isSample,
                    new IdentifyResultCallback<LocationListResult>() {
                        @Override
                        public void succeed(LocationListResult result) {
                            dismissDialog();
                            // A null result closes the dialog but does not open the result page.
                            if (result != null) {
                                finishWithResult(filePath, result.getLocationList(), false);
                            }
                        }

                        @Override
                        public void fail(IdentifyException ex) {
                            if (ex != null) {
                                String errorInfo = "errorCode:" + ex.getError_code() + ",errorMsg:" + ex.getError_msg();
                            }
                            dismissDialog();
                            // The error flag is !isSample, so a failed sample run opens the result
                            // page as a normal page with no list. A failed real run opens it
                            // marked as an error.
                            finishWithResult(filePath, null, !isSample);
                        }
                    });
        }
    }

    private void finishWithResult(String filePath, List<LocationBean> locationList, boolean isError) {
        // After a sample run, the per-type key from CountDetectionApi is set to false and an event
        // is posted to close the sample view. An empty key skips the MMKV write but still posts
        // the event.
        if (isSample) {
            String showSampleKey = CountDetectionApi.getInstance().getShowSampleAction(countTypeId);
            if (!StringUtils.isEmpty(showSampleKey)) {
                MMKV.defaultMMKV().encode(showSampleKey, false);
            }
            EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        openResultPage(filePath, locationList, isError);
    }

    private void openResultPage(String filePath, List<LocationBean> locationList, boolean isError) {
        // The location list is handed over through the ObjectStore key rather than the intent, and
        // the scalar values go as extras. This activity stays open until it receives
        // FINISH_COUNT_CROP_ACTIVITY or the user goes back.
        ObjectStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationList);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", filePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    private void openSelector() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        startActivityForResult(intent, 700);
    }

    private void initViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountView = findViewById(R.id.tv_start_count);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(startCountView, () -> {
            onCountClick();
        });
        QfqFunctionUtil.setClickEvent(lastStepLayout, () -> {
            closePage();
        });
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle saveBundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            // The extras are read before init(), because init() and every later request depend on
            // filePath, isSample and countTypeId. A missing countTypeId defaults to -1, which no
            // case in requestCount matches.
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }
        // Registration is checked first so a second onInitView call does not register the activity
        // twice. onDestroy removes it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.action)) {
                // A FINISH_COUNT_CROP_ACTIVITY event closes this screen. Events with a null or
                // empty action are ignored.
                if (event.action.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                    finish();
                }
            }
        }
    }
}
