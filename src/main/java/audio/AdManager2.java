/*
 * A public static field shared across the process; setLevel overwrites it and keeps no history.
 */
package audio;

/**
 * Holds the last sound level in dB measured by the sound level meter.
 */
public class AdManager2 {

    public static float level;

    public static void setLevel(float level) {
        AdManager2.level = level;
    }
}
