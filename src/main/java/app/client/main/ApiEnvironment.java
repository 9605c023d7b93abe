/*
 * Application base that publishes itself in static fields from attachBaseContext. In onCreate it
 * then wires the ad SDK, the splash manager and the module cache from the subclass's factory
 * methods, in that order. The ad config is built lazily and cached, so the SDK setup and later
 * getAdConfig callers share one object. Splash lifecycle callbacks are registered only when the
 * subclass asks for them.
 */
package app.client.main;

import android.app.Application;
import android.content.Context;

import java.util.List;

import ad.bridge.AdConfig2;
import app.client.ui.splash.SplashConfig;
import app.module2.ModuleCacheEntry;
import app.module2.ModuleManager;
import app.sdk.core.manager.SdkInitManager;
import sdk.client.core.splash.SplashManager;
import splash.SplashDelegate;

/**
 * The Application base: keeps the running application where code without a Context reaches it
 * (current; PRODUCTION and DEFAULT are the same instance, handed where a Context for the remote
 * config lookup is wanted), and holds the ad config the subclass creates. At its start it hands
 * the SDK that config, the splash its settings and the tab modules their local entries, and
 * watches for the app's return from the background when the subclass shows a splash then.
 */
public abstract class ApiEnvironment extends Application {

    public static ApiEnvironment current;
    public static ApiEnvironment PRODUCTION;
    public static ApiEnvironment DEFAULT;

    private AdConfig2 adConfig;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before any provider or onCreate runs.
        current = this;
        PRODUCTION = this;
        DEFAULT = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Calling getAdConfig here runs createAdConfig the first time, so the subclass factory
        // runs during onCreate unless something asked for the config earlier.
        SdkInitManager.getInstance().setup(this, getAdConfig());
        SplashManager.getInstance().setSplashConfig(createSplashConfig());
        // getModuleEntries is called once, after the SDK and splash have been set up.
        ModuleManager.getInstance().restoreCacheAsync(this, getModuleEntries());
        if (shouldShowSplash()) {
            // Registered as activity lifecycle callbacks, the delegate sees every activity of the
            // process from here on; when shouldShowSplash is false, nothing is registered.
            registerActivityLifecycleCallbacks(createSplashDelegate());
        }
    }

    /** The config from createAdConfig, created on first use. */
    public AdConfig2 getAdConfig() {
        // A null result from createAdConfig is not kept, so the factory runs again on the next
        // call.
        if (adConfig == null) {
            adConfig = createAdConfig();
        }
        return adConfig;
    }

    public abstract AdConfig2 createAdConfig();

    public abstract SplashDelegate createSplashDelegate();

    public abstract SplashConfig createSplashConfig();

    public abstract boolean shouldShowSplash();

    public abstract List<ModuleCacheEntry> getModuleEntries();
}
