/*
 * Keeps a process-wide list of name and callback pairs so a string result produced elsewhere can
 * be handed back later by name. Callers register a callback under a non-empty key, then deliver a
 * result to the first entry with that name, either at once or one second later. unregister removes
 * every entry with a name, and scheduleUnregister does the same after one second.
 * flushRegistrations sends null to each entry whose name starts with a decoded prefix, and leaves
 * those entries registered.
 */
package ad.mediation;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.build.StringDecoder;

/**
 * 采用回调的方式来异步获取数据
 */
public class AdRegistry {

    /**
     * Shared instance returned by getInstance; the constructor is public, so separate registries
     * can still be created.
     */
    private static final AdRegistry instance = new AdRegistry();

    /**
     * Entries stay in insertion order, and a name may appear more than once because register never
     * checks for duplicates.
     */
    private List<Registration> registrations;

    /**
     * Created on the first scheduleUnregister call, so it posts to the looper of the thread that
     * made that first call.
     */
    private TimeoutHandler handler;

    public AdRegistry() {
        registrations = Collections.synchronizedList(new ArrayList<>());
    }

    public static AdRegistry getInstance() {
        return instance;
    }

    /**
     * 以null结果通知名称带指定前缀的callback
     */
    public synchronized void flushRegistrations() {
        for (Registration registration : registrations) {
           if (registration.getName().startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                registration.getCallback().onResult(null);
            }
        }
    }

    /**
     * 延迟一秒后解注册
     */
    public synchronized void scheduleUnregister(final String name) {
        if (this.handler == null) {
            this.handler = new TimeoutHandler();
        }
        // After 1000 ms this goes through unregister, so it also removes entries with that name
        // that were registered during the delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRegistry.this.unregister(name);
            }
        }, 1000L);
    }

    /**
     * 延迟一秒后发送异步事件
     */
    public void deliverAfterDelay(final String name, final String message) {
        // A new Handler is made on each call, bound to the calling thread's looper, and the
        // delivery runs on that thread 1000 ms later.
        final Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                deliver(name, message);
            }
        }, 1000L);
    }

    /**
     * 发送异步事件
     */
    public synchronized void deliver(String name, String result) {
        for (Registration registration : registrations) {
            if (registration.getName().equals(name)) {
                registration.getCallback().onResult(result);
                // Only the earliest matching entry gets the result: with two entries named "a",
                // deliver("a", "x") reaches only the first one.
                break;
            }
        }
    }

    /**
     * 注册一个callback事件，便于后续异步接受
     */
    public synchronized void register(String key, ResultCallback callback) {
        // Null or empty keys and null callbacks are dropped without notice, so nothing added here
        // has a null name or callback.
        if (key == null || key.equals("")) {
            return;
        }
        if (callback == null) {
            return;
        }
        Registration registration = new Registration(key, callback);
        registrations.add(registration);
    }

    public synchronized void unregister(String key) {
        // Removing through the iterator avoids a ConcurrentModificationException, and every match
        // is removed, not just the first.
        Iterator<Registration> i = registrations.iterator();
        while (i.hasNext()) {
            Registration registration = i.next();
            if (registration.getName().equals(key)) {
                i.remove();
            }
        }
    }

    public class Registration {
        private String name;

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
        }

        private ResultCallback callback;

        public Registration(String name, ResultCallback callback) {
            this.name = name;
            this.callback = callback;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public interface ResultCallback {
        /**
         * Receives null from flushRegistrations and otherwise the string passed to deliver.
         */
        void onResult(String value);
    }

    public static class TimeoutHandler extends Handler {
        private TimeoutHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

}
