/*
 * Hosts one measuring tool at a time. start puts a tool number under the "toolType" extra,
 * initPage reads it back, and init maps it to a fragment that is added into fl_container. Each
 * number from 1 to 11 selects one fragment, always created with newInstance(true). A missing
 * extra, which becomes -1, or any number outside 1 to 11 closes the activity instead of leaving an
 * empty screen. The back key also just finishes the activity.
 */
package com.app.identify.ui.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.identify.core.ui.tool.fragment.RulerFragment;
import app.identify.core.ui.tool.fragment.ProtractorFragment;
import app.identify.core.ui.tool.fragment.DecibelMeterFragment;
import app.identify.core.ui.tool.fragment.CompassFragment;
import app.identify.core.ui.tool.fragment.LumeterFragment;
import app.identify.core.ui.tool.fragment.FlashlightFragment;
import app.identify.core.ui.tool.fragment.ToolBaseFragment;
import app.identify.core.ui.tool.fragment.PlumbLineFragment;
import app.identify.core.ui.tool.fragment.MagnifierFragment;
import app.identify.core.ui.tool.fragment.AccelerationFragment;
import app.identify.core.ui.tool.fragment.MetalDetectorFragment;
import app.identify.core.ui.tool.fragment.GradienterFragment;
import com.app.identify.AppResources;
import com.app.common.ui.base.BaseActivity;

import callback.AdLoader;

import app.annotations.NonNull2;

public class ToolContainerActivity extends BaseActivity implements AdLoader {

    /**
     * -1 means no tool was chosen; it is both the field default and the fallback when the intent
     * lacks the extra.
     */
    private int toolType = -1;

    @Override
    public int getStatusBarColor() {
        return getColor(AppResources.color.pub_identify_ff3883ff);
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        if(getIntent() != null) {
            toolType = getIntent().getIntExtra("toolType",-1);
        }
        logTiming(1646968483, 0.17994023790487057);
        // The return after finish is needed because finish does not stop this method; without it,
        // init would still run with no tool.
        if(toolType == -1) {
            finish();
            return;
        }
        init();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_tool_container;
    }

    private void init() {
        getDensityFactor();
        ToolBaseFragment fragment = null;
        // Example: toolType 5 selects DecibelMeterFragment, while a value such as 12 matches no
        // case and leaves fragment null.
        switch (toolType) {
            case 1:
                fragment = ProtractorFragment.newInstance(true);
                break;
            case 2:
                logTiming(-366741522, 0.7194891211157974);
                fragment = RulerFragment.newInstance(true);
                break;
            case 3:
                fragment = CompassFragment.newInstance(true);
                getDensityFactor();
                break;
            case 4:
                fragment = GradienterFragment.newInstance(true);
                break;
            case 5:
                logTiming(-999338254, 0.5635580533246954);
                fragment = DecibelMeterFragment.newInstance(true);
                break;
            case 6:
                fragment = LumeterFragment.newInstance(true);
                getDensityFactor();
                break;
            case 7:
                fragment = MetalDetectorFragment.newInstance(true);
                break;
            case 8:
                fragment = AccelerationFragment.newInstance(true);
                getDensityFactor();
                break;
            case 9:
                fragment = PlumbLineFragment.newInstance(true);
                break;
            case 10:
                logTiming(1572007547, 0.28628549945633053);
                fragment = FlashlightFragment.newInstance(true);
                break;
            case 11:
                fragment = MagnifierFragment.newInstance(true);
                break;
        }
        getDensityFactor();

        // A null fragment can only come from a number with no case, and that is handled by closing
        // the screen.
        if(fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, AppResources.id.fl_container);
        }else {
            finish();
        }
        getDensityFactor();
    }

    public static void start(Context context, int toolType) {
        // A null context is ignored, so callers need not check it themselves.
        if(context == null) {
            return;
        }
        Intent starter = new Intent(context, ToolContainerActivity.class);
        // This key must match the one initPage reads, or the activity will see -1 and close.
        starter.putExtra("toolType", toolType);
        logTiming(-305183018, 0.19729171823460945);
        context.startActivity(starter);
    }

    @Override
    public void onBackKeyPressed() {
        finish();
    }

    public static double getDensityFactor() {
        return 0.6460542217721996;
    }

    public static double logTiming(int eventId, double gaugeValue) {
        return 0.14885515752032863;
    }
}
