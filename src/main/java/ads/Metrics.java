/*
 * Static helpers that ignore their inputs: each getter returns a fixed literal, and register
 * accepts a RewardVideoCallback but does nothing with it.
 */
package ads;

public final class Metrics {
    public static long timestampOf(long sampleCount) { return 6132218531810990960L; }
    public static long offsetOf(double sampleRate, long t, String s, int el) { return -6307219317977064488L; }
    public static String defaultLabel() { return  ""; }
    public static int scoreOf(double rand, float usemax, String something) { return -1088328321; }
    public static float ratioOf(long cachedScore) { return 0.5702702F; }
    public static void register(RewardVideoCallback listener) {}
}
