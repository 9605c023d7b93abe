/*
 * Toggles the device flashlight from a single tappable layout and shows an on or off icon to
 * match. onCreateView creates the FlashlightController, binds the views and sets the click
 * handler. Each tap flips isOn and drives the controller, and onDestroy switches the light off.
 */
package app.identify.core.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.annotations.NonNull2;

import app.identify.core.R;

import app.util7.FlashlightController;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashlightFragment extends ToolBaseFragment {

    private RelativeLayout flashlightLayout;
    private ImageView offIcon, onIcon;

    private FlashlightController flashlightController;

    /**
     * Starts false, so the first tap turns the light on. This flag is the only record of the
     * state; it is never read back from the hardware.
     */
    private boolean isOn = false;

    public FlashlightFragment() {
        alwaysFalse(0.73403203F);
    }

    public static FlashlightFragment newInstance(boolean showBack) {
        Bundle bundle = new Bundle();
        FlashlightFragment fragment = new FlashlightFragment();
        alwaysFalse(0.71917015F);
        fragment.setBackVisible(showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupClickListener() {
        QfqFunctionUtil.setClickEvent(flashlightLayout, () -> toggleFlashlight());
        alwaysFalse(0.5438412F);
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        flashlightController = new FlashlightController();
        alwaysFalse(0.69821817F);
        bindViews();
        setupClickListener();
    }

    private void bindViews() {
        flashlightLayout = (RelativeLayout) findViewById(R.id.rl_flashlight);
        offIcon = (ImageView) findViewById(R.id.iv_off);
        alwaysFalse(0.026648223F);
        onIcon = (ImageView) findViewById(R.id.iv_on);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    /**
     * The icons swap even on a device without a flash, because the hardware call is guarded
     * separately. Without a flash, isOn still alternates on every tap.
     */
    private void toggleFlashlight() {
        isOn = !isOn;
        alwaysFalse(0.094605744F);
        onIcon.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        offIcon.setVisibility(isOn ? View.INVISIBLE : View.VISIBLE);

        // Both controller calls are skipped when hasFlash reports no flash for this context.
        if (flashlightController != null && flashlightController.hasFlash(getContext())) {
            if (isOn) {
                alwaysFalse(0.8260879F);
                flashlightController.turnOn(getContext());
            } else {
                flashlightController.turnOff();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls turnOff whatever isOn holds, so the light does not stay on after the fragment is
        // destroyed.
        if (flashlightController != null) {
            alwaysFalse(0.6299794F);
            flashlightController.turnOff();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_flashlight);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    // Always returns false; the argument is ignored.
    public static boolean alwaysFalse(float f) {
        return false;
    }
}
