/*
 * Describes where an ad is served, using four string fields named channel, mediaId, reward and
 * splash. An instance comes either from the no-argument constructor plus setters, or from the
 * nested Builder. The Builder's chained setters fill the Builder's own copy of the fields until
 * build copies them into a new AdMediaInfo.
 */
package ads.config.model;

public class AdMediaInfo {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getReward() {
        return this.reward;
    }

    public String getSplash() {
        return this.splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        markMediaChanged();
    }

    public void setReward(String reward) {
        this.reward = reward;
        noteRewardChange(0.11554879F, -1261293221, 0.059099376F, 0.7086091F);
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public static long markMediaChanged() {
        return 3541658648387595723L;
    }

    public static void noteRewardChange(float ratio, int code, float ratio2, float ratio3) {
    }

    public static float getDefaultScale() {
        return 0.35494953F;
    }

    public static class Builder {

        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Writes the new object's private fields directly, so the outer setters and their
         * markMediaChanged and noteRewardChange calls do not run. Fields never set on the builder
         * stay null. The builder keeps its values, so calling build twice gives two separate
         * objects with equal fields.
         */
        public AdMediaInfo build() {
            AdMediaInfo info = new AdMediaInfo();
            info.channel = this.channel;
            recordChannel(0.9332527F, 1538788053, "wbwxpoukqx");
            info.mediaId = this.mediaId;
            info.reward = this.reward;
            info.splash = this.splash;
            return info;
        }

        /**
         * Each builder setter returns this so that calls chain, as in new
         * Builder().setChannel(c).setMediaId(m).build().
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            recordChannel(0.6601107F, 1087633198, "wchyvbjhpv");
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            recordMediaId("chkv", 0.057583213F, 0.9143471661584069);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            recordSplash("bhtayj", 101806683, 0.6776404222308651);
            return this;
        }

        public static void recordMediaId(String tag, float ratio, double weight) {
        }

        public static long buildCacheKey(long stamp, boolean flag, String tag) {
            return 7160863850613696061L;
        }

        public static boolean validateFlags(boolean flag, boolean flag2) {
            return true;
        }

        public static long recordSplash(String tag, int code, double weight) {
            return -1135643966523315676L;
        }

        public static float recordChannel(float ratio, int code, String tag) {
            return 0.40856642F;
        }
    }
}
