/*
 * Adapts `ad.bridge.ResultCallback` so that a permission result is passed, with the stored
 * `Application`, to `PermissionManager.onPermissionResult`. An error code is passed to
 * `TokenHelper.requestToken` together with this callback.
 */
package app.permission;

import android.app.Application;

import ad.bridge.TokenHelper;
import com.sdk.core.manager.PermissionManager;

public final class ResultCallback implements ad.bridge.ResultCallback {

    public final PermissionManager host;
    public final Application application;

    public ResultCallback(PermissionManager host, Application application) {
        this.host = host;
        this.application = application;
    }

    @Override
    public final void onResult(boolean b) {
        host.onPermissionResult(application, b);
    }

    @Override
    public void onError(String code) {
        // Passes itself along, so the token request can report back through this same callback.
        TokenHelper.requestToken(this, code);
    }
}
