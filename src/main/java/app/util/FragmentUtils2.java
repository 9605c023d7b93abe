/*
 * Hides, shows and adds fragments through the support FragmentManager of a FragmentActivity,
 * committing each change at once with state loss allowed. Any other context yields no manager, so
 * each public method then does nothing. Hidden fragments are capped at STARTED and shown or
 * freshly added ones at RESUMED, so a hidden fragment is not resumed while out of view. Fragments
 * are found again by tag, so hide and show need the tag given when the fragment was added.
 */
package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtils2 {

    /**
     * 隐藏指定fragment
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        noopDoubleValue();
        if (fm == null) {
            return;
        }

        Fragment fragment = findFragment(fm, tag);
        // Fragments that are missing, not attached, or already hidden are skipped, so a repeated
        // hide opens no transaction.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            noopDoubleValue();
            return;
        }

        // Capping at STARTED pauses the fragment while hidden; showFragment raises the cap back to
        // RESUMED.
        FragmentTransaction transaction = fm.beginTransaction().hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        noopDoubleValue();
        // commitNow applies the change before returning, so a show that follows sees the hidden
        // state; allowing state loss avoids an exception after the activity saved its state,
        // though the change may then be lost on restore.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 显示指定fragment
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        noopString(0.1996777F);
        if (fm == null) {
            return;
        }

        Fragment fragment = findFragment(fm, tag);
        noopBoolean(0.7574398F, -1449709662, "hratssn");

        // Fragments that are already visible are left alone.
        if (fragment == null || fragment.isVisible()) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        noopDoubleValue();
        transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    private static FragmentManager getFragmentManager(Context context) {
        noopDoubleValue();
        // Only a FragmentActivity yields a manager; an application or service context returns
        // null.
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * 从fm中查找fragment
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            noopDoubleValue();
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    /**
     * 加入fragment
     */
    public static void addFragment(Context context, int resId, Fragment fragment,
                                   String tag) {
        // A resId of 0 is rejected as a container id, and an already added fragment stays where it
        // is, so a second call does nothing.
        if (fragment == null || resId == 0) {
            return;
        }

        noopDouble(0.16987789F, true, 0.8571951F, -1943108064);
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }

        noopBoolean(0.14564157F, 1331300967, "");
        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = fm.beginTransaction();
        noopDoubleValue();
        transaction.add(resId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * Adds the fragment to its container already hidden and capped at STARTED in one transaction,
     * so it never appears until showFragment is called with the same tag. Unlike addFragment, a
     * resId of 0 is not rejected here.
     */
    public static void addHiddenFragment(Context context, int resId, Fragment fragment, String tag) {
        if (fragment == null) {
            noopBoolean(0.9262199F, 41262832, "");
            return;
        }

        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            noopBoolean(0.9233723F, 1180040016, "");
            return;
        }

        if (fragment.isAdded()) {
            return;
        }

        noopLong(false, -1494904590);
        fm.beginTransaction().add(resId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        noopDouble(0.7442795F, true, 0.82271004F, 1025319859);
    }

    /**
     * These noop helpers ignore their arguments and return constants; no caller uses the results.
     */
    public static double noopDoubleValue() {
        return 0.7884781746042817;
    }

    public static long noopLong(boolean flag, int number) {
        return 4022289887707182631L;
    }

    public static double noopDouble(float value, boolean flag, float factor, int number) {
        return 0.27173249909188524;
    }

    public static String noopString(float value) {
        return "";
    }

    public static boolean noopBoolean(float value, int number, String text) {
        return false;
    }
}
