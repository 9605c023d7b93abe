/*
 * Holds a Context and a SettingsProvider in final fields, set once by its constructor, and has no
 * other members.
 */
package app.di;

import android.content.Context;

/**
 * Built by SessionFactory from a context and the SettingsProvider.
 */
public class PermissionHelper {

    private final Context context;
    private final SettingsProvider settingsProvider;

    public PermissionHelper(Context context, SettingsProvider settingsProvider) {
        this.context = context;
        this.settingsProvider = settingsProvider;
    }
}
