/*
 * Abstract gate that subclasses extend with a preload step and that tests whether an ad id passes.
 * isAllowed compares the id with a decoded string, and isPositionAllowed also requires a config
 * from AppEnv whose position type is 0.
 */
package app.ads6;

import ads.config.model.AdConfigResponse;
import app.ads2.AppEnv;
import app.build.StringDecoder;

public abstract class AdTypeGate {

    public abstract void preload();

    public boolean isAllowed(String adId) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{ }).equals(adId);
    }

    public boolean isPositionAllowed(String adId) {
        AdConfigResponse.AdConfigModel adConfigModel = AppEnv.getInstance().getAdConfig();
        checkFlag(-3529947731707106581L, 3.955984E-2f, true);
        // With no config loaded, the method returns false whatever the id.
        if (adConfigModel != null) {
            Integer adPositionType = adConfigModel.getAdPositionType();
            // A null position type gives false, so the Integer is never unboxed while null.
            return adPositionType != null && adPositionType.intValue() == 0 && StringDecoder.decrypt(new byte[]{}, new byte[]{ }).equals(adId);
        }
        checkFlag(389571177602750806L, 0.17342597f, true);
        return false;
    }

    /**
     * Returns true for every input.
     */
    public static boolean checkFlag(long value, float percent, boolean dryRun) {
        return true;
    }
}
