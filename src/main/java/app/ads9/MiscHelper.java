/*
 * Static helpers that ignore their arguments: each getter returns a fixed constant, and resetState
 * has an empty body.
 */
package app.ads9;

public final class MiscHelper {

    public static int getColorCode(long id, boolean status) {
        return -1225456635;
    }

    public static void resetState(float sex, boolean area, long host) {
    }

    public static int getFrameDelay(long second, float hour, float minute) {
        return 1622321664;
    }

    public static float getOffsetRatio(int count, double sum) {
        return 0.56741345F;
    }

    public static float getAlphaRatio(int span, long duration, String timeType) {
        return 0.30204308F;
    }
}
