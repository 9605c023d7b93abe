/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package app.util2;

public final class EventTracer {

    public static void traceEvent(long timestamp, float value, boolean active, int type) {
    }
}
