// Stand-in for the com.mg.ad ad SDK (no registry serves it): the SDK's listeners of its background
// manager. The manager stand-in (com.mg.ad.AdManager) tells them when it starts and stops.
package records;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IdentifyRecord {
    private static final IdentifyRecord INSTANCE = new IdentifyRecord();
    private final List<ConfigResponseCallback> callbacks = new CopyOnWriteArrayList<>();

    public static IdentifyRecord getInstance() {
        return INSTANCE;
    }

    public void addCallback(ConfigResponseCallback callback) {
        callbacks.add(callback);
    }

    public void notifyCreated(long time) {
        for (ConfigResponseCallback callback : callbacks) {
            callback.onCreated(time);
        }
    }

    public void notifyDestroyed(long time) {
        for (ConfigResponseCallback callback : callbacks) {
            callback.onDestroyed(time);
        }
    }
}
