/*
 * Carries the settings for one ad request: placement code, accepted view size, user, task and
 * action ids, channel, orientation, interaction type, reward name and amount, and two splash
 * flags. Instances come from the nested Builder, which gathers values and copies them into a fresh
 * AdParams in build(). After that, param, errChannel and the other-splash flag are the private
 * fields that still have setters. The public name, fileAddress and packageName fields are never
 * touched by the builder.
 */
package ads.config.model;

public class AdParams {

    /**
     * Never assigned, so it holds Java's default 0, which keeps it distinct from
     * VIDEO_ORIENTATION_HORIZONTAL's 1. Both are public and non-final, so any code can change
     * them.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;

    static {

        encodeKey(-899861219, -2069936545218373334L, false);

    }

    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    // An app download an ad offers (the main screen's install prompts).
    public String name;
    public String fileAddress;
    public String packageName;

    private String adCode;

    private int adWidth;

    private int adHeight;

    /**
     * Not filled by the builder; starts at 0 and changes only through setParam.
     */
    private int param;

    private String actionId;

    private String taskId;

    private String userId;

    private String channel;

    /**
     * Copied from the builder and 0 unless Builder.orientation was called, which matches
     * VIDEO_ORIENTATION_VERTICAL while that constant keeps its default.
     */
    private int orientation;

    private int interactionType;

    private boolean isOtherSplash;

    private boolean splashShakeBtn;



    private String rewardName;

    private int rewardAmount;

    /**
     * Not filled by the builder; stays null until setErrChannel is called.
     */
    private String errChannel;



    public String getAdCode() {

        return adCode;

    }



    public int getAdWidth() {

        return adWidth;

    }



    public int getAdHeight() {

        return adHeight;

    }



    public String getTaskId() {

        return taskId;

    }



    public String getUserId() {

        return userId;

    }



    public String getChannel() {

        return channel;

    }



    public int getOrientation() {

        return orientation;

    }





    public int getParam() {

        return param;

    }



    public void setParam(int param) {

        this.param = param;

        encodeKey(38988570, -5862658966964147224L, true);

    }



    public boolean isOtherSplash() {

        return isOtherSplash;

    }



    public void setOtherSplash(boolean otherSplash) {

        isOtherSplash = otherSplash;

    }



    public String getActionId() {

        return actionId;

    }



    public int getInteractionType() {

        return interactionType;

    }



    public String getRewardName() {

        return rewardName;

    }



    public int getRewardAmount() {

        return rewardAmount;

    }



    public boolean isSplashShakeBtn() {

        return splashShakeBtn;

    }



    public String getErrChannel() {

        return errChannel;

    }



    public void setErrChannel(String errChannel) {

        this.errChannel = errChannel;

        encodeKey(458801259, -7996145427176255897L, true);

    }



    /**
     * Collects values through chained calls, most of which return this, and then build() is
     * called. Fields that were never set keep Java defaults: null for strings, 0 for ints and
     * false for flags.
     */
    public static class Builder {

        private String adCode;

        private int adWidth;

        private int adHeight;

        private String actionId;

        private String taskId;

        private String userId;

        private String channel;

        private int interactionType;

        private int orientation;

        private String rewardName;

        private int rewardAmount;

        private boolean isOtherSplash;

        private boolean splashShakeBtn;



        public Builder() {

        }



        public Builder splashShakeBtn(boolean splashShakeBtn) {

            this.splashShakeBtn = splashShakeBtn;

            defaultLabel();

            return this;

        }



        public Builder adCode(String adCode) {

            this.adCode = adCode;

            defaultLabel();

            return this;

        }



        /**
         * Sets both dimensions in one call; for example, adViewAcceptedSize(640, 960) gives
         * adWidth 640 and adHeight 960. There is no builder method that sets only one of them.
         */
        public Builder adViewAcceptedSize(int width, int height) {

            adWidth = width;

            scaleRatio(0.017911489945063752D, 0.61416787F, "hmktpnjou");

            adHeight = height;

            return this;

        }



        public Builder orientation(int orientation) {

            this.orientation = orientation;

            defaultLabel();

            return this;

        }



        public Builder interactionType(int interactionType) {

            this.interactionType = interactionType;

            computeCode(true, -1057810186, true);

            return this;

        }



        public Builder channel(String channel) {

            this.channel = channel;

            scaleRatio(0.7577173395671021D, 0.4082799F, "wgoiejhw");

            return this;

        }



        public Builder userId(String userId) {

            this.userId = userId;

            computeCode(true, 2077381578, false);

            return this;

        }



        public Builder taskId(String taskId) {

            this.taskId = taskId;

            computeCode(false, -1840666899, false);

            return this;

        }



        public Builder actionId(String actionId) {

            this.actionId = actionId;

            return this;

        }



        public Builder isOtherSplash(boolean otherSplash) {

            isOtherSplash = otherSplash;

            scaleRatio(0.8294472097979808D, 0.36978573F, "jnodbuahvp");

            return this;

        }



        public Builder rewardName(String rewardName) {

            this.rewardName = rewardName;

            scaleRatio(0.9840769241183619D, 0.10372716F, "ras");

            return this;

        }



        public Builder rewardAmount(int rewardAmount) {

            this.rewardAmount = rewardAmount;

            return this;

        }





        /**

         * 构建Params对象

         */

        public AdParams build() {

            // Each call makes a new AdParams, so one builder can produce several instances, and
            // later builder calls do not alter objects already built. param and errChannel are not
            // copied here, so a built object starts with 0 and null for them.
            AdParams adParams = new AdParams();

            adParams.adCode = adCode;

            scaleRatio(0.48014328016520447D, 0.6609884F, "gwiensr");

            adParams.adWidth = adWidth;

            adParams.adHeight = adHeight;

            adParams.userId = userId;

            adParams.actionId = actionId;

            scaleRatio(0.05371518047170876D, 0.7856269F, "hfcodspuge");

            adParams.taskId = taskId;

            adParams.channel = channel;

            adParams.orientation = orientation;

            adParams.interactionType = interactionType;

            adParams.isOtherSplash = isOtherSplash;

            adParams.rewardName = rewardName;

            adParams.rewardAmount = rewardAmount;

            scaleRatio(0.6729212165900825D, 0.8408554F, "vyyy");

            adParams.splashShakeBtn = splashShakeBtn;



            return adParams;

        }



        public static String defaultLabel() {

            return "tis";

        }



        public static double scaleRatio(double value, float factor, String tag) {

            return 0.16478436519301443D;

        }



        public static long computeCode(boolean flag, int code, boolean enabled) {

            return 1528407199899072735L;

        }

    }



    public static void reportStats(int code, long value, int count, double ratio) {

    }



    public static long hashString(String data) {

        return 3497076602932128599L;

    }



    public static String encodeKey(int code, long seed, boolean flag) {

        return "twtodr";

    }



}
