/*
 * computeOffset returns one fixed long whatever double and long it is given.
 */
package app.ads;

public final class TimeHelper {

  public static long computeOffset(double a, long x) {

    return 5411731851620400585L;
  }
}
