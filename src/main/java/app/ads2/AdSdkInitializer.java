/*
 * Starts the mediated ad SDK and records analytics events about startup. initSdk rejects repeat
 * calls through initInProgress and rejects a blank app id. It then has sendCachedInit read and
 * clear a persisted first-run flag, passes TTAdSdk.init a config assembled by the build helpers,
 * and starts the SDK. The start callback measures the time since startTime and passes it to
 * reportInitResult. Both analytics events are sent only when isTrackInitMatched accepts the server
 * template, and both carry the same cachedInitFlag.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.DeviceUtils2;

import app.build.StringDecoder;

import analytics.bridge.SensorsAnalyticsHelper;
import analytics.bridge.AdHelper;

import ads.config.model.AdConfigResponse.AdConfigModel;
import ads.config.model.AdConfig2;

/**
 * 广告SDK初始化 + 初始化埋点。
 * <p>
 * 初始化流程：先读取缓存标志（首次为 true，之后置为 false）并上报，再正式调用 init/start。
 */
public class AdSdkInitializer {

    private static final String tag = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    private final Context context;
    /**
     * Set on entry and cleared only for a blank app id or a start failure, so after a successful
     * start every later initSdk call returns at once.
     */
    private boolean initInProgress;
    /**
     * Filled by sendCachedInit from MMKV, defaulting to true when nothing is stored, and reused
     * later by reportInitResult.
     */
    private boolean cachedInitFlag;

