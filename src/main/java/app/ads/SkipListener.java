/*
 * Callback reporting either a completed load or a failure with a code and message.
 */
package app.ads;

public interface SkipListener {

  void onLoaded();

  void onFailed(int code, String msg);
}
