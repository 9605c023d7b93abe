// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): the mediation part of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    private final Map<String, Object> extraObject;
    private final float rewardAmount;
    private final String rewardName;
    private final boolean muted;

    private MediationAdSlot(Builder b) {
        extraObject = b.extraObject;
        rewardAmount = b.rewardAmount;
        rewardName = b.rewardName;
        muted = b.muted;
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    public float getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isMuted() {
        return muted;
    }

    public static class Builder {
        private final Map<String, Object> extraObject = new HashMap<>();
        private float rewardAmount;
        private String rewardName;
        private boolean muted;

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        /**
         * This setter and the three after it ignore their argument, so the built slot carries none
         * of these values; the SDK's builder keeps each one on the slot it builds.
         */
        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return this;
        }

        public Builder setRewardAmount(float rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
