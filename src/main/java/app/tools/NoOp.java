/*
 * Holds one static reset method that does nothing.
 */
package app.tools;

public final class NoOp {

  public static void reset() {
  }
}
