/*
 * Checks that IdentifyFragmentModule, configured with the name "QFQ_IDENTIFY", produces a
 * HistoryIdentifyFragment whose history entry starts HistoryActivity. The module must get init
 * with the app and its config before getFragment is called; the fragment is then attached to a
 * bare FragmentActivity.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.newscan.extremespeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.IdentifyFragmentModule;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.HistoryActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class HistoryIdentifyFragmentTest {

    /** The Identify tab shows its history entry; a tap opens the history screen. */
    @Test
    public void theIdentifyTabsHistoryEntryOpensTheHistory() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFragmentModule tab = new IdentifyFragmentModule();
        // The config is parsed from JSON; only its name is set here, and it decides which fragment
        // getFragment returns.
        tab.init(app, QfqStringUtil.fromJson("{\"name\":\"QFQ_IDENTIFY\"}", QfqModuleConfig.class));
        Fragment page = tab.getFragment();
        assertTrue(page instanceof HistoryIdentifyFragment);
        // commitNow attaches the fragment at once, so getView is not null below; the idle then
        // runs the work the fragment posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        page.getView().findViewById(R.id.ll_history_record).performClick();
        // The start is read from the application shadow's queue.
        assertEquals(HistoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
