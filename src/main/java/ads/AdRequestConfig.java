/*
 * Holds one ad request's settings through chained setters that each return this same object, so a
 * caller builds it in one expression and the facade reads it back through getters. Orientation is
 * derived from two flags, and loaded acts as a one-shot retry mark that clearCredentials and
 * resetState both drop.
 */
package ads;

import android.view.ViewGroup;

import ads.config.model.AdParams;

/**
 * One request of the ad facade (AdDispatcher): the slot, where to show it and how. With
 * "enabled" a cached ad may serve; with "loaded" a failed request is tried once more.
 */
public class AdRequestConfig {
    private String slotId;
    private ViewGroup container;
    private boolean enabled;
    private boolean loaded;
    /**
     * Starts true, so a fresh request is vertical unless setVertical(false) or setLandscape(true)
     * says otherwise.
     */
    private boolean vertical = true;
    private boolean landscape;
    private int adType;
    private boolean mutedFlag;

    public AdRequestConfig setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    public AdRequestConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdRequestConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Reads the same enabled flag as isEnabled, so the two always agree.
     */
    public boolean isFromCache() {
        return enabled;
    }

    public AdRequestConfig setLoaded(boolean loaded) {
        this.loaded = loaded;
        return this;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public AdRequestConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdRequestConfig setLandscape(boolean landscape) {
        this.landscape = landscape;
        return this;
    }

    public int getOrientation() {
        // Horizontal wins if either flag asks for it: landscape true with vertical true still
        // gives horizontal, and only landscape false with vertical true gives vertical.
        return landscape || !vertical ? AdParams.VIDEO_ORIENTATION_HORIZONTAL : AdParams.VIDEO_ORIENTATION_VERTICAL;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isMutedFlag() {
        return mutedFlag;
    }

    /** After a failed try: no further retry. */
    public void clearCredentials() {
        loaded = false;
    }

    public void resetState(String slotId, ViewGroup container) {
        // Goes through clearCredentials, so loaded ends false whatever it held before.
        clearCredentials();
    }
}
