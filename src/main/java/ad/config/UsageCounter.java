/*
 * Counts feature uses per key in the default MMKV store, but only while the SDK provider is
 * enabled and the user's VIP status is not valid; one shared instance comes from the holder.
 */
package ad.config;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.sdk.ServiceManager;

/**
 * @description: 用于功能使用次数计数
 */
public class UsageCounter {
    private UsageCounter() {

    }

    public static UsageCounter getInstance() {
        return UsageCounterHolder.getInstance();
    }

    // 开关开启且非会员时累加次数，之前的次数不是3的倍数时返回true
    public boolean checkAndCountUsage(String key, String logg) {
        boolean empty = StringUtils.isEmpty(key);
        boolean result = false;
        if (empty) {
            return false;
        }
        if (ServiceManager.getSdkInfoProvider().isEnabled() && !VipManager.getInstance().isValidNow()) {
            int count = MMKV.defaultMMKV().decodeInt(key, 0);
            String countLog = "countNumberOfUse--->" + count;
            MMKV.defaultMMKV().encode(key, count + 1);
            if (count % 3 != 0) {
                result = true;
            }
        }
        return result;
    }

    public static class UsageCounterHolder {
        private static UsageCounter instance = new UsageCounter();

        private UsageCounterHolder() {
        }

        public static UsageCounter getInstance() {
            return instance;
        }
    }
}
