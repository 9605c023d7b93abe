/*
 * Tests how ModuleManager turns a bottom navigation list, parsed from JSON into AdConfig2, into
 * tab modules. Some tests create the AndroidX startup provider first, so its initializers run as
 * at app start before loadModules maps each tab name to a module. A resolver set on the manager
 * can supply the modules instead, and the @After hook clears both the list and the resolver,
 * because the same ModuleManager instance serves every test.
 */
package com.tools.core.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.config.model.AdConfig2;
import app.identify.core.ui.tool.fragment.CompassFragment;
import app.identify.core.ui.tool.fragment.ToolIndexFragment;
import app.module2.ModuleManager;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.HistoryIdentifyFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.IdentifyHomeFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.IdentifyHomeFragment2;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryInitializerTest {

    @After
    public void forgetTheTabs() {
        // ModuleManager is a singleton, so without this reset a tab list or resolver would leak
        // into the next test.
        ModuleManager.getInstance().setBottomNavigationList(null);
        ModuleManager.getInstance().setModuleResolver(null);
    }

    @Test
    public void theStartupInitializerLetsTheServersTabNamesBecomeTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        // the manifest's startup provider, created as the system creates it
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // There are six names; NO_SUCH_TAB has no page and is dropped, and the measure-tool entry
        // with typeId 3 is expected to give the compass page.
        AdConfig2 config = QfqStringUtil.fromJson("{\"bottomNavigationList\":{\"list\":["
                + "{\"name\":\"QFQ_INDEX\"},{\"name\":\"QFQ_IDENTIFY\"},{\"name\":\"QFQ_AI\"},"
                + "{\"name\":\"QFQ_TOOL_INDEX\"},{\"name\":\"QFQ_MEASURE_TOOL_ITEM\",\"ext\":{\"typeId\":3}},"
                + "{\"name\":\"NO_SUCH_TAB\"}]}}", AdConfig2.class);
        ModuleManager.getInstance().setBottomNavigationList(config.getBottomNavigationList());
        ModuleManager.getInstance().loadModules(app);

        List<IQfqModule> tabs = ModuleManager.getInstance().getModules();
        // Six names minus the one unknown gives 5 tabs, kept in list order.
        assertEquals(5, tabs.size());
        assertPage(IdentifyHomeFragment.class, tabs.get(0));
        assertPage(HistoryIdentifyFragment.class, tabs.get(1));
        assertPage(IdentifyHomeFragment2.class, tabs.get(2));
        assertPage(ToolIndexFragment.class, tabs.get(3));
        assertPage(CompassFragment.class, tabs.get(4));
    }

    /** The config's default tab is the second: of the two tabs built ahead, only the first is built hidden. */
    @Test
    public void withTheSecondTabAsDefaultOnlyTheFirstIsBuiltAheadHidden() {
        Map<String, Boolean> hidden = new HashMap<>();
        // For each tab name this resolver returns a fresh module that records the isHidden flag it
        // was attached with, keyed by that name.
        ModuleManager.getInstance().setModuleResolver(name -> new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                return new Fragment();
            }

            @Override
            public void attachFragment(Context context, boolean isHidden) {
                hidden.put(name, isHidden);
            }
        });
        // defaultIndex 1 makes SECOND the default; both tabs have supportPreloading 1, so both are
        // built ahead.
        AdConfig2 config = QfqStringUtil.fromJson("{\"bottomNavigationList\":{\"defaultIndex\":1,\"list\":["
                + "{\"name\":\"FIRST\",\"supportPreloading\":1},{\"name\":\"SECOND\",\"supportPreloading\":1}]}}", AdConfig2.class);
        ModuleManager.getInstance().setBottomNavigationList(config.getBottomNavigationList());
        ModuleManager.getInstance().loadModules(RuntimeEnvironment.getApplication());

        // The current index follows defaultIndex, and only the non-default preloaded tab is
        // attached hidden.
        assertEquals(1, ModuleManager.getInstance().getCurrentIndex());
        assertEquals(true, hidden.get("FIRST"));
        assertEquals(false, hidden.get("SECOND"));
    }

    /** A module resolver is set: its module serves a tab whose name the registry also holds. */
    @Test
    public void theResolversModuleServesATabTheRegistryAlsoNames() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        IQfqModule own = new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                return new Fragment();
            }
        };
        // The resolver answers every name with the same module, so identity can be checked below.
        ModuleManager.getInstance().setModuleResolver(name -> own);
        ModuleManager.getInstance().setBottomNavigationList(QfqStringUtil.fromJson(
                "{\"bottomNavigationList\":{\"list\":[{\"name\":\"QFQ_INDEX\"}]}}", AdConfig2.class).getBottomNavigationList());
        ModuleManager.getInstance().loadModules(app);

        // QFQ_INDEX is also a name the registry knows, yet the manager's first tab is the
        // resolver's module.
        assertSame(own, ModuleManager.getInstance().getModules().get(0));
    }

    private static void assertPage(Class<? extends Fragment> page, IQfqModule tab) {
        // The failure message names the tab whose fragment has the wrong class.
        assertTrue(tab.getConfig().getName() + " page", page.isInstance(tab.getFragment()));
    }
}
