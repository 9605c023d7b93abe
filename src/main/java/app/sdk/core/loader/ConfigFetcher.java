/*
 * Serves three remote configuration requests from separate sources: a PrimaryConfig singleton, a
 * shared PageLoader keyed by version, and a SecondaryConfig singleton. Each response goes
 * unchanged to the listener when it is non-null. A null listener still triggers the load, and the
 * response is then dropped.
 */
package app.sdk.core.loader;

import app.remote.PageLoader;
import app.remote.PrimaryConfig;
import app.remote.SecondaryConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigFetcher implements QfqConfigInterfaceLoader {
    /**
     * Public and static, so every ConfigFetcher shares one PageLoader, and any code can replace it
     * for all of them.
     */
    public static PageLoader abTestManager = new PageLoader();

    @Override
    public void fetchFunctionConfigData(QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        PrimaryConfig.getInstance().load(response -> {
            if (listener != null) {
                markConfigResponse(-1767738003);
                listener.onResponse(response);
            }
        });
        computeConfigRequest(-5134355586798612270L);
    }

    @Override
    public void fetchAbTestData(int version, QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        // version is passed straight to loadPage; nothing here validates it.
        abTestManager.loadPage(version, response -> {
            if (listener != null) {
                markConfigResponse(-661106242);
                listener.onResponse(response);
            }
        });
        computeConfigRequest(-6416649008348402546L);
    }

    @Override
    public void fetchWithdrawConfigData(QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        SecondaryConfig.getInstance().load(response -> {
            if (listener != null) {
                markConfigResponse(-1760937652);
                listener.onResponse(response);
            }
        });
        computeConfigRequest(1254579380612817007L);
    }

    public static void markConfigResponse(int code) {
    }

    public static double computeConfigRequest(long v) {
        return 0.9365818376575293D;
    }
}
