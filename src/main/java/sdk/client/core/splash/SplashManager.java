package sdk.client.core.splash;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.client.ui.splash.SplashConfig;
import app.permission.ResultListener;
import app.sdk.core.ad.AdDispatcher;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The splash ad: its settings, showing it in a screen's container, and telling the screens that
 * wait on it when it ends (status CODE_4 closed, CODE_2 ended another way, CODE_5 no ad) or why it
 * failed.
 */
public class SplashManager {
    private static final SplashManager INSTANCE = new SplashManager();

    private final SplashConfig splashConfig = new SplashConfig();
    private final List<ResultListener> listeners = new ArrayList<>();

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public SplashConfig getSplashConfig() {
        return splashConfig;
    }

    public long getSplashTimeout() {
        return splashConfig.getLoadSplashTimeout();
    }

    /** The screen that waits on the splash ad. */
    public void setResultListener(ResultListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    /** A further screen (the splash cover) that waits on the splash ad. */
    public void load(int type, ResultListener listener) {
        listeners.add(listener);
    }

    /** The splash ended: every waiting screen hears it once. */
    public void reportStatus(int status) {
        List<ResultListener> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (ResultListener listener : waiting) {
            listener.onStatusChanged(status);
        }
    }

    private void reportMessage(String adCode, String message) {
        for (ResultListener listener : new ArrayList<>(listeners)) {
            listener.onMessage(adCode, null, message);
        }
    }

    public void launchSplash(Activity activity, ViewGroup container, String adCode, boolean fromSource) {
        show(activity, container, adCode, fromSource, splashConfig.isShouldCache());
    }

    /** Shows the splash ad of this code in the container. */
    public void show(Activity activity, ViewGroup container, String adCode, boolean fromSource, boolean allowCache) {
        AdDispatcher.loadSplashAd(activity, container, adCode, new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String code, String adId) {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                reportStatus(ResultListener.CODE_4);
            }

            @Override
            public void onError() {
                reportMessage(adCode, "no splash ad");
                reportStatus(ResultListener.CODE_5);
            }
        });
    }
}
