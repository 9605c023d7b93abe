/*
 * Generic reply wrapper: a status code and message, the payload typed as T in model, and user
 * details in ext.
 */
package app.rewards.net.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserInfo ext;

    public static float fixedFloat(boolean z) {
        return 0.46110594F;
    }

    public static double fixedDouble(int i) {
        return 0.5649710644421282;
    }

    public static String fixedLabel(boolean z, long l, boolean z1, int i) {
        return "mrgsyefdl";
    }
}
