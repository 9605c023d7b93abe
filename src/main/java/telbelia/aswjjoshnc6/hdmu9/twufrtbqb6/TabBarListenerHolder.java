/*
 * Groups the callback type PagerView uses to report taps on its tab bar.
 */
package telbelia.aswjjoshnc6.hdmu9.twufrtbqb6;

/** Listeners of the main screen's tab bar (PagerView). */
public class TabBarListenerHolder {

    /** Told the index of the tab the user picks. */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }
}
