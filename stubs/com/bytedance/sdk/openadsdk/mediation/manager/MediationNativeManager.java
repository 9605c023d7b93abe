// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): the mediation state of a feed or banner ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();
}
