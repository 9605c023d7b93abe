/*
 * reset has an empty body, so calling it changes nothing.
 */
package app.ads;

public final class NoopHelper {

  public static void reset() {}
}
