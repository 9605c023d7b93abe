/*
 * Contract for a camera controller that drives a preview through start, stop, pause, resume and
 * release calls. It exposes the preview view, a framing rectangle and a flash mode, and it
 * delivers image data through frame and buffer callbacks. A busy flag is shared as an
 * AtomicBoolean so that callers can test and set it atomically.
 */
package app.camera;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.options.CameraSettings;

@Deprecated
public interface CameraController {
    /**
     * Flash mode values: 0 is off, 1 is on and 2 is auto.
     */
    public static final int FLASH_MODE_AUTO = 2;
    public static final int FLASH_MODE_OFF = 0;
    public static final int FLASH_MODE_ON = 1;

    void takePicture(FrameCallback frameCallback);

    /**
     * Returns the flag object itself, so other code can read and change the busy state through it.
     */
    AtomicBoolean getBusyFlag();

    Rect getFramingRect();

    @FlashMode
    int getFlashMode();

    View getPreviewView();

    void pause();

    void prepareSurface();

    void release();

    void resume();

    void setBufferCallback(BufferCallback bufferCallback);

    void setFlashMode(@FlashMode int i);

    void setPermissionDeniedListener(Activatable activatable);

    void setDisplayRotation(@CameraSettings.Zoom int rotation);

    void start();

    void stop();

    void unlock();

    public interface BufferCallback {
        /**
         * Receives a byte array with an int and a boolean and returns an int to the controller.
         */
        int onBuffer(byte[] bArr, int i, boolean z);
    }

    public interface FrameCallback {
        void onFrame(byte[] bArr, int i, boolean z);
    }

    /**
     * Marker annotation placed on ints that hold one of the flash mode constants above.
     */
    public @interface FlashMode {
    }
}
