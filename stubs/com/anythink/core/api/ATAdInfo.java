// Stand-in for the TopOn (AnyThink) ad SDK (no registry serves it): which network filled a shown ad. The stand-in itself is the network (firm id 0).
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    /**
     * Fixed at 0; the SDK gives the shown ad's eCPM here.
     */
    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}
