/*
 * Shows a live preview from the legacy android.hardware.Camera API in a TextureView, turns sampled
 * preview frames into JPEGs for a BufferCallback, and takes still pictures. The constructor builds
 * a PreviewView; when its surface becomes available, surfaceListener calls openCamera, which sets
 * NV21 parameters, picks a preview size, binds the texture and registers previewCallback, then
 * openPreview starts the preview and periodic autofocus. Every fifth frame is compressed on the
 * CameraTimer executor and handed to the BufferCallback; a return of 0 stops the preview.
 * setBufferCallback must run before frames are delivered, because it sets the surface state that
 * the callback setup checks. takePicture sets the capturing flag, which blocks autofocus and
 * repeat captures until PictureCallback clears it.
 */
package app.core.scan.view.camera.legacy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.Activatable;
import app.camera.CameraController;
import app.camera.CameraTimer;
import display.Rotation;

@Deprecated
public class CameraPreviewController implements CameraController {

    private final int mode = 0;
    /**
     * The value surfaceState must equal before the preview callback is registered or removed; only
     * setBufferCallback sets it.
     */
    private final int readyState = 1;
    /**
     * Last value from setDisplayRotation; only 0, 90 and 270 have their own cases in the
     * orientation mappings.
     */
    private int displayRotation = 0;
    private int cameraId = 0;
    /**
     * Centered texture bounds written by PreviewView.layoutTexture; the same instance is returned
     * by getFramingRect.
     */
    private Rect previewRect = new Rect();
    private int orientation = 0;
    /**
     * Counts frames that arrive while not paused; only counts divisible by 5 are encoded.
     */
    private int frameCounter = 0;
    private Context context;
    private PreviewView previewView;
    private SurfaceTexture surfaceTexture;
    private Camera camera;
    private Camera.Parameters parameters;
    private Camera.Size previewSize;
    /**
     * True from a successful takePicture setup until PictureCallback runs; it suppresses autofocus
     * and further captures.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);
    /**
     * Exposed through getBusyFlag; while it is true, preview frames are dropped before counting.
     */
    private AtomicBoolean paused = new AtomicBoolean(false);
    private Activatable cameraListener;
    private View view;
    private BufferCallback saver;
    private int surfaceState = 0;
    /**
     * Allocated lazily on first callback setup and cleared by stop, so the next setup allocates it
     * again.
     */
    private byte[] previewBuffer = null;
    private int flashMode;

    public CameraPreviewController(Context context) {
        this.context = context;
        this.previewView = new PreviewView(context);

        setupView();
    }

