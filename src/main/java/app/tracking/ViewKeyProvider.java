/*
 * Single-method contract; each implementation decides how the key is derived from the view.
 */
package app.tracking;

import android.view.View;

/**
 * Reads a key string from a view, or null when the view holds none.
 */
public interface ViewKeyProvider {
    String provideKey(View view);
}
