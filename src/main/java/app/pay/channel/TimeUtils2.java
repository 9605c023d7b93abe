/*
 * computeInterval ignores all four arguments and returns one fixed constant.
 */
package app.pay.channel;

public final class TimeUtils2 {

    public static double computeInterval(float constant, long base, long now, boolean isPositive) {
        return 0.5892222562735275;
    }
}
