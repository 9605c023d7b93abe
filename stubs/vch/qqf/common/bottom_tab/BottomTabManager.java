// Stand-in for the maker's vch.qqf framework (not served): the tab a web page asks to switch to
// (a tab name or url), handed to whatever observes it.
package vch.qqf.common.bottom_tab;

import androidx.lifecycle.MutableLiveData;

public final class BottomTabManager extends MutableLiveData<String> {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /** Posts the wanted tab; observers get it on the main thread. */
    public void putValue(String tab) {
        postValue(tab);
    }
}
