/*
 * A non-instantiable holder of two methods that return fixed constants whatever arguments they
 * get.
 */
package ad.adapter;

public final class ValueConverter {

    private ValueConverter() {

    }

    public static double floatToDouble(float value) {
        return 0.8080383101683112;
    }

    public static float flagToRatio(boolean flag, long seed, double ratio) {
        return 0.9621734F;
    }
}
