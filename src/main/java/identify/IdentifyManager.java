/*
 * Routes integer feature types to camera, measurement, counting and QR-scan screens, and looks up
 * ad placement keys and on/off switches for each type from the remote scan config. It also posts
 * form bodies or encoded images to remote recognition endpoints on an IO thread. The same integer
 * codes run through every switch table: 4 maps to the plant keys, guide flag and endpoint, and 6
 * maps to the car ones. A Parser turns the response text into a typed value that is handed to
 * IdentifyResultCallback. Error codes 100, 110 and 111 make TokenStore fetch a new token for the
 * slot used. Daily card-scan counters, first-use flags and guide flags live in MMKV and are shared
 * with other screens through the same keys.
 */
package identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ads3.AdRequestBuilder;
import app.callback2.IdentifyResultCallback;
import app.event.EventMessage;
import app.sdk.ServiceManager;
import app.util4.PermissionCallback;
import com.blankj.utilcode.util.EncodeUtils;
import app.util7.FileHelper;
import app.util7.HttpClientUtils;
import app.ads4.AdListeners;
import parse.Parser;
import scan.ScanResultCallback;
import scanview.ScanViewListener;
import qrscan.ScanHelper;
import org.greenrobot.eventbus.EventBus;

import app.scanner.core.AppResources;
import app.client.data.bean.ScanConfigModel;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.IdentifyCameraActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.QrCodeResultActivity;
import app.modules.identify.ui.identify.bodyscan.count.CountIdentifyActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.result.SelectBodyPartActivity;
import ad.config.ScanFunctionConfig;
import ad.config.TokenStore;
import com.mirezo.identify.ui.identify.bodyscan.measure.HeightMeasureActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode.QrResultActivity;
import com.obmeren.identify.ui.identify.dialog.IdentifyTipDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.pub.identify.exception.IdentifyException;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;

/**
 * One shared instance, reached through getInstance, holding an optional Activity plus public
 * static arrays and LiveData fields that other screens read and write.
 */
public class IdentifyManager {
    /**
     * Only setActivity writes this field and only getActivity reads it, so callers own its
     * lifetime and must clear it themselves.
     */
    private Activity activity;

    // ==================== 广告配置相关方法 ====================

    /**
     * 单个广告位
     */
    private String getPlacementKey(int type, boolean isFull) {
        // Maps a type and the fullscreen choice to one placement key. For example, type 7 with
        // isFull true gives "ranging_function_fullscreen". Types 13, 15 and any other unlisted
        // value return null.
        switch (type) {
            case 1:
                return isFull ? "code_function_fullscreen" : "code_function_reward";
            case 2:
                return isFull ? "word_function_fullscreen" : "word_function_reward";
            case 3:
                return isFull ? "fruits_function_fullscreen" : "fruits_function_reward";
            case 4:
                return isFull ? "plant_function_fullscreen" : "plant_function_reward";
            case 5:
                return isFull ? "animal_function_fullscreen" : "animal_function_reward";
            case 6:
                return isFull ? "car_function_fullscreen" : "car_function_reward";
            case 7:
                return isFull ? "ranging_function_fullscreen" : "ranging_function_reward";
            case 8:
                return isFull ? "view_results_fullscreen" : "view_results_reward";
            case 9:
                return isFull ? "changeface_result_fullscreen" : "changeface_result_reward";
            case 10:
                return isFull ? "animation_fullscreen" : "animation_reward";
            case 11:
                return isFull ? "measureTemp_fullscreen" : "measureTemp_reward";
            case 12:
                return isFull ? "begincount_fullscreen" : "begincount_reward";
            case 14:
                return isFull ? "thermalimage_fullscreen" : "thermalimage_reward";
            case 99:
                return isFull ? "export_fullscreen" : "export_reward";
            default:
                return null;
        }
    }

