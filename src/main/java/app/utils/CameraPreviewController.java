/*
 * Runs a camera2 preview inside a TextureView it creates itself, and turns still captures into
 * oriented Bitmaps for a BitmapCallback. startPreview turns on orientation tracking. Once the
 * surface texture exists, it checks camera permission, starts a background HandlerThread,
 * enumerates cameras, picks picture and preview sizes, creates YUV ImageReaders and fits the
 * preview with a transform matrix before opening the camera. Opening goes through callbacks on the
 * background handler: the device opens, a capture session is created over the preview surface and
 * readers, and a repeating preview request is issued from a shared builder that flash and zoom
 * later modify and re-issue. takePicture sends one still request, and the picture reader's
 * listener converts the frame, then on the UI thread crops, rotates and mirrors it before
 * delivering it. switchCamera relies on release followed by startPreview to rebuild every piece
 * for the other lens.
 */
package app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.util7.YuvConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraPreviewController implements CameraController {

    private final static String TAG = "\u06c6";
    /**
     * Number of zoom steps between no crop and the sensor's maximum digital zoom; zoomLevel is
     * kept within 0..maxZoom by stepZoom.
     */
    private final int maxZoom = 10;

    private Context context;
    private final TextureView textureView;
    private Surface previewSurface;
    private OrientationEventListener orientationListener;

    public static final int DEFAULT_WIDTH = 1080;
    public static final int DEFAULT_HEIGHT = 1920;

    /**
     * Current zoom step, from 0 (full active array) to maxZoom. switchCamera resets it to 0
     * because the step sizes belong to the previous sensor.
     */
    private int zoomLevel = 0;

    private CameraController.TakePictureListener permissionCallback;

    public CameraPreviewController(Context context) {
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    private ImageReader pictureReader;
    private BitmapCallback photoCallback;
    /**
     * Preview transform computed in startPreview and on surface size changes. It is reused by
     * processPictureBytes so the delivered picture is cropped to the same region the view shows.
     */
    private Matrix transformMatrix;

    /**
     * Sensor mounting angles per lens, filled by enumerateCameras and read by
     * computeCaptureRotation.
     */
    private int backSensorOrientation;
    private int frontSensorOrientation;
    private int externalSensorOrientation;

    private CameraCharacteristics backCharacteristics;
    private CameraCharacteristics frontCharacteristics;
    private CameraCharacteristics externalCharacteristics;


    private String backCameraId;
    private String frontCameraId;
    private String externalCameraId;
    private String cameraId;
    /**
     * Lens selector: 0 picks the back camera, 1 the front (also turns on mirroring of pictures), 2
     * the external camera, as matched in enumerateCameras and computeCaptureRotation.
     */
    @ZoomLevel
    private int cameraType;
    private CameraManager cameraManager;

    /**
     * Bounds in sensor (landscape) terms, swapped from the constructor's portrait width and
     * height; size filtering and ranking compare camera sizes against them.
     */
    private final int targetHeight;
    private final int targetWidth;
    /**
     * Created anew by each configureCamera call; camera, session and ImageReader callbacks all run
     * on its handler until stopBackgroundThread quits it.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private CameraCaptureSession captureSession;
    private CameraDevice cameraDevice;
    private ImageReader previewReader;
    /**
     * 0 means flash off, 1 torch, 2 auto flash, as interpreted by applyFlashMode; any other value
     * leaves the request's AE and flash keys untouched.
     */
    private int flashMode = 0;
    /**
     * Shared preview builder: created in createPreviewRequest, then mutated by setFlashMode and
     * updateZoom so flash and crop settings accumulate on one request.
     */
    private CaptureRequest.Builder previewRequestBuilder = null;
    private boolean isPreviewing = false;
    private Size previewSize;
    private Size pictureSize;
    /**
     * Device rotation snapped to 0, 90, 180 or 270 by the orientation listener; readings outside
     * the ±10° windows leave the last snapped value in place.
     */
    private int deviceOrientation;

    private void logCameraCapabilities() {
        CameraCharacteristics characteristics = getCharacteristics();
        if (characteristics == null) {
            return;
        }
        logPoint();
        // 检查自动曝光（AE）支持的模式（决定是否支持自动闪光）
        int[] aeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        logEvent(true, 589209451, "ubvqy", 8443646506684788501L);
        if (aeModes == null) return;
        for (int mode : aeModes) {
            logPoint();
            switch (mode) {
                case CameraCharacteristics.CONTROL_AE_MODE_OFF:
                    logMarker();
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON:
                    logCheck(738927729, "myeaoqnd", "coieadp");
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH:
                    logMarker();
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                    logMarker();
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                    // 自动闪光+红眼消除：自动判断是否开闪光，且自动消除红眼
                    logCheck(-256328637, "wxxbo", "gcerbkm");
                    break;
            }
        }
        logPoint();
    }

    /**
     * Computes the clockwise degrees to rotate a captured frame. The display rotation read first
     * only chooses trace calls and does not affect the result.
     */
    private int computeCaptureRotation() {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
        switch (rotation) {
            case Surface.ROTATION_0:
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_180:
                logMarker();
                break;
            default:
                logMarker();
                logCheck(-1849932530, "lae", "lrspwvf");
                break;
        }
        if (deviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            logEvent(false, -1304326391, "nuxpeoxwk", -1631524466465994730L);
            return 0;
        }

        //correct image angle
        int rotate = 0;
        // Starts from the mounting angle of the sensor for the active lens; an unknown cameraType
        // leaves rotate at 0.
        switch (cameraType) {
            case 0:
                logPoint();
                rotate = backSensorOrientation;
                break;
            case 1:
                rotate = frontSensorOrientation;
                break;
            case 2:
                logCheck(450125422, "atmxrghcj", "akltqxnciq");
                rotate = externalSensorOrientation;
                break;
        }
        logPoint();
        // 设备方向取整到最近的 90 度
        int antiRotation = (deviceOrientation + 45) / 90 * 90;

        // The front lens faces the user, so device rotation counts in the opposite direction and
        // is subtracted rather than added.
        if (cameraType == 1) {
            logPoint();
            antiRotation = -antiRotation;
        }
        logCheck(800508353, "bqscuwm", "euhhld");
        // Adding 360 keeps the sum positive before the modulo. Back sensor 90 with device 270
        // gives (90+270+360)%360 = 0; front sensor 270 with device 90 gives (270-90+360)%360 =
        // 180.
        return (rotate + antiRotation + 360) % 360;
    }

    /**
     * Opens a session over every surface later requests may target; camera2 only accepts request
     * targets that were configured when the session was created. The result arrives asynchronously
     * in SessionStateCallback on the background handler.
     */
    private void createCaptureSession() {
        if (cameraDevice != null) {
            try {
                logMarker();
                List<Surface> surfaceList = new ArrayList<>();
                surfaceList.add(previewSurface);
                if (pictureReader != null) {
                    surfaceList.add(pictureReader.getSurface());
                }
                if (previewReader != null) {
                    surfaceList.add(previewReader.getSurface());
                }
                logEvent(false, 1323268568, "rxapyyxu", 6403108565859481455L);
                cameraDevice.createCaptureSession(surfaceList, new SessionStateCallback(), backgroundHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logMarker();
    }

    /**
     * 缩放步长
     */
    private float zoomStepWidth, zoomStepHeight;
    private Rect zoomRect;

    private void calculateZoomSteps() {
        logCheck(-461133756, "thfc", "mchibhve");
        CameraCharacteristics characteristics = getCharacteristics();
        if (characteristics == null) {
            return;
        }
        // Example: a 4000x3000 active array with max digital zoom 4 gives minimum crops of
        // 1000x750, so zoomStepWidth = (4000-1000)/10/2 = 150 and zoomStepHeight = 112.5. At step
        // 10 the crop is inset 1500 and 1125 pixels per side, leaving 1000x750.
        Rect sensorArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        logPoint();
        float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        logPoint();
        //代表了裁剪的最小宽度、最小高度（即最大的缩放倍率）
        float cropRectMinWidth = sensorArraySize.width() / maxDigitalZoom;
        float cropRectMinHeight = sensorArraySize.height() / maxDigitalZoom;
        logPoint();
        //定义每次缩放增量 步长
        //步长：（sensorArraySize.width - 裁剪最小值 cropRectMinWidth）平均分成10份，因为同时修改矩形裁剪区域左上角和右下角的坐标，所以再除以2
        zoomStepWidth = (sensorArraySize.width() - cropRectMinWidth) / maxZoom / 2;
        zoomStepHeight = (sensorArraySize.height() - cropRectMinHeight) / maxZoom / 2;
        logEvent(false, 114505198, "vpasmom", 3067936185711614826L);
    }

    /**
     * Must run before any camera call that passes backgroundHandler. configureCamera calls it
     * first for that reason.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("ocr_camera");
        logCheck(-2103041151, "rmd", "fxxsb");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * Writes the AE mode and flash mode pair for the chosen flash setting onto a builder; torch
     * needs FLASH_MODE_TORCH, while auto flash is controlled by the AE mode with FLASH_MODE left
     * off.
     */
    private void applyFlashMode(int flashMode, CaptureRequest.Builder requestBuilder) {
        if (requestBuilder == null) {
            return;
        }
        logCheck(932060585, "lhvvh", "pykqulv");
        switch (flashMode) {
            case 0:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                logPoint();
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1:
                logCheck(-705105337, "ejkey", "xaw");
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case 2:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                logPoint();
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
        }
    }

    /**
     * Decodes the JPEG bytes and crops them to the part of the frame the preview transform showed,
     * then rotates and mirrors. Only a stretch along exactly one axis triggers cropping; an
     * identity or other matrix just rotates the full image.
     */
    private Bitmap processPictureBytes(byte[] bytes, Matrix transform, int orientation, boolean mirror) {
        //返回方向调整了的bitmap
        Bitmap originalBitmap = ImageUtils.getBitmap(bytes, 0);
        logCheck(968750689, "hwnyejfeg", "gyyb");
        String sizeLog = "originalBitmap--->width:" + originalBitmap.getWidth() + ",height:" + originalBitmap.getHeight();
        if (transform != null) {
            float[] floats = new float[9];
            logPoint();
            transform.getValues(floats);
            // floats[0] and floats[4] are the matrix's x and y scale. Because rotation is applied
            // after cropping, the view's vertical stretch is applied to the unrotated image width.
            // Example: width 1920 and scaleY 1.25 give clipWidth 1536 and x = (1920-1536)>>1 =
            // 192, a centered strip.
            if (floats[0] == 1 && floats[4] > 1) {
                //取出中间部分的画面
                int clipWidth = (int) (originalBitmap.getWidth() / floats[4]);
                logCheck(-522283720, "udp", "pvpyq");
                int x = (originalBitmap.getWidth() - clipWidth) >> 1;
                logEvent(false, 490390238, "sqprt", 4927352109092527864L);
                return cropAndRotateBitmap(originalBitmap, x, 0, clipWidth, originalBitmap.getHeight(), orientation, mirror);
            } else if (floats[0] > 1 && floats[4] == 1) {
                int clipHeight = (int) (originalBitmap.getHeight() / floats[0]);
                logMarker();
                int y = (originalBitmap.getHeight() - clipHeight) >> 1;
                logPoint();
                return cropAndRotateBitmap(originalBitmap, 0, y, originalBitmap.getWidth(), clipHeight, orientation, mirror);
            }
        }
        // No crop applies, so only orientation and mirroring are changed.
        return rotateBitmap(originalBitmap, orientation, mirror);
    }

    /**
     * Rotation is set first and the mirror is post-concatenated, so the horizontal flip happens in
     * the already-rotated frame. A rotate of 0 or less applies no rotation.
     */
    private Bitmap cropAndRotateBitmap(Bitmap src, int x, int y, int width, int height, final int rotate, boolean mirror) {
        logEvent(false, 1143477088, "ikxrckwbcf", -6269920770083524947L);
        Matrix matrix2 = new Matrix();
        if (rotate > 0) {
            matrix2.setRotate(rotate);
        }
        if (mirror) {
            //画面图像左右反转
            matrix2.postScale(-1, 1);
        }
        logMarker();
        Bitmap resizeBitmap = Bitmap.createBitmap(src, x, y, width, height, matrix2, true);
        // The source is recycled here, so callers must not touch it after this call.
        src.recycle();
        return resizeBitmap;
    }

    /**
     * Builds the repeating preview request on the preview surface only; the readers get no frames
     * from it. The crop region and flash mode are copied in so a session rebuilt after zooming or
     * changing flash keeps those settings.
     */
    private void createPreviewRequest() {
        if (cameraDevice != null) {
            try {
                logPoint();
                previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                previewRequestBuilder.addTarget(previewSurface);
                if (getCropRegion() != null) {
                    previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getCropRegion());
                }
                logEvent(false, -1786760221, "lbqbewke", -7634879654379594492L);
                applyFlashMode(flashMode, previewRequestBuilder);
                previewRequest = previewRequestBuilder.build();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            logEvent(true, 544235334, "omgts", 5534307937023282343L);
        }
    }

    /**
     * Issues a single still-capture request. The resulting frame reaches the caller through
     * pictureAvailableListener, not through StillCaptureCallback, which only traces.
     */
    @Override
    public void takePicture() {
        if (cameraDevice == null) {
            return;
        }
        try {
            logEvent(false, -1647242721, "ghs", -6678115556991415996L);
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The preview surface is also targeted so the preview keeps receiving frames during
            // the still capture.
            builder.addTarget(previewSurface);
            logEvent(false, 2044498846, "ellfnblft", 6476687864661879844L);
            // Reapplying the current crop and flash makes the still match what the zoomed preview
            // shows.
            if (getCropRegion() != null) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, getCropRegion());
            }
            applyFlashMode(flashMode, builder);
            if (pictureReader != null) {
                builder.addTarget(pictureReader.getSurface());
            }
            CaptureRequest stillPicture = builder.build();
            logCheck(198582872, "nfqtvwvlip", "dxjkjjsug");
            if (captureSession != null) {
                captureSession.capture(stillPicture, new StillCaptureCallback(), backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logEvent(true, 807783491, "mnogkjxhvq", -5609945485052401054L);
    }

    /**
     * Returns the crop rectangle last built by updateZoom, or null before any zoom step or after
     * switchCamera.
     */
    public Rect getCropRegion() {
        return zoomRect;
    }

    /**
     * Snaps raw sensor degrees to a right angle only inside ±10° windows around each quadrant; for
     * example 95 becomes 90, while 60 keeps the previous value, which avoids flipping near the 45°
     * boundaries.
     */
    private void setupOrientationListener() {
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    //设备方向未知（如平放）时保持原来的方向
                    return;
                }
                // 0° is handled across the wrap point: anything above 350 or below 10 counts as
                // upright.
                if (orientation > 350 || orientation < 10) {
                    deviceOrientation = 0;
                    return;
                } else if (orientation > 80 && orientation < 100) {
                    deviceOrientation = 90;
                    return;
                } else if (orientation > 170 && orientation < 190) {
                    deviceOrientation = 180;
                    return;
                } else if (orientation > 260 && orientation < 280) {
                    deviceOrientation = 270;
                    return;
                }
            }
        };
    }

    /**
     * Changes the flash setting and reapplies it to the live preview. Requests are ignored when no
     * lens is selected yet, the lens has no flash unit, or the mode is unchanged.
     */
    @Override
    public void setFlashMode(int flashMode) {
        CameraCharacteristics characteristics = getCharacteristics();
        logCheck(748417254, "jqdpb", "khcqvglrwj");
        if (characteristics == null) {
            return;
        }
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable == null || !flashAvailable) {
            return;
        }
        // Returning early for an unchanged mode avoids re-issuing an identical repeating request.
        if (this.flashMode == flashMode) {
            return;
        }
        logPoint();
        this.flashMode = flashMode;
        if (cameraDevice != null) {
            try {
                logEvent(false, 1279385882, "clsfix", 4717101808725820445L);
                // The mode is stored before this block, so if the camera is not open yet,
                // createPreviewRequest still picks it up once the session is configured.
                applyFlashMode(this.flashMode, previewRequestBuilder);
                logCheck(-1266392489, "dokkbmye", "angmbdn");
                if (previewRequestBuilder != null) {
                    previewRequest = previewRequestBuilder.build();
                }
                if (captureSession != null) {
                    captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            logPoint();
        }
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    private CaptureRequest previewRequest;

    /**
     * Starts or restarts the repeating preview with previewRequest; it needs captureSession to be
     * set first, which onConfigured does before calling it.
     */
    private void updatePreviewRequest() {
        try {
            if (cameraDevice == null) {
                return;
            }
            captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logCheck(-1575480694, "emwrxjfwcx", "ndhwrcxis");
    }

    /**
     * Maps the selected cameraId to characteristics cached by enumerateCameras. Returns null when
     * no id is selected or it matches none of the three cached lenses.
     */
    private CameraCharacteristics getCharacteristics() {
        logEvent(true, -1130315875, "hiwbuxp", 7968305804754840670L);
        if (StringUtils.isEmpty(cameraId)) {
            return null;
        }
        CameraCharacteristics characteristics = null;
        if (cameraId.equals(backCameraId)) {
            characteristics = backCharacteristics;
        } else if (cameraId.equals(frontCameraId)) {
            characteristics = frontCharacteristics;
        } else {
            logPoint();
            if (cameraId.equals(externalCameraId)) {
                characteristics = externalCharacteristics;
            }
        }
        return characteristics;
    }

    /**
     * Caches the id, characteristics and sensor orientation for each lens facing, and selects
     * cameraId for the current cameraType. If the list has no lens of that facing, cameraId stays
     * as it was (null after releaseCamera), and later steps stop early.
     */
    private void enumerateCameras() {
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            logEvent(true, 223116774, "pgruemwmut", 8519044704095209282L);
            if (cameraIds == null) {
                return;
            }
            for (String cameraId : cameraIds) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                if (characteristics == null) {
                    continue;
                }
                logEvent(true, -207390665, "ovlphko", -3798576366599618035L);
                switch (characteristics.get(CameraCharacteristics.LENS_FACING)) {
                    case CameraCharacteristics.LENS_FACING_BACK:
                        // Only the first back camera listed is kept; releaseCamera clears
                        // backCameraId so the next enumeration can pick it again.
                        if (StringUtils.isEmpty(backCameraId)) {
                            backCameraId = cameraId;
                            logMarker();
                            if (cameraType == 0) {
                                this.cameraId = backCameraId;
                            }
                            this.backCharacteristics = characteristics;
                            backSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        }
                        break;
                    case CameraCharacteristics.LENS_FACING_FRONT:
                        // For front and external lenses, a later entry of the same facing
                        // overwrites an earlier one.
                        frontCameraId = cameraId;
                        logEvent(false, -1530082686, "seo", -2000776998867710018L);
                        if (cameraType == 1) {
                            this.cameraId = frontCameraId;
                        }
                        this.frontCharacteristics = characteristics;
                        frontSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        break;
                    case CameraCharacteristics.LENS_FACING_EXTERNAL:
                        externalCameraId = cameraId;
                        logMarker();
                        if (cameraType == 2) {
                            this.cameraId = externalCameraId;
                        }
                        this.externalCharacteristics = characteristics;
                        externalSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        break;
                }
            }
        } catch (Exception e) {
            logPoint();
            e.printStackTrace();
        }
    }

    /**
     * Ranks picture sizes by closeness to the target bounds: first the smaller of the height and
     * width differences, then the larger one, then the aspect ratio difference. Returns null for a
     * null or empty list.
     */
    private Size choosePictureSize(List<Size> availablePictureSizes, int width, int height) {
        if (availablePictureSizes == null || availablePictureSizes.isEmpty()) {
            return null;
        }
        Size defaultSize = null;
        logMarker();
        // Ratio is height over width of the view, compared to width over height of the landscape
        // camera size, so a portrait 1080x1920 view matches a 1920x1080 size.
        float screenRatio = (float) height / width;
        logCheck(-1654955687, "duilkgprbf", "ylijrg");
        float bestRatioDiff = Float.MAX_VALUE;        // 最接近屏幕比例
        logCheck(-1174928171, "tjv", "qflmdrsh");
        int bestSmallerDiff = Integer.MAX_VALUE;      // 较小的尺寸差值
        int bestLargerDiff = Integer.MAX_VALUE;         // 较大的尺寸差值

        for (Size size : availablePictureSizes) {
            float calcRatio = (float) size.getWidth() / size.getHeight();
            float ratioDiff = Math.abs(calcRatio - screenRatio);

            // Example with targets 1920x1080: size 1920x1080 gives diffs 0 and 0 and wins;
            // 1280x720 gives 360 and 640, ranked by its smaller diff 360.
            int smallerDiff = Math.abs(targetHeight - size.getHeight());    // 计算高度差
            int largerDiff = Math.abs(targetWidth - size.getWidth()); // 计算宽度差
            logCheck(-1843170179, "nmrrlhtdrb", "lkkkdvho");
            if (smallerDiff > largerDiff) {
                // 较小的差值放在 smallerDiff，较大的放在 largerDiff
                int sizeDiff = largerDiff;
                largerDiff = smallerDiff;
                smallerDiff = sizeDiff;
            } else {
                logEvent(false, 308119699, "tgti", -7702079802025443512L);
            }
            // A strictly better smaller diff replaces every best value, so the later tie-breaks
            // always compare against the current winner.
            if (smallerDiff < bestSmallerDiff) {  // 优先最小尺寸差值
                logMarker();
                defaultSize = size;
                bestRatioDiff = ratioDiff;
                bestSmallerDiff = smallerDiff;
                bestLargerDiff = largerDiff;
            } else if (smallerDiff == bestSmallerDiff) {      // 尺寸差值相同
                logPoint();
                if (largerDiff < bestLargerDiff) {
                    //较小差值相同的尺寸按照 较大差值 升序
                    defaultSize = size;
                    bestRatioDiff = ratioDiff;
                    bestLargerDiff = largerDiff;
                } else if (largerDiff == bestLargerDiff) {
                    logPoint();
                    if (ratioDiff < bestRatioDiff) {
                        //差值都相同的尺寸按照 比例差 升序
                        defaultSize = size;
                        bestRatioDiff = ratioDiff;
                    }
                }
            }
            logPoint();
        }
        return defaultSize;
    }

    /**
     * Picks a preview size with the same shape as the chosen picture: smallest aspect ratio
     * difference first, then closest area to the picture, then closest area to the target bounds.
     * Returns null if either input is missing.
     */
    private Size chooseOptimalPreviewSize(List<Size> availablePreviewSizes, Size chosenPictureSize, int width, int height) {
        if (availablePreviewSizes == null || availablePreviewSizes.isEmpty() || chosenPictureSize == null) {
            logMarker();
            return null;
        }
        //尺寸比例因子
        float realRatio = (float) chosenPictureSize.getWidth() / chosenPictureSize.getHeight();
        logMarker();

        Size optimalSize = null;
        //图片面积
        long pictureArea = (long) chosenPictureSize.getWidth() * chosenPictureSize.getHeight();
        //目标面积
        long targetArea = (long) targetHeight * targetWidth;
        logPoint();
        //尺寸比例因子差值
        float minFactor = Float.MAX_VALUE;
        //面积差值
        long minSizeDelta = Long.MAX_VALUE;
        //第三个差值
        long minSizeT = Long.MAX_VALUE;

        logMarker();
        for (Size size : availablePreviewSizes) {
            float newRatio = (float) size.getWidth() / size.getHeight();
            float newFactor = Math.abs(newRatio - realRatio);
            long newSize = (long) size.getWidth() * size.getHeight();
            // A strictly closer ratio resets both area baselines to this size, even if its areas
            // are worse than the previous winner's.
            if (newFactor < minFactor) {
                logCheck(954371664, "jlwmjksy", "wvtva");
                //首先选择第一个差值
                long sizeDelta = Math.abs(pictureArea - newSize);
                long sizeT = Math.abs(targetArea - newSize);
                minSizeDelta = sizeDelta;
                minSizeT = sizeT;
                optimalSize = size;
                minFactor = newFactor;
            } else if (newFactor == minFactor) {
                logCheck(-643877565, "xeoo", "hwupof");
                //如果精度值一样，选择第二个差值
                long newSizeDelta = Math.abs(pictureArea - newSize);
                if (newSizeDelta < minSizeDelta) {
                    logCheck(-964430225, "tactkcw", "umrv");
                    minSizeT = Math.abs(targetArea - newSize);
                    minSizeDelta = newSizeDelta;
                    optimalSize = size;
                } else if (newSizeDelta == minSizeDelta) {
                    //如果面积差值一样，选择第三个差值
                    long newSizeT = Math.abs(targetArea - newSize);
                    logPoint();
                    if (newSizeT < minSizeT) {
                        minSizeT = newSizeT;
                        optimalSize = size;
                    }
                }
            }
            logCheck(-755791324, "gybddfrv", "aylnerqsrl");
        }
        return optimalSize;
    }

    /**
     * Narrows candidate sizes to those fitting inside the target bounds. When none fit, sizes with
     * at least one side within bounds are used, and if there are none of those either, the full
     * list is used, so a non-empty input never yields an empty result.
     */
    private List<Size> filterSizesWithinTarget(List<Size> availablePictureSizes) {
        if (availablePictureSizes == null || availablePictureSizes.isEmpty()) {
            return null;
        }
        logEvent(true, 1678762773, "bbp", 2716164460595584066L);
        List<Size> bothSizes = new ArrayList<>();
        List<Size> selectSizes = new ArrayList<>();
        for (Size size : availablePictureSizes) {
            //选取所有宽高都不大于targetWidth和targetHeight的尺寸
            if (size.getWidth() <= targetWidth && size.getHeight() <= targetHeight) {
                logCheck(1359428305, "jiaqx", "qcdurtlbky");
                bothSizes.add(size);
            } else if (size.getWidth() <= targetWidth || size.getHeight() <= targetHeight) {
                //选取宽高有一个不大于targetWidth和targetHeight的尺寸
                selectSizes.add(size);
            }
            logPoint();
        }
        // Example with targets 1920x1080: 1920x1080 and 1280x720 fit fully, so 4032x3024 is
        // dropped; if only 4032x3024 and 1920x1440 existed, the latter would be kept through its
        // width alone.
        if (!bothSizes.isEmpty()) {
            return bothSizes;
        }
        logMarker();
        if (!selectSizes.isEmpty()) {
            return selectSizes;
        }
        return availablePictureSizes;
    }

    /**
     * Sets up and opens the camera for a view of the given size. Nothing happens without camera
     * permission, and the camera is not opened if no lens matched cameraType.
     */
    private void startPreview(int width, int height) {
        boolean granted = checkCameraPermission();
        logPoint();
        if (!granted) {
            return;
        }
        // Configuration must finish first: the buffer size, the transform and the readers that
        // openCamera's session uses all depend on the sizes it picks.
        configureCamera(width, height);
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture == null) {
            return;
        }
        logPoint();
        // The SurfaceTexture buffer is set to the chosen landscape preview size so the camera
        // output is not rescaled to the view size first.
        if (previewSize != null) {
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        logPoint();
        previewSurface = new Surface(surfaceTexture);
        if (previewSize != null) {
            logCheck(496132386, "uiqdhf", "yujx");
            // Width and height of the preview size are passed swapped because the preview is
            // landscape while the view is laid out in portrait.
            transformMatrix = computePreviewTransform(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }

        if (!StringUtils.isEmpty(cameraId)) {
            logCheck(1584830594, "wnedhybfm", "gaemet");
            openCamera();
        }
    }

    private Matrix computeFitMatrix(int containerW, int containerH, int previewW, int previewH) {
        Matrix matrix = new Matrix();
        logPoint();
        // 预览画面的宽高比
        float preScale = previewH * 1f / previewW;
        // 控件的宽高比
        float viewScale = containerH * 1f / containerW;

        logEvent(true, -1873421871, "jlo", -4805791249581730602L);
        if (preScale != viewScale) {
            //预览比例与控件比例不一致
            if (preScale > viewScale) {
                // 这里表示 y方向会缩放裁剪
                float scalePreY = containerW * preScale;
                logMarker();
                float scaleY = scalePreY / containerH;
                matrix.preScale(1f, scaleY);
                float translateY = (containerH - scalePreY) / 2;
                logEvent(true, 575767891, "tpesgyfjqq", 8241965502019720152L);
                matrix.postTranslate(0, translateY);
            } else {
                float scalePreX = containerH / preScale;
                logMarker();
                float scaleX = scalePreX / containerW;
                matrix.preScale(scaleX, 1f);
                float translateX = (containerW - scalePreX) / 2;
                logEvent(true, -1910945405, "uwiwmdpmd", -8593679169552274950L);
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }

    /**
     * Builds a center-crop transform so the preview fills the view without distortion. It scales
     * the view content along one axis and translates it so the overflow is split evenly, and it
     * returns the identity when the two ratios are equal.
     */
    private Matrix computePreviewTransform(int controlW, int controlH, int previewW, int previewH) {
        Matrix matrix = new Matrix();
        logEvent(false, 1093398602, "wufxumrnp", -668618760176245366L);
        // Both ratios are height over width; a larger preview ratio means the preview is taller
        // relative to the view, so it must be stretched vertically.
        float preScale = previewH * 1f / previewW;
        float viewScale = controlH * 1f / controlW;
        logEvent(false, 1794681795, "rvghph", 4067189053254232992L);
        if (preScale != viewScale) {
            //预览比例与控件比例不一致
            if (preScale > viewScale) {
                // 这里表示 y方向会缩放裁剪，w方向是最终的目标，也就是和控件的宽度一样了，按比例求得缩放后的高度，所以y方向的放大系数就是 scalePreY/controlH
                logMarker();
                float scalePreY = controlW * preScale;
                float scaleY = scalePreY / controlH;
                matrix.preScale(1f, scaleY);
                // Example: view 1080x1920 with preview 720x1600 gives preScale 2.222, scalePreY
                // 2400, scaleY 1.25 and translateY -240, hiding 240 pixels at the top and at the
                // bottom.
                float translateY = (controlH - scalePreY) / 2;
                logEvent(false, -784021439, "simiqfjb", 3086598691252219571L);
                matrix.postTranslate(0, translateY);
            } else {
                // 这里表示 x方向会缩放裁剪，h方向是最终的目标，也就是和控件的高度一样了，按比例求得缩放后的宽度，所以x方向的放大系数就是 scalePreX/controlW
                float scalePreX = controlH / preScale;      //控件高度/preScale == 控件高度/(previewH / previewW) == (控件高度x预览宽度)/预览高度
                logCheck(650682946, "jejdjhbxhm", "xavijyfeeo");
                float scaleX = scalePreX / controlW;
                matrix.preScale(scaleX, 1f);
                // Example: view 1080x2340 with preview 1080x1440 gives preScale 1.333, scalePreX
                // 1755, scaleX 1.625 and translateX -337.5, hiding 337.5 pixels at each side.
                float translateX = (controlW - scalePreX) / 2;
                logEvent(false, -1420254609, "cmrorqq", -1481483256994429226L);
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }

    /**
     * Creates a YUV reader at the preview size; it requires previewSize to be set, which
     * configureCamera guarantees before calling it.
     */
    private void createPreviewReader(StreamConfigurationMap configurationMap) {
        if (configurationMap == null) {
            return;
        }
        logEvent(true, 1805643643, "ipssjyy", -6768320558958395192L);
        if (configurationMap.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            // maxImages is 1, so each image must be closed before the next can be acquired; the
            // listener closes it on every path after acquiring.
            previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        logPoint();
        if (previewReader != null) {
            previewReader.setOnImageAvailableListener(previewAvailableListener, backgroundHandler);
        }
    }

    /**
     * Creates the still-capture YUV reader at pictureSize with room for one image; configureCamera
     * calls it only after pictureSize is chosen.
     */
    private void createPictureReader(StreamConfigurationMap configurationMap) {
        if (configurationMap == null) {
            return;
        }
        logPoint();
        if (configurationMap.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            pictureReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        logPoint();
        if (pictureReader != null) {
            pictureReader.setOnImageAvailableListener(pictureAvailableListener, backgroundHandler);
        }
    }

    /**
     * Runs the setup chain: starts the thread, enumerates lenses, computes zoom steps, picks
     * picture then preview sizes and creates both readers. It stops at the first missing piece,
     * leaving later fields unset.
     */
    public void configureCamera(int width, int height) {
        //开启后台线程
        startBackgroundThread();
        //获取可用相机设备列表
        enumerateCameras();
        logEvent(true, -1010070783, "kgvqnrdwdy", -633529718009506034L);
        CameraCharacteristics characteristics = getCharacteristics();
        // Called before the null check on purpose; it returns on its own when no characteristics
        // exist.
        calculateZoomSteps();
        logEvent(true, 1152396292, "sfggwcv", -1076031827121953615L);
        if (characteristics == null) {
            return;
        }
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return;
        }
        logCheck(-2104840265, "duqahpvra", "nujjwbfwxp");
        // Sizes supported for ImageReader output bound the picture choice; sizes supported for
        // SurfaceTexture output bound the preview choice.
        Size[] availablePictureSizes = map.getOutputSizes(ImageReader.class);
        if (availablePictureSizes == null) {
            return;
        }
        List<Size> bigEnoughPictureSizes = filterSizesWithinTarget(Arrays.asList(availablePictureSizes));
        if (bigEnoughPictureSizes == null || bigEnoughPictureSizes.isEmpty()) {
            return;
        }
        logEvent(true, 659158483, "dcitjurh", -3130146244029470262L);
        pictureSize = choosePictureSize(bigEnoughPictureSizes, width, height);
        if (pictureSize == null) {
            return;
        }
        logCheck(-2056958636, "icle", "shk");
        Size[] availablePreviewSizes = map.getOutputSizes(SurfaceTexture.class);
        if (availablePreviewSizes == null) {
            return;
        }
        previewSize = chooseOptimalPreviewSize(Arrays.asList(availablePreviewSizes), pictureSize, width, height);

        if (previewSize == null) {
            return;
        }
        // Readers are created only after both sizes are known, because each reader uses one of
        // them.
        createPictureReader(map);
        logEvent(true, -180685717, "ppwfiamwxd", 8944750293640941016L);
        createPreviewReader(map);
    }

    /**
     * Opens the selected camera asynchronously on the background handler. Permission is checked by
     * startPreview before this is reached, which is why the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        try {
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    // The session can only be created once the device exists, so session setup is
                    // chained from here rather than called after openCamera returns.
                    cameraDevice = camera;
                    createCaptureSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    try {
                        cameraDevice = null;
                        camera.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }
            }, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logEvent(true, 1000057288, "pxssrkusl", -6239361039866821122L);
    }

    /**
     * Toggles between back (0) and front (1); an external lens (2) is left unchanged and nothing
     * is restarted.
     */
    @Override
    public void switchCamera() {
        if (cameraType == 0) {
            logMarker();
            cameraType = 1;
        } else if (cameraType == 1) {
            cameraType = 0;
        } else {
            logMarker();
            return;
        }
        logMarker();
        //切换相机后重置变焦数据
        zoomLevel = 0;
        zoomRect = null;
        // A full release and restart re-enumerates lenses, re-picks sizes and reopens the camera
        // for the new cameraType.
        release();
        startPreview();
        logMarker();
    }

    /**
     * Stops everything started by startPreview. The texture listener is removed first so a surface
     * event cannot restart the preview during teardown.
     */
    @Override
    public void release() {
        if (textureView != null) {
            logPoint();
            textureView.setSurfaceTextureListener(null);
        }
        orientationListener.disable();
        // Camera objects are closed before the thread their callbacks run on is quit.
        releaseCamera();
        stopBackgroundThread();
        logPoint();
    }

    @Override
    public void setBitmapCallback(BitmapCallback photoCallback) {
        this.photoCallback = photoCallback;
        logPoint();
    }

    /**
     * Builds the crop rectangle for the current zoom step by insetting the active array by one
     * step per level on each side, stores it for later requests, and re-issues the preview. Does
     * nothing until the camera, characteristics and builder all exist.
     */
    private void updateZoom() {
        CameraCharacteristics characteristics = getCharacteristics();
        logCheck(1666499872, "pviavdvyxw", "xfawyjxxwh");
        if (cameraDevice == null || characteristics == null || previewRequestBuilder == null) {
            return;
        }
        logCheck(1419686805, "lvsn", "cymnuoaxd");
        Rect sensorArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Casting truncates, so with a step of 112.5 at level 3 the inset is 337 pixels rather
        // than 337.5.
        int cropW = (int) (zoomStepWidth * zoomLevel);
        int cropH = (int) (zoomStepHeight * zoomLevel);
        zoomRect = new Rect(sensorArraySize.left + cropW, sensorArraySize.top + cropH,
                sensorArraySize.right - cropW, sensorArraySize.bottom - cropH);
        logPoint();
        previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        CaptureRequest request = previewRequestBuilder.build();
        try {
            if (captureSession != null) {
                // The shared builder now holds the crop, so previewRequest rebuilt later by
                // setFlashMode keeps this zoom.
                captureSession.setRepeatingRequest(request, null, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logMarker();
    }

    /**
     * Returns whether camera permission is granted; on denial it informs permissionCallback if one
     * is set, so the caller can prompt.
     */
    private boolean checkCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            logPoint();
            if (permissionCallback != null) {
                permissionCallback.onPermissionDenied();
            }
            return false;
        }
        logCheck(253938246, "gvjhneimg", "mlumv");
        return true;
    }

    @Override
    public View getPreviewView() {
        return textureView;
    }

    /**
     * Returns the same bitmap when no change is needed. Otherwise it returns a new rotated or
     * mirrored bitmap and recycles the input, so the caller must use only the returned one.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int orientationDegree, boolean mirror) {
        if (orientationDegree == 0 && !mirror) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        if (orientationDegree > 0) {
            logEvent(true, 1113980212, "dhfcu", 814690619344171772L);
            matrix.setRotate(orientationDegree);
        }
        if (mirror) {
            matrix.postScale(-1, 1);  //镜像水平翻转
        }

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        logEvent(true, -1512636107, "yvwbse", -7008017052479822050L);
        bitmap.recycle();
        return rotatedBitmap;
    }

    /**
     * Takes effect only at the next enumeration, that is on the next startPreview; it does not
     * reopen the current camera.
     */
    @Override
    public void setCameraType(@ZoomLevel int type) {
        cameraType = type;
        logPoint();
    }

    /**
     * Starts orientation tracking and the preview. If the view already has a surface it starts at
     * once; the listener handles a surface that appears later and size changes.
     */
    @Override
    public void startPreview() {
        logMarker();
        // Enabled here and disabled in release, so switchCamera's release and restart pair keeps
        // it balanced.
        orientationListener.enable();
        if (textureView.isAvailable()) {
            startPreview(textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        logPoint();
    }

    @Override
    public void stopPreview() {
    }

    /**
     * Moves the zoom one step in or out, clamped to 0..maxZoom, then reapplies it. Zooming in at
     * the maximum returns without reapplying, while zooming out at 0 still reapplies the unchanged
     * crop.
     */
    @Override
    public void stepZoom(boolean zoomIn) {
        if (zoomIn) {
            logEvent(true, 6077012, "goa", 4080012063224258047L);
            if (zoomLevel >= maxZoom) {
                return;
            }
            zoomLevel++;
        } else {
            if (zoomLevel > 0) {
                zoomLevel--;
            }
        }
        updateZoom();
        logPoint();
    }

    @Override
    public void setFrameCallback(FrameCallback frameCallback) {

    }

    /**
     * Shared callback passed with the repeating preview request from setFlashMode and
     * updatePreviewRequest.
     */
    private PreviewCaptureCallback captureCallback = new PreviewCaptureCallback();

    /**
     * Clears the lens selection and closes session, device and readers in that order, nulling each
     * so a later configure and open builds fresh ones.
     */
    private void releaseCamera() {
        cameraId = null;
        // Clearing these lets enumerateCameras choose the back camera again, since it only fills
        // backCameraId when empty.
        backCameraId = null;
        logPoint();
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        logMarker();
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewReader != null) {
            logEvent(true, 1446089102, "apgtvbagym", -299099007447735457L);
            previewReader.close();
            previewReader = null;
        }
        if (pictureReader != null) {
            pictureReader.close();
            logMarker();
            pictureReader = null;
        }
    }

    /**
     * quitSafely still processes messages already due, then stops the looper; clearing the handler
     * means later calls pass a null handler until startBackgroundThread runs again.
     */
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            logCheck(-1678412801, "dfkgfmbahl", "ppinvwxkrv");
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * Width and height are portrait view bounds; the preview view, camera service and orientation
     * listener are created here, but no camera work starts until startPreview.
     */
    public CameraPreviewController(Context context, int width, int height) {
        logCheck(1488557535, "xptfrbtp", "okfhgdunjw");
        logMarker();
        logPoint();
        logEvent(false, -1499419497, "fgegj", -8433021239335855696L);
        logCheck(-477845049, "nls", "hreco");
        this.context = context;
        // camera output sizes are landscape, so the first value bounds their height
        targetHeight = width;
        targetWidth = height;
        // The view is created here and exposed through getPreviewView; the caller must add it to a
        // layout before its surface becomes available.
        textureView = new TextureView(context);
        cameraManager = context.getSystemService(CameraManager.class);
        setupOrientationListener();
    }

    // Trace hooks without side effects.
    public static String logEvent(boolean flag, int code, String tag, long stamp) {
        return "ekvaajo";
    }

    public static boolean logCheck(int code, String tag, String detail) {
        return false;
    }

    public static String logMarker() {
        return "bkfyrmfir";
    }

    public static boolean logPoint() {
        return true;
    }

    /**
     * Returns the TAG constant as stored.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Drains each preview reader frame: converts the YUV image through YuvConverter, then closes
     * it so the single-image reader can accept the next frame.
     */
    private ImageReader.OnImageAvailableListener previewAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            CameraPreviewController.getTag();
            if (reader == null) {
                return;
            }
            Image image = reader.acquireNextImage();
            if (image == null) {
                return;
            }
            if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                byte[] nv21 = YuvConverter.imageToNv21(image);
                YuvConverter.yuvToJpeg(nv21, image.getWidth(), image.getHeight(), 100);
            }
            image.close();
        }
    };

    /**
     * Handles the still capture: converts the YUV frame to JPEG bytes on the background thread,
     * closes the image, and finishes the Bitmap work on the UI thread.
     */
    private ImageReader.OnImageAvailableListener pictureAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            CameraPreviewController.getTag();
            if (imageReader == null) {
                return;
            }
            Image image = imageReader.acquireNextImage();
            if (image == null) {
                return;
            }
            if (imageReader.getImageFormat() == ImageFormat.YUV_420_888) {
                byte[] nv21 = YuvConverter.imageToNv21(image);
                byte[] jpeg = YuvConverter.yuvToJpeg(nv21, image.getWidth(), image.getHeight(), 100);
                // The posted task uses only the jpeg byte array, so closing the image right after
                // posting does not affect it.
                ThreadUtils.runOnUiThread(() -> {
                    if (photoCallback != null) {
                        // Uses the preview transform and current orientation at the moment the
                        // task runs; mirroring applies only to the front lens (cameraType 1).
                        Bitmap bitmap = processPictureBytes(jpeg, transformMatrix, computeCaptureRotation(), cameraType == 1);
                        photoCallback.onBitmap(bitmap, computeCaptureRotation());
                    }
                });
            }
            image.close();
        }
    };

    /**
     * Repeating-request callback whose overrides only call the superclass and the
     * constant-returning trace methods below.
     */
    public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {
        private PreviewCaptureCallback() {
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            traceProgress(true, 0.3727308148860281, "clfrsbpyn", 0.6593309671580068);
            CameraPreviewController.getTag();
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            traceCompleted(694873781);
        }

        public static boolean traceIdle() {
            return false;
        }

        public static double traceCompleted(int code) {
            return 0.9477756739852436;
        }

        public static boolean traceState(long stamp, boolean flag, float value) {
            return false;
        }

        public static double traceFlag(boolean flag) {
            return 0.754781850012523;
        }

        public static String traceProgress(boolean flag, double first, String tag, double second) {
            return "grcrfyn";
        }
    }

    /**
     * Still-capture callback; its overrides only call the superclass and trace, so the picture
     * itself arrives through the picture reader.
     */
    public class StillCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            CameraPreviewController.getTag();
            traceCapture(-1151617129, true);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            CameraPreviewController.getTag();
            traceCapture(-322160473, true);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            traceCapture(-1696242254, false);
            CameraPreviewController.getTag();
            traceCapture(-702785648, true);
        }

        public static float traceCapture(int code, boolean flag) {
            return 0.620378F;
        }

        public static void traceStill() {
        }
    }

    /**
     * Reacts to session creation: a configured session becomes the live one and starts the
     * preview, while a failed configuration does nothing, leaving no preview running.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private SessionStateCallback() {
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);
            traceClosed("djhgil", 3092769497072045156L);
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            // Stored before building and issuing the request, because updatePreviewRequest sends
            // it through captureSession.
            captureSession = session;
            createPreviewRequest();
            updatePreviewRequest();
        }

        public static double traceSession(double value, float first, float second, long stamp) {
            return 0.06957311768089258;
        }

        public static boolean traceClosed(String tag, long stamp) {
            return false;
        }

        public static void traceReady() {
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
        }
    }

    /**
     * Connects TextureView surface events to the controller: startPreview runs once a surface
     * exists, and the preview transform is recomputed when the view is resized.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            CameraPreviewController.getTag();
            // Passes the surface's actual pixel size, which drives size selection and the
            // transform.
            startPreview(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            CameraPreviewController.getTag();
            if (previewSize != null) {
                // Recomputes with the same swapped landscape preview size as startPreview;
                // processPictureBytes also reads this matrix, so pictures follow the new visible
                // region.
                transformMatrix = computePreviewTransform(width, height, previewSize.getHeight(), previewSize.getWidth());
                textureView.setTransform(transformMatrix);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
            CameraPreviewController.getTag();
            // Returning false tells TextureView not to release the SurfaceTexture itself when it
            // is destroyed.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {

        }
    };
}
