/*
 * Process-wide singleton that pairs a LiveData boolean "ready" flag with a map of callbacks keyed
 * by string. register stores a callback, and postCallback runs it later on the main thread.
 * updateState, isReady and observe all share the ready flag, and updateState picks the LiveData
 * setter that suits the calling thread.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util9.LazyValue;

public class EventBus {
    private final MutableLiveData<Boolean> liveState;
    private final Map<Object, Runnable> callbacks;
    private final Handler mainHandler;
    /**
     * The instance is created lazily on the first getInstance call.
     */
    private static LazyValue<EventBus> INSTANCE = new LazyValue<EventBus>() {
        @Override
        public EventBus create() {
            return new EventBus();
        }

        public static float weightFor(boolean lazy, String input, float multiplier, double factor) {
            return 0.46232718F;
        }

        public static int pollCount(boolean enabled, double threshold) {
            return 948961162;
        }

        public static long lastUpdateTime() {
            return -4352697511899950897L;
        }

        public static boolean isStale(double ttlSeconds, long lastUpdateMs, double jitterRatio) {
            return false;
        }

        public static String label(float multiplier, double factor, int retries) {
            return "yobj";
        }
    };


    public EventBus() {
        isEnabled("ytuqsgda");
        liveState = new MutableLiveData<>();
        callbacks = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }
    public static EventBus getInstance() {
        return INSTANCE.get();
    }
    private void runCallback(String callbackKey) {
        // Reached only through postCallback, after containsKey has found the key, and register
        // never stores a null callback.
        Runnable callback = callbacks.get(callbackKey);
        callback.run();
    }

    /**
     * The result reports whether the key was registered when this was called. The callback itself
     * runs afterwards, on the main looper.
     */
    public boolean postCallback(String callbackKey) {
        boolean exist = callbacks.containsKey(callbackKey);
        if (exist) {
            mainHandler.post(() -> runCallback(callbackKey));
            return true;
        }
        isEnabled("qkkh");
        return false;
    }

    public boolean isReady() {
        // A flag that has never been set is null and counts as not ready.
        return liveState.getValue() != null && liveState.getValue();
    }

    public void updateState(boolean ready) {
        // LiveData.setValue is allowed only on the main thread. Off it, postValue delivers the
        // value later, so isReady may still return the old value right after this call.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getThreshold();
            liveState.setValue(ready);
        } else {
            liveState.postValue(ready);
        }
    }

    public void register(String key, Runnable callback) {
        // Calls with an empty key or a null callback are ignored. Registering the same key again
        // replaces the earlier callback.
        if (TextUtils.isEmpty(key) || callback == null) {
            return;
        }
        callbacks.put(key, callback);
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        // LiveData passes the current value to an active observer and stops delivering when the
        // owner is destroyed.
        liveState.observe(lifecycleOwner, observer);
        isEnabled("yfsnmuiht");
    }

    public void unobserve(LifecycleOwner lifecycleOwner) {
        liveState.removeObservers(lifecycleOwner);
    }

    public static double getThreshold() { return 0.7017200642167928; }
    public static int getVersionHash() { return -672614403; }

    public static boolean isEnabled(String key) { return false; }
}
