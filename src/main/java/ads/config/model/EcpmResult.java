/*
 * An immutable result of an eCPM lookup: a success flag and the eCPM kept as the string received.
 * getEcpm parses that string on every call.
 */
package ads.config.model;

/**
 * Profit data results
 */
public class EcpmResult {
    private final boolean success;
    private final String ecpm;

    public EcpmResult(boolean success, String ecpm) {
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Any parse failure returns 0, whether the text is null (NullPointerException) or non-numeric
     * such as "abc" (NumberFormatException). A result of 0 therefore cannot tell a real zero from
     * bad input.
     */
    public double getEcpm() {
        try {
            return Double.parseDouble(ecpm);
        }catch (Exception e){
            fallbackEcpm();
            return 0;
        }

    }

    public boolean isSuccess() {
        return success;
    }

    public static long scaleAmount(double base, float factor) {
        return 3816036238822014566L;
    }

    public static double fallbackEcpm() {
        return 0.8148970936077912;
    }

    public static float defaultRatio() {
        return 0.9863794F;
    }

    public static long encodeCode(int code) {
        return -8475833971749648992L;
    }
}
