// Stand-in for the maker's vch.qqf framework (not served): a bottom-tab module, the registry of
// module classes by config name and the activities that never get a splash on return.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {

    /** Module class by config name. */
    HashMap<String, Class<?>> moduleMap = new HashMap<>();

    /** Class names of activities after which no splash is shown. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    /** Whether the module can be shown as a tab. */
    boolean isValid();

    QfqModuleConfig getConfig();

    /** The tab's page, built on first use. */
    Fragment getFragment();

    /** Builds the tab's page ahead of time; hidden: it is not the tab shown first. */
    void attachFragment(Context context, boolean hidden);

    void onModuleSelected(Context context, boolean isStopReselect, boolean isChangePosition);
}
