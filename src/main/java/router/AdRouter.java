/*
 * Builds the Alipay loader on the first request and hands back the same instance afterwards; the
 * method lock keeps two threads from creating two loaders.
 */
package router;

import ad.sdk.AdLoadCallback;
import app.ads8.AlipayAuthManager;

/**
 * The loader of each ad source that admanager.AdManager forwards to: source 2 is Alipay's sign-in
 * (AlipayAuthManager); no other source has a loader.
 */
public class AdRouter {
    private static AdLoadCallback alipay;

    public static synchronized AdLoadCallback getLoader(int source) {
        // Every other source gets null, which callers must handle.
        if (source != 2) {
            return null;
        }
        if (alipay == null) {
            alipay = new AlipayAuthManager();
        }
        return alipay;
    }
}
