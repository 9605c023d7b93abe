package com.dorvitra.identify.ui.identify.bodyscan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.identify.core.feature.core.dialog.thermal.ThermalInfoDialog;

import ad.config.DetailEntity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThermalImageActivityTest {

    @Test
    public void guideOpensTheThermalCameraWhichExplainsItselfOnlyTheFirstTime() {
        androidx.appcompat.app.AppCompatActivity guide = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        DetailEntity.getInstance().launchGuide(guide, false);
        android.content.Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(ThermalImageActivity.class.getName(), started.getComponent().getClassName());

        ThermalImageActivity first = Robolectric.buildActivity(ThermalImageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("infoTip") instanceof ThermalInfoDialog);

        ThermalImageActivity second = Robolectric.buildActivity(ThermalImageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(null, second.getSupportFragmentManager().findFragmentByTag("infoTip"));
        assertEquals(false, DetailEntity.getInstance().shouldShowGuide());
    }
}
