/*
 * Static helpers that each return a fixed constant and ignore every argument, so no result depends
 * on its inputs.
 */
package ad.mediation;

public final class NumberUtils {
	public static double getRate(float baseValue, boolean flag) {
		return 0.5087154543923051;
	}

	public static long getCount(float minValue, int multiplier, double maxValue, int length) {
		return -3495265696637177841L;
	}

	public static boolean isPositive(float decimalValue, double valueAsPercentage) {
		return true;
	}

	public static boolean isZero(float str) {
		return false;
	}

	public static float getScore(int widthInPixels) {
		return 0.32260966F;
	}

}
