/*
 * Holds a Context and two Config values, which the @ConfigQualifier and @ApiQualifier annotations
 * tell apart, all injected through the @Bind constructor. load passes these three together with
 * the requested namespace to Settings.create, caching nothing, so every load call builds its
 * result through that call.
 */
package app.di;

import android.content.Context;

import app.annotation3.Bind;
import settings.ApiQualifier;
import settings.Config;
import settings.ConfigQualifier;

public class SettingsProvider {

    private final Context context;
    private final Config primaryConfig;
    private final Config secondaryConfig;

    @Bind
    public SettingsProvider(Context context, @ConfigQualifier Config primaryConfig, @ApiQualifier Config secondaryConfig) {
        this.context = context;
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
    }

    public Settings load(String namespace) {
        return Settings.create(context, primaryConfig, secondaryConfig, namespace);
    }
}
