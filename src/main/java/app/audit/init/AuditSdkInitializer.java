/*
 * Initializer that, when created with a context, registers a config key against the browse
 * fragment module class and then runs the base creation. It reports itself disabled, and its
 * SDK-success hook does nothing.
 */
package app.audit.init;

import android.content.Context;

import config.ConfigResponseCallback;
import app.fragment.BrowseFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuditSdkInitializer extends QfqBaseInitializer<Void> {
  public static boolean isEnabled() {
    return false;
  }

  public static double sampleRate() {
    return 0.8366328913858951;
  }

  @Override
  public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
  }

  @Override
  public Void create(Context context) {
    // Registration runs before super.create, so it is already in place during the base creation.
    ConfigResponseCallback.register("audit_4_phone_optimize", BrowseFragmentModule.class);
    return super.create(context);
  }
}
