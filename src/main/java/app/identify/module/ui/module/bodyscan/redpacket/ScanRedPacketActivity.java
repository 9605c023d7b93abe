/*
 * Runs a camera screen where the user photographs or picks an image to earn a red-packet reward,
 * and shows the current balance. A shot from the CameraView or a picked album file goes to
 * compressAndRecognize, which compresses it into the app's tmpImg folder and keeps the output in
 * compressedFile. Closing the search-loading dialog then counts uses, may show an ad, checks a
 * token and sends that file to image classification. The top keyword is matched against configured
 * keywords to choose the award type, and a successful award opens RedPacketResultActivity with the
 * amount and the on-screen point of the red-packet view. The compressing flag, cleared in
 * dismissDialog, blocks a second image while compression runs, and several popup counters persist
 * in MMKV across launches.
 */
package app.identify.module.ui.module.bodyscan.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import app.client.main.ApiEnvironment;
import app.sdk.core.manager.SdkInitManager;
import app.rewards.net.model.ApiResponse;
import app.rewards.net.model.WalletInfo;

import app.module.main.bean.coin.CoinResult;
import app.identify.core.api.bean.GeneralDataBean;
import app.identify.core.api.bean.ResultListWrapper;
import com.tools.core.base.DialogHost;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.identify.core.feature.core.scan.dialog.AlipayBindDialog;
import app.identify.core.feature.core.scan.dialog.RareItemDialog;
import app.identify.core.feature.core.scan.dialog.RareBoxDialog;
import app.identify.core.feature.core.scan.dialog.ExperienceTipDialog;
import app.identify.core.feature.core.scan.dialog.SearchLoadingDialog;
import app.identify.core.feature.core.scan.dialog.AwardSuccessDialog;
import app.identify.core.feature.core.scan.dialog.RareItemDialog2;
import app.pub.identify.exception.IdentifyException;
import app.pub.identify.camera.ui.widget.CameraView;
import com.obnevia.pub.AppResources;

import app.checkin2.AppConfig;
import app.checkin2.AppSession;

import app.ads3.AdRequestBuilder;

import app.callback2.IdentifyResultCallback;
import app.callback2.OutcomeListener;
import app.callback2.ResourceHandle;

import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import ad.config.HistoryRepository;
import identify.IdentifyManager;
import ad.config.ImagePicker;
import ad.config.ScanFunctionConfig;
import ad.config.TokenStore;

import app.model.RareBean;

import app.util2.RemoteConfig;
import app.util4.PermissionCallback;
import app.util7.DisplayUtils;
import app.util7.FileHelper;
import app.util7.ImageCompressor;
import app.util9.RequestBuilder;

import app.ads4.AdListeners;

import parse.ScoredResultParser;

import app.utils.CameraController;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Keeps each dialog in a field, created on first use and reused afterwards; every show path first
 * checks isAdded and that the fragment manager is not destroyed, so one instance is never added
 * twice or shown after teardown.
 */
public class ScanRedPacketActivity extends DialogHost {

    private static final String logTag = ScanRedPacketActivity.class.getSimpleName();

    private CameraView cameraView;
    private ConstraintLayout rootLayout;
    private ImageView closeButton;
    private LinearLayout scanLayout;
    private LinearLayout albumLayout;
    private TextView contentText;
    private ConstraintLayout redPacketLayout;
    private TextView moneyText;
    private ConstraintSet constraintSet;

    private ObjectAnimator scaleAnimator;
    /**
     * Set in init to the same picture file the camera callback writes to; the capture path asks
     * FileHelper for the file again rather than reading this field.
     */
    private File imageFile;
    /**
     * Output of the last successful compression, and the file that uploadForRecognition sends; set
     * to null when compression fails, which makes a later upload stop with a toast.
     */
    private File compressedFile;
    /**
     * Guard against re-entry into compressAndRecognize; set there and cleared by the dismissDialog
     * override, so it only spans the time until the first dialog dismissal after compression
     * starts.
     */
    private boolean compressing = false;
    private RareBoxDialog rareBoxDialog;
    private RedPacketWithdrawDialog tipDialog;
    private AwardSuccessDialog awardDialog;
    private SearchLoadingDialog loadingDialog;
    private AlipayBindDialog bindAlipayDialog;
    private StoragePermissionDialog albumPermissionDialog;
    private ExperienceTipDialog rareScanTipDialog;
    /**
     * Screen coordinates of the red-packet view's pivot point, filled by the layout listener in
     * init; stays null until that view has a positive width and is passed as is to the result
     * screen.
     */
    private int[] location;

