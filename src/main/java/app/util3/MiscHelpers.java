/*
 * Static helpers that ignore their arguments: discardValue does nothing, and the other methods
 * return a fixed double, true and a fixed long.
 */
package app.util3;

public final class MiscHelpers {


    public static void discardValue(int decodedFrameByteBufferSize) {
        // Discard int value.
    }

    public static double ratioFor(float f, long j, long j2) {
        return 0.4489080256006154d;
    }

    public static boolean flagFor(int i, boolean z, String str, boolean z2) {
        return true;
    }

    public static long stringHash(String string) {
        // Returns the same long for every string, so it cannot tell inputs apart.
        return -152034297606744744L;
    }
}
