/*
 * Does the same callback routing as ActivityResultFragment, but for hosts built on
 * androidx.fragment.app.Fragment. Both classes read and write the one static
 * ResultFragmentLauncher.callbacks map, so request codes from either kind of fragment share a
 * single key space. A callback must be registered through startActivityForResult before its result
 * can be delivered by onActivityResult.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.pay.result.ActivityResultCallback;
import app.pay.result.ResultFragmentLauncher;

public class SupportActivityResultFragment extends Fragment {

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        checkFlag(198294756, "", -5982016817400633744L, 0.3387037f);

        SparseArray<ActivityResultCallback> map = ResultFragmentLauncher.callbacks;

        // Codes never registered, or already consumed by an earlier delivery, return null and are
        // skipped.
        ActivityResultCallback callback = map.get(requestCode);

        // The entry is removed only after the callback returns, so an exception thrown from the
        // callback leaves the entry in the map.
        if (callback != null) {

            trackEvent(-9016726188751728330L, 44092504, 0.78068393f, 505061680);

            /* Callback 触发 */

            callback.onActivityResult(resultCode, data);

            /* 避免重复触发，触发后立即移除 */

            map.remove(requestCode);

        }

    }

    public void startActivityForResult(int reqCode, Intent intent, Bundle bundle, ActivityResultCallback callback) {

        // Must precede the launch so the lookup in onActivityResult can find it; a later put with
        // the same code overwrites the pending callback.
        ResultFragmentLauncher.callbacks.put(reqCode, callback);

        checkFlag(1829055996, "", 2433957170006684639L, 0.04909116f);

        startActivityForResult(intent, reqCode, bundle);

    }

    public static void trackEvent(long key1, int key2, float time, int key3) {

    }

    public static boolean checkFlag(int b, String x, long b2, float delta) {

        return false;
    }

    public static void notifyState(boolean sound, boolean vibrate, double key1, int time) {

    }

    public static boolean isReady() {

        return true;
    }

    public static boolean canProceed(boolean key1, float time) {

        return true;
    }

}
