/*
 * Builds a vertical layout: a page container that takes all the free height, and a BottomTabView
 * below it with one tab per loaded module. A tab tap goes through onTabClicked to setCurPage,
 * which hides the previous module's fragment and shows or adds the new one in one transaction. It
 * then recolors the tabs and tells the module. Tab indexes, module indexes and curPageIndex share
 * one numbering, set by the order ModuleManager returns its modules.
 */
package telbelia.aswjjoshnc6.hdmu9.twufrtbqb6;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.module2.ModuleCacheEntry;
import app.module2.ModuleManager;
import app.permission.ResultListener;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The main screen's pages with the tab bar under them. The tabs are the modules ModuleManager
 * builds from the server's bottom-navigation config (by each entry's config name); picking a tab
 * shows that module's page and tells the tab listener. A module's local cache entry
 * (ModuleManager.findCacheEntry) gives its tab a title of its own.
 */
public class PagerView extends LinearLayout {

    /**
     * Title color of the selected tab; COLOR_NORMAL is for all the others.
     */
    private static final int COLOR_SELECTED = Color.rgb(0x1E, 0x88, 0xE5);
    private static final int COLOR_NORMAL = Color.rgb(0x61, 0x61, 0x61);

    private final FragmentActivity activity;
    private final FrameLayout pageContainer;
    private final BottomTabView bottomTabView;
    /**
     * Filled once in the constructor. A module's position here is also its tab's index in
     * bottomTabView.
     */
    private final List<IQfqModule> modules = new ArrayList<>();
    /**
     * -1 until the first setCurPage, so getModule(curPageIndex) gives null and no fragment is
     * hidden on the first show.
     */
    private int curPageIndex = -1;
    private ResultListener pageListener;
    private TabBarListenerHolder.OnTabSelectedListener onTabSelectedListener;