    private void setupPreviewCallback() {
        if (previewBuffer == null) {
            // Sized from the view, not the preview size: NV21 is 12 bits per pixel, so a 1080×1920
            // view gives 1080*1920*12/8 = 3,110,400 bytes.
            previewBuffer = new byte[view.getWidth() * view.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }

        // Without a camera or before setBufferCallback has run, the buffer is kept but no callback
        // is registered.
        if (null != camera && surfaceState == readyState) {
            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            if (paused.get()) {
                return;
            }
            // only every fifth frame is encoded
            if ((frameCounter++) % 5 != 0) {
                return;
            }
            // A full NV21 frame holds width*height*1.5 bytes, for example 1280×720 gives
            // 1,382,400; frames of any other length are dropped.
            if (data.length != parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5) {
                return;
            }
            // Returns the shared buffer to the camera's queue before the frame is encoded.
            camera.addCallbackBuffer(previewBuffer);

            // Encoding runs on the executor so the camera's callback thread is not held by JPEG
            // compression.
            CameraTimer.runOnExecutor(new Runnable() {
                @Override
                public void run() {
                    encodeFrameToJpeg(data);
                }
            });
        }
    };

    /**
     * Stops any autofocus in progress and cancels the CameraTimer timer before a still capture.
     */
    private void cancelFocus() {
        camera.cancelAutoFocus();
        CameraTimer.cancelTimer();
    }

    /**
     * view is set to the container, so getPreviewView returns the PreviewView; the listener opens
     * the camera once the texture has a surface.
     */
    private void createPreviewView() {
        TextureView textureView = new TextureView(context);
        previewView.textureView = textureView;
        previewView.setView(textureView);
        view = previewView;
        textureView.setSurfaceTextureListener(surfaceListener);
    }

    /**
     * Camera display orientation for each display rotation: 0→90, 90→0, 270→180; any other value,
     * 180 included, falls back to 90.
     */
    private int computeDisplayOrientation() {
        switch (displayRotation) {
            case 0:
                return 90;
            case 90:
                return 0;
            case 270:
                return 180;
        }
        return 90;
    }

    /**
     * 0 is off, 1 is torch, and 2 or any other value is auto; the parameters are pushed to the
     * camera at once.
     */
    private void applyFlashMode(int mode) {
        switch (mode) {
            case 2:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case 1:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            default:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        camera.setParameters(parameters);
    }

    /**
     * Fits sizes to the texture view: first it keeps sizes at least as big with the same aspect
     * ratio, either way round, and returns the smallest by area. A 1080×1440 view accepts
     * 1440×1080 through the rotated test, since 1440*1080 == 1080*1440. Otherwise it returns the
     * first size strictly larger in both sides, in list order, and failing that the first entry.
     * An empty list throws at get(0).
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> choices) {
        int width = previewView.getTextureView().getWidth();
        int height = previewView.getTextureView().getHeight();
        Camera.Size defSize = choices.get(0);

        List<Camera.Size> bigEnough = new ArrayList<Camera.Size>();
        for (Camera.Size option : choices) {
            if (option.width >= width && option.height >= height &&
                option.width * height == option.height * width) {
                bigEnough.add(option);
            } else if (option.height >= width && option.width >= height &&
                option.width * width == option.height * height) {
                bigEnough.add(option);
            }
        }

        if (!bigEnough.isEmpty()) {
            return Collections.min(bigEnough, sizeComparator);
        } else {
            for (Camera.Size option : choices) {
                if (option.width > width && option.height > height) {
                    return option;
                }
            }

            return defSize;
        }
    }

    /**
     * Areas are computed as long so large width*height products cannot overflow int.
     */
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size o1, Camera.Size o2) {
            return Long.signum((long) o1.width * o1.height - (long) o2.width * o2.height);
        }
    };

