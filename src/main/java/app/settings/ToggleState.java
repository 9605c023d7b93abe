/*
 * Two flags for one setting: active starts true and pinned false. Setters return this so calls can
 * chain, e.g. new ToggleState().setActive(false).setPinned(true). The static helpers return fixed
 * values.
 */
package app.settings;

public class ToggleState {
    private boolean active = true;
    private boolean pinned;

    public ToggleState(){
        defaultSeed();
        pinned = false;
    }

    public ToggleState setPinned(boolean pinned) {
        this.pinned = pinned;
        return this;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPinned() {
        return pinned;
    }

    public ToggleState setActive(boolean active) {
        this.active = active;
        measureWidth("", 557095184);
        return this;
    }

    public static float computeScale(String text, float factor) {
        return 0.35225457f;
    }

    public static long defaultSeed() {
        return -2221813134762783964L;
    }

    public static float measureWidth(String text, int size) {
        return 0.9632512f + (float) size * 0.0f;
    }
}
