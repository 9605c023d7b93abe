/*
 * A callback that reports either a boolean outcome or an error message.
 */
package ad.bridge;

public interface ResultCallback {

    void onResult(boolean result);

    void onError(String error);

}
