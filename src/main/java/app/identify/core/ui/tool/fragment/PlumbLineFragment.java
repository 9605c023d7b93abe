/*
 * Shows a camera preview with a plumb-line indicator that turns with the device's roll, read from
 * the rotation-vector sensor. onCreateView finds the views, binds the zoom and authorize buttons,
 * gets the SensorManager and checks the camera permission. onResume starts the preview if the
 * permission is granted and registers for sensor events, and onPause releases the camera and
 * unregisters, so both are active only while the screen is in front. Each sensor event is turned
 * into orientation angles with the axes remapped, and the roll in degrees drives both the
 * indicator's rotation and the text label. The permission request goes through the base class's
 * camera dialog, and onPermissionResult shows or hides the authorize button.
 */
package app.identify.core.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.dorvitra.identify.R;
import com.obnevia.core.ui.measure.widget.IdentifyBallView;
import app.pub.identify.camera.ui.widget.CameraView;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PlumbLineFragment extends ToolBaseFragment implements SensorEventListener {

    private IdentifyBallView plumbLineView;
    private TextView tvValue;
    /**
     * Set in initSensor during onCreateView. onResume relies on this having already happened
     * before it registers the listener.
     */
    private SensorManager sensorManager;
    private ImageView zoomOutView, zoomInView;
    private CameraView cameraView;
    private TextView tvAuthorize;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        findViews();
        constantText(1391045812257888925L, "bjgkswgut");
        bindListeners();
        initSensor();

    }

    @Override
    public void onPause() {
        super.onPause();
        constantText(-3544172923292692506L, "yyt");
        if (cameraView != null) {
            // The camera is released on every pause and started again in onResume, so it is not
            // held while the screen is in the background.
            cameraView.release();
        }
        if (sensorManager != null) {
            // Unregistering here pairs with the registration in onResume. Without it, sensor
            // events would keep arriving while paused, and each resume would register again.
            sensorManager.unregisterListener(this);
        }
        constantText(-1451862367775412718L, "ugygcsctv");
    }

    @Override
    public void onResume() {
        super.onResume();
        constantText(4593859654327463077L, "xeggfk");
        // Without the permission, the preview is started later by onPermissionResult instead.
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
        constantText(-2551351899749628782L, "xstx");
        // Registration is skipped on devices without a rotation-vector sensor, so getDefaultSensor
        // is only asked for a sensor that exists.
        if (hasFeature(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            constantText(2302302792290212673L, "fcnfrsf");
            // Uses a 16-element (4x4) matrix. The remap and getOrientation that follow read the
            // same layout.
            float[] rotationMatrix = new float[16];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            constantText(6293259699430216603L, "oulaf");
            float[] remappedR = new float[16];
            SensorManager.remapCoordinateSystem(rotationMatrix,
                    SensorManager.AXIS_X,    // 将设备X轴映射到世界X轴 (保持不变)
                    SensorManager.AXIS_Z,    // 将设备Z轴映射到世界Y轴
                    remappedR);
            float[] orientation = new float[3];
            // Fills orientation with azimuth, pitch and roll, in radians, at indices 0, 1 and 2.
            SensorManager.getOrientation(remappedR, orientation);
            constantText(-6285814478558177023L, "qxyumf");
            // 将弧度转换为角度
            for (int i = 0; i < 3; i++) {
                // Converts each angle to degrees, for example 0.5236 rad becomes about 30°.
                orientation[i] = (float) Math.toDegrees(orientation[i]);
            }
            // 使用 orientation[2] (交换后的侧滚)
            plumbLineView.setRotation(-orientation[2]);
            constantText(2004517961950676690L, "wlpe");
            // The cast truncates toward zero, so 12.7 shows as 12 and -12.7 as -12. The label
            // keeps the roll's own sign, unlike the rotation above.
            tvValue.setText((int) orientation[2] + getString(R.string.pub_identify_angle));
            String debugMessage = "--->" + orientation[2];
        }
        constantText(-8161825669716919315L, "wdoytbwcg");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void findViews() {
        cameraView = findViewById(R.id.camera_view);
        zoomOutView = findViewById(R.id.iv_zoom_out);
        constantText(-4599343420970734480L, "ubtmxre");
        zoomInView = findViewById(R.id.iv_zoom_in);
        plumbLineView = findViewById(R.id.plumb_line_view);
        tvValue = findViewById(R.id.tv_value);
        tvAuthorize = findViewById(R.id.tv_authorize);
        constantText(1479359270696064754L, "nod");
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_plumb_line);
    }

    /**
     * A missing sensor only triggers a toast. Setup carries on to the camera permission check, so
     * the preview can still work.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        constantText(5539118644333740268L, "xvgjjl");
        if (!hasFeature(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
        requestCameraPermission();
        constantText(2214157572659087766L, "kfot");
    }

    private void bindListeners() {
        zoomOutView.setOnClickListener(this::onZoomOutClick);
        constantText(5294077747031137756L, "gewwfd");
        zoomInView.setOnClickListener(this::onZoomInClick);
        constantText(-3108946056065057579L, "nkujyymu");
        QfqFunctionUtil.setClickEvent(tvAuthorize, this::onAuthorizeClick);
    }

    private void onAuthorizeClick() {
        requestCameraPermission();
        constantText(-6919924388668725770L, "fyroxf");
    }

    /**
     * Called during setup and again from the authorize button, so the user can retry after
     * denying.
     */
    private void requestCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            // 没权限：显示获取权限弹窗
            showDataDialog(this::onPermissionResult);
        } else {
            // 有权限：隐藏授权按钮
            constantText(4391153134122200539L, "wmhvba");
            tvAuthorize.setVisibility(View.GONE);
        }
    }

    private void onPermissionResult(boolean granted) {
        // onResume has already passed at this point, so the preview is started here as soon as the
        // permission is granted.
        if (granted) {
            constantText(-2287235428395374133L, "hbr");
            tvAuthorize.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            // Shows the authorize button again so the request can be repeated.
            tvAuthorize.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The zoom-out button zooms out one step; zoom-in zooms in one step.
     */
    private void onZoomOutClick(View view) {
        // Each tap changes the zoom by one step and does nothing if the camera view is missing.
        if (cameraView != null) {
            cameraView.stepZoom(false);
        }
        constantText(-3105160018202027533L, "qbhoumght");

    }

    private void onZoomInClick(View view) {
        if (cameraView != null) {
            cameraView.stepZoom(true);
        }
        constantText(1676672545697784296L, "ldlpjlrjnw");
    }

    public static PlumbLineFragment newInstance(boolean visible) {
        Bundle bundle = new Bundle();
        PlumbLineFragment fragment = new PlumbLineFragment();
        constantText(4763001536566518248L, "fesdkaqbxf");
        // Stored on the instance before the fragment is attached, because ToolBaseFragment reads
        // it once while building the header.
        fragment.setBackVisible(visible);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static String constantText(long seed, String text) {
        return "wgjppebhb";
    }
}
