package com.app.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.newscan.extremespeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ToolContainerActivityTest {

    /** Opens the tool page the Measure tab opens for a tool type, with the given sensors. */
    static ActivityController<ToolContainerActivity> open(int toolType, int... sensorTypes) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ToolContainerActivity.class).putExtra("toolType", toolType);
        ActivityController<ToolContainerActivity> controller = Robolectric.buildActivity(ToolContainerActivity.class, intent);
        SensorManager sensorManager = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        for (int type : sensorTypes) {
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type));
        }
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static void feed(ToolContainerActivity activity, int sensorType, float... values) {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(sensorType);
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(ToolContainerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void accelerationMeterShowsTheLargestAxisAndEachAxis() {
        ToolContainerActivity activity = open(8, Sensor.TYPE_ACCELEROMETER).get();

        feed(activity, Sensor.TYPE_ACCELEROMETER, 3f, -4f, 9.8f);

        assertEquals("9.8", text(activity, R.id.tv_value));
        assertEquals("3", text(activity, R.id.tv_x_acceleration));
        assertEquals("4", text(activity, R.id.tv_y_acceleration));
        assertEquals("9.8", text(activity, R.id.tv_z_acceleration));
    }

    @Test
    public void backArrowOfAToolClosesTheToolPage() {
        ToolContainerActivity activity = open(8, Sensor.TYPE_ACCELEROMETER).get();

        activity.findViewById(R.id.iv_back).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownToolTypeClosesThePage() {
        assertTrue(open(12).get().isFinishing());
    }
}
