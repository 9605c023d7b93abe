// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): the mediation state of a reward video ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {
}
