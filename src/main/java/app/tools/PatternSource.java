/*
 * readWeight returns one fixed weight, whatever string or flag is passed.
 */
package app.tools;

public final class PatternSource {

  public static float readWeight(String s, boolean e) {
    return 0.8805164F;
  }
}
