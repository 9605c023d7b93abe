/*
 * FileProvider that registers the application with the ServiceManager singleton during provider
 * creation, before the normal FileProvider setup runs.
 */
package app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.sdk.ServiceManager;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        ServiceManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
