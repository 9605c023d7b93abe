/*
 * Returns one fixed float from constantFloat, whatever argument is passed.
 */
package app.ads5;

public final class AdConstants {

    public static float constantFloat(double d) {
        return 0.33073366F;
    }
}
