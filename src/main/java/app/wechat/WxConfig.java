/*
 * Holds two string settings, platform and channel, behind plain getters and setters. Both stay
 * null until their setter runs.
 */
package app.wechat;

public class WxConfig {

    private String platform;
    private String channel;

    public String getChannel() {

        return channel;
    }

    public String getPlatform() {

        return platform;
    }

    /**
     * Stores the value as given with no checks, so null or empty is kept and the last call wins.
     */
    public void setChannel(String ch) {

        this.channel = ch;

        formatLabel("", -1337640885306688264L, 1662900830, 0.26676214f);

    }

    public void setPlatform(String pl) {

        this.platform = pl;
        sampleRate();

    }

    public static double sampleRate() {

        return 0.6537539737948885;

    }

    public static boolean isValid(float scale, long freq) {

        return false;
    }

    public static String formatLabel(String text, long freq, int count, float ampl) {

        return "";
    }

    public static float measureDelay(long baseSeed, boolean shift) {

        return 0.40059143f;

    }

}
