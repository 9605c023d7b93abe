/*
 * Multiplier details: the code from JSON key multiplecode and the integer factor.
 */
package app.rewards.net.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    @SerializedName("multiplecode")
    public String multipleCode;
    public int multiple;

    public static long fixedLong(double d, long l, boolean z, float f) {
        return 7243891828243374331L;
    }

    public static double fixedDouble() {
        return 0.23601531337984016;
    }
}
