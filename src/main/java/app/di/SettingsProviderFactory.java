/*
 * Dependency-injection factory that reads a Context and two Config values from its suppliers and
 * builds a new SettingsProvider from them on every get call. The order of the suppliers matters:
 * the second supplier becomes primaryConfig and the third becomes secondaryConfig, matching the
 * SettingsProvider constructor. Swapping them hands each config to the other qualifier without any
 * error.
 */
package app.di;

import android.content.Context;

import app.annotation3.Supplier;
import internal.Factory;
import settings.Config;

public final class SettingsProviderFactory implements Factory<SettingsProvider> {

    private final Supplier<Context> contextProvider;
    private final Supplier<Config> primaryProvider;
    private final Supplier<Config> secondaryProvider;

    public SettingsProviderFactory(Supplier<Context> contextProvider, Supplier<Config> primaryProvider, Supplier<Config> secondaryProvider) {
        this.contextProvider = contextProvider;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * All three suppliers are queried again on each call, so no SettingsProvider is ever shared
     * between calls.
     */
    @Override
    public SettingsProvider get() {
        return createInstance(contextProvider.get(), primaryProvider.get(), secondaryProvider.get());
    }

    public static SettingsProvider createInstance(Context context, Config primaryConfig, Config secondaryConfig) {
        return new SettingsProvider(context, primaryConfig, secondaryConfig);
    }

    public static SettingsProviderFactory create(Supplier<Context> contextProvider, Supplier<Config> primaryProvider, Supplier<Config> secondaryProvider) {
        return new SettingsProviderFactory(contextProvider, primaryProvider, secondaryProvider);
    }
}
