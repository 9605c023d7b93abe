/*
 * Immutable bundle of a Context, two Config sources and a namespace string. It can be built only
 * through the static create factory, since the constructor is private.
 */
package app.di;

import android.content.Context;

import settings.Config;

/**
 * The settings of one namespace, read from a primary and a secondary Config.
 */
public class Settings {

    private final Context context;
    private final Config primaryConfig;
    private final Config secondaryConfig;
    private final String namespace;

    private Settings(Context context, Config primaryConfig, Config secondaryConfig, String namespace) {
        this.context = context;
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
        this.namespace = namespace;
    }

    /**
     * Passes every argument through unchecked, so null values are stored as given.
     */
    public static Settings create(Context context, Config primaryConfig, Config secondaryConfig, String namespace) {
        return new Settings(context, primaryConfig, secondaryConfig, namespace);
    }
}