    /**
     * 广告位配置
     */
    private String[] getPlacementKeys(int type) {
        // Fills two slots in a fixed order, reward key first and fullscreen key second, and
        // showAdAndRun passes them to setTexts in that order. Unlike getPlacementKey, this table
        // maps type 15. An unlisted type such as 13 leaves both slots null.
        String[] keys = new String[2];
        switch (type) {
            case 4:
                keys[0] = "plant_function_reward";
                keys[1] = "plant_function_fullscreen";
                break;
            case 6:
                keys[0] = "car_function_reward";
                keys[1] = "car_function_fullscreen";
                break;
            case 5:
                keys[0] = "animal_function_reward";
                keys[1] = "animal_function_fullscreen";
                break;
            case 3:
                keys[0] = "fruits_function_reward";
                keys[1] = "fruits_function_fullscreen";
                break;
            case 1:
                keys[0] = "code_function_reward";
                keys[1] = "code_function_fullscreen";
                break;
            case 9:
                keys[0] = "changeface_result_reward";
                keys[1] = "changeface_result_fullscreen";
                break;
            case 10:
                keys[0] = "animation_reward";
                keys[1] = "animation_fullscreen";
                break;
            case 8:
                keys[0] = "view_results_reward";
                keys[1] = "view_results_fullscreen";
                break;
            case 15:
                keys[0] = "AIdraw_reward";
                keys[1] = "AIdraw_fullscreen";
                break;
            case 7:
                keys[0] = "ranging_function_reward";
                keys[1] = "ranging_function_fullscreen";
                break;
            case 2:
                keys[0] = "word_function_reward";
                keys[1] = "word_function_fullscreen";
                break;
            case 11:
                keys[0] = "measureTemp_reward";
                keys[1] = "measureTemp_fullscreen";
                break;
            case 12:
                keys[0] = "begincount_reward";
                keys[1] = "begincount_fullscreen";
                break;
            case 14:
                keys[0] = "thermalimage_reward";
                keys[1] = "thermalimage_fullscreen";
                break;
            case 99:
                keys[0] = "export_reward";
                keys[1] = "export_fullscreen";
                break;
        }
        return keys;
    }
    
    /**
     * 广告开关配置
     * @return [0]=是否展示广告 [1]=是否全屏广告
     */
    private boolean[] getAdSwitchState(int type, ScanConfigModel configModel) {
        // The defaults mean show an ad, not fullscreen. They are returned when the config, its ad
        // map, the mapped key or the entry for that key is missing.
        boolean shouldShow = true;
        boolean isFull = false;
        
        if (configModel == null || configModel.getAdConfig() == null) {
            return new boolean[]{shouldShow, isFull};
        }
        
        String key = null;
        // Types 15 and 99 have placement keys but no entry in this switch, so they always get
        // {true, false}.
        switch (type) {
            case 4:
                key = "plantFunction";
                break;
            case 6:
                key = "carFunction";
                break;
            case 5:
                key = "animalFunction";
                break;
            case 3:
                key = "fruitsFunction";
                break;
            case 1:
                key = "codeFunction";
                break;
            case 9:
                key = "changeAgeFunction";
                break;
            case 10:
                key = "cartoonFunction";
                break;
            case 8:
                key = "xRayFunction";
                break;
            case 7:
                key = "rangingFunction";
                break;
            case 2:
                key = "wordFunction";
                break;
            case 11:
                key = "measureTempFunction";
                break;
            case 12:
                key = "countFunction";
                break;
            case 14:
                key = "thermalImageFunction";
                break;
        }
        
        if (StringUtils.isEmpty(key)) {
            return new boolean[]{shouldShow, isFull};
        }
        
        ScanConfigModel.AdFunctionBean adFunctionBean = configModel.getAdConfig().get(key);
        // When an entry exists, its onOff flag decides whether to show. Only an adType exactly
        // equal to "fullscreen" sets isFull, so "reward" or an empty type leaves it false.
        if (adFunctionBean != null) {
            shouldShow = adFunctionBean.isOnOff();
            if (!StringUtils.isEmpty(adFunctionBean.getAdType()) && adFunctionBean.getAdType().equals("fullscreen")) {
                isFull = true;
            }
        }
        return new boolean[]{shouldShow, isFull};
    }
    
