/*
 * Stub that reports the OAID as unsupported: isSupported always returns false, and getOaid calls
 * the listener's error method at once, on the calling thread.
 */
package app.geometry;

import android.content.Context;

/**
 * Reads the device's OAID. The OAID comes from a device vendor's service, and the build carries
 * none (as AppEnv.getOaid says), so no device is supported and a request answers with an error.
 */
public final class OaidHelper {

    private OaidHelper() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void getOaid(Context context, OaidListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("no OAID service"));
    }
}
