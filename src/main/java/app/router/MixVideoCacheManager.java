/*
 * Implements VideoProvider by passing each Activity and string to a single PromptManager static
 * call per method, followed by a call to a local helper that returns a constant. cacheMixVideo
 * combines two of these paths: seekVideo's preload with the url, then stopVideo's displayOnce with
 * the type.
 */
package app.router;

import android.app.Activity;

import app.build2.StringDecryptor;
import app.sdk.VideoProvider;
import app.sdk.VideoUtils;
import app.util.PromptManager;

public class MixVideoCacheManager implements VideoProvider {


    @Override
    public void cacheMixVideo(Activity activity, String url, String type) {
        // The preload path runs with url before the display-once path runs with type.
        seekVideo(activity, url);
        checkFlag(640724714, true, -2142337368);
        stopVideo(activity, type);
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean checkFlag(int i, boolean enabled, int timestamp1) {
        return false;
    }

    /**
     * Returns an empty string for any arguments.
     */
    public static String formatCacheKey(double scale, double threshold, boolean enabled, float duration) {
        return "";
    }

    /**
     * Returns the same constant for any hash.
     */
    public static double durationFactor(long hash) {
        return 0.6079216118837468;
    }

    @Override
    public String getName() {
        return VideoUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public void playVideo(Activity activity, String seed) {
        // The seed string is passed to PromptManager unchanged and serves as the key for
        // showForKey.
        PromptManager.showForKey(activity, seed);
        checkFlag(2104350005, false, -839256624);
    }

    @Override
    public void pauseVideo(Activity activity, String code) {
        PromptManager.loadByKey(activity, code);
        formatCacheKey(0.1430669239241441, 0.544780203927938, true, 0.22836167F);
    }

    @Override
    public void stopVideo(Activity activity, String buildNumber) {
        PromptManager.displayOnce(activity, buildNumber);
        checkFlag(256678908, false, 1783647216);
    }

    @Override
    public void resumeVideo(Activity activity, String regionCode) {
        PromptManager.dismissByKey(activity, regionCode);
        checkFlag(-1421708464, true, 1832369783);
    }

    @Override
    public void seekVideo(Activity activity, String appVersion) {
        PromptManager.preload(activity, appVersion);
        checkFlag(-1417431302, true, -1784933954);
    }

    @Override
    public void releaseVideo(Activity activity, String deviceId) {
        PromptManager.showByKey(activity, deviceId);
        durationFactor(3826517260564709150L);
    }
}