    private RareItemDialog rareItemDialog;
    private RareItemDialog2 commonItemDialog;

    @Override
    public void onPageCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        // Views must be looked up first, because the click setup and init both dereference the
        // fields that initViews fills.
        initViews();
        initClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public int getTitleBarMode() {
        return 0;
    }

    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        rootLayout = findViewById(AppResources.id.cl_parent);
        closeButton = findViewById(AppResources.id.iv_close);
        scanLayout = findViewById(AppResources.id.ll_scan);
        albumLayout = findViewById(AppResources.id.ll_album);
        contentText = findViewById(AppResources.id.tv_content);
        redPacketLayout = findViewById(AppResources.id.cl_red_packet);
        moneyText = findViewById(AppResources.id.tv_money);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void initClickListeners() {
        // Registers the camera callback before the scan button can trigger takePicture, so a
        // capture always has somewhere to deliver its bitmap.
        setupTakePictureCallback();
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(albumLayout, () -> onAlbumClick());
        QfqFunctionUtil.setClickEvent(scanLayout, () -> onScanButtonClick());
        QfqFunctionUtil.setClickEvent(redPacketLayout, () -> onRedPacketClick());
    }

    private void init() {
        // Shows the cached balance at once; the observer below replaces it whenever a wallet
        // response arrives.
        double coin = AppSession.getInstance().getCoin();
        // Converts the coin count to money by dividing by 10000 and flooring to two decimals; a
        // string longer than three characters, such as 1.23, gets the smaller text size so it
        // fits.
        String moneyStr = DisplayUtils.roundTo(coin / 10000.0, 2, RoundingMode.FLOOR);
        moneyText.setTextSize(moneyStr.length() > 3 ? 14 : 21);
        moneyText.setText(moneyStr);
        AppSession.getInstance().observeWallet(this, new Observer<ApiResponse<WalletInfo>>() {
            @Override
            public void onChanged(ApiResponse<WalletInfo> walletInfoApiResponse) {
                // Null responses or responses without ext are ignored, leaving the previous value
                // on screen.
                if (walletInfoApiResponse != null) {
                    if (walletInfoApiResponse.ext != null) {
                        String moneyStr = DisplayUtils.roundTo(walletInfoApiResponse.ext.getCoin() / 10000.0, 2, RoundingMode.FLOOR);
                        moneyText.setTextSize(moneyStr.length() > 3 ? 14 : 21);
                        moneyText.setText(moneyStr);
                    }
                }
            }
        });
        imageFile = FileHelper.getPicFile(ScanRedPacketActivity.this);
        showGuideTipIfNeeded();
        scheduleScaleAnimation();
        // The prompt text is stored encoded in resources and decoded before display.
        contentText.setText(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_scan_a_red_envelope)));
        redPacketLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes that happen before the view has a width are skipped, because its
                // screen position would not be meaningful yet.
                if (redPacketLayout.getWidth() <= 0) {
                    return;
                }
                // Posted so the position is read after the current layout pass completes; the
                // listener is not removed, so the point is refreshed on every later layout.
                redPacketLayout.post(() -> updateLocation());
            }

            private void updateLocation() {
                int[] locationTemp = new int[2];
                redPacketLayout.getLocationOnScreen(locationTemp);
                // Adds the pivot offsets to the top-left corner, so the stored point is the pivot
                // inside the view rather than its corner.
                locationTemp[0] += redPacketLayout.getPivotX();
                locationTemp[1] += redPacketLayout.getPivotY();
                location = locationTemp;
            }
        });

    }


    /**
     * Shows the chest dialog; closing it plays a full-screen video, after which the recognition
     * upload starts.
     */
    @Deprecated
    private void showRareBox() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new RareBoxDialog();
            rareBoxDialog.setTask(new ResourceHandle() {
                @Override
                public void close() {
                    showOpenBoxVideoAd();

                }
            });
        }
        if (!rareBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup").send();
            // Counts how often the chest has been shown; the count is raised and reported only
            // while it is at most 4, so reported values run 1 to 5. For example, a stored 4
            // becomes 5 and is sent, and a stored 5 sends nothing more.
            int boxShowCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (boxShowCount <= 4) {
                boxShowCount = boxShowCount + 1;
                QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", boxShowCount).send();
                MMKV.defaultMMKV().encode("boxShowCount", boxShowCount);
            }
            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }

    }


    private void onScanButtonClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "scanBtn").send();
        // Stopping the preview before capturing freezes the frame; the bitmap then arrives through
        // the callback set in setupTakePictureCallback.
        if (cameraView != null) {
            cameraView.stopPreview();
            cameraView.takePicture();
        }
    }

    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "albumBtn").send();
        String[] permissions = null;
        // From Android 13 the single READ_MEDIA_IMAGES permission replaces the older storage
        // group, so the set to check depends on the platform level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // Without any permission to check there is nothing to ask for, so the click is dropped.
        if (permissions == null || permissions.length <= 0) {
            return;
        }

        //判断相册权限
        if (PermissionUtils.isGranted(permissions)) {
            // With the permission already granted the picker opens directly, and its result
            // returns through onActivityResult.
            ImagePicker.getInstance().pickImage(ScanRedPacketActivity.this);
        } else {
            showAlbumPermissionTips();
        }
    }


    private void onRedPacketClick() {
        showTipDialog();
    }

    /**
     * Shows an explanation dialog that requests the storage permission; only a granted result
     * opens the picker, and a refusal does nothing further.
     */
    private void showAlbumPermissionTips() {

        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        //去相册选择图片
                        ImagePicker.getInstance().pickImage(ScanRedPacketActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }


    private void setupTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int rotationDegrees) {
                    if (bitmap != null) {
                        // The bitmap is written as JPEG to the shared picture file, and
                        // recognition starts only if that write succeeded; a null bitmap or a
                        // failed save ends the capture silently.
                        boolean isSave = ImageUtils.save(bitmap, FileHelper.getPicFile(ScanRedPacketActivity.this), Bitmap.CompressFormat.JPEG);
                        if (isSave) {
                            compressAndRecognize(FileHelper.getPicFile(ScanRedPacketActivity.this));
                        }
                    }
                }
            });
        }
    }


    /**
     * Runs the upload only with a valid token for key 2, fetching a new one first when it has
     * expired; if the fetch fails, the progress dialog is dismissed and no upload happens.
     */
    private void requestCameraPermission() {

        if (TokenStore.getInstance().isTokenExpired(2)) {
            TokenStore.getInstance().fetchToken(2, new OutcomeListener() {
                @Override public void success() {
                    uploadForRecognition();
                }

                @Override public void error() {
                    dismissDialog();
                }
            });
        } else {
            uploadForRecognition();
        }
    }

    private void scheduleScaleAnimation() {
        // Posted so the layout has measured scanLayout before the pivot is taken from its size.
        scanLayout.post(() -> startScaleAnimation());
    }

    private void startScaleAnimation() {
        // Pivot at the bottom centre, so the squash of scaleY pulls the top edge down while the
        // bottom stays fixed.
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());
        if (scaleAnimator == null) {
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1.0f, 0.9f, 1.0f);
        }
        scaleAnimator.setDuration(800);
        // One repeat makes each run play twice, 800 ms each, before onAnimationEnd fires.
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler == null) {
                    handler = new Handler();

                }
                // Waits 470 ms after each double pulse and then starts again, which gives a loop
                // of about 2070 ms per cycle until the animator is released.
                handler.postDelayed(() -> restartAnimation(), 470);
            }

            private void restartAnimation() {
                // The null check stops the loop once releaseScaleAnimator has cleared the field,
                // even if a delayed restart is still pending.
                if (scaleAnimator != null) {
                    scaleAnimator.start();
                }
            }
        });
        scaleAnimator.start();
    }

    private void showGuideTipIfNeeded() {
        // A missing key reads as false, so the guide shows on first launch; the flag is stored as
        // true right after, even if the dialog could not be shown.
        boolean guide = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!guide) {
            if (rareScanTipDialog == null) {
                rareScanTipDialog = new ExperienceTipDialog();
            }
            if (!rareScanTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "guidepgPopup").send();
                rareScanTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }

            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    private void compressAndRecognize(File pic) {
        // A second image that arrives while compression is running is ignored.
        if (compressing == true) return;
        compressing = true;
        showDialog();
        // 保存到应用文件目录的tmpImg文件夹里
        String fileDir = this.getFilesDir().getAbsolutePath() + "/" + "tmpImg";
        String fileDirLog = "fileDir--->" + fileDir;
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }
        ImageCompressor.compress(ScanRedPacketActivity.this, pic, fileDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File afterFile) {
                // Dismissing here also clears compressing, so a new image may be taken while the
                // search-loading dialog is open.
                dismissDialog();
                String afterFileLog = "afterFile--->" + afterFile;
                // A null result dismisses the progress dialog but opens no loading dialog, so the
                // chain stops without a message.
                if (afterFile != null) {
                    compressedFile = afterFile;
                    String path = afterFile.getAbsolutePath();
                    String compressFileLog = "compressFile--->" + path;
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                dismissDialog();
                compressedFile = null;
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }
        }, null);

    }

    private void uploadForRecognition() {
        // Guards against a failed or missing compression; the user is told to scan again and the
        // progress dialog is closed.
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissDialog();
            return;
        }
        try {
            ScoredResultParser parser = new ScoredResultParser();
            // Asks the identify service to classify the compressed file with type 13, parsing the
            // reply with ScoredResultParser; results arrive in succeed or fail.
            IdentifyManager.getInstance().requestImageClassify(13, compressedFile.getAbsolutePath(), parser, new IdentifyResultCallback<ResultListWrapper>() {
                @Override
                public void succeed(ResultListWrapper result) {
                    // Only a result whose best match has a non-empty keyword counts; otherwise the
                    // dialog is dismissed with no message and no award is requested.
                    if (result != null && result.getMaxData() != null && !StringUtils.isEmpty(result.getMaxData().getKeyword())) {
                        if (compressedFile != null) {
                            String path = compressedFile.getAbsolutePath();
                            // Attaches the local image path to the result for any screen that
                            // reads it later.
                            result.setOriginFilePath(path);
                        }
                        String resultLog = "result--->" + result.toString();
                        String maxDataLog = "result---->" + result.getMaxData().toString();


                        GeneralDataBean bean = result.getMaxData();
                        boolean showReward = false;
                        List<String> keywords = ScanFunctionConfig.getInstance().getKeywords();
                        if (keywords != null && !keywords.isEmpty()) {
                            for (String keyword : keywords) {
                                // A configured keyword matches by substring, so a keyword such as
                                // cat matches a top keyword such as wildcat; the first hit is
                                // enough.
                                if (bean.getKeyword().contains(keyword)) {
                                    showReward = true;
                                    break;
                                }
                            }
                        }

                        // The award request carries the match result, and the same flag travels on
                        // to the result screen as isRare.
                        requestRewardAward(showReward, bean);


                    } else {
                        dismissDialog();
                    }
                }

                @Override
                public void fail(IdentifyException exception) {
                    dismissDialog();
                    // A null exception still produces a generic failure toast, so the user always
                    // sees why scanning stopped.
                    if (exception != null) {
                        String message = "errorCode:" + exception.getError_code() + ",errorMessage:" + exception.getError_msg();
                        ToastUtils.showShort(message);
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestRewardAward(boolean showReward, GeneralDataBean bean) {

        // Picks the test or production API base from remote config by debug mode and posts to the
        // scan award path; type is 3 for a keyword match and 2 otherwise.
        RequestBuilder.syncWithPath(RemoteConfig.lookup(ApiEnvironment.PRODUCTION, AppConfig.isDebugMode() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !AppConfig.isDebugMode()), "scan/scan-hong-bao-award").putParam("type", showReward ? 3 : 2).execute(new NetworkProvider.RequestCallback<CoinResult>() {
            @Override
            public Class<CoinResult> getClazz() {
                return CoinResult.class;
            }

            @Override
            public void onSuccess(CoinResult result) {
                dismissDialog();
                // The dialog is dismissed first, so a null or unsuccessful result simply leaves
                // the screen idle.
                if (result != null) {
                    if (result.isResult()) {
                        String coinLog = "result.Coin--->" + result.getCoin();
                        showRewardResult(result.getCoin(), showReward, bean);
                    }
                }
            }

            @Override
            public void onErrorWithData(int code, String message, JSONObject data) {
                dismissDialog();
                ToastUtils.showShort("errorCode:" + code + ",errorMsg:" + message);
            }


        });
    }

    private void showRewardResult(double moneyStr, boolean isRare, GeneralDataBean bean) {
        // Opens the result screen with the coin amount, the match flag, the top result and the
        // red-packet screen point, which may still be null.
        RedPacketResultActivity.start(ScanRedPacketActivity.this, moneyStr, isRare, bean, location);
    }


    private void showSearchLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SearchLoadingDialog();
            loadingDialog.setTask(new ResourceHandle() {
                @Override public void close() {
                    // Counts completed searches in MMKV and shows an ad on every scanTime-th one.
                    // With scanTime 3 the stored count goes 0 to 1 to 2, and on the third search 3
                    // % 3 is 0, so the count resets to 0 and the ad is shown. A scanTime of 0 or
                    // less never shows the ad.
                    int count = MMKV.defaultMMKV().decodeInt("USE_RED_PACKET_FUNCTION_COUNT_KEY", 0);
                    count++;
                    if (ScanFunctionConfig.getInstance().getScanTime() > 0 && count % (ScanFunctionConfig.getInstance().getScanTime()) == 0) {
                        MMKV.defaultMMKV().encode("USE_RED_PACKET_FUNCTION_COUNT_KEY", 0);
                        showRewardAd();
                    } else {
                        MMKV.defaultMMKV().encode("USE_RED_PACKET_FUNCTION_COUNT_KEY", count);
                        // Without an ad the upload chain starts right away; with one it starts
                        // from the ad callback.
                        onRewardFinished();
                    }
                }
            });
        }
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "searchLoading");

        }
    }

    private void onRewardFinished() {
        // Reopens the progress dialog for the upload, which the token check or the upload later
        // dismisses.
        showDialog();
        requestCameraPermission();
    }

    private void showRewardAd() {
        int rewardType = ScanFunctionConfig.getInstance().getScanGethongbaoADType();
        AdRequestBuilder request = new AdRequestBuilder(ScanRedPacketActivity.this);
        request.setPrimaryText(ScanFunctionConfig.getInstance().getGethbaoKey());
        // Type 2 marks the request as rewarded, type 3 shows a splash ad, and any other value
        // plays a reward video.
        if (rewardType == 2) {
            request.setRewarded(true);
        }
        if (rewardType == 3) {
            ServiceManager.getAdProvider().showSplash(request, new AdListeners.SplashCallback() {
                @Override
                public void onCompleted(boolean reachedEnd) {
                    // The chain continues whether or not the ad reached its end.
                    onRewardFinished();
                }
            });
        } else {
            ServiceManager.getAdProvider().showRewardVideo(request, new AdListeners.RewardCallback() {
                @Override
                public void onResponse(boolean success, String adKey) {
                    // Continues whether or not the video succeeded, so the ad never blocks the
                    // recognition result.
                    onRewardFinished();
                }
            });
        }
    }

    private void showOpenBoxVideoAd() {
        // Skipped entirely when no ad provider is available, in which case no upload follows.
        if (ServiceManager.getAdProvider() != null) {
            AdRequestBuilder request = new AdRequestBuilder(ScanRedPacketActivity.this);
            request.setPrimaryText("openbox_fullscreen");
            ServiceManager.getAdProvider().showFullScreenVideo(request, new AdListeners.RewardCallback() {
                @Override
                public void onResponse(boolean success, String adKey) {
                    // Runs regardless of the success flag, with the same steps as
                    // onRewardFinished.
                    showDialog();
                    requestCameraPermission();
                }
            });
        }
    }

    /**
     * Opens the withdraw tip shown when the red-packet area is tapped.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new RedPacketWithdrawDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showInManager(getSupportFragmentManager());
        }
    }

    private void showResultPopup(GeneralDataBean bean, boolean isRare) {

        // Rare items get a dialog whose dismissal leads to the cash award, either directly when
        // the account is bound or through the bind dialog first; common items get a plain dialog
        // with no follow-up.
        if (isRare) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                rareItemDialog.setDismissListener(new RareItemDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                        if (isAccountLinked()) {
                            requestRedPacketReward();
                        } else {
                            showBindAlipayDialog();
                        }
                    }
                });
            }

            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", Base64Utils.decodeStr(getString(AppResources.string.pub_identify_exist_rare_item))).send();
                // Same capped counter as the chest dialog: raised and reported only while it is at
                // most 4, so at most five reports are sent.
                int rareItemShowCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (rareItemShowCount <= 4) {
                    rareItemShowCount = rareItemShowCount + 1;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", Base64Utils.decodeStr(getString(AppResources.string.pub_identify_find_rate_item))).params("popupTimes_desc", rareItemShowCount).send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", rareItemShowCount);
                }
                rareItemDialog.showWithItem(getSupportFragmentManager(), "rareItem", bean);
            }
        } else {

            if (commonItemDialog == null) {
                commonItemDialog = new RareItemDialog2();
            }
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", Base64Utils.decodeStr(getString(AppResources.string.pub_identify_not_exist_rare_item))).send();
                // Common items keep their own counter under a separate key, capped the same way.
                int rareItemShowCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (rareItemShowCount <= 4) {
                    rareItemShowCount = rareItemShowCount + 1;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "这件物品太普遍了").params("popupTimes_desc", rareItemShowCount).send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", rareItemShowCount);
                }

                commonItemDialog.showWithItem(getSupportFragmentManager(), "commonItem", bean);
            }
        }
    }

    private void requestRedPacketReward() {
        showDialog();
        // Requests the cash award with type 1; the progress dialog shown above is closed in
        // onFinish whatever the outcome.
        RequestBuilder.syncWithPath(RemoteConfig.lookup(ApiEnvironment.PRODUCTION, AppConfig.isDebugMode() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !AppConfig.isDebugMode()), "scan/scan-hong-bao-award").putParam("type", 1).execute(new NetworkProvider.RequestCallback<CoinResult>() {
            @Override
            public Class<CoinResult> getClazz() {
                return CoinResult.class;
            }

            @Override
            public void onSuccess(CoinResult result) {
                if (result != null) {
                    if (result.isResult()) {


                        // The coin value is cast to long, which drops any fraction before display.
                        showAwardPopup((long) result.getCoin());
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                dismissDialog();
            }
        });
    }

    private void showAwardPopup(long coin) {

        if (awardDialog == null) {
            awardDialog = new AwardSuccessDialog();
            awardDialog.setTask(new ResourceHandle() {
                @Override
                public void close() {
                    // Closing the success dialog shows an interstitial placement ad.
                    loadPlacementAd("gethbao_interaction");
                }
            });

        }
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbPopup").send();
            // Capped like the other popup counters, so at most five reports are sent.
            int awardShowCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (awardShowCount <= 4) {
                awardShowCount = awardShowCount + 1;
                QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "领取成功").params("popupTimes_desc", awardShowCount).send();
                MMKV.defaultMMKV().encode("awardShowCount", awardShowCount);
            }

            awardDialog.showWithAmount(getSupportFragmentManager(), "awardSuccess", coin);
        }

    }

    private void loadPlacementAd(String adKey) {
        // Does nothing without an ad provider or with an empty key; the completion callback is
        // ignored, so nothing follows the ad.
        if (ServiceManager.getAdProvider() != null && !StringUtils.isEmpty(adKey)) {

            AdRequestBuilder request = new AdRequestBuilder(ScanRedPacketActivity.this, adKey);
            ServiceManager.getAdProvider().showSplash(request, new AdListeners.SplashCallback() {
                @Override public void onCompleted(boolean reachedEnd) {

                }
            });
        }

    }

    private boolean isAccountLinked() {
        // Treated as not bound when no user info is loaded, which routes the user to the bind
        // dialog.
        return AppSession.getInstance().getUserInfo() != null ? AppSession.getInstance().getUserInfo().isBound() : false;
    }

    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new AlipayBindDialog();
            bindAlipayDialog.setListener(new AlipayBindDialog.BindListener() {
                @Override
                public void onBound() {
                    // Refreshes user info so later checks see the new binding, then requests the
                    // award at once.
                    SdkInitManager.getInstance().fetchUserInfo(ScanRedPacketActivity.this);
                    requestRedPacketReward();
                }

                @Override
                public void close() {
                    // Closing without binding shows an ad and requests no award.
                    loadPlacementAd("bindzfb_interaction");
                }
            });
        }
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfbPopup").send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }

    }


    /**
     * Stores one recognition record with its rare flag and the current time; a failed insert is
     * logged and ignored.
     */
    private void saveRecord(boolean isRare) {
        RareBean bean = new RareBean();
        bean.setRare(isRare);
        bean.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryRepository.getInstance().getRareDao().insert(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 识别结果处理
     * 1. 命中配置的keywords时，返回阈值~1之间的稀有度（随机数），算作稀有物品
     * 2. 达到每日上限时，返回0~阈值之间的稀有度（随机数），不算稀有物品
     * 3. 连续出现稀有物品时，返回阈值~1之间的稀有度（随机数），算作稀有物品
     * 4. 其余情况按 1 - score 计算稀有度，大于阈值才算稀有物品
     *
     * @param showReward 是否命中配置的keywords
     * @param result     识别结果
     */
    @Deprecated
    private void handleRecognitionResult(boolean showReward, ResultListWrapper result) {
        // Decides rarity in order: a keyword match is rare, the daily quota forces common, a rare
        // streak forces rare, and otherwise 1 minus the top score must exceed the configured
        // limit.
        boolean isRare = false;
        if (showReward) {
            // With a limit of 0.7 the index is random in 0.7 to 1.0, rounded to two decimals.
            result.setCuriousIndex(randomBetween(ScanFunctionConfig.getInstance().getRareGoodsLimit(), 1.0));
            isRare = true;
        } else {
            if (HistoryRepository.getInstance().isDailyQuotaReached()) {
                //达到每日识别上限
                result.setCuriousIndex(randomBetween(0.0, ScanFunctionConfig.getInstance().getRareGoodsLimit()));

            } else {
                if (HistoryRepository.getInstance().hasContinuousRare()) {
                    //连续出现了稀有物品
                    result.setCuriousIndex(randomBetween(ScanFunctionConfig.getInstance().getRareGoodsLimit(), 1.0));
                    isRare = true;
                } else {
                    if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                        GeneralDataBean bean = (GeneralDataBean) result.getResult().get(0);
                        RareBean compareBean = new RareBean();
                        compareBean.setDateTime(TimeUtils.getNowMills());


                        // The score is converted from its double value, and the unrounded
                        // difference is compared with the limit; only the stored index is rounded.
                        // For example, a score of 0.25 gives 0.75, which beats a limit of 0.7,
                        // while a difference exactly equal to the limit is not rare.
                        BigDecimal score = new BigDecimal(bean.getScore());
                        BigDecimal one = BigDecimal.ONE;

                        // 计算 1 - score
                        BigDecimal result2 = one.subtract(score);
                        bean.setCuriousIndex(result2.setScale(2, RoundingMode.HALF_UP).doubleValue());
                        String subtractLog = "subtract--->" + result2.toPlainString();
                        double rareGoodsLimit = ScanFunctionConfig.getInstance().getRareGoodsLimit();
                        // 比较差值是否大于稀有度阈值
                        BigDecimal threshold = new BigDecimal(rareGoodsLimit);
                        isRare = result2.compareTo(threshold) > 0;
                    } else {
                        //返回识别物体有误，直接走保底机制
                    }
                }
            }
        }

        //保存识别记录
        saveRecord(isRare);
        // Unique-goods statistics are sent only when rarity came from the score path or the streak
        // rule, not from a keyword match.
        if (isRare && !showReward) {
            QfqStatistics.create("scanGetredpaper_function").params("scanUniquegoods_user", "").send();
        }

        // A null result passes a null item to the popup.
        GeneralDataBean bean = result == null ? null : result.getMaxData();
        showResultPopup(bean, isRare);
    }


    /**
     * Returns a value from min up to max, rounded to two places; rounding can reach max itself, as
     * 0.999 rounds to 1.0.
     */
    private double randomBetween(double min, double max) {
        Random random = new Random();
        // 生成 [min, max) 内的随机小数
        double value = min + (max - min) * random.nextDouble();
        // 保留两位小数
        return Math.round(value * 100.0) / 100.0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // Restarts the preview each time the screen comes back, since onScanButtonClick stops
            // it and onStop releases the camera.
            cameraView.startPreview();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 4000 with RESULT_OK and data; a URI that cannot be turned into
        // a file is ignored.
        if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String path = uri.getPath();
            File file = UriUtils.uri2File(uri);
            if (file != null) {
                compressAndRecognize(file);
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Releases the camera whenever the screen is hidden, so another app or screen can use
            // it.
            cameraView.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pulse loop so the pending delayed restart cannot run after destroy.
        releaseScaleAnimator();
    }

    private void releaseScaleAnimator() {
        if (scaleAnimator != null) {
            // Pausing, cancelling, dropping the listeners and clearing the field together stop
            // both the current run and any restart, since restartAnimation checks for null.
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }


    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Every dismissal also clears the compression guard, which is what lets the next photo or
        // album pick start compressAndRecognize.
        compressing = false;
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "closeBtn").send();
        // Logs the close tap and then ends the screen.
        finish();
    }
}
