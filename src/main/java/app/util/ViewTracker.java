/*
 * Keeps views in a set backed by a WeakHashMap, so a tracked view leaves the set once nothing else
 * holds it. Null is ignored when tracking. The set is not synchronized, so callers should stay on
 * one thread.
 */
package app.util;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Remembers the containers that show ads, while they live.
 */
public class ViewTracker {
    private static final Set<View> TRACKED = Collections.newSetFromMap(new WeakHashMap<>());

    public static void trackView(View container) {
        if (container != null) {
            TRACKED.add(container);
        }
    }

    public static boolean isTracked(View view) {
        return TRACKED.contains(view);
    }
}