    /**
     * Without CAMERA permission it optionally notifies the listener and stops. Otherwise it opens
     * the camera, which calls back here once the camera is set, or restarts the preview and
     * autofocus.
     */
    private void openPreview(boolean alert) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED) {
            if (alert && cameraListener != null) {
                cameraListener.isActive();
            }
            return;
        }
        if (camera == null) {
            openCamera();
        } else {
            camera.startPreview();
            scheduleAutoFocus();
        }
    }

    /**
     * Every periodic run locks the controller and skips focusing while there is no camera or a
     * capture is pending; the focus result is ignored.
     */
    private void scheduleAutoFocus() {
        CameraTimer.schedulePeriodic(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraPreviewController.this) {
                    if (camera != null && !capturing.get()) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean b, Camera camera) {

                                }
                            });
                        } catch (Throwable th) {
                            // autofocus failures are ignored
                        }
                    }
                }
            }
        });
    }

    /**
     * Compresses the whole frame at quality 80 and passes it with the JPEG orientation; a return
     * of 0 from the saver stops the preview callback and the preview.
     */
    private void encodeFrameToJpeg(byte[] data) {
        if (camera == null || data == null || null == previewSize) {
            return;
        }

        YuvImage image = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream outBitmap = null;
        try {
            // Starting capacity is the raw frame length, which is larger than a typical JPEG of
            // that frame.
            outBitmap = new ByteArrayOutputStream(data.length);
            image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, outBitmap);
            byte[] bytes = outBitmap.toByteArray();

            if (saver.onBuffer(bytes, getJpegOrientation(), false) == 0) {
                stopPreviewCallback();
            }
        } catch (OutOfMemoryError e) {
            // the frame is dropped when memory runs low
        } finally {
            try {
                outBitmap.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only once setBufferCallback has run; afterwards only openPreview starts the preview
     * again.
     */
    private void stopPreviewCallback() {
        if (camera != null && surfaceState == readyState) {
            camera.setPreviewCallback(null);
            stopPreviewInternal();
        }
    }

    private void stopPreviewInternal() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Chooses the last back-facing camera index; if none exists, cameraId keeps its earlier value,
     * initially 0. When open fails and permission is missing, openPreview(true) notifies the
     * listener.
     */
    private void openCamera() {
        try {
            if (camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }
                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                        openPreview(true);
                    }
                    return;
                }
            }
            // Parameters are fetched once and kept, since stop does not clear them.
            if (null == parameters) {
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            // Runs before the texture is bound; configurePreviewSize stops the preview while the
            // new size is applied.
            configurePreviewSize(previewView.getWidth(), previewView.getHeight());
            camera.setPreviewTexture(surfaceTexture);
            setupPreviewCallback();
            // The camera is now set, so this restarts the preview and schedules autofocus.
            openPreview(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On availability it stores the texture and opens the camera; on a size change it picks a new
     * size and restarts. Returning false on destroy means the TextureView does not release the
     * SurfaceTexture. Every drawn frame calls setupPreviewCallback again, which adds the buffer
     * and the callback once more.
     */
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            CameraPreviewController.this.surfaceTexture = surfaceTexture;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            configurePreviewSize(previewView.getWidth(), previewView.getHeight());
            openPreview(false);
            setupPreviewCallback();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            setupPreviewCallback();
        }
    };

    /**
     * Only w is checked; the size itself is chosen against the texture view's dimensions. A
     * 1280×720 choice gives an aspect ratio of 1.777. The preview is stopped before setParameters
     * because the preview size should not change while the preview runs; if that call fails, it is
     * logged and the preview stays stopped until openPreview runs.
     */
    private void configurePreviewSize(int w, int h) {
        if (null != parameters && null != camera && w > 0) {
            previewSize = chooseOptimalSize(camera.getParameters().getSupportedPreviewSizes());
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            previewView.setAspectRatio(1.0f * previewSize.width / previewSize.height);

            camera.setDisplayOrientation(computeDisplayOrientation());
            stopPreviewInternal();

            try {
                camera.setParameters(parameters);
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Holds the TextureView and places it in previewRect, scaled by aspectRatio, which defaults to
     * 3/4 until a preview size is chosen.
     */
    public class PreviewView extends FrameLayout {

        private TextureView textureView;
        private float aspectRatio = 3.0f / 4.0f;

        public PreviewView(Context context) {
            super(context);
        }

        public void setView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews();
            addView(textureView);
        }

        public TextureView getTextureView() {
            return textureView;
        }

        /**
         * Recomputes the rectangle at once from the current size as well as asking for a new
         * layout.
         */
        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
            layoutTexture(getWidth(), getHeight());
        }

        /**
         * In portrait the width is kept and the height is width*aspectRatio; otherwise the height
         * is kept. For 1080×1920 with a ratio of 1280/720, the height becomes 1920 and the offsets
         * become 0. Offsets go negative when the scaled side exceeds the view, which crops the
         * texture.
         */
        private void layoutTexture(int width, int height) {
            int cameraHeight;
            int cameraWidth;
            if (width < height) {
                cameraWidth = width;
                cameraHeight = (int) (width * aspectRatio);
            } else {
                cameraHeight = height;
                cameraWidth = (int) (height * aspectRatio);
            }
            int finalPreviewWidth = cameraWidth;
            int finalPreviewHeight = cameraHeight;
            int textureX = (getWidth() - finalPreviewWidth) / 2;
            int textureY = (getHeight() - finalPreviewHeight) / 2;
            previewRect.left = textureX;
            previewRect.top = textureY;
            previewRect.right = textureX + finalPreviewWidth;
            previewRect.bottom = textureY + finalPreviewHeight;
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutTexture(w, h);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Overrides the FrameLayout placement with the computed rectangle.
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }
    }

    private void setupView() {
        createPreviewView();
    }

    @Override
    public void pause() {
        if (camera != null) {
            stopPreviewInternal();
        }
        setFlashMode(0);
    }

    @Override
    public void resume() {
        capturing.set(false);

        if (camera == null) {
            setupView();
        } else {
            previewView.getTextureView().setSurfaceTextureListener(surfaceListener);
            if (previewView.getTextureView().isAvailable()) {
                openPreview(false);
            }
        }
    }

    @Override
    public void setFlashMode(@FlashMode int flashMode) {
        if (this.flashMode == flashMode) {
            return;
        }
        this.flashMode = flashMode;
        applyFlashMode(flashMode);
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void start() {
        openPreview(false);
    }

    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreviewInternal();
            Camera camera = this.camera;
            this.camera = null;
            camera.release();
            this.camera = null;
            previewBuffer = null;
        }
    }

    @Override
    public void takePicture(final FrameCallback callback) {
        if (capturing.get()) {
            return;
        }

        switch (displayRotation) {
            case 0:
                parameters.setRotation(90);
                break;
            case 90:
                parameters.setRotation(0);
                break;
            case 270:
                parameters.setRotation(180);
                break;
        }

        try {
            Camera.Size setPictureSizeChecked = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            parameters.setPictureSize(setPictureSizeChecked.width, setPictureSizeChecked.height);
            camera.setParameters(parameters);
            capturing.set(true);

            cancelFocus();

            CameraTimer.runOnExecutor(new PictureTask(this, callback));
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            openPreview(false);
            capturing.set(false);
        }
    }

    @Override
    public void release() {

    }

    @Override
    public Rect getFramingRect() {
        return previewRect;
    }

    @Override
    public void prepareSurface() {
        openPreview(true);
    }

    @Override
    public void setPermissionDeniedListener(Activatable activatable) {
        this.cameraListener = activatable;
    }

    @Override
    public View getPreviewView() {
        return view;
    }

    @Override
    public AtomicBoolean getBusyFlag() {
        return paused;
    }

    @Override
    public void setBufferCallback(BufferCallback bufferCallback) {
        this.surfaceState = readyState;
        this.saver = bufferCallback;
    }

    @Override
    public void setDisplayRotation(@Rotation int rotation) {
        // Stored for computeDisplayOrientation and takePicture. Unknown values give a JPEG
        // orientation of 0 here, but 90 in computeDisplayOrientation.
        this.displayRotation = rotation;

        switch (rotation) {
            case 0:
                orientation = 90;
                break;
            case 90:
                orientation = 0;
                break;
            case 270:
                orientation = 180;
                break;
            default:
                orientation = 0;
                break;
        }

        // Lays the view out again after the rotation changes.
        previewView.requestLayout();
    }

    @Override
    public void unlock() {

    }

    public int getJpegOrientation() {
        return orientation;
    }

    /**
     * Static accessors give PictureTask and PictureCallback access to the controller's private
     * state.
     */
    public static Camera getCamera(CameraPreviewController controller) {
        return controller.camera;
    }

    public static void openPreviewFor(CameraPreviewController controller, boolean alert) {
        controller.openPreview(alert);
    }

    public static AtomicBoolean getCapturing(CameraPreviewController controller) {
        return controller.capturing;
    }

    public static int getOrientationOf(CameraPreviewController controller) {
        return controller.orientation;
    }
}
