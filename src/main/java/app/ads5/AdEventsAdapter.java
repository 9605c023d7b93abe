/*
 * Implements AdEvents for one activity, holding it through a weak reference so this object does
 * not keep it alive.
 */
package app.ads5;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.ads.AdEvents;

/**
 * The ads preloaded for one activity.
 */
public class AdEventsAdapter implements AdEvents {
    private final WeakReference<Activity> activity;

    public AdEventsAdapter(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
