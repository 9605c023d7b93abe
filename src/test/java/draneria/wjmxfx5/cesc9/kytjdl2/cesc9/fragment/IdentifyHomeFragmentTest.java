/*
 * Builds the home tab's fragment through ReservedFragmentModule.createFragment, attaches it to a
 * bare FragmentActivity and taps tiles in its two grids. The second tile of rv_top must open
 * OcrTakePicActivity. The first tile of rv_tool must open IdentifyCameraActivity with
 * IDENTIFY_TYPE 5. CAMERA is granted first, so each tap leads straight to the started activity.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.ui.album.activity.OcrTakePicActivity;
import com.newscan.extremespeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.ReservedFragmentModule;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.IdentifyCameraActivity;

@RunWith(RobolectricTestRunner.class)
public class IdentifyHomeFragmentTest {

    @Test
    public void aHomeTileOpensItsFeature() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the fragment is built, so tile taps are not held up by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the home tab's page, as its module (QFQ_INDEX) makes it
        Fragment home = new ReservedFragmentModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Runs the posted work so the RecyclerViews have bound and attached their children; the
        // getChildAt calls below need them present.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView top = home.getView().findViewById(R.id.rv_top);
        // getChildAt counts attached children, which here follow adapter order from the top of
        // each list.
        top.getChildAt(1).performClick();
        assertEquals(OcrTakePicActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        RecyclerView tools = home.getView().findViewById(R.id.rv_tool);
        // the animal tile: recognition's camera in animal mode
        tools.getChildAt(0).performClick();
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera screen reads the IDENTIFY_TYPE extra, and the animal tile must set it to 5.
        assertEquals(5, camera.getIntExtra("IDENTIFY_TYPE", -1));
    }
}
