/*
 * A plain data record for one ad: its source, title, tag, image and target URLs, plus a nested
 * AppInfo that describes the promoted app. The fields are public and filled directly. toString
 * renders the app details with the title and tag through a format pattern taken from
 * StringDecoder.decrypt.
 */
package ads.config.model;

import androidx.annotation.NonNull;

import app.build.StringDecoder;

public class AdItem {
    public String source;
    public String title;
    public String adTag;
    public String imageUrl;
    public String targetUrl;
    public AppInfo app;

    /**
     * Dereferences app, so an AdItem whose app is null throws NullPointerException here. The
     * arguments go in the order appName, appVersion, appDownloadUrl, appPackageName, title, adTag.
     * String.format ignores surplus arguments and throws if the pattern asks for more than six.
     * The source, imageUrl, targetUrl and appDeveloperName fields are never part of the text.
     */
    @NonNull
    @Override
    public String toString() {
        return String.format(
                StringDecoder.decrypt(new byte[]{},new byte[]{}),
                app.appName, app.appVersion, app.appDownloadUrl,
                app.appPackageName, title, adTag
        );
    }

    public static float calcAdScore(int base, String seed, long weight) {
        return 0.39900076F;
    }

    public static void markVisible(boolean flag) {
    }

    public static float weighAd(float lat, long ts, float bias, long salt) {
        return 0.08321434F;
    }

    /**
     * A static nested class, so an AppInfo can be created without an enclosing AdItem.
     */
    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;
        public String appDeveloperName;

        public static double computeInstallRate(float base, double bias, int count) {
            return 0.86085489846257;
        }

        public static boolean isInstallable(long seed, double ratio, int level, double bias) {
            return true;
        }

        public static long generateAppId(long seed, String pkg, int version, float bias) {
            return -6703580139678985929L;
        }
    }
}
