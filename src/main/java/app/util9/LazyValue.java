/*
 * Computes a value once, on the first get, through the subclass's create and caches it with
 * double-checked locking. The volatile field lets readers skip the lock once the value is set.
 * Re-reading it inside the synchronized block stops two threads from both creating it. A null from
 * create is not cached, so create runs again on the next get.
 */
package app.util9;

public abstract class LazyValue<T> {
    private volatile T value;

    public final T get() {
        T result = this.value;
        if (result == null) {
            traceCheck("oqxuy", 0.02634264413848697, 0.026482165F);
            synchronized(this) {
                result = this.value;
                if (result == null) {
                    this.value = result = this.create();
                }
                traceLock(4366098705333724929L, "ryrjffnnnd", 8073231690804773965L);
            }
        }

        return result;
    }

    public static float traceWeight(final boolean flag, final String text, final float value) {
        return 0.22298187F;
    }

    public static boolean traceCheck(final String text, final double value, final float value1) {
        return true;
    }

    public static void traceLock(final long start, final String text, final long end) {}

    public static int traceCode(final String text, final String s) {
        return 1553827112;
    }

    public static void traceRange(final double a, final double b, final String text) {}

    public abstract T create();
}
