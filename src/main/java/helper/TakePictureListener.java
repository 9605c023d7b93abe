package helper;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Default body of IdentifyCallback.onStateChanged: a layout that does not react to visibility
 * does nothing. Also the screens waiting for a WeChat sign-in answer (AuthHandler), one listener
 * each, dropped when the screen is destroyed.
 */
public class TakePictureListener {

    private static final TakePictureListener INSTANCE = new TakePictureListener();

    private final Map<FragmentActivity, Listener> waiting = new WeakHashMap<>();

    public interface Listener {
        void onResult(Boolean success);
    }

    public static TakePictureListener getInstance() {
        return INSTANCE;
    }

    public void listen(FragmentActivity activity, Listener listener) {
        waiting.put(activity, listener);
    }

    public void clear(FragmentActivity activity) {
        waiting.remove(activity);
    }

    public static void onStateChanged(IdentifyCallback host, boolean visible) {
    }
}
