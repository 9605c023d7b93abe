/*
 * One method: given an activity, return its values keyed by name.
 */
package scanners;

import android.app.Activity;

import java.util.Map;

/**
 * Reads tracking values from an activity; ViewScanner picks the scanner by dimension.
 */
public interface ActivityScanner {
    Map<String, Object> scanActivity(Activity activity);
}
