/*
 * Drives camera2 for one camera at a time. open picks the first camera facing the chosen way,
 * starts a HandlerThread that carries every camera and reader callback, and opens the device.
 * onOpened starts a session with two outputs, the preview texture and a JPEG ImageReader, and
 * onConfigured begins a repeating preview. capture sends a single still request to the reader,
 * whose listener copies the bytes out to the FrameCallback. release tears all of this down, and
 * open calls it first.
 */
package app.filter;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The camera behind the thermal image: it previews into the GL view's texture and takes still
 * pictures, which it hands on as JPEG bytes with the rotation they need.
 */
public class CameraProxy {

    /**
     * Called on the camera thread with one JPEG, and with the sensor orientation in degrees as the
     * second argument.
     */
    public interface FrameCallback {
        void onFrame(byte[] data, int format);
    }

    private static final int PICTURE_WIDTH = 1280;
    private static final int PICTURE_HEIGHT = 960;

    private final CameraManager cameraManager;
    private FrameCallback frameCallback;
    /**
     * Which lens open looks for; switchCamera flips it, and it is kept across reopens.
     */
    private boolean frontCamera;
    private int sensorOrientation;
    private SurfaceTexture previewTexture;
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession session;
    private ImageReader pictureReader;

    public CameraProxy(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public void setFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** Opens the back or front camera (as last chosen) with its preview drawn into texture. */
    public void open(SurfaceTexture texture) {
        // Closing first means a repeated open shuts down the device, session, reader and thread it
        // holds at that moment before creating new ones.
        release();
        previewTexture = texture;
        try {
            String cameraId = findCamera(frontCamera ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK);
            // With no camera of that facing nothing is opened, but previewTexture stays set, so a
            // later switchCamera can still try the other lens.
            if (cameraId == null) {
                return;
            }
            Integer orientation = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
            sensorOrientation = orientation == null ? 0 : orientation;
            cameraThread = new HandlerThread("thermal-camera");
            cameraThread.start();
            cameraHandler = new Handler(cameraThread.getLooper());
            // With maxImages at 1, only one picture can be held at a time, so onPicture must close
            // each image before the reader can deliver the next.
            pictureReader = ImageReader.newInstance(PICTURE_WIDTH, PICTURE_HEIGHT, ImageFormat.JPEG, 1);
            // Reader callbacks are posted to the camera thread, so onPicture and the FrameCallback
            // run there rather than on the main thread.
            pictureReader.setOnImageAvailableListener(this::onPicture, cameraHandler);
            // openCamera returns at once; the device arrives only in onOpened, on the camera
            // thread.
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    startSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // Closing and clearing the device makes capture do nothing; the session field
                    // stays as it is until release.
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                }
            }, cameraHandler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            // SecurityException is thrown when the camera permission is missing; every caught
            // failure is only printed, and open returns without telling the caller.
            e.printStackTrace();
        }
    }

    /** Changes between the back and the front camera and opens it on the same preview. */
    public void switchCamera() {
        // The flag flips even when there is no preview yet, so the next open uses the new lens.
        frontCamera = !frontCamera;
        if (previewTexture != null) {
            open(previewTexture);
        }
    }

    /** Takes a still picture; nothing happens while no camera is open. */
    public void capture() {
        // Both checks are needed: the device exists from onOpened on, but the session exists only
        // once onConfigured has run.
        if (cameraDevice == null || session == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the reader surface is targeted, so the still goes to onPicture while the
            // repeating request keeps feeding the preview.
            builder.addTarget(pictureReader.getSurface());
            session.capture(builder.build(), null, cameraHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (pictureReader != null) {
            pictureReader.close();
            pictureReader = null;
        }
        if (cameraThread != null) {
            // quitSafely lets messages already queued run before the looper stops; clearing the
            // handler with it stops new work from being posted.
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
    }

    private String findCamera(int facing) throws CameraAccessException {
        // Returns the first id whose LENS_FACING matches, in the order the system lists them; null
        // when none does.
        for (String id : cameraManager.getCameraIdList()) {
            Integer lensFacing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (lensFacing != null && lensFacing == facing) {
                return id;
            }
        }
        return null;
    }

    private void startSession() {
        try {
            Surface preview = new Surface(previewTexture);
            // Both surfaces must be listed when the session is created, since a request may only
            // target surfaces the session was configured with.
            cameraDevice.createCaptureSession(Arrays.asList(preview, pictureReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession captureSession) {
                            session = captureSession;
                            try {
                                CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                                builder.addTarget(preview);
                                session.setRepeatingRequest(builder.build(), null, cameraHandler);
                            } catch (CameraAccessException | IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession captureSession) {
                            // After a failure the session field stays null, so capture keeps doing
                            // nothing and no preview starts.
                            captureSession.close();
                        }
                    }, cameraHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void onPicture(ImageReader reader) {
        // acquireLatestImage drops older queued images and may return null when none is ready.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        // A JPEG Image has one plane whose buffer holds the whole compressed file; the bytes are
        // copied out so the image can be closed before the callback runs.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] jpeg = new byte[buffer.remaining()];
        buffer.get(jpeg);
        image.close();
        if (frameCallback != null) {
            // The second argument FrameCallback calls format receives sensorOrientation.
            frameCallback.onFrame(jpeg, sensorOrientation);
        }
    }
}
