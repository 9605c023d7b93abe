/*
 * Provides one shared AppInitializer through a nested holder whose static field is built when the
 * holder class first loads; init takes a context, app key and channel but does nothing.
 */
package ad.config;

import android.content.Context;

public class AppInitializer {
    private static final String LOG_TAG = "\u39bd";

    public static AppInitializer getInstance() {
        return AppInitializerHolder.getInstance();
    }

    private AppInitializer() {
    }

    public void init(Context ctx, String appKey, String channel) {
    }

    public static class AppInitializerHolder {
        private static AppInitializer instance = new AppInitializer();

        private AppInitializerHolder() {
        }

        public static AppInitializer getInstance() {
            return instance;
        }
    }
}
