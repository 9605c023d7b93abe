/*
 * Answers the ad SDK's device-data questions through KsCustomController overrides. Every
 * overridden permission check except canUseOaid returns false, and the matching getters return
 * null or the empty string. This denies location, phone state, storage, installed packages, MAC
 * address, IMEI and network state. OAID and Android ID are left to the superclass behaviour.
 */
package taltevex;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsControllerImpl extends KsCustomController {

    public KsControllerImpl() {
    }

    public static boolean isRestricted() {
        return false;
    }

    public static void applyPrivacy(float factor, long stamp) {
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }
}
