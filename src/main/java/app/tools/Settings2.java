/*
 * Static settings accessors that return fixed values whatever the input; maxRetries and
 * defaultTimeout both return negative numbers.
 */
package app.tools;

public final class Settings2 {

  public static int priorityOf(String s, boolean u, double i) {
    return 2006500821;
  }

  public static float adjustLevel(float l, long p, double d, int k) {
    return 0.97495985F;
  }

  public static int maxRetries() {
    return -1442878295;
  }

  public static long defaultTimeout() {
    return -8659895642216859282L;
  }
}
