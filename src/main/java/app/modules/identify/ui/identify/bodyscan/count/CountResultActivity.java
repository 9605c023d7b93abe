package app.modules.identify.ui.identify.bodyscan.count;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.counter.app.R;
import app.client.data.bean.LocationBean;
import app.identify.core.api.bean.LocationListResult;
import com.tools.core.base.DialogHost;
import com.app.identify.module.identify.ui.count.CountErrorReasonDialog;
import com.app.identify.module.identify.ui.count.CountErrorResultDialog;
import com.app.identify.module.identify.ui.count.RecountDialog;
import app.counter.identify.module.count.widget.LocationSampleView;
import app.pub.identify.exception.IdentifyException;

import app.model.CountHistoryData;
import app.model.CountLocation;

import org.greenrobot.eventbus.EventBus;
import app.event.EventMessage;

import ui.popup.TipPopup;

import app.ads3.AdRequestBuilder;

import app.callback2.IdentifyResultCallback;
import app.callback2.OutcomeListener;

import app.sdk.ServiceManager;

import ad.config.CountDetectionApi;
import ad.config.HistoryRepository;
import ad.config.TokenStore;
import ad.config.UsageCounter;

import com.blankj.utilcode.util.EncodeUtils;
import app.util7.FileHelper;
import app.util2.JsonUtils;
import app.util7.ObjectStore;

import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;

import parse.ObjectResultParser;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片计数结果页面
 */
public class CountResultActivity extends DialogHost {
    private static final String TAG = CountResultActivity.class.getSimpleName();
    private TextView closeView;
    private LocationSampleView resultView;
    private TextView countView;
    private TextView countUnitView;
    private TextView recountView;
    private LinearLayout reframeView;
    private LinearLayout saveView;
    private ConstraintLayout topLayout;
    private ImageView tipView;

    /**
     * Source image path and count type come from the launching intent; the location list comes
     * from ObjectStore. All are read before the views are set up.
     */
    private String originalFilePath;
    private int countTypeId;
    private List<LocationBean> locationList;
    private int count;

    /**
     * 是否识别错误跳转过来的
     */
    private boolean isError;

    /**
     * 是否是示例
     */
    private boolean isSample = false;

    private CountErrorReasonDialog errorReasonDialog;
    private CountErrorResultDialog errorResultDialog;
    private RecountDialog recountDialog;
    private TipPopup tipPopup;

    /**
     * 是否保存成功
     */
    private boolean saved;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public int getThemeResId() {
        return -1;
    }

    private void initViews() {
        tipView = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeView = findViewById(R.id.tv_close);
        resultView = findViewById(R.id.iv_result);
        countView = findViewById(R.id.tv_count_number);
        reframeView = findViewById(R.id.ll_reframe);
        saveView = findViewById(R.id.ll_save);
        countUnitView = findViewById(R.id.tv_count_unit);
        recountView = findViewById(R.id.tv_recount);

        // This relies on countTypeId and isSample already being read from the intent, which
        // initActivity does before calling initViews.
        resultView.setCountTypeAndSample(countTypeId, isSample);
    }

    @Override
    public void initActivity(@Nullable @NonNull2 Bundle savedInstanceState) {
        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and 1024 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // the light status bar flag needs API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(8192 | 1024);
        }
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // The default of -1 matches no case below, so no unit is set and no recount request is
            // sent.
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            /*
             * 读取是否 是示例
             */
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        // The location list is handed over through ObjectStore under this key rather than in the
        // intent. A missing or non-List value leaves locationList null. The cast does not check
        // the element type.
        Object obj = ObjectStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (obj instanceof List) {
            locationList = (List<LocationBean>) obj;
        }

