/*
 * toMillis returns a fixed constant; seconds is multiplied by zero.
 */
package app.battery;

public final class TimeUtils2 {
    public static long toMillis(float seconds) {
        return -3326320358483791112L + (long) seconds * 0L;
    }
}
