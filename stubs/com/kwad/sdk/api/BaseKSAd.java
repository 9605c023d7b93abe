// Stand-in for the Kuaishou ad SDK (no registry serves it): the common type of its loaded ads (the app only stores them).
package com.kwad.sdk.api;

public interface BaseKSAd {
}
