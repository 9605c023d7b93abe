/*
 * Dependency-injection factory that builds a new PermissionHelper on every get call. It reads a
 * Context and a SettingsProvider from its two suppliers each time. createInstance takes the
 * settings argument as Object and casts it, so a non-null value of any other type throws
 * ClassCastException there. create is a static shorthand for the constructor.
 */
package app.di;

import android.content.Context;

import app.annotation3.Supplier;
import internal.Factory;

public final class SessionFactory implements Factory<PermissionHelper> {

    private final Supplier<Context> contextProvider;
    private final Supplier<SettingsProvider> settingsProvider;

    public SessionFactory(Supplier<Context> contextProvider, Supplier<SettingsProvider> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public PermissionHelper get() {
        return createInstance(contextProvider.get(), settingsProvider.get());
    }

    public static PermissionHelper createInstance(Context context, Object settingsProvider) {
        return new PermissionHelper(context, (SettingsProvider) settingsProvider);
    }

    public static SessionFactory create(Supplier<Context> contextProvider, Supplier<SettingsProvider> settingsProvider) {
        return new SessionFactory(contextProvider, settingsProvider);
    }
}