        // Order matters: initViews reads the extras, and init reads the views and the location
        // list.
        initViews();
        bindListeners();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Also called again after a successful recount, so everything here must tolerate repeated
     * runs. The usage check and interstitial below run again on each call.
     */
    private void init() {
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                // 设置定位的结果--展示在图片界面上
                resultView.setLocationBeanList(locationList);
            }
        }

        // An empty list shows 0, the same as the non-error case with no list.
        if (locationList != null) {
            count = locationList.size();
        } else if (isError) {
            count = (new Random()).nextInt(100) + 1;
        } else {
            count = 0;
        }
        // 设置数数的数量
        countView.setText("" + count);

        String unit = null;
        // 1201/1202 share one unit and 1203/1204 another. Any other id leaves the unit view with
        // its layout text.
        switch (countTypeId) {
            case 1201:
            case 1202:
                // 钢筋
                unit = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                // 豆子
                unit = getString(R.string.pub_identify_a_unit);
                break;
        }

        if (!StringUtils.isEmpty(unit)) {
            countUnitView.setText(unit);
        }

        // 计数失败--提示是否重新计数
        if (isError) {
            // The handler is created once and reused. The recount prompt appears one second after
            // the page is set up.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> delayedShowRecount(), 1000L);
        }

        // The interstitial needs the usage check to pass and is never shown for the sample image.
        if (UsageCounter.getInstance().checkAndCountUsage("count_number_of_use",
                "COUNT_IS_FIRST_PERMANENT_UNLOCK") && !isSample) {
            /*
             * 使用计数满足条件时显示插屏
             * 且不是示例
             */
            AdRequestBuilder requestBuilder = new AdRequestBuilder(CountResultActivity.this);
            requestBuilder.setPrimaryText("lcountcance_interaction");
            ServiceManager.getAdProvider().showAd(requestBuilder, null);
        }
    }

    /**
     * 延时显示数数失败的 dialog
     */
    private void delayedShowRecount() {
        showRecountDialog();
    }

    /**
     * The dialog and its callback are built only once. Later calls just show the same instance
     * again.
     */
    private void showRecountDialog() {
        if (recountDialog == null) {
            recountDialog = new RecountDialog();
            recountDialog.setCallback(new RecountDialog.RecountCallback() {
                @Override
                public void onRecount() {
                    // Recounting needs the source image, so without a path the tap does nothing.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        checkTokenThenRequest();
                    }
                }

                @Override
                public void onHelp() {
                    showErrorReasonDialog();
                }

                @Override
                public void close() {
                    /*
                     * 关闭插屏
                     */
                    showInteractionAd("historyCount_interaction");
                }
            });
        }

        // Showing after the fragment manager is destroyed would throw. The isAdded check stops a
        // second show while the dialog is already visible.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!recountDialog.isAdded()) {
                recountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
            }
        }
    }

    /**
     * The loading dialog opens before the token check. A failed token fetch only closes it, with
     * no message and no request.
     */
    private void checkTokenThenRequest() {
        showDialog();
        // The same id 3 is used for both the expiry check and the fetch.
        if (TokenStore.getInstance().isTokenExpired(3)) {
            TokenStore.getInstance().fetchToken(3, new OutcomeListener() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    dismissDialog();
                }
            });
        } else {
            requestCount();
        }
    }

    /**
     * 展示联盟广告
     */
    private void showInteractionAd(String scene) {
        // An empty scene shows no ad.
        if (StringUtils.isEmpty(scene)) {
            return;
        }
        // The ad is only requested once the SDK info provider exists and reports ready.
        if (ServiceManager.getSdkInfoProvider() != null
                && ServiceManager.getSdkInfoProvider().isReady()) {

            if (ServiceManager.getAdProvider() != null) {
                AdRequestBuilder requestBuilder = new AdRequestBuilder(CountResultActivity.this);
                requestBuilder.setPrimaryText(scene);
                ServiceManager.getAdProvider().showAd(requestBuilder, new AdListeners.SplashCallback() {
                    @Override
                    public void onAdClicked() {
                        AdLoaderHelper.notifyDismissed(this);
                    }

                    @Override
                    public void onAdShow() {
                        AdLoaderHelper.notifyShown(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdLoaderHelper.notifyError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean providerCodeSuccess, String jsonResult) {
                        AdLoaderHelper.notifyLoaded(this, providerCodeSuccess, jsonResult);
                    }

                    @Override
                    public void onSkip() {
                        AdLoaderHelper.notifyClicked(this);
                    }

                    @Override
                    public void onCompleted(boolean isAdClick) {

                    }
                });
            }
        }
    }

    /**
     * 数数失败-- 是否重新计数
     */
    private void showErrorResultDialog() {
        if (errorResultDialog == null) {
            errorResultDialog = new CountErrorResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!errorResultDialog.isAdded()) {
                errorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
            }
        }
    }

    /**
     * If the image can't be read, the exception is only logged. The map then stays empty and the
     * JSON is sent without an image field.
     */
    private void requestCount() {
        String params = null;
        Map<String, String> paramsMap = new HashMap<>();
        try {
            paramsMap.put("image", EncodeUtils.base64Encode2String(FileHelper.readFileBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params = JsonUtils.toJson(paramsMap);
        String url = null;
        // Only 1201–1203 map to an endpoint. Other ids send nothing.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }

        if (!StringUtils.isEmpty(url)) {
            CountDetectionApi.getInstance().fetchCountResult(url, params,
                    new ObjectResultParser(), countTypeId, false,
                    new IdentifyResultCallback<LocationListResult>() {
                        @Override
                        public void succeed(LocationListResult baseObjectResult) {

                            // 结果回调
                            // 展示插屏
                            showInteractionAd("historyCount_interaction");

                            // Reset before init so the redraw doesn't schedule the recount prompt
                            // again, and so the new result can be saved.
                            isError = false;
                            saved = false;
                            // A null result keeps the previous list and count on screen.
                            if (baseObjectResult != null) {
                                locationList = baseObjectResult.getLocationList();
                                init();
                            }
                            dismissDialog();
                        }

                        @Override
                        public void fail(IdentifyException e) {
                            // With a null exception no toast is shown, but the error dialog still
                            // opens.
                            if (e != null) {
                                ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMsg:" + e.getError_msg());
                            }
                            dismissDialog();
                            showErrorResultDialog();
                        }
                    });
        }
    }

    /**
     * 错误类原因分析弹窗
     */
    private void showErrorReasonDialog() {
        if (errorReasonDialog == null) {
            errorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!errorReasonDialog.isAdded()) {
                errorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
            }
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(tipView, () -> onTipClick());
        QfqFunctionUtil.setClickEvent(recountView, () -> onRecountClick());
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(reframeView, () -> onReframeClick());
        QfqFunctionUtil.setClickEvent(saveView, () -> onSaveClick());
    }

    /**
     * 重新扫描点击
     */
    private void onRecountClick() {
// 重新扫描
        EventBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        // The event posted above also closes the crop screen, so this leaves both screens.
        finish();
    }

    /**
     * 展示说明点击
     */
    private void onTipClick() {
        showTipPopup();
    }

    /**
     * 展示弹窗说明点击
     */
    private void showTipPopup() {
        // Any failure creating or showing the popup is only logged.
        try {
            if (tipPopup == null) {
                tipPopup = new TipPopup(this);
            }
            tipPopup.show(tipView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消点击事件
     */
    private void onCloseClick() {
        // Closes the crop screen as well as this one.
        EventBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * 显示取消插屏广告
     */
    private void showCancelInteraction() {
        AdRequestBuilder requestBuilder = new AdRequestBuilder(CountResultActivity.this, "lcountcance_interaction");
        ServiceManager.getAdProvider().showAd(requestBuilder, isAdClick -> {
        });
    }

    /**
     * 保存计数历史记录
     */
    private void onSaveClick() {
        // Without an image path nothing is written.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        // Blocks saving the same result twice. The flag is cleared when a recount succeeds.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }

        showDialog();
        // The record is built on the main thread. Only the location list is read later, on the IO
        // thread.
        CountHistoryData historyData = new CountHistoryData();
        historyData.setImagePath(originalFilePath);
        historyData.setCountTypeId(countTypeId);
        historyData.setSample(isSample ? 1 : 0); // 是否是示例
        // Only the day is stored; for example, a save made on any time of one day gets the same
        // date string.
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        historyData.setCreateDate(createDate);

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {

                // 首先保存计数历史记录
                if (null != HistoryRepository.getInstance().getCreateDao()) {

                    try {
                        // The history row is inserted first, because its id links every location
                        // row to it. When the location DAO is missing, the boxes are skipped but
                        // the save still returns true.
                        long historyId = HistoryRepository.getInstance().getCreateDao().insert(historyData);
                        if (locationList != null) {
                            for (LocationBean bean : locationList) {

                                CountLocation location = new CountLocation();
                                location.setHistoryId(historyId);
                                location.setLeft(bean.getLeft());
                                location.setTop(bean.getTop());
                                location.setWidth(bean.getWidth());
                                location.setHeight(bean.getHeight());
                                if (null != HistoryRepository.getInstance().getDirDao()) {
                                    HistoryRepository.getInstance().getDirDao().insert(location);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;

            }

            @Override
            public void onSuccess(Boolean resultInfo) {
                dismissDialog();
                // A null result is treated the same as false.
                if (null != resultInfo && resultInfo) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));

            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                dismissDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        });
    }

    /**
     * 重新数数
     */
    private void onReframeClick() {
        // Unlike close and recount, this posts no event, so the crop screen stays open to pick a
        // new frame.
        finish();
    }
}
