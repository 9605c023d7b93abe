/*
 * Four static methods, each ignoring its arguments and returning one fixed value: computeCode
 * returns an int and the other three return doubles.
 */
package app.ads;

public final class MathHelper {

  public static double computeAlpha(int t) {

    return 0.45245080208712185;
  }

  public static double computeBeta(int t, boolean b1, boolean b2, float f) {

    return 0.7044756370236974;
  }

  public static int computeCode(boolean b) {

    return -372301041;
  }

  public static double computeGamma(int t1, int t2, long x) {

    return 0.6233981251196826;
  }
}
