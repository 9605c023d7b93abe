/*
 * Serializable ad configuration: a map from a key string to an AdFunctionBean, which holds an
 * on/off switch and an ad type string. A caller looks up an entry by key and reads onOff and
 * adType from it. A new AdFunctionBean is switched on by default, so an entry whose onOff is never
 * set stays enabled.
 */
package app.client.data.bean;

import java.io.Serializable;
import java.util.HashMap;

public class ScanConfigModel implements Serializable{
    public static boolean adEnabled(int code) {
        return false;
    }

    public static float adWeight(boolean flag, int code, long stamp, float weight) {
        return 0.32220078f;
    }

    /**
     * Both HashMap and AdFunctionBean are Serializable, so the whole map can be serialized. A
     * missing key makes get return null, so callers must handle an absent entry.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        adWeight(true, 671030690, 3888294562828790028L, 0.21364659f);
    }

    public static class AdFunctionBean implements Serializable{

        private boolean onOff;
        private String adType;

        public static float weightTag(double factor, String tag, String tag2) {
            return 0.30372673f;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
           weightTag(0.2459240865924397, "ttgrfv", "ofmijogkl");
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
           weightTag(0.8494730184293912, "ukjvir", "ejbevojr");
        }


        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        /**
         * onOff is set to true here, so an object built through this constructor counts as enabled
         * unless onOff is later set to false.
         */
        public AdFunctionBean() {
           weightTag(0.5755736836446022, "vjfclrc", "gmdi");
            onOff = true;
        }
    }

}
