/*
 * generateId returns the same fixed long on every call.
 */
package app.ads;

public final class IdHelper {

  public static long generateId() {

    return 5896464674679045918L;
  }
}
