/*
 * Stores loaded ads in one static map shared by every AdCache, keyed by channel, type and ad id,
 * so two caches built with the same three values share one slot. preload fills the slot through
 * the owner's loadAd and leaves it filled. load takes the ad out of the slot and shows it, or
 * loads a new one and shows it without caching it. Every access to the map locks on AdCache.class.
 */
package app.ads5;

import java.util.HashMap;
import java.util.Map;

import app.ads6.SimpleCallback;

/**
 * Keeps one loaded ad per network channel, ad kind and ad id, so an ad loaded ahead (preload) is
 * shown later without loading again. The adapter that owns the cache does the network's loading
 * and showing (AdLoadCallback).
 */
public class AdCache<T, L> {
    /**
     * Values are the networks' ad objects, typed only through the unchecked cast in take.
     */
    private static final Map<String, Object> LOADED = new HashMap<>();
    private final String key;

    public AdCache(String channel, int type, String adId) {
        this.key = key(channel, type, adId);
    }

    private static String key(String channel, int type, String adId) {
        // For example, channel "c", type 2 and ad id "a" give "c|2|a"; a null part prints as
        // "null".
        return channel + "|" + type + "|" + adId;
    }

    /**
     * A static synchronized method locks on AdCache.class, the same lock the instance methods
     * take, so its check sees their puts and removals.
     */
    public static synchronized boolean isCached(String channel, int type, String adId) {
        return LOADED.containsKey(key(channel, type, adId));
    }

    /** Loads an ad into the cache unless one is there; the callback hears whether one is. */
    public void preload(AdLoadCallback<T, L> owner, SimpleCallback callback) {
        // Only peeks, so a preloaded ad stays for the next load; an ad already there counts as
        // success with no network call.
        if (take(false) != null) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        owner.loadAd(new LoadCallback<T>() {
            @Override
            public void onLoaded(String adId, T ad) {
                // The adId passed back is ignored; the ad is stored under this cache's own key.
                put(ad);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void error(int code, String msg) {
                // On failure nothing is stored, so the slot stays empty.
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /** Shows the cached ad, or loads one and shows it; failures reach the listener. */
    public void load(AdLoadCallback<T, L> owner, L listener) {
        // Removes the ad, so each preloaded ad is shown at most once and the next load goes to the
        // network.
        T cached = take(true);
        if (cached != null) {
            owner.showAd(cached, listener);
            return;
        }
        owner.loadAd(new LoadCallback<T>() {
            @Override
            public void onLoaded(String adId, T ad) {
                // An ad loaded here is shown directly and never enters the cache.
                owner.showAd(ad, listener);
            }

            @Override
            public void error(int code, String msg) {
                owner.onLoadFailed(code, msg, listener);
            }
        });
    }

    public void clear() {
        synchronized (AdCache.class) {
            LOADED.remove(key);
        }
    }

    private void put(T ad) {
        synchronized (AdCache.class) {
            LOADED.put(key, ad);
        }
    }

    @SuppressWarnings("unchecked")
    private T take(boolean remove) {
        synchronized (AdCache.class) {
            return (T) (remove ? LOADED.remove(key) : LOADED.get(key));
        }
    }

    /** What a network gives back for one load. */
    public interface LoadCallback<T> {
        void onLoaded(String adId, T ad);

        void error(int code, String msg);
    }

    /** The network side of the cache: load an ad, show a loaded one, report a failure. */
    public interface AdLoadCallback<T, L> {
        void loadAd(LoadCallback<T> callback);

        void showAd(T ad, L listener);

        void onLoadFailed(int code, String msg, L listener);
    }
}
