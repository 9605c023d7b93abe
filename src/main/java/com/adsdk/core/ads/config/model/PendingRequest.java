package com.adsdk.core.ads.config.model;

/**
 * A request the ad browser holds until a screen it opened comes back (request code 17), then
 * hands on again (ReceiverRegistrar.start). Nothing in the app makes one yet.
 */
public class PendingRequest {
}
