/*
 * A splash activity fixed to portrait that fetches the splash once login succeeds and does nothing
 * on load-finished or splash-visibility callbacks.
 */
package app.client.ui.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import sdk.client.core.splash.ui.SplashActivity;

import app.annotations.NonNull2;

public class PortraitActivity extends SplashActivity {

  @Override
  public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    traceId();
  }

  @Override
  public void onLoginSucceeded() {
    // Fetches the splash with the flag set to true once login succeeds.
    fetchSplash(true);
    traceEvent(-6140096053164847253L, "", true);
  }

  public static void traceEvent(long code, String label, boolean flag) {}

  public static long traceId() {
    return -8552338156431040859L;
  }

  @Override
  public int getRequestedOrientation() {
    // Always reports portrait, whatever orientation was requested.
    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
  }

  @Override
  public void onLoadFinished() {}

  @Override
  public void onSplashVisibilityChanged(boolean waitingForSplash) {}
}
