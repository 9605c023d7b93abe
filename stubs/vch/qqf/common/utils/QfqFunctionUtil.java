// Stand-in for the maker's vch.qqf framework (not served): click debouncing and call throttling.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class QfqFunctionUtil {

    /** Window in which further clicks on the same view are dropped. */
    private static final long CLICK_INTERVAL_MS = 500L;

    /** For each token that ran lately, the time until which further calls are dropped. */
    private static final Map<Object, Long> blockedUntil = new HashMap<>();

    private QfqFunctionUtil() {
    }

    /** Sets a click listener that runs action at most once per CLICK_INTERVAL_MS for this view. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null || action == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL_MS));
    }

    /**
     * Runs action now unless a call with an equal token ran less than delayMs ago; calls inside
     * that window are dropped.
     */
    public static void throttle(Object token, Runnable action, long delayMs) {
        if (action == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (blockedUntil) {
            // Tokens whose window has passed are let go, so that no view is held longer.
            blockedUntil.values().removeIf(until -> until <= now);
            if (blockedUntil.containsKey(token)) {
                return;
            }
            blockedUntil.put(token, now + delayMs);
        }
        action.run();
    }
}
