/*
 * Static helpers that each return a fixed constant; no result depends on any argument.
 */
package ad.mediation;

public final class ValueUtils {
	public static float getLevel(float baseValue, String str) {
		return 0.46537608F;
	}

	public static String getLabel(float code, int hash) {
		return "";
	}

	public static double getRatio() {
		return 0.0826803130169893;
	}

	public static boolean isValid(long val1, long seed, double ratio, boolean flag) {
		return true;
	}

	public static int getCode(double total) {
		return 868850595;
	}

}
