/*
 * Each implementation turns one view into name-value pairs; whether the map can be changed is up
 * to the implementation.
 */
package app.tracking;

import android.view.View;

import java.util.Map;

/**
 * Reads tracking values from a view; ViewScanner picks the collector by key.
 */
public interface ViewCollector {
    Map<String, Object> collect(View view);
}
