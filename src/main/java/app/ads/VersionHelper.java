/*
 * getVersionCode returns the same fixed int on every call.
 */
package app.ads;

public final class VersionHelper {

  public static int getVersionCode() {

    return 1898306205;
  }
}
