/*
 * Declares load and show, each taking an Activity and a printerListener string; show adds the
 * isFromExpress flag.
 */
package app.ads;

import android.app.Activity;

public interface RewardLoader {

  void show(Activity fragment, String printerListener, boolean isFromExpress);

  void load(Activity fragment, String printerListener);
}
