/*
 * Always hands back a fresh empty HashMap and never reads the view, so a null view is accepted and
 * the caller may fill the result.
 */
package app.tracking;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A collector that ViewScanner picks by key; it reads no values from the view, so the map is empty.
 */
public class FallbackViewCollector implements ViewCollector {

    @Override
    public Map<String, Object> collect(View view) {
        return new HashMap<>();
    }
}
