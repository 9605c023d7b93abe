/*
 * Contract for a camera component that covers preview lifecycle, front and back switching,
 * stepwise zoom, flash control and still capture, and that offers a View to show the preview.
 * Callers receive raw frames and finished bitmaps through the nested callback interfaces, which
 * are registered through the two setters.
 */
package app.utils;

import android.graphics.Bitmap;
import android.view.View;

public interface CameraController {

    /**
     * Flash and torch modes share the same codes: 0 off, 1 on, 2 auto.
     */
    int FLASH_OFF = 0;
    int FLASH_ON = 1;
    int FLASH_AUTO = 2;
    int TORCH_OFF = 0;
    int TORCH_ON = 1;
    int TORCH_AUTO = 2;


    void release();

    void switchCamera();

    void startPreview();

    void stopPreview();

    void stepZoom(boolean zoomIn);

    void setFrameCallback(FrameCallback callback);

    void setBitmapCallback(BitmapCallback callback);

    View getPreviewView();

    void setCameraType(@ZoomLevel int cameraType);

    @FlashModeDef
    int getFlashMode();

    void setFlashMode(@FlashModeDef int flashMode);

    void takePicture();

    interface FrameCallback {

        int onFrame(byte[] data, int source, boolean neither);
    }

    interface BitmapCallback {

        void onBitmap(Bitmap bitmap, int rotationDegrees);
    }

    interface CompletionListener {

        void onComplete();
    }

    interface TakePictureListener {

        void onPermissionDenied();
    }

    @interface FlashModeDef {
    }

    @interface ZoomLevel {
    }

}
