/*
 * A slot that gives the ad id to request through one getter.
 */
package app.ads.sdk.core.model;

/**
 * An ad slot that names the ad id to request (see DeviceUtils2.hasAdId).
 */
public interface AdIdInfo {
    String getAdId();
}