    /**
     * 检查是否开启广告
     * @param type 功能类型
     */
    public boolean isAdEnabled(int type) {
        // -1 returns false before the config is read. Every other type, mapped or not, reads the
        // config, and an unmapped type ends up true.
        if (type == -1) {

            return false;
        }
        boolean[] adSwitch = getAdSwitchState(type, ScanFunctionConfig.getInstance().getScanConfig());
        boolean isStart = true;
        if (adSwitch.length > 0) {
            isStart = adSwitch[0];
        }

        return isStart;
    }
    
    /**
     * 检查是否开启全屏广告
     * @param type 功能类型
     */
    public boolean isAdFullscreen(int type) {
        // There is no -1 guard here. A -1 type has no switch key, so it falls to the default and
        // yields false.
        boolean[] adSwitch = getAdSwitchState(type, ScanFunctionConfig.getInstance().getScanConfig());
        boolean isFull = false;
        if (adSwitch.length == 2) {
            isFull = adSwitch[1];
        }

        return isFull;
    }
    
    /**
     * 显示广告并执行回调
     * @param type 功能类型
     * @param activity 当前Activity
     * @param callback 奖励回调
     */
    public void showAdAndRun(int type, 
                             Activity activity, 
                             AdListeners.RewardCallback callback) {
        // With a null activity no request is made and the callback is never invoked.
        if (activity == null) {
            return;
        }
        // 确定广告位类型
        String[] placementKeys = getPlacementKeys(type);
        // For example, type 13 leaves both keys null, so this returns silently and the callback
        // never fires.
        if (StringUtils.isEmpty(placementKeys[0]) || StringUtils.isEmpty(placementKeys[1])) {
            return;
        }
        
        // The builder is bound to the activity, and the provider from ServiceManager receives both
        // placement keys plus the reward callback.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(activity);
        requestBuilder.setTexts(placementKeys[0], placementKeys[1]);
        ServiceManager.getAdProvider()
                .requestAd(requestBuilder, callback);
    }
    
    // ==================== 广告配置相关方法结束 ====================

    private IdentifyManager() {

    }

    /**
     * The nested holder class is initialized on the first getInstance call, and JVM class
     * initialization creates the single instance exactly once, even across threads.
     */
    public static class InstanceHolder {
        private static IdentifyManager instance = new IdentifyManager();

        private InstanceHolder() {
        }

        public static IdentifyManager getInstance() {
            return instance;
        }
    }

    public static IdentifyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 开始识物功能
     */
    public void openIdentifyPage(Context context, int type) {
        // Passes null typeIds, so the camera screen receives a null "typeIds" extra.
        startIdentifyActivity(context, type, null);
    }

    /**
     * 开始识物功能
     */
    public void startIdentifyWithTypes(Context context, int type, int[] typeIds) {
        // -1 means no feature, so nothing is started and no event is posted.
        if (type == -1) {
            return;
        }
        startIdentifyActivity(context, type, typeIds);
    }

