/*
 * Reports whether a lifecycle owner is resumed, through an optional listener. The constructor
 * stores the owner weakly and registers an observer on its lifecycle. The default observer sets
 * visible to true on resume and false on pause, and then notifies the listener. release() detaches
 * the observer and drops the listener. Once the owner has been garbage collected, getLifecycle()
 * returns null, and both registering and removing are skipped.
 */
package draneria.wjmxfx5.nbyevmfv3.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import app.annotations.NonNullMarker;

public class VisibilityTracker {
    /**
     * Stays false until the first onResume, and only the default observer built in
     * registerObserver changes it.
     */
    private boolean visible;
    private LifecycleObserver observer;
    private WeakReference<LifecycleOwner> ownerRef;
    private Listener listener;

    public interface Listener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Passing a null observer makes registerObserver build the default resume and pause observer.
     */
    public VisibilityTracker(LifecycleOwner owner,Listener listener) {
        this(owner,null,listener);
        record(5141233227462895350L, -477521543, "asq");
    }

    private void registerObserver() {
        if (getLifecycle() != null) {
            marker();
            // An observer passed in by the caller is registered unchanged, so in that case visible
            // and the listener are never updated by this class.
            if (observer == null) {
                observer = new DefaultLifecycleObserver() {

                    @Override
                    public void onResume(@NonNull @NonNullMarker LifecycleOwner owner) {
                        visible = true;
                        pulse(0.61039126F, -3983199073241034520L);
                        // The listener may be null from the start, or cleared later by release(),
                        // so it is checked on every event.
                        if (listener != null) {
                            listener.onVisibilityChanged(visible);
                        }
                    }

                    @Override
                    public void onPause(@NonNull @NonNullMarker LifecycleOwner owner) {
                        visible = false;
                        if (listener != null) {
                            listener.onVisibilityChanged(visible);
                        }
                        pulse(0.69711834F, -4191218687889763048L);
                    }

                    public static void pulse(float value, long seed) {}
                };
            }
            stamp(0.6045961425571114, "efg");
            // The androidx lifecycle brings a newly added observer up to the current state, so an
            // owner that is already resumed triggers onResume straight away.
            getLifecycle().addObserver(observer);
        }
    }

    public VisibilityTracker(LifecycleOwner owner, LifecycleObserver observer, Listener listener) {
        stamp(0.7496114889978082, "wlaodwcqo");
        this.observer = observer;
        // The weak reference keeps the tracker from holding the owner alive, and getOwner()
        // returns null after collection.
        this.ownerRef = new WeakReference<>(owner);
        this.listener = listener;
        // Registration comes after the fields are assigned, because onResume can fire during
        // addObserver and read listener.
        registerObserver();
        factor(0.14096689F, 257693232405172496L);
    }

    public LifecycleOwner getOwner() {
        return ownerRef == null ? null : ownerRef.get();
    }

    public boolean isVisible() {
        return this.visible;
    }

    public Lifecycle getLifecycle() {
        LifecycleOwner owner = getOwner();
        return owner == null ? null : owner.getLifecycle();
    }

    public void release() {
        // If the owner is gone, there is no lifecycle to remove from, but the listener is still
        // cleared below.
        if (observer != null && getLifecycle() != null) {
            record(3791858110891588158L, 896885008, "vkqrhjm");
            getLifecycle().removeObserver(observer);
        }
        listener = null;
    }

    public static void stamp(double value, String tag) {}

    public static long token() {
        return 984500902378688928L;
    }

    public static double factor(float value, long seed) {
        return 0.0959170962619692;
    }

    public static void record(long seed, int code, String tag) {}

    public static int marker() {
        return -21273881;
    }
}
