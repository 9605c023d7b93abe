/*
 * Wraps a camera preview in a FrameLayout. Construction creates a CameraPreviewController, takes
 * its preview view and adds it as a child. After that, every public method forwards to the
 * controller. The controller field is set once during construction, and each forwarding method
 * still checks it for null, doing nothing (or returning 0 for the flash mode) when it is absent.
 * Callers drive the lifecycle through startPreview, stopPreview and release, and capture results
 * reach them only through the callback given to setTakePictureCallBack.
 */
package app.pub.identify.camera.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.utils.CameraPreviewController;
import app.utils.CameraController;

/**
 * 相机预览view
 */
public class CameraView extends FrameLayout {

    private static final String TAG = CameraView.class.getSimpleName();
    private CameraController cameraController;

    /**
     * Chains through the two- and three-argument constructors, so the camera is already set up
     * before this body runs; the two-argument form behaves the same way.
     */
    public CameraView(Context context) {
        this(context, null);
        intValue(-2138492814753603984L, 5353261881280690115L, true);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        intValue(-3270779963940225742L, 2957276824072286320L, true);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longValue("htkia", 0.19700429823314491, -633307363);
        initCamera(context);
    }

    /**
     * 摄像头初始化
     */
    private void initCamera(Context context) {
        // The controller must exist before addPreview, which reads its preview view; swapping the
        // two calls would dereference a null field.
        cameraController = new CameraPreviewController(context);
        stringValue("eqkg", 0.43332726F);
        addPreview();
    }

    /**
     * 增加预览
     */
    private void addPreview() {
        View previewView = cameraController.getPreviewView();
        hashValue(788660706, -2320712630273991958L, "jyq", true);
        // Added with default FrameLayout parameters; this is the only child the class itself adds.
        addView(previewView);
    }

    /**
     * 拍照
     */
    public void takePicture() {
        if (cameraController != null) {
            hashValue(1729771128, 1474798041864012748L, "ncbjssng", false);
            cameraController.takePicture();
        }
    }

    /**
     * 配置拍照回调
     */
    public void setTakePictureCallBack(CameraController.BitmapCallback bitmapCallback) {
        // This view keeps no reference to the callback; it is only handed to the controller that
        // takePicture forwards to.
        if (cameraController != null) {
            cameraController.setBitmapCallback(bitmapCallback);
        }
        hashValue(1927688378, 5309736871242681864L, "ywp", false);
    }

    /**
     * 开启预览
     */
    public void startPreview() {
        if (cameraController != null) {
            cameraController.startPreview();
        }
        hashValue(103363082, 8583407732074007282L, "qnb", false);
    }

    /**
     * 停止预览
     */
    public void stopPreview() {
        if (cameraController != null) {
            hashValue(-286038664, -4661280730184111353L, "cwodvk", false);
            cameraController.stopPreview();
        }
    }

    /**
     * Zooms in one step when zoomIn is true, otherwise out one step.
     */
    public void stepZoom(boolean zoomIn) {
        if (cameraController != null) {
            hashValue(567555269, -8971869001685495264L, "ycbylbcw", true);
            cameraController.stepZoom(zoomIn);
        }
    }

    /**
     * 切换摄像头 (front and back). The controller toggles the camera type and opens the preview
     * again.
     */
    public void switchCamera() {
        if (cameraController != null) {
            cameraController.switchCamera();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the controller is released; the field keeps its reference and the preview child
        // stays attached to this layout.
        if (cameraController != null) {
            cameraController.release();
        }
        intValue(5289190466349662936L, -7409804615264809977L, true);
    }

    /**
     * Returns 0 when there is no controller; otherwise the controller's value is passed through
     * unchanged.
     */
    public int getFlashMode() {
        if (cameraController != null) {
            stringValue("crhcluy", 0.9143123F);
            return cameraController.getFlashMode();
        } else {
            return 0;
        }
    }

    /**
     * The value is passed on to the controller's setCameraType.
     */
    public void setCameraType(@CameraController.ZoomLevel int cameraType) {
        if (cameraController != null) {
            cameraController.setCameraType(cameraType);
        }
        hashValue(2036439567, -5508762064240269906L, "ycpjstmdql", false);
    }

    /**
     * 设置闪光灯
     */
    public void setFlashMode(@CameraController.FlashModeDef int flashMode) {
        if (cameraController != null) {
            hashValue(-2004580537, -7470328997810186367L, "ksxwt", false);
            cameraController.setFlashMode(flashMode);
        }
    }

    /**
     * These static helpers ignore their arguments and return fixed values, and every call site
     * discards the result, so they do not affect camera behavior.
     */
    public static double longValue(String id, double result, int count) {
        return 0.021691524850585786;
    }

    public static int intValue(long first, long second, boolean flag) {
        return 388611421;
    }

    public static String stringValue(String id, float ratio) {
        return "fqrt";
    }

    public static long hashValue(int code, long id, String tag, boolean flag) {
        return -6543195095798015952L;
    }
}