    public void startIdentifyActivity(Context context, int type, int[] typeIds) {
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        // The close event for the count-limit screen is posted only after the camera screen has
        // been requested.
        EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    public void openMeasurePage(Context context, boolean isGroundMode) {
        // Both an accelerometer and a magnetic sensor are required. Without them only a toast is
        // shown.
        if (hasSensors(context)) {
            Intent intent = new Intent(context, HeightMeasureActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // NEW_TASK lets this start from a non-Activity context, such as the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);


        } else {
            // The message resource is decoded with Base64Utils before it is shown.
            ToastUtils.showShort(Base64Utils.decodeStr(context.getResources().getString(AppResources.string.pub_identify_senor_error_message)));
        }
    }

    /**
     * Applies a daily limit of ten to type 100 (ID card) and type 101 (bank card). Any other type
     * keeps scanTime at ten, so it always returns false.
     */
    public boolean canScanToday(int type) {
        int TEN = 10;
        int scanTime = TEN;
        if (type == 100) {
            // With no stored time the default is now, which counts as today, so nothing is reset.
            // A stored time that is not today, including the -1 written by an earlier reset, sets
            // the counter back to zero.
            if (!TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis()))) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // Example: a stored count of 9 gives 9 < 10, so true. A count of 10 gives false.
            scanTime = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            if (!TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis()))) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            scanTime = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }

        return scanTime < TEN;
    }

    /**
     * When the SDK reports a video provider and firstUseTime falls today, this opens
     * IdentifyTipDialog with the type and returns without scanning. Otherwise it logs a statistics
     * event and sets isFirstUse.
     */
    public void startFunctionIfFree(Activity activity, int type) {
        // 判断是否有视频
        if (ServiceManager.getSdkInfoProvider() != null && ServiceManager.getSdkInfoProvider().getVideoProvider()) {
            if (TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"))) {
                if (ServiceManager.getSdkInfoProvider().getVideoProvider()) {
                    Intent intent = new Intent(activity, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", type);
                    activity.startActivity(intent);
                    return;
                }
            } else {
                QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "fristFree").send();

                // Trace: on the first call of a day the flag is set and the scanner opens. After a
                // successful scan, checkFirstUse stores the current time. A later call the same
                // day then opens the tip dialog instead.
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        // Also reached when there is no SDK info provider or it reports no video. The scanner
        // opens with is_scan false, so results go to QrCodeResultActivity.
        startQrScan(activity, false);
    }

    /**
     * Runs after each successful scan. It writes the timestamp only while isFirstUse is true, then
     * clears the flag so later scans that day leave the time unchanged.
     */
    private void checkFirstUse() {
        if (ServiceManager.getSdkInfoProvider() != null && ServiceManager.getSdkInfoProvider().getVideoProvider()) {

            // 第一次使用二维码之后记录入场时间
            if (MMKV.defaultMMKV().decodeBool("isFirstUse", false)) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    public void openXRayPage(Context context) {
        // The type 8 title labels the statistics event. An empty title skips the event, but the
        // page still opens.
        String title = getIdentifyTitle(context, 8);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function").params("use_function_category",
                    title).send();
        }

        context.startActivity(new Intent(context, SelectBodyPartActivity.class));
    }

    /**
     * 异步发起识别请求
     */
    public <T> void recognizeAsync(final String url, final String formBody, final Parser<T> parser, final IdentifyResultCallback callback) {
        // Posts formBody to url with the slot-1 token on an IO thread. Three outcomes: transport
        // failure calls fail(null), an IdentifyException calls fail with that exception, and a
        // parsed value goes to succeed. The outer catch covers failures while scheduling the task.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpClientUtils.postForm(url, TokenStore.getInstance().getToken(1), formBody);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        // A null argument here means the request itself failed. An
                        // IdentifyException is passed only when parsing rejects the response.
                        callback.fail(null);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T t = parser.parse(result);
                        if (callback != null) {
                            callback.succeed(t);
                        }
                    } catch (IdentifyException e) {
                        // These three codes fetch a new slot-1 token with no callback. The current
                        // request still fails, and any retry is left to the caller.
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            TokenStore.getInstance().fetchToken(1, null);
                        }
                        if (callback != null) {
                            callback.fail(e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.fail(null);
            }
        }
    }

    /**
     * 开始识别 plant car animal 等
     */
    public <T> void requestImageClassify(int type, final String imagePath, final Parser<T> parser, final IdentifyResultCallback callback) {
        // The guide flag is cleared before the type is checked, so it is cleared even when the
        // request is then rejected.
        resetGuideFlag(type);
        String reqUrl = null;
        // Only types 3, 4, 5, 6 and 13 have an endpoint.
        switch (type) {
            case 4:
                reqUrl = URL_PLANT;
                break;
            case 6:
                reqUrl = URL_CAR;
                break;
            case 5:
                reqUrl = URL_ANIMAL;
                break;
            case 3:
                reqUrl = URL_INGREDIENT;
                break;
            case 13:
                reqUrl = URL_ADVANCED_GENERAL;
                break;
        }
        // For example, type 2 fails at once with an IdentifyException carrying code -1, and no
        // network call is made.
        if (StringUtils.isEmpty(reqUrl)) {
            if (callback != null) {
                callback.fail(new IdentifyException(-1, "未知请求类型"));
            }
            return;
        }
        try {
            // The file bytes are Base64-encoded and then URL-encoded, so '+', '/' and '=' survive
            // form encoding.
            byte[] imgData = FileHelper.readFileBytes(imagePath);
            String imgStr = EncodeUtils.base64Encode2String(imgData);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            StringBuilder sb = new StringBuilder();
            sb.append("image=" + imgParam);
            // Resulting bodies: type 6 gives "image=…&top_num=7&baike_num=7", plant type 4 drops
            // top_num, and ingredient type 3 drops baike_num.
            if (type != 4) {
                sb.append("&top_num=7");
            }
            if (type != 3) {
                sb.append("&baike_num=7");
            }
            // reqUrl is assigned in the switch, so it is not effectively final and cannot be
            // captured by the anonymous task. This copy can.
            final String finalReqUrl = reqUrl;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Uses token slot 2, separate from the slot 1 used by recognizeAsync.
                    return HttpClientUtils.postForm(finalReqUrl, TokenStore.getInstance().getToken(2), sb.toString());
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.fail(null);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser, a successful response invokes no callback at all.
                    if (parser != null) {
                        try {
                            T t = parser.parse(result);

                            if (callback != null) {
                                callback.succeed(t);
                            }
                        } catch (IdentifyException e) {
                            // The same three codes fetch a new token, this time for slot 2.
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                TokenStore.getInstance().fetchToken(2, null);
                            }
                            if (callback != null) {
                                callback.fail(e);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches file-read and encoding errors raised before the task is scheduled, and
            // reports them as fail(null).
            e.printStackTrace();
            if (callback != null) {
                callback.fail(null);
            }
        }
    }

    public void openCountPage(Context context) {
        // A null context starts nothing.
        if (context != null) {
            context.startActivity(new Intent(context, CountIdentifyActivity.class));
        }
    }

    /**
     * Public and static, so any caller can replace it. Nothing in this class assigns it, so it
     * stays null until something outside does.
     */
    public static int[] cachedTypeIds = null;
    /**
     * Type 4 maps to the plant keys and type 5 to the animal keys in the tables above.
     */
    public static int[] defaultTypeIds = {4, 5};

    /**
     * A fixed order of four type codes: 5 animal, 3 fruits, 4 plant and 6 car, per the placement
     * tables.
     */
    public static int[] menuOrder = {5, 3, 4, 6};

    /**
     * Both start at false rather than null, so an observer receives a concrete value as soon as it
     * subscribes.
     */
    public final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>(false);

    public int[] parseIntArray(String commaSeparatedIds) {

        // Stays null for null or empty input, for any parse error, and when every piece is empty.
        int[] typeIds = null;
        try {
            if (!StringUtils.isEmpty(commaSeparatedIds)) {
                // Example: ",4,,5" splits into "", "4", "", "5". The empty pieces are skipped,
                // giving {4, 5}.
                String[] array = commaSeparatedIds.split(",");
                List<Integer> typeIdsList = new ArrayList<>();
                if (array != null) {
                    for (String string : array) {
                        if (!StringUtils.isEmpty(string)) {
                            // parseInt does not trim, so "4, 5" throws on " 5". Because the array
                            // is built only after the loop, the whole result is null, not {4}.
                            int typeId = Integer.parseInt(string);
                            typeIdsList.add(typeId);
                        }
                    }
                }
                if (typeIdsList.size() > 0) {
                    typeIds = new int[typeIdsList.size()];
                    for (int i = 0; i < typeIdsList.size(); i++) {
                        typeIds[i] = typeIdsList.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return typeIds;
    }

    public String getIdentifyTitle(Context context, int type) {
        // A null context returns null.
        if (context == null) {
            return null;
        }
        String title = null;
        // Only eight types have titles. Others, such as 13 or 14, return null.
        switch (type) {
            case 4:
                title = context.getResources().getString(AppResources.string.pub_identify_plant);
                break;
            case 2:
                title = context.getResources().getString(AppResources.string.pub_identify_word);
                break;
            case 6:
                title = context.getResources().getString(AppResources.string.pub_identify_car);
                break;
            case 5:
                title = context.getResources().getString(AppResources.string.pub_identify_animal);
                break;
            case 3:
                title = context.getResources().getString(AppResources.string.pub_identify_fruit);
                break;
            case 1:
                title = context.getResources().getString(AppResources.string.pub_identify_qr_code);
                break;
            case 7:
                title = context.getResources().getString(AppResources.string.pub_identify_ranging);
                break;
            case 8:
                title = context.getResources().getString(AppResources.string.pub_identify_X_ray);
                break;
        }
        return title;
    }

    /**
     * is_scan chooses the result page. true opens QrResultActivity. false logs a statistic and
     * opens QrCodeResultActivity. The config is built before the activity null check, so a null
     * activity builds it and then returns.
     */
    public void startQrScan(Activity mActivity, boolean is_scan) {
        // The config is rebuilt on every call. It uses a custom overlay layout whose buttons are
        // wired in onBindView once the scan page inflates it.
        MNScanConfig scanConfig = new MNScanConfig.Builder()
            .isShowVibrate(true)
            .setScanHintText("请将二维码/条形码对准方框")//扫码中提示文本
            .setScanHintTextSize(15)
            .setScanHintTextColor("#ffffff")
            .isShowPhotoAlbum(false)
            .setCustomShadeViewLayoutID(AppResources.layout.mn_scan_action_menu, new ScanViewListener() {
                @Override
                public void onBindView(View root) {

                    // With a null root no buttons are wired, but the scan itself still runs.
                    if (root == null) {
                        return;
                    }
                    // 关闭
                    LinearLayout btnClose = root.findViewById(AppResources.id.btn_close);
                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ScanHelper.closeScanPage();
                        }
                    });
                    // 闪关灯
                    LinearLayout btn_scan_light = root.findViewById(AppResources.id.btn_scan_light);
                    ImageView iv_scan_light = root.findViewById(AppResources.id.iv_scan_light);
                    TextView tv_scan_light = root.findViewById(AppResources.id.tv_scan_light);
                    // Reads the current light state before toggling. If the light is on, the icon
                    // and label switch to the off state and then the light closes; otherwise the
                    // reverse happens.
                    btn_scan_light.setOnClickListener(v -> {
                        if (ScanHelper.isLightOn()) {
                            iv_scan_light.setImageResource(AppResources.drawable.mn_icon_scan_flash_light_off);
                            tv_scan_light.setText("打开手电筒");
                            ScanHelper.closeLight();
                        } else {
                            iv_scan_light.setImageResource(AppResources.drawable.mn_icon_scan_flash_light_on);
                            tv_scan_light.setText("关闭手电筒");
                            ScanHelper.openLight();
                        }
                    });
                    // 相册
                    LinearLayout btnPhoto = root.findViewById(AppResources.id.btn_photo);
                    // One dialog is created per bind and reused by every album tap. The isAdded
                    // check below keeps it from being added twice.
                    StoragePermissionDialog permissionDialog =
                        new StoragePermissionDialog();
                    btnPhoto.setOnClickListener(v -> {
                        // 检查存储权限
                        String[] storagePermissions;
                        // Android 13 and newer request READ_MEDIA_IMAGES. Older versions use the
                        // STORAGE group from PermissionConstants.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            storagePermissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
                        } else {
                            storagePermissions = PermissionConstants.getPermissions("STORAGE");
                        }

                        // The top activity is looked up at tap time because it hosts the
                        // permission dialog.
                        Activity topActivity = ActivityUtils.getTopActivity();
                        if (PermissionUtils.isGranted(storagePermissions)) {
                            // 已有权限，直接执行动作
                            ScanHelper.openAlbum();
                        } else {
                            // 无权限，显示权限申请弹窗
                            if (permissionDialog != null) {
                                // The callback is replaced on every tap. The album opens only when
                                // all permissions are granted; a denial does nothing.
                                permissionDialog.setCallback(new PermissionCallback() {
                                    @Override
                                    public void onResult(boolean allGranted) {
                                        if (allGranted) {
                                            // 用户同意权限后打开相册
                                            ScanHelper.openAlbum();
                                        }
                                    }
                                });
                                // If the top activity is not an AppCompatActivity, no dialog
                                // appears and the tap has no visible effect.
                                if (topActivity instanceof AppCompatActivity) {
                                    AppCompatActivity activity = (AppCompatActivity) topActivity;
                                    // Skips showing when the fragment manager is already destroyed
                                    // or the dialog is already attached.
                                    if (!activity.getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
                                        permissionDialog.showInManager(activity.getSupportFragmentManager());
                                    }
                                }
                            }
                        }
                    });
                }
            }).builder();

        // A null activity returns after the config has been built, without starting a scan.
        if (mActivity == null) {
            return;
        }
        ScanHelper.startScan(mActivity, scanConfig, new ScanResultCallback() {
            @Override
            public void onScanResult(int type, Intent data) {
                switch (type) {
                    case 0://成功
                        // On success with null data nothing happens, not even a toast.
                        if (data == null) {
                            return;
                        }
                        ArrayList<String> result = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                        // A missing or empty result list only shows a toast. Otherwise
                        // checkFirstUse runs before the result page opens.
                        if (result != null && result.size() > 0) {
                            // 扫码成功之后

                            checkFirstUse();
                            // 只处理第一条结果
                            String code = result.get(0);
                            if (is_scan) {
                                Intent qrCodeIntent = new Intent(mActivity, QrResultActivity.class);
                                qrCodeIntent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", code);
                                mActivity.startActivity(qrCodeIntent);
                            } else {
                                QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "showResult").send();
                                Intent qrCodeIntent = new Intent(mActivity, QrCodeResultActivity.class);
                                qrCodeIntent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", code);
                                mActivity.startActivity(qrCodeIntent);
                            }
                        } else {
                            ToastUtils.showShort("未识别到任何内容");
                        }
                        break;
                    case 1://失败
                        if (data != null) {
                            String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            // A null or empty error string produces no toast.
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }
                        break;
                    case 2:// 取消
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public boolean hasSensors(Context context) {
        // Returns true only when the manager exists and both the accelerometer and the magnetic
        // sensor are present.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER); // 加速度传感器
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD); // 磁场类型
            if (accelerometer != null && magneticSensor != null) {

                return true;
            }
        }
        return false;
    }

    public String getGuideKey(int type) {
        String guideKey = null;
        // Only types 2, 3, 4, 5 and 6 have a guide key. Others return null, so resetGuideFlag
        // writes nothing for them.
        switch (type) {
            case 3:
                guideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                guideKey = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 6:
                guideKey = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            case 5:
                guideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 2:
                guideKey = "IDENTIFY_WORD_GUIDE_KEY";
                break;
        }
        return guideKey;
    }

    public void resetGuideFlag(int type) {
        String key = getGuideKey(type);
        if (!StringUtils.isEmpty(key)) {
            // Stores false under the key, overwriting any earlier value.
            MMKV.defaultMMKV().encode(key, false);
        }
    }


    public String getBodyPartName(Context context, String name) {
        // Only three names are mapped. Any other name, a null or empty name, or a null context
        // returns null.
        if (!StringUtils.isEmpty(name) && context != null) {
            switch (name) {
                case "LEFT_HAND":
                    return context.getResources().getString(AppResources.string.pub_identify_left_hand);
                case "RIGHT_HAND":
                    return context.getResources().getString(AppResources.string.pub_identify_right_hand);
                case "RIGHT_FOOT":
                    return context.getResources().getString(AppResources.string.pub_identify_right_foot);
            }
        }
        return null;
    }

    /**
     * requestImageClassify chooses among the first five constants by type.
     */
    public static final String URL_PLANT = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant"; // 植物类型
    public static final String URL_CAR = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car"; // 车辆类型
    public static final String URL_ANIMAL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal"; // 动物类型
    public static final String URL_ADVANCED_GENERAL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general"; // 通用物体
    public static final String URL_INGREDIENT = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient"; // 果蔬识别
    // 二代身份证类型
    public static final String URL_IDCARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard"; // 二代身份证
    public static final String URL_BANKCARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard"; // 银行卡识别
    public static final String URL_GENERAL_BASIC = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic"; // 通用ocr

}
