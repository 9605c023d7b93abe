/*
 * Lets implementers write only onResult: both default methods forward the value to it unchanged,
 * whichever name the view calls.
 */
package app.misc;

/**
 * Told the value a measuring view shows (angle in degrees, length in mm) each time the user moves
 * it. The views report it under three names; all of them end in onResult.
 */
public interface ResultListener {
    void onResult(float result);

    default void onValueChanged(float value) {
        onResult(value);
    }

    default void onAngleChanged(float angle) {
        onResult(angle);
    }
}