    public PagerView(Activity activity) {
        super(activity);
        this.activity = (FragmentActivity) activity;
        setOrientation(VERTICAL);
        pageContainer = new FrameLayout(activity);
        // Fragment transactions add pages by container id, so the container needs an id unique in
        // the view tree.
        pageContainer.setId(View.generateViewId());
        // Height 0 with weight 1 gives the container all the height the tab bar leaves.
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        bottomTabView = new BottomTabView(activity);
        addView(bottomTabView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ModuleManager manager = ModuleManager.getInstance();
        manager.loadModules(activity);
        modules.addAll(manager.getModules());
        for (int i = 0; i < modules.size(); i++) {
            // Tabs are added in module order, so tab i and module i stay paired.
            bottomTabView.addTab(i, titleOf(modules.get(i).getConfig()));
        }
        if (!modules.isEmpty()) {
            // Clamps a stored index that is past the end. For example, a current index of 5 with 3
            // modules shows page 2. A negative index makes getModule return null, so no page is
            // shown.
            setCurPage(Math.min(manager.getCurrentIndex(), modules.size() - 1));
        }
    }

    private static String titleOf(QfqModuleConfig config) {
        ModuleCacheEntry entry = ModuleManager.getInstance().findCacheEntry(null, config.getName());
        // Uses the cached title only when an entry exists and its title is non-empty; otherwise
        // the config's own title.
        return entry != null && !TextUtils.isEmpty(entry.title) ? entry.title : config.getTitle();
    }

    public void setPageListener(ResultListener listener) {
        this.pageListener = listener;
    }

    public void setOnTabSelectedListener(TabBarListenerHolder.OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    /**
     * Out-of-range indexes, including -1, give null rather than throwing; setCurPage relies on
     * this.
     */
    public IQfqModule getModule(int index) {
        return index >= 0 && index < modules.size() ? modules.get(index) : null;
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getPageSize() {
        return modules.size();
    }

    public BottomTabView getBottomTabView() {
        return bottomTabView;
    }

    /** The index of the module with this config name, or -1. */
    public int getTabIndex(String name) {
        // Returns the first match; modules with a null config are skipped. A null name matches
        // only a config whose name is null.
        for (int i = 0; i < modules.size(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            if (config != null && TextUtils.equals(name, config.getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same lookup as getTabIndex, by config name.
     */
    public int indexOfTab(String name) {
        return getTabIndex(name);
    }

    public int indexOfPage(String name) {
        return getTabIndex(name);
    }

    /** The index of the module whose page is this url, or -1. */
    public int findTabIndex(String url) {
        // Matches on the config's url instead of its name, again returning the first match.
        for (int i = 0; i < modules.size(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            if (config != null && TextUtils.equals(url, config.getUrl())) {
                return i;
            }
        }
        return -1;
    }

    /** Shows the page of this index (its module's fragment, added on first show). */
    public void setCurPage(int index) {
        // An index with no module leaves the page and tabs unchanged.
        IQfqModule module = getModule(index);
        if (module == null) {
            return;
        }
        // False when the shown tab is picked again: the current page is then not hidden, and the
        // module is told it was picked again.
        boolean changed = index != curPageIndex;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        IQfqModule current = getModule(curPageIndex);
        // Hides the old page before curPageIndex moves on, since the lookup uses the old index.
        if (changed && current != null && current.getFragment() != null) {
            transaction.hide(current.getFragment());
        }
        Fragment fragment = module.getFragment();
        if (fragment != null) {
            // A fragment that is already added is only shown again, so its state is kept. Adding
            // it a second time would fail.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(pageContainer.getId(), fragment);
            }
        }
        // Allows the commit after the activity has saved its state instead of throwing. The
        // transaction runs later on the main thread, not during this call.
        transaction.commitAllowingStateLoss();
        curPageIndex = index;
        bottomTabView.select(index);
        // Passes whether this was a re-pick of the same tab, then whether the page changed.
        module.onModuleSelected(activity, !changed, changed);
    }

    /**
     * Only taps reach the tab-selected listener; calling setCurPage directly does not notify it.
     */
    private void onTabClicked(int index) {
        setCurPage(index);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(index);
        }
    }

    /** The tab bar: one title per module, each with a dot that can be shown. */
    public class BottomTabView extends LinearLayout {

        /**
         * Parallel to dots: entry i of each belongs to tab i.
         */
        private final List<TextView> titles = new ArrayList<>();
        private final List<View> dots = new ArrayList<>();

        BottomTabView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setBackgroundColor(Color.WHITE);
        }

        void addTab(int index, String title) {
            float density = getResources().getDisplayMetrics().density;
            FrameLayout tab = new FrameLayout(getContext());
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(COLOR_NORMAL);
            // Converts 12 dp to pixels. For example, density 2.0 gives 24 px of padding above and
            // below the title.
            int padding = (int) (12 * density);
            titleView.setPadding(0, padding, 0, padding);
            tab.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.RED);
            dot.setBackground(shape);
            dot.setVisibility(GONE);
            int size = (int) (8 * density);
            // The dot is 8 dp square and sits in the tab's top-end corner, inset by its own size
            // from the top and the end.
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            dotParams.setMargins(0, size, size, 0);
            tab.addView(dot, dotParams);
            // Captures this tab's index, so the tap selects the matching module.
            tab.setOnClickListener(v -> onTabClicked(index));
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            titles.add(titleView);
            dots.add(dot);
        }

        void select(int index) {
            for (int i = 0; i < titles.size(); i++) {
                // Recolors every title, so exactly one tab (or none, for an index out of range)
                // shows the selected color.
                titles.get(i).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }

        /** Shows or hides (View.VISIBLE / View.GONE) the dot of this tab. */
        public void setDotState(int index, int visibility) {
            // Indexes outside the tab range are ignored.
            if (index >= 0 && index < dots.size()) {
                dots.get(index).setVisibility(visibility);
            }
        }
    }
}
