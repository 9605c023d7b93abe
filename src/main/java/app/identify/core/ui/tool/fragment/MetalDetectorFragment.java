/*
 * Turns magnetometer readings into a field-strength display with an adjustable alarm threshold.
 * Each sensor event's three components go to updateReading on the UI thread, which shows the
 * magnitude. When the magnitude is above warnValue, the text turns red and vibration starts; at or
 * below it, the colour is restored and vibration stops. applyWarnValue parses the user's entry and
 * clamps it to 1..1000. The listener lives from onResume to onPause, and onPause also stops
 * vibration.
 */
package app.identify.core.ui.tool.fragment;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;

import com.dorvitra.identify.R;

import annotations.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MetalDetectorFragment extends ToolBaseFragment implements SensorEventListener {

    private TextView valueText;
    private EditText warnEdit;
    private TextView settingText;

    // 警戒值
    private float warnValue = 130;
    private SensorManager sensorManager;
    // 是否正在震动
    private boolean vibrating = false;

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // Without a magnetometer only a toast is shown; onResume's feature check then skips
        // registration.
        if (!hasFeature(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }


    private void bindViews() {
        valueText = findViewById(R.id.tv_value);
        warnEdit = findViewById(R.id.et_warn_value);
        settingText = findViewById(R.id.tv_setting);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(settingText, this::applyWarnValue);
    }

    public static MetalDetectorFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        MetalDetectorFragment fragment = new MetalDetectorFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    private void updateReading(float x, float y, float z) {
        // The shown strength is the field's magnitude over the three components, cut to an int
        // for display.
        float strength = (float) Math.sqrt(x * x + y * y + z * z);
        // Example: components (30, 40, 120) give sqrt(900 + 1600 + 14400) = sqrt(16900) = 130,
        // shown as "130ut". With the default warnValue of 130 that is not above the threshold, so
        // the colour stays normal.
        valueText.setText((int) strength + "ut");
        if (strength > warnValue) {
            valueText.setTextColor(Color.RED);

            // The vibrating flag makes the start happen once per upward crossing rather than on
            // every event above the threshold.
            if (!vibrating) {
                vibrating = true;
                // A duration of Integer.MAX_VALUE milliseconds keeps vibrating until cancel is
                // called, either here when strength drops or in onPause.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            // Restores the normal colour on every reading at or below the threshold; vibration is
            // cancelled only if it was running.
            valueText.setTextColor(getThemeColor(R.color.pub_identify_ffffffff));

            if (vibrating) {
                vibrating = false;
                VibrateUtils.cancel();
            }
        }
    }

    /**
     * 应用设置
     */
    private void applyWarnValue() {
        String warn = warnEdit.getText().toString();
        int warnInt;
        // Blank or non-numeric text ends up as 1. A whole number too large for an int still
        // matches the digit pattern and becomes 1001, or 0 if negative. Example: "99999999999"
        // gives 1001, then clamps to 1000, and "-99999999999" gives 0, then becomes 1.
        if (!StringUtils.isEmpty(warn)) {
            String trimmed = warn.trim();
            try {
                warnInt = Integer.parseInt(trimmed);
            } catch (NumberFormatException e) {
                warnInt = trimmed.matches("[+-]?\\d+") ? (trimmed.startsWith("-") ? 0 : 1001) : 1;
            }
        } else {
            warnInt = 1;
        }
        // Clamps the threshold so zero and negatives become 1 and anything above 1000 becomes
        // 1000.
        if (warnInt <= 0) {
            warnValue = 1;
        } else if (warnInt > 1000) {
            warnValue = 1000;
        } else {
            warnValue = warnInt;
        }
        // Writes the clamped value back, so entering "5000" leaves the field showing "1000".
        warnEdit.setText("" + (int) warnValue);
        warnEdit.clearFocus();
        KeyboardUtils.hideSoftInput(getActivity());
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void onCreateView(@Nullable @NonNull Bundle savedInstanceState) {
        bindViews();
        setListeners();

        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }

        // Stopping vibration and clearing the flag here means a strong field after resuming starts
        // the alarm again; without the reset the flag would stay true and block the restart.
        VibrateUtils.cancel();
        vibrating = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasFeature(Sensor.TYPE_MAGNETIC_FIELD)) {
            // The null check guards against onResume running before initSensor has set the
            // manager.
            if (null != sensorManager) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }


    // 磁场感应强度
    // 单位微特斯拉:uT

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // The components are read into locals here, and the view update is posted to the UI
            // thread.
            ThreadUtils.runOnUiThread(() -> updateReading(x, y, z));
        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }
}
