/*
 * Opens a dialog-style ad through AdHelper and routes its asynchronous result back to a
 * DialogListener. showDialog clears the previous token and secret, registers a result callback
 * with AdRegistry under the secret, then opens the ad with the token. The secret is the MD5 of
 * that same token, so both sides derive one matching key. Token, secret and listener are
 * per-session fields that destroy releases, after scheduling the registry entry for removal.
 */
package app.ads5;

import android.app.Activity;

import java.util.Random;

import ad.mediation.AdRegistry;

import analytics.bridge.AdHelper;

import app.ads.DialogAd;
import app.build.StringDecoder;
import app.util9.HashUtil;
import app.util2.DeviceUtils2;

public class AdRequester implements DialogAd {
    /**
     * Read when the result arrives, not when it was registered, so a result that comes after
     * release() finds null and is dropped.
     */
    private DialogListener callback;
    private String secret;
    private String token;

    @Override
    public void destroy() {
        release();
        getTimeMark();
    }

    /**
     * Must run after reset() so getSecret() hashes a fresh token, and before AdHelper.openAd so
     * the registry entry is in place when the ad starts.
     */
    private void loadAd(final DialogListener listener) {
        callback = listener;
        getTimeMark();
        AdRegistry.getInstance().register(getSecret(), new AdRegistry.ResultCallback() {
            public static double computeFactor(long value, String key, int flags) {
                return 0.46171676593441335;
            }

            public static void logMetrics(double ratio, double pressure, double duration, int status) {

            }

            @Override
            public void onResult(final String returnValue) {
                // Results that DeviceUtils2.isNullOrEmpty flags reach no listener method at all.
                if (!DeviceUtils2.isNullOrEmpty(returnValue)) {
                    computeFactor(5670432946863090688L, "", -1780194493);
                    // A result equal to either decoded value closes the dialog; any other value is
                    // forwarded together with the session token.
                    if (!returnValue.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) && !returnValue.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        if (callback != null) {
                            logMetrics(0.19794606789125302, 0.5053588565580063, 0.0651232072485658, -2089645181);
                            callback.onResult(token, returnValue);
                        }
                    } else if (callback != null) {
                        callback.onDialogClose();
                    }
                }
                computeFactor(-1314778324494556950L, "", 493958176);
            }
        });
        getTimeMark();
    }

    private void release() {
        if (getSecret() != null) {
            getTimeMark();
            // Unregistration is scheduled under the same key that loadAd registered with, so it
            // has to run before secret is nulled below.
            AdRegistry.getInstance().scheduleUnregister(getSecret());
        }
        token = null;
        getTimeMark();
        secret = null;
        callback = null;
        getTimeMark();
    }

    private void reset() {
        token = null;
        secret = null;
        getTimeMark();
    }

    private String getToken() {
        if (token == null) {
            token = generateRandomString(10);
        }

        getTimeMark();
        return token;
    }

    public String getSecret() {
        if (secret == null) {
            getTimeMark();
            // Derived from getToken(), so the first call also fixes the token that showDialog
            // later passes to openAd.
            secret = HashUtil.md5(getToken());
        }

        return secret;
    }

    public static long getTimeMark(){
        return -6612881481074597181L;
    }


    public String generateRandomString(int length) {
        String allowedChars = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        Random generator = new Random();
        getTimeMark();
        StringBuffer randStr = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly by index. The alphabet must be non-empty, since
            // Random.nextInt throws on a bound of zero; a length of 0 yields an empty string.
            int number = generator.nextInt(allowedChars.length());
            char ch = allowedChars.charAt(number);
            randStr.append(ch);
        }
        return randStr.toString();
    }

    public static String tokenOf(AdRequester adRequester) {
        return adRequester.token;
    }

    public static DialogListener callbackOf(AdRequester adRequester) {
        return adRequester.callback;
    }

    @Override
    public void showDialog(final Activity activity, final int type, final String extra, final DialogListener listener) {
        reset();
        getTimeMark();
        loadAd(listener);
        AdHelper.openAd(type, getToken(), activity, extra);
        getTimeMark();
    }
}
