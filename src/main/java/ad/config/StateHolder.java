/*
 * Keeps two shared SingleLiveEvent boolean flags, enabled and visible, in one lazily created
 * instance that every caller reaches through getInstance.
 */
package ad.config;

import app.pub.identify.livedata.SingleLiveEvent;

public class StateHolder {

    public SingleLiveEvent<Boolean> enabled;
    public SingleLiveEvent<Boolean> visible;

    public static class InstanceHolder {
        private static StateHolder instance = new StateHolder();

        private InstanceHolder() {
        }

        public static StateHolder getInstance() {
            return instance;
        }
    }

    public static StateHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    private StateHolder() {
        // Both flags start false until a caller sets them.
        enabled = new SingleLiveEvent<>(false);
        visible = new SingleLiveEvent<>(false);
    }
}
