/*
 * Callback contract for a permission request's outcome: granted tells whether it was allowed, and
 * the Application is passed along with it.
 */
package com.sdk.core.manager;

import android.app.Application;

/** Takes the outcome of a permission request, with the Application it was made for. */
public interface PermissionManager {

    void onPermissionResult(Application application, boolean granted);
}
