/*
 * Shows live accelerometer readings as four numbers: the absolute value on each axis and the
 * largest of the three. onCreateView binds the text views and fetches the sensor manager. The
 * listener is registered in onResume and removed in onPause, so readings arrive only while the
 * fragment is resumed. Each label is rewritten only when its value has moved by more than 0.2
 * since the value it last showed.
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

import com.blankj.utilcode.util.ToastUtils;

import com.dorvitra.identify.R;

import app.util7.DisplayUtils;

import annotations.NonNull;

public class AccelerationFragment extends ToolBaseFragment implements SensorEventListener {

    private SensorManager sensorManager;
    /**
     * Last value written to maxText, and with lastX, lastY and lastZ the reference for the 0.2
     * threshold; it starts at 0, so the first reading must exceed 0.2 to be shown.
     */
    private float lastMax;

    private float lastX;
    private float lastY;
    private float lastZ;
    private TextView maxText;
    private TextView xText;
    private TextView yText;
    private TextView zText;

    private void bindViews() {
        maxText = (TextView) findViewById(R.id.tv_value);
        xText = (TextView) findViewById(R.id.tv_x_acceleration);
        yText = (TextView) findViewById(R.id.tv_y_acceleration);
        zText = (TextView) findViewById(R.id.tv_z_acceleration);
    }

    private void initSensor() {
        // The manager is fetched even when there is no accelerometer, so onPause can always
        // unregister; without the sensor only a toast is shown and onResume skips registration.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (!hasFeature(Sensor.TYPE_ACCELEROMETER)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    public static AccelerationFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        AccelerationFragment fragment = new AccelerationFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void onCreateView(@Nullable @NonNull Bundle savedInstanceState) {
        bindViews();
        initSensor();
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
        // Registration happens only when the feature check passes; SENSOR_DELAY_GAME asks for a
        // fast event rate.
        if (hasFeature(Sensor.TYPE_ACCELEROMETER)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    // 加速度，单位是m/s2
    // 当设备平放在桌面时，
    // x = 0
    // y = 0
    // z = 9.8

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values.clone();
            try {
                float absX = Math.abs(values[0]);
                float absY = Math.abs(values[1]);
                float absZ = Math.abs(values[2]);
                // Example: values (1.0, -3.5, 9.6) give absolutes (1.0, 3.5, 9.6) and a maximum of
                // 9.6; lying flat, the maximum is about 9.8 from z.
                float maxAcceleration = Math.max(Math.max(absX, absY), absZ);

                //变化超过0.2才更新UI
                if (Math.abs(maxAcceleration - lastMax) > 0.2f) {
                    lastMax = maxAcceleration;
                    maxText.setText(DisplayUtils.formatDecimal(maxAcceleration));
                }
                if (Math.abs(absX - lastX) > 0.2f) {
                    lastX = absX;
                    xText.setText(DisplayUtils.formatDecimal(absX));
                }
                if (Math.abs(absY - lastY) > 0.2f) {
                    lastY = absY;
                    yText.setText(DisplayUtils.formatDecimal(absY));
                }
                if (Math.abs(absZ - lastZ) > 0.2f) {
                    lastZ = absZ;
                    zText.setText(DisplayUtils.formatDecimal(absZ));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_acceleration);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_acceleration_instruction_content);
    }
}
