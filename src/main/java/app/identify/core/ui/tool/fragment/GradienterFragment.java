/*
 * Drives a bubble-level display from the accelerometer and the magnetometer. onSensorChanged keeps
 * a copy of each sensor's latest reading in gravity or geomagnetic and posts updateOrientation to
 * the UI thread. Once both arrays exist, SensorManager's rotation-matrix and orientation calls
 * turn them into pitch and roll in degrees. Roll moves the indicator horizontally and pitch
 * vertically, each scaled so maxAngle degrees reaches the edge of the outer circle. The degree
 * labels change only after a shift of more than 2 degrees, and listeners run from onResume to
 * onPause, only when both sensors exist.
 */
package app.identify.core.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.obnevia.core.ui.measure.widget.CircleIndicatorView;
import com.dorvitra.identify.R;

import app.util7.DisplayUtils;

import annotations.NonNull;

/**
 * 方向重力感应器
 */
public class GradienterFragment extends ToolBaseFragment implements SensorEventListener {


    //最大偏移角度
    private final int maxAngle = 30;

    private SensorManager sensorManager;
    private CircleIndicatorView gradienterView;
    private TextView verticalText;

    // 加速度数组
    private float[] gravity = null;
    // 地磁数组
    private float[] geomagnetic = null;
    /**
     * Last pitch written to verticalText; it starts at 0, so a first reading within 2 degrees of
     * level leaves the label untouched.
     */
    private float lastPitch;

    private float lastRoll;
    private TextView horizontalText;

    /**
     * 根据地磁场和加速度得到一个旋转矩阵
     */
    public float[] rotationMatrix = new float[9];
    /**
     * 方位角、俯仰角和滚转角
     */
    public float[] orientation = new float[3];

    /**
     * Every sensor event schedules a full recalculation on the UI thread, because
     * updateOrientation changes views.
     */
    private void postUpdate() {
        ThreadUtils.runOnUiThread(this::updateOrientation);
    }


    public static GradienterFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        GradienterFragment fragment = new GradienterFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }


    private void bindViews() {
        gradienterView = (CircleIndicatorView) findViewById(R.id.gradienter_view);
        verticalText = (TextView) findViewById(R.id.tv_vertical_degrees);
        horizontalText = (TextView) findViewById(R.id.tv_horizontal_degrees);
    }

    private void updateOrientation() {
        // Both arrays stay null until their sensor's first event, so the indicator does not move
        // until each sensor has reported once.
        if (null == gravity || null == geomagnetic) {
            return;
        }
        // 把两个传感器的数据一起，计算得出一个得到旋转矩阵(R)
        if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
            // 把旋转矩阵(R)转换成方位角数组
            SensorManager.getOrientation(rotationMatrix, orientation);
            // 弧度转角度
            float pitch = (float) Math.toDegrees(orientation[1]);
            String string1 = "顶部或尾部翘起的角度：" + pitch;
            // orientation holds azimuth, pitch and roll in radians at indices 0, 1 and 2; only
            // pitch and roll are used.
            float roll = (float) Math.toDegrees(orientation[2]);
            string1 = "左侧或右侧翘起的角度：" + roll;

            // 偏移量限制在 ±(外圆半径 - 指示圆半径) 之内

            float deltaX;
            // Example: an outer radius of 100 and an indicator radius of 20 give a travel of 80.
            // Roll 15 gives deltaX = 15 * 80 / 30 = 40, while roll 45 is past maxAngle and clamps
            // to 80 (-80 for -45).
            if (Math.abs(roll) <= maxAngle) {
                deltaX = roll * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / maxAngle;
            } else {
                if (roll > maxAngle) {
                    deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }
            }

            float deltaY;
            // Pitch uses the same scale and clamp for the vertical offset.
            if (Math.abs(pitch) <= maxAngle) {
                deltaY = pitch * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / maxAngle;
            } else {
                if (pitch > maxAngle) {
                    deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }
            }
            String string = "deltaX--->" + deltaX;
            string = "deltaY--->" + deltaY;
            // The offsets are measured from the centre, and each one stays within plus or minus
            // the travel.
            gradienterView.setXY(deltaX, deltaY);
            // The labels show absolute angles, so equal tilts either way read the same. The
            // 2-degree test compares signed values, so going from +5 to -5 still updates the
            // label.
            if (Math.abs(lastPitch - pitch) > 2) {
                lastPitch = pitch;
                verticalText.setText(DisplayUtils.formatDecimal(Math.abs(pitch)) + getString(R.string.pub_identify_angle));
            }
            if (Math.abs(lastRoll - roll) > 2) {
                lastRoll = roll;
                horizontalText.setText(DisplayUtils.formatDecimal(Math.abs(roll)) + getString(R.string.pub_identify_angle));
            }

        }

    }

    private boolean hasSensors() {
        return hasFeature(Sensor.TYPE_ACCELEROMETER)
                && hasFeature(Sensor.TYPE_MAGNETIC_FIELD);
    }

    /**
     * Missing sensors only cause a toast; sensorManager is still set, so onPause can unregister
     * safely and onResume's hasSensors check prevents registration.
     */
    private void initSensors() {
        if (!hasSensors()) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);


    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @NonNull Bundle savedInstanceState) {
        bindViews();
        initSensors();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both sensors share this one listener; onSensorChanged tells them apart by sensor type.
        if (hasSensors()) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Cloning keeps a private copy of the reading, separate from the event object, for
                // the later posted update.
                gravity = event.values.clone();
                postUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                geomagnetic = event.values.clone();
                postUpdate();
                break;
            default:
                break;
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_gradienter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }
}
