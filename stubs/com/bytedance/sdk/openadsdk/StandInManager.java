// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): the mediation manager of
// a placeholder ad. The one "network" that filled it is the stand-in itself.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

class StandInManager implements MediationNativeManager, MediationRewardManager {
    private final boolean express;
    private final MediationAdEcpmInfo info;
    private boolean destroyed;

    StandInManager(AdSlot slot) {
        express = slot.isExpressAd();
        info = new MediationAdEcpmInfo("stand-in", "", slot.getCodeId(), "0", 0,
                UUID.randomUUID().toString());
    }

    @Override
    public boolean isExpress() {
        return express;
    }

    @Override
    public boolean isReady() {
        return !destroyed;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        return info;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return info;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        return Collections.singletonList(info);
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
