/*
 * resetAll has an empty body, so a call changes no state.
 */
package app.ads;

public final class ResetHelper {

  public static void resetAll() {}
}
