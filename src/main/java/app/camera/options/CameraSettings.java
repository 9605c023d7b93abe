/*
 * Only a holder for the nested Zoom annotation; the private constructor stops instances.
 */
package app.camera.options;

/**
 * Holds the annotations of camera settings.
 */
public final class CameraSettings {

    private CameraSettings() {
    }

    /**
     * Marks zoom level ints; it has no members and checks nothing itself.
     */
    public @interface Zoom {
    }
}
