/*
 * Gives empty default handlers for a container ad's events, so a subclass overrides only some.
 */
package ads;

/**
 * Events of an ad shown in a container; override the ones wanted.
 */
public class AdListenerBase {
    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String message) {
    }
}
