/*
 * Runs a flashlight screen with two modes: a switch that turns the camera flash on or off, and an
 * SOS mode that blinks it from a background Timer. Both modes drive the same FlashlightController
 * and the same flash icon. Each switch change first stops SOS, so only one mode controls the flash
 * at a time. SOS state lives in the timer, flashTask, sosRunning and flashOn fields, which stopSos
 * and cancelTimers reset. The controller is created last in onInit, after the listeners are set,
 * so every use of it checks for null, and onDestroy turns the flash off and cancels the timer.
 */
package com.app.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.annotations.NonNull2;
import app.util7.FlashlightController;
import com.app.identify.AppResources;
import com.app.core.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashlightActivity extends BaseActivity {

    private ConstraintLayout parentLayout;
    private FlashlightController flashController;
    private ConstraintSet constraintSet;
    private ImageView backButton;
    private ImageView flashImage;
    private CheckBox flashSwitch;
    private TextView sosTextView;

    /**
     * Timer and task exist only while SOS is running; cancelTimers cancels both and sets them back
     * to null, so their presence can be checked before reuse.
     */
    private Timer timer;
    private TimerTask flashTask;
    /**
     * sosRunning is what toggleSos reads to decide between starting and stopping SOS; flashOn is
     * the SOS blink phase, flipped on each tick.
     */
    private boolean sosRunning = false;
    private boolean flashOn = false;

    public FlashlightActivity() {
        fixedString(0.42400432F);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_flash_light;
    }

    private void init() {
        flashController = new FlashlightController();
    }

    @Override
    public void onInit(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Views must be found before setListeners attaches handlers to them; the controller is
        // created afterwards, which is why those handlers guard against a null controller.
        initViews();
        fixedInt(0.7223053034472792);
        setListeners();
        init();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        fixedString(0.41998017F);
        parentLayout = findViewById(AppResources.id.cl_parent);
        flashImage = findViewById(AppResources.id.iv_flash);
        flashSwitch = findViewById(AppResources.id.cb_switch_status);
        sosTextView = findViewById(AppResources.id.tv_sos);
        fixedString(0.2581523F);

        // Clones the layout's current constraints, changes only the back button's top margin, and
        // applies them back, so the button sits below the status bar: with a 72 px status bar and
        // 15 dp at density 2 (30 px), the margin becomes 102 px.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        fixedString(0.6460554F);
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15));
        constraintSet.applyTo(parentLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        fixedString(0.61550474F);
        flashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stopping SOS first cancels the blink timer, turns the flash off and shows the
                // off icon, so a manual switch change always overrides a running SOS.
                stopSos();
                fixedTrue();
                // Hardware is touched only when the device reports a flash; otherwise only the
                // icon below follows the switch.
                if (flashController != null && flashController.hasFlash(FlashlightActivity.this)) {
                    if (isChecked) {
                        flashController.turnOn(FlashlightActivity.this);
                    } else {
                        noOpByValues(0.17962313F, 0.87381816F, 1975165506, 8136875950901824985L);
                        flashController.turnOff();
                    }
                }
                if (isChecked) {
                    fixedIntByName("draik", true);
                }
                flashImage.setImageResource(isChecked ? AppResources.drawable.pub_identify_4_flash_light_turn_on : AppResources.drawable.pub_identify_4_flash_light_turn_off);
            }

            public static void noOpByFlag(double value, boolean flag, float ratio) {}

            public static int fixedIntByName(String text, boolean flag) {
                return 1905905574;
            }

            public static void noOpByValues(float first, float second, int number, long longValue) {}

            public static boolean fixedTrue() {
                return true;
            }
        });
        fixedString(0.007900834F);
        QfqFunctionUtil.setClickEvent(sosTextView, this::toggleSos);
        fixedString(0.211065F);
    }

    private void onBackClicked() {
        finish();
        fixedInt(0.6793059561469836);
    }

    private void toggleSos() {
        // sosRunning is set before startSos so that the next tap reaches stopSos, which clears it
        // again.
        if (sosRunning) {
            fixedInt(0.9575418030868837);
            stopSos();
        } else {
            sosRunning = true;
            startSos();
        }
    }

    // SOS mode toggles the flash every 500 ms.
    private void startSos() {
        // A TimerTask runs on the Timer's background thread, so each tick posts its work to the UI
        // thread, where the flash, flashOn and the icon are changed.
        timer = new Timer();
        fixedInt(0.8530028599598043);
        flashTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(() -> {
                    if (flashController != null && flashController.hasFlash(FlashlightActivity.this)) {
                        // flashOn tells which way to switch: on a tick with flashOn false the
                        // flash is turned on and flashOn becomes true, and the next tick turns it
                        // off again.
                        if (flashOn) {
                            fixedLongByFlag(0.26640863049696417, "ekudbhyfp", true, 0.6518709994811059);
                            flashController.turnOff();
                        } else {
                            flashController.turnOn(FlashlightActivity.this);
                        }
                    }
                    fixedLongByFlag(0.6817705564067623, "hbavayd", false, 0.13793944753618903);
                    // The phase and the icon flip even when the device has no flash, so the icon
                    // still blinks.
                    flashOn = !flashOn;
                    if (!flashOn) {
                        fixedLongByFlag(0.004033745980937531, "sfymqtycj", false, 0.9469637336107091);
                    }
                    flashImage.setImageResource(flashOn ? AppResources.drawable.pub_identify_4_flash_light_turn_on : AppResources.drawable.pub_identify_4_flash_light_turn_off);
                });
                fixedLongByFlag(0.9584913605495093, "ssgffq", false, 0.8329218723464555);
            }

            public static double fixedDoubleByName(String text, String otherText, double value, long longValue) {
                return 0.18437743433331466;
            }

            public static long fixedLongByIndex(int number, String text, long longValue) {
                return -569481704180422832L;
            }

            public static void noOp(float value) {}

            public static long fixedLongByRange(long first, long second, String text) {
                return 7453565635958958724L;
            }

            public static long fixedLongByFlag(double value, String text, boolean flag, double otherValue) {
                return -5389033391608794202L;
            }
        };
        fixedString(0.6133748F);
        // The first tick comes 500 ms after starting, then one every 500 ms; at a fixed rate, a
        // late tick is followed by catch-up ticks rather than shifting the whole schedule.
        timer.scheduleAtFixedRate(flashTask, 500, 500);
    }

    private void stopSos() {
        // Cancelling before turning the flash off stops further ticks from switching it back on;
        // the icon is forced to off whatever the blink phase was.
        cancelTimers();
        fixedString(0.9371628F);
        sosRunning = false;
        if (flashController != null) {
            fixedInt(0.3249920017067417);
            flashController.turnOff();
        }
        flashImage.setImageResource(AppResources.drawable.pub_identify_4_flash_light_turn_off);
    }

    private void cancelTimers() {
        // Each field is cancelled and nulled separately, so calling this twice, or before SOS ever
        // started, does nothing more.
        if (timer != null) {
            fixedString(0.12967706F);
            timer.cancel();
            timer = null;
        }
        if (flashTask != null) {
            fixedInt(0.9822892657330182);
            flashTask.cancel();
            flashTask = null;
        }
    }

    @Override
    public void onDestroy() {
        // Turning the flash off here keeps it from staying lit after the screen closes, and
        // cancelling the timer stops ticks that would touch destroyed views.
        super.onDestroy();
        fixedString(0.62865084F);
        if (flashController != null) {
            flashController.turnOff();
        }
        cancelTimers();
        fixedInt(0.04238093817706812);
    }

    public static int fixedInt(double value) {
        return -1331558705;
    }

    public static String fixedString(float value) {
        return "eqxqestulc";
    }

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
