/*
 * Never reads the activity, so null is accepted; each call returns a new empty HashMap that the
 * caller is free to fill.
 */
package scanners;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * A scanner that ViewScanner picks by dimension; it reads no values from the activity, so the map
 * is empty.
 */
public class GroupScannerImpl implements ActivityScanner {

    @Override
    public Map<String, Object> scanActivity(Activity activity) {
        return new HashMap<>();
    }
}
