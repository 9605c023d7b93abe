/*
 * Opens DailyToolMainFragment in a bare AppCompatActivity and taps the mirror tile. It checks that
 * MirrorActivity starts with its camera_view holding a TextureView that already has a surface
 * texture listener, the hook the preview attaches through. Camera permission is granted first, and
 * the 100 ms idle lets the tool list lay out so its view holders exist.
 */
package com.dorvitra.main.ui.tools.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.ui.tool.activity.MirrorActivity;
import com.newscan.extremespeed.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DailyToolMainFragmentTest {

    @Test
    public void mirrorOpensTheFrontCameraPreview() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, DailyToolMainFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView tools = host.findViewById(R.id.rv_content);

        // ruler, protractor, mirror, flashlight, counter
        tools.findViewHolderForAdapterPosition(2).itemView.performClick();

        // The started intent is read from the host's shadow, and MirrorActivity is then built from
        // it to run its own setup.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MirrorActivity.class.getName(), started.getComponent().getClassName());
        MirrorActivity mirror = Robolectric.buildActivity(MirrorActivity.class, started).setup().get();
        ViewGroup camera = mirror.findViewById(R.id.camera_view);
        assertNotNull(((TextureView) camera.getChildAt(0)).getSurfaceTextureListener());
    }
}
