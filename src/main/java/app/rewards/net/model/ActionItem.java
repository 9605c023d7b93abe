/*
 * Holds one actionable entry as public fields, with a nested ActionTarget for where it leads. The
 * static helpers ignore their arguments and return fixed values.
 */
package app.rewards.net.model;

public class ActionItem {
    public int id;
    public String title;
    public String icon;
    public int action; // 动作类型
    public String desc;
    public String subtitle; // 二级描述
    /**
     * Null until something assigns it, like every reference field here, so readers must check
     * before using url, name or package.
     */
    public ActionTarget actionSetting;

    public static float fixedFloat(int i, boolean z) {
        return 0.78057194F;
    }

    public static String fixedLabel(String s, String s1, float f, boolean z) {
        return "hdlshtoe";
    }

    public static boolean alwaysTrue(long l, long l1) {
        return true;
    }

    public static void noOp(float f) {}

    public static double fixedDouble(float f, boolean z) {
        return 0.3550496764121669;
    }
}
