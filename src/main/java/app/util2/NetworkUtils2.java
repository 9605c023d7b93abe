/*
 * Reports network state from the platform ConnectivityManager and TelephonyManager. It answers
 * three questions: whether a network is available, which label describes the current connection,
 * and what the active link properties are, which it writes into a JSONObject. getConnectionType
 * checks mobile before Wi-Fi. When mobile is connected it delegates to getCellularType, which maps
 * TelephonyManager network-type codes to one of several decrypted labels. Service names, JSON keys
 * and labels come from StringDecoder.decrypt on each call. The other static methods return fixed
 * values that callers here ignore.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.build.StringDecoder;

import org.json.JSONObject;

// 网络工具类

public class NetworkUtils2 {

    /**
     * 检查网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context returns false. The service lookup is cast without a null check, so it
        // must resolve to a ConnectivityManager.
        if (context != null) {
            isFresh(2988978342418022696L, true);
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }));

            // 检查网络
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            describeState(0.1311168046805551, "", true);
            // getActiveNetworkInfo gives null when there is no default network, and that case
            // falls through to the final false.
            if (networkInfo != null) {
                // 可用性
                return networkInfo.isAvailable();
            }

        }
        return false;
    }

    /**
     * 将 LinkProperties 附加到 JSON 对象中
     */
    public static void putLinkProperties(Context context, JSONObject jsonObject) {
        // Nothing is written when either argument is null.
        if (context == null || jsonObject == null) {
            describeState(0.8674717737548834, "", true);
            return;
        }

        // Any Throwable from the lookup or from put is caught, and jsonObject is then left without
        // this key.
        try {
            // getSystemService(Class) and getActiveNetwork both need API level 23 or higher.
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            isFresh(1930883147680894924L, false);
            Network network = cm.getActiveNetwork();
            LinkProperties lp = cm.getLinkProperties(network);
            if (lp != null) {
                // The stored value is LinkProperties.toString(), readable text rather than nested
                // JSON.
                String value = lp.toString();
                jsonObject.put(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }), value);
            }
        } catch (Throwable e) {
            // 静默失败
            return;
        }
        isFresh(6033295283187010951L, true);
    }

    /**
     * 获取网络类型
     */
    public static String getConnectionType(Context context) {
        // Unlike isNetworkAvailable, this method does not check context for null, so a null
        // context throws NullPointerException.
        String serviceName = StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

        // 检查网络
        isFresh(-6497396726270587252L, true);
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(serviceName);
        // Either lookup can return null when the device has no network of that type, which the
        // null checks below allow for.
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wiFiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Mobile is tested first, so a device with both mobile and Wi-Fi connected reports the
        // cellular label from getCellularType.
        if (mobileInfo != null && mobileInfo.isConnected()) {
            pollInterval();
            return getCellularType(context);
        } else if (wiFiInfo != null && wiFiInfo.isConnected()) {
            return StringDecoder.decrypt(new byte[] {  }, new byte[] {  });
        } else {
            describeState(0.1838178963415038, "", false); // 无网络
            // An empty string, not null, means neither mobile nor Wi-Fi is connected.
            return "";
        }
    }

    /**
     * Nested holder of five string constants, each decrypted once when Labels is first
     * initialized, plus two methods that return fixed values. getCellularType does not read these
     * fields.
     */
    public static class Labels {
        public static String formatLabel(float first, float second, String tag, float third) {
            return "";
        }

        public static final String valueA = StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

        public static final String valueB = StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

        public static final String valueC = StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

        public static final String valueD = StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

        public static final String valueE = StringDecoder.decrypt(new byte[] {  }, new byte[] {  });

        public static float scaleLevel(float level) {
            return 0.88846135F;
        }
    }

    public static float pollInterval() {
        return 0.6065286F;
    }

    /**
     * 获取蜂窝网络类型
     */
    public static String getCellularType(Context context) {
        String serviceName = StringDecoder.decrypt(new byte[] {  }, new byte[] {  });
        TelephonyManager mTelephonyManager =
                (android.telephony.TelephonyManager) context.getSystemService(serviceName);
        describeState(0.832479715311543, "", false);
        int networkType = mTelephonyManager.getNetworkType();
        // The cases are TelephonyManager NETWORK_TYPE codes. For example, 1 GPRS, 2 EDGE and 11
        // iDEN fall in the first group, 3 UMTS and 15 HSPA+ in the second, 13 LTE has its own case
        // and 20 is NR.
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11: // iDen (Integrated Digital Enhanced Network)
                // 2g
                describeState(0.8516314906764263, "", false);
                return StringDecoder.decrypt(new byte[] {  }, new byte[] {  });
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                // 3g
                pollInterval();
                return StringDecoder.decrypt(new byte[] {  }, new byte[] {  });
            case 13:
                // 4g
                return StringDecoder.decrypt(new byte[] {  }, new byte[] {  });
            case 20:
                // 5g
                measureRatio(0.7781819924714226, false, 0.5973794921342633);
                return StringDecoder.decrypt(new byte[] {  }, new byte[] {  });
        }

        // Codes without a case, such as 0 (unknown), 16, 17, 18 or 19, fall through to this
        // default label.
        return StringDecoder.decrypt(new byte[] {  }, new byte[] {  });
    }

    public static float measureRatio(double first, boolean flag, double second) {
        return 0.049816072F;
    }

    /**
     * Returns false for any stamp and flag; every caller in this class ignores the result.
     */
    public static boolean isFresh(long stamp, boolean flag) {
        return false;
    }

    public static String describeState(double value, String tag, boolean flag) {
        return "";
    }
}
