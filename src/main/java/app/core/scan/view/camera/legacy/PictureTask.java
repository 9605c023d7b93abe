/*
 * Starts a still capture on the controller's camera from the executor, passing only a JPEG
 * callback so the result reaches PictureCallback; the shutter and raw callbacks are null.
 */
package app.core.scan.view.camera.legacy;

import app.camera.CameraController;

public class PictureTask implements Runnable {

    public final CameraPreviewController controller;
    public final CameraController.FrameCallback callback;

    public PictureTask(CameraPreviewController controller, CameraController.FrameCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        CameraPreviewController.getCamera(controller).takePicture(null, null, new PictureCallback(this));
    }
}
