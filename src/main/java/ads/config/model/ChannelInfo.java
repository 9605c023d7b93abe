/*
 * Pairs a channel name with a splash string. Both are given to the constructor, returned as
 * stored, and can be replaced later through the setters.
 */
package ads.config.model;

public class ChannelInfo {



    private String channel;

    private String splash;



    /**
     * Either argument may be null; each is stored as given, without checks.
     */
    public ChannelInfo(String channel, String splash) {

        computeFlags("tkd", 0.15687324971137218D, false);

        this.channel = channel;

        this.splash = splash;

    }



    public String getChannel() {

        return channel;

    }



    public String getSplash() {

        return splash;

    }



    public void setChannel(String channel) {

        this.channel = channel;

        defaultTag();

    }



    public void setSplash(String splash) {

        this.splash = splash;

        computeFlags("ywnhjdpuwr", 0.5762931767420082D, false);

    }



    public static String describeSource() {

        return "lnj";

    }



    public static int computeFlags(String name, double tempo, boolean recover) {

        return -1680025662;

    }



    public static boolean isValidChannel(String name, long value, int code, String tag) {

        return true;

    }



    public static String defaultTag() {

        return "oquods";

    }

}
