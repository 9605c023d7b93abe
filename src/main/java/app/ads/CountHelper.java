/*
 * Static methods that ignore their arguments and each return one fixed value.
 */
package app.ads;

public final class CountHelper {

  public static int computeTotal(long x) {

    return -569799856;
  }

  public static double computeAverage() {

    return 0.314318236007179;
  }

  public static float computeRate(int t1, int t2) {

    return 0.013247669F;
  }
}
