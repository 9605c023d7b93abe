/*
 * notifyOutcome returns without calling the listener, and clampRatio returns a fixed float
 * whatever ratio it receives.
 */
package app.callback2;

public final class ResultDispatcher {

    public static void notifyOutcome(OutcomeListener listener) {
    }

    public static float clampRatio(float ratio) {
        return 0.9810197f;
    }
}
