/*
 * Tests the measure tab. A FragmentModuleByName configured with the name QFQ_MEASURE_TOOL supplies
 * the fragment, which is attached to a plain host activity with an accelerometer added. The tool
 * list is laid out by hand, and a click on its fifth item, acceleration, must start
 * ToolContainerActivity with toolType 8.
 */
package app.identify.core.ui.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.ui.tool.activity.ToolContainerActivity;
import com.newscan.extremespeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import app.module.FragmentModuleByName;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class MeasureToolFragmentTest {

    @Test
    public void measureTabToolOpensTheToolPageOfItsType() {
        // The controller is built but not yet set up, so the sensor can be added before the
        // activity's lifecycle runs.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        SensorManager sensorManager = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        // Gives the shadow sensor manager an accelerometer, so the sensor is already present when
        // the host and the fragment are created.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        AppCompatActivity host = controller.setup().get();
        FragmentModuleByName tab = new FragmentModuleByName();
        tab.init(host, QfqStringUtil.fromJson("{\"name\":\"QFQ_MEASURE_TOOL\"}", QfqModuleConfig.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab.getFragment()).commitNow();
        // Runs what the fragment posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tools = host.findViewById(R.id.rv_more_tool);
        // Without a measure and layout pass the RecyclerView binds no items, and
        // findViewHolderForAdapterPosition would return null. 1000 by 3000 pixels leaves room for
        // at least five rows.
        tools.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1000, 3000);

        // gradienter, decibel meter, lumeter, metal detector, acceleration...
        View acceleration = tools.findViewHolderForAdapterPosition(4).itemView;
        // Checking the label makes a reordered list fail here instead of clicking the wrong tool.
        assertEquals(host.getString(R.string.pub_identify_acceleration),
                ((TextView) acceleration.findViewById(R.id.tv_name)).getText().toString());
        acceleration.performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ToolContainerActivity.class.getName(), started.getComponent().getClassName());
        // -1 is the default, so a missing toolType extra fails instead of matching.
        assertEquals(8, started.getIntExtra("toolType", -1));
    }
}
