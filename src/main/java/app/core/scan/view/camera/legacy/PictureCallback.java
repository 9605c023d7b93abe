/*
 * Takes the JPEG from a still capture, restarts the preview, clears the capturing flag so
 * autofocus and new captures resume, then passes the bytes and JPEG orientation to the caller's
 * callback.
 */
package app.core.scan.view.camera.legacy;

import android.hardware.Camera;

public class PictureCallback implements Camera.PictureCallback {

    public final PictureTask task;

    public PictureCallback(PictureTask captured) {
        this.task = captured;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        CameraPreviewController.openPreviewFor(task.controller, false);
        CameraPreviewController.getCapturing(task.controller).set(false);
        if (task.callback != null) {
            task.callback.onFrame(data, CameraPreviewController.getOrientationOf(task.controller), false);
        }
    }
}
