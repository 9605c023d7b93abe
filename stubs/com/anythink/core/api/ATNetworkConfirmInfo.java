// Stand-in for the TopOn (AnyThink) ad SDK (no registry serves it): the download confirmation of an app-download ad (the stand-in serves none).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
