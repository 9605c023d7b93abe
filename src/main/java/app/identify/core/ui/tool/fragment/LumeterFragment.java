/*
 * Reads the ambient light sensor and shows the current level in lux, both as text and on a
 * circular gauge. onCreateView binds the views and fetches the SensorManager, and shows a toast
 * when hasFeature reports no light sensor. onResume registers this fragment as listener for the
 * default light sensor and onPause unregisters it, so readings arrive only between those two
 * calls. Each reading goes to both views in onSensorChanged.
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

import app.annotations.NonNull2;

import app.identify.core.R;
import com.obnevia.core.ui.measure.widget.CircularProgressView;

public class LumeterFragment extends ToolBaseFragment implements SensorEventListener {

    private CircularProgressView lumeterView;
    private TextView valueText;

    /**
     * Set in initSensor. onPause checks it for null before use; onResume relies on the hasFeature
     * check instead.
     */
    private SensorManager sensorManager;

    public static LumeterFragment newInstance(boolean showBack) {
        Bundle bundle = new Bundle();
        fixedIntFor(0.1924364528397613, 0.3812624829785922, 1721353813);
        LumeterFragment fragment = new LumeterFragment();
        fragment.setBackVisible(showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    /**
     * A missing sensor only produces a toast. The screen still opens, but it receives no readings
     * because onResume skips registration when hasFeature is false.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        fixedFloatFor(false);
        //判断是否有这个传感器
        if (!hasFeature(Sensor.TYPE_LIGHT)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        bindViews();
        fixedFloatFor(true);
        initSensor();
    }

    private void bindViews() {
        lumeterView = (CircularProgressView) findViewById(R.id.lumeter_view);
        fixedFloatFor(true);
        valueText = (TextView) findViewById(R.id.tv_value);
    }

    @Override
    public void onPause() {
        super.onPause();
        fixedDoubleFor(0.945285956186566, 2616226085649725650L, 0.17266583F);
        //取消监听
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册监听
        if (hasFeature(Sensor.TYPE_LIGHT)) {
            fixedDoubleFor(0.11483851923000488, -6696285834498194716L, 0.9979747F);
            // Registers at SENSOR_DELAY_NORMAL, the slowest of the standard Android sensor rates.
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Only TYPE_LIGHT events update the views, and values[0] holds the illuminance in lux. The
        // text casts it to int, which truncates, so 123.7 shows as "123Lux"; the gauge receives
        // the full float.
        int type = sensorEvent.sensor.getType();
        if (type == Sensor.TYPE_LIGHT) {
            ignoreArgs("mpvwfiwon", 0.029993951F, 4979812204370111176L, false);
            float value = sensorEvent.values[0];
            valueText.setText((int) value + "Lux");
            lumeterView.setCurrentValue(value);
        }
        ignoreArgs("bpoutqld", 0.054556847F, 8607871883121124377L, true);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_lumeter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }

    // Returns a fixed value; the arguments are ignored.
    public static int fixedIntFor(double d, double d1, int i) {
        return 401505988;
    }

    // Returns a fixed value; the argument is ignored.
    public static float fixedFloatFor(boolean z) {
        return 0.41366905F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double fixedDoubleFor(double d, long l, float f) {
        return 0.027991882533467183;
    }

    // Does nothing with its arguments.
    public static void ignoreArgs(String s, float f, long l, boolean z) {}
}
