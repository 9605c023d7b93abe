/*
 * Static hooks with empty bodies: trace does nothing, and dispatchFailure returns without invoking
 * the given listener.
 */
package app.callback2;

import app.pub.identify.exception.IdentifyException;

public final class DispatchUtil {

    public static void trace(boolean early_return) {
    }

    public static void dispatchFailure(IdentifyResultCallback listener,
                                       IdentifyException exception) {
    }
}
