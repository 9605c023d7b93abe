/*
 * One setter through which an ad receives the SimpleCallback for its load result.
 */
package app.ads;

import app.ads6.SimpleCallback;

/**
 * An ad that can be loaded ahead of showing; the callback tells whether the load worked.
 */
public interface AdLoadable {
    void setLoadCallback(SimpleCallback callback);
}
