// Stand-in for the TopOn (AnyThink) ad SDK (no registry serves it): how a splash ad was closed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
