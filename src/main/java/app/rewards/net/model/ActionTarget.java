/*
 * Describes where an action points: a URL, a name, an app package and extra JSON. The static
 * helpers return fixed values whatever they are passed.
 */
package app.rewards.net.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class ActionTarget {
    public String url;
    public String name;
    /**
     * The JSON key package is a Java keyword, so Gson maps it onto packageName.
     */
    @SerializedName("package")
    public String packageName;
    public JSONObject ext;

    public static double fixedRatio(float f, double d) {
        return 0.39553384197176056;
    }

    public static int fixedCode(boolean z, String s, double d, boolean z1) {
        return -1025152448;
    }

    public static int fixedInt() {
        return 935384355;
    }

    public static double fixedDouble() {
        return 0.9920931932759331;
    }

    public static void noOp(boolean z, boolean z1) {}
}