    /**
     * initSdk calls this at most once: onFailed with -1 for a blank app id, onFailed with the
     * SDK's code and message when start fails, or onSuccess.
     */
    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String msg);
    }

    public AdSdkInitializer(Context context) {
        this.context = context;
    }

    public void initSdk(final String appName, final String appId,
                        final boolean isDebug, final InitCallback initCallback) {
        // A call rejected here returns without invoking its callback.
        if (initInProgress) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        initInProgress = true;

        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            // Cleared before the callback fires so the caller can retry with a valid id.
            initInProgress = false;
            if (initCallback != null) {
                initCallback.onFailed(-1, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        final String appIdTag = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + appId;
        // Captured before the cached-init event and SDK init, so the reported duration covers
        // both.
        final long startTime = System.currentTimeMillis();

        // Must run before start so that cachedInitFlag is set by the time the start callback
        // reports it.
        sendCachedInit(appId);

        TTAdSdk.init(context, buildConfig(appName, appId, isDebug));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                reportInitResult(true, System.currentTimeMillis() - startTime);
                if (initCallback != null) {
                    initCallback.onSuccess();
                }
            }

            @Override
            public void fail(int code, String msg) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                final String log = StringDecoder.decrypt(new byte[]{}, new byte[]{})
                        + code + " " + msg;
                reportInitResult(false, System.currentTimeMillis() - startTime);
                // Only this failure path clears the guard, which allows another initSdk attempt.
                initInProgress = false;
                if (initCallback != null) {
                    initCallback.onFailed(code, msg);
                }
            }
        });
    }

    // ─── 内部初始化构建 ──────────────────────────

    private void sendCachedInit(String appId) {
        cachedInitFlag = MMKV.defaultMMKV().getBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        if (isTrackInitMatched()) {
            JSONObject props = new JSONObject();
            try {
                props.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), appId);
                props.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), cachedInitFlag);
            } catch (Throwable ignored) {}
            SensorsAnalyticsHelper.trackEvent2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), props);
        }
        // Written on every call, so only a run with no stored value reports the flag as true.
        MMKV.defaultMMKV().putBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
    }

    private TTAdConfig buildConfig(String appName, String appId, boolean isDebug) {
        // Extra values handed to the mediation layer: two turn values from AdHelper and the device
        // model and brand from AppEnv.
        HashMap<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdHelper.getTurn2());
        localExtra.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdHelper.getAdTurn2());
        localExtra.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppEnv.getInstance().getDeviceModel());
        localExtra.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppEnv.getInstance().getDeviceBrand());

        return new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildRitJson())
                .debug(isDebug)
                .useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserInfo())
                        .setPublisherDid(DeviceUtils2.getSettingsValue(context))
                        .setLocalExtra(localExtra)
                        .build())
                .customController(buildCustomController())
                .build();
    }

    /**
     * Builds a JSON array holding at most one object, and only for a positive rit value, which is
     * stored as a string. With no config or a value of zero or below, the result is "[]". For
     * example, ritValue 1234 gives one object whose value field is "1234".
     */
    private String buildRitJson() {
        JSONArray arr = new JSONArray();
        AdConfigModel adConfig = AppEnv.getInstance().getAdConfigModel();
        if (adConfig != null) {
            int ritValue = adConfig.getRitValue();
            if (ritValue > 0) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    obj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(ritValue));
                } catch (Throwable ignored) {}
                arr.put(obj);
            }
        }
        return arr.toString();
    }

    /**
     * Copies only dimension entries whose key and value are both non-empty, and sets custom infos
     * only if at least one entry survives. For example, {a=1, b=""} yields just a=1.
     */
    private MediationConfigUserInfoForSegment buildUserInfo() {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setUserId(AppEnv.getInstance().getUserId());
        userInfo.setChannel(AppEnv.getInstance().getChannel());

        AdConfigModel adConfig = AppEnv.getInstance().getAdConfigModel();
        if (adConfig != null) {
            Map<String, String> segmentMap = adConfig.getDimension();
            if (segmentMap != null) {
                Map<String, String> customInfos = new HashMap<>();
                for (Map.Entry<String, String> entry : segmentMap.entrySet()) {
                    String key = entry.getKey();
                    String val = entry.getValue();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                        customInfos.put(key, val);
                    }
                }
                if (!customInfos.isEmpty()) {
                    userInfo.setCustomInfos(customInfos);
                }
            }
        }
        return userInfo;
    }

    /**
     * Supplies the app's OAID when it is present and the SDK default otherwise. It refuses
     * location, Android ID, phone state, Wi-Fi state and audio-recording access.
     */
    private TTCustomController buildCustomController() {
        return new TTCustomController() {
            @Override
            public String getDevOaid() {
                String oaid = AppEnv.getInstance().getOaid();
                if (!DeviceUtils2.isNullOrEmpty(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseLocation() { return false; }
            @Override
            public boolean isCanUseAndroidId() { return false; }
            @Override
            public boolean isCanUsePhoneState() { return false; }
            @Override
            public boolean isCanUseWifiState() { return false; }
            @Override
            public boolean isCanUsePermissionRecordAudio() { return false; }
        };
    }

    /**
     * True only when the config model, its template and the template's init-tracking value all
     * exist and that value matches the decoded string. A missing level returns false, which
     * suppresses both analytics events.
     */
    private boolean isTrackInitMatched() {
        AdConfigModel adModel = AppEnv.getInstance().getAdConfigModel();
        if (adModel != null) {
            AdConfig2 adConfig2 = adModel.getTemplate();
            if (adConfig2 != null) {
                String trackMatch = adConfig2.getTrackMInit();
                return TextUtils.equals(trackMatch, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * The duration is in milliseconds since initSdk's startTime. The event carries the duration,
     * the first-run flag and the success flag.
     */
    private void reportInitResult(boolean isSuccess, long duration) {
        String log = StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + duration + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        if (isTrackInitMatched()) {
            JSONObject props = new JSONObject();
            try {
                props.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), duration);
                props.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), cachedInitFlag);
                props.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), isSuccess);
            } catch (Throwable ignored) {}
            SensorsAnalyticsHelper.trackEvent2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), props);
        }
    }

    /**
     * Static wrapper that lets a caller report a result for a given instance with a duration it
     * supplies.
     */
    public static void reportInitResult(AdSdkInitializer sdk, boolean isSuccess, long duration) {
        sdk.reportInitResult(isSuccess, duration);
    }
}
