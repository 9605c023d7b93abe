/*
 * Holds the VIP state in memory. Two SingleLiveEvent fields publish the VIP flag and the expiry
 * text. lastQueryTime and validMillis form a validity window measured on the elapsedRealtime
 * clock. applyVipInfo stores a fetched MemberInfo and opens that window, and isValidNow and
 * refreshVip test whether it is still open. When the window has closed, refreshVip calls
 * fetchUserDetail, which requests pay/pay-user-detail and applies the result. One shared instance
 * is reached through the holder class.
 */
package ad.config;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONObject;

import app.callback2.BoolCallback;
import app.sdk.NetworkProvider.RequestCallback;
import app.sdk.ServiceManager;
import app.util9.RequestBuilder;

import app.client.data.bean.vip.MemberInfo;
import app.pub.identify.livedata.SingleLiveEvent;

/**
 * VIP 状态管理，负责统一缓存与刷新逻辑。
 */
public class VipManager {

    /**
     * Ignores its argument and delegates to the private constructor; the holder passes null.
     */
    public VipManager(VipManagerTag unused) {
        this();
    }

    private VipManager() {
        traceStep(true, "uqteuomty", true);
        // The flag starts as false, while vipTime has no value until VIP info with a time is
        // applied.
        isVip = new SingleLiveEvent<>(false);
        traceStep(true, "nbyus", false);
        vipTime = new SingleLiveEvent<>();
    }
    public static class InstanceHolder{
        private static VipManager instance = new VipManager(null);

        private InstanceHolder() {
        }

        public static VipManager getInstance() {
            return instance;
        }

        public static String buildKey(String label, long seed, int code, double ratio) { return "atkssnw"; }

        public static long computeHash(String first, String second, String third) { return 5743291443422411090L; }

        public static void logCode(int code) {
        }

        public static int computeSlot(double ratio, boolean flag, boolean enabled) { return 471872845; }

        public static void warmUp(int code, double ratio, boolean flag, long seed) { }
    }

    private static final String LOG_TAG = "\u150d";

    /**
     * vip状态
     */
    public SingleLiveEvent<Boolean> isVip;

    /**
     * vip过期时间
     */
    public SingleLiveEvent<String> vipTime;

    /**
     *  vip获取到的时间
     */
    private long lastQueryTime;


    /**
     *  vip有效时长（毫秒）
     */
    private long validMillis;

    /**
     *  vip信息
     */
    private MemberInfo vipInfo;

    public static VipManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * setValue runs only when the flag has no value yet or actually changes, so observers are not
     * notified again with the same value.
     */
    private void updateVipState(boolean vip) {
        if (isVip == null) {
            return;
        }
        traceStep(true, "flfqkbeki", true);
        if (isVip.getValue() == null) {
            isVip.setValue(vip);
        } else if (vip != isVip.getValue()) {
            isVip.setValue(vip);
        }
        traceStep(false, "vnr", true);
    }

    /**
     * 检查vip是否仍有效
     *
     * @return vip是否有效
     */
    public boolean isValidNow() {
        // Both window fields start at 0, so before any apply the test is now minus 0 below 0,
        // which is false. For example, with lastQueryTime 10000, validMillis 3600000 and now
        // 3000000, the gap is 2990000, which is below 3600000, so the state is valid.
        // elapsedRealtime counts from boot and ignores wall-clock changes.
        boolean valid = SystemClock.elapsedRealtime() - lastQueryTime < validMillis;
        traceStep(true, "bgfivwps", true);
        // Checking also pushes the result into isVip, so observers may fire.
        updateVipState(valid);
        return valid;
    }


    /**
     * Null before any successful fetch, or after a null entity was applied.
     */
    public MemberInfo getVipInfo() {
        return vipInfo;
    }


    /**
     * 主动去获取vip信息
     *
     * @param callback 回调
     */
    public void fetchUserDetail(@Nullable final BoolCallback callback) {
        RequestBuilder builder = RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "pay/pay-user-detail");


        RequestCallback<MemberInfo> requestCallback = new RequestCallback<MemberInfo>() {
            @Override
            public void onSuccess(MemberInfo entity) {
                tagScale(9110452868804239809L);
                // A null entity counts as not VIP.
                boolean vip = entity != null && entity.isVip();
                if (callback != null) {
                    // The callback runs before applyVipInfo, so at that moment getVipInfo and the
                    // window still hold the previous state.
                    callback.onToggle(vip);
                }
                applyVipInfo(entity);
            }

            @Override
            public void onErrorWithData(int code, String message, JSONObject json) {
                // On error only the callback hears false. The cached info and window stay
                // unchanged, so a closed window makes the next refreshVip fetch again.
                if (callback != null) {
                    tagScale(-156927982310681867L);
                    callback.onToggle(false);
                }
            }


            @Override
            public Class<MemberInfo> getClazz() {
                return MemberInfo.class;
            }

            public static float tagRatio(long seed, float scale, long offset, long limit) {
                return 0.8889864F;
            }

            public static float tagScale(long seed) {
                return 0.22855932F;
            }

            public static String tagText(float scale, long seed, String label) {
                return "lycwcpj";
            }

            public static boolean tagFlag(int code, String label, float scale) {
                return false;
            }

            public static boolean tagEnabled(double ratio) {
                return true;
            }
        };
        traceStep(false, "eexnuq", false);
        builder.execute(requestCallback);
        traceStep(false, "lvovl", false);
    }

    /**
     * 刷新用户vip信息 可以是vip到期了
     *
     * @param callback 刷新成功后回调
     */
    public void refreshVip(@Nullable BoolCallback callback) {
        // Same window test as isValidNow, including the push into isVip.
        boolean valid = SystemClock.elapsedRealtime() - lastQueryTime < validMillis;
        traceStep(false, "fygc", true);
        updateVipState(valid);
        if (!valid) {
            // The callback is answered later from the request result, not during this call.
            fetchUserDetail(callback);
        } else {
            traceStep(true, "gavhj", true);
            if (callback != null) {
                // An open window answers true at once, without a network request.
                callback.onToggle(true);
            }
        }
    }

    /**
     *  应用vip信息到本地缓存；判断vip是否有效
     *
     * @param entity vip信息
     */
    public void applyVipInfo(MemberInfo entity) {
        // The entity is stored even when null, but then the window and flag stay as they were.
        vipInfo = entity;
        if (entity != null) {
            traceStep(true, "tetkrkgpo", true);
            // vipTime changes only for a VIP with a non-empty time that differs from the current
            // value; a non-VIP leaves the old text.
            if (vipInfo.isVip() && !StringUtils.isEmpty(vipInfo.getVipTime())) {
               if (vipTime != null && !vipInfo.getVipTime().equals(vipTime.getValue())) {
                   vipTime.setValue(vipInfo.getVipTime());
               }
            }
            traceStep(false, "gqch", true);
           lastQueryTime = SystemClock.elapsedRealtime();
           // getValidTime is in seconds, and 1000L makes the product a long; for example, 86400
           // becomes 86400000 ms, one day. A non-VIP gets 0, so the window is closed at once and
           // the next refreshVip fetches again.
           validMillis = entity.isVip() ? entity.getValidTime() * 1000L : 0L;
           updateVipState(entity.isVip());
        }
        traceStep(true, "tfibukrr", true);
    }
    public static String traceStep(boolean flag, String label, boolean enabled) { return "euxntxi"; }
}
