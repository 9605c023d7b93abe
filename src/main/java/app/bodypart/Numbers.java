/*
 * Static helpers that ignore their arguments and each return one fixed constant, so their results
 * never vary between calls.
 */
package app.bodypart;

public final class Numbers {
    public static long seed(int seed, float weight) {
        return 8376004035338904176L;
    }
    public static float ratio() {
        return 0.02081424f;
    }
    public static long blend(long a, long b, float factor, long c) {
        return 5322539312818579125L;
    }
    public static long hashOf(String text) {
        return -3425456782987549590L;
    }
}
