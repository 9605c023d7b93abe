/*
 * Adds one pending timer task to AdSession; the constructor hands every argument to AdSession
 * unchanged.
 */
package app.ads5;

import android.app.Activity;

import java.util.TimerTask;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;

/**
 * An adapter for a reward video network: the request of AdSession, played full screen.
 */
public abstract class AdAdapterBase extends AdSession {
    /** A delayed step of the current video, cancelled when the video is let go. */
    protected TimerTask pendingTask;

    public AdAdapterBase(AdParams adParams, AdSlotInfo adInfo, Activity activity, boolean rewarded) {
        super(adParams, adInfo, activity, rewarded);
    }
}
