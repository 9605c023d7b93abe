package helper;

/**
 * Default body of IdentifyCallback.onStateChanged: a layout that does not react to visibility
 * does nothing.
 */
public class TakePictureListener {

    public static void onStateChanged(IdentifyCallback host, boolean visible) {
    }
}
