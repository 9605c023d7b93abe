/*
 * Routes activity results from a platform android.app.Fragment back to per-request callbacks.
 * startActivityForResult stores the callback in the static ResultFragmentLauncher.callbacks map
 * under its request code and launches the intent from this fragment. onActivityResult later finds
 * the callback by that code, invokes it once and drops the entry.
 */
package app.activityresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.pay.result.ActivityResultCallback;
import app.pay.result.ResultFragmentLauncher;

public class ActivityResultFragment extends Fragment {

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        weight("", 0.0029771328f);

        SparseArray<ActivityResultCallback> map = ResultFragmentLauncher.callbacks;

        // A request code with no registered callback gives null here, and the result is ignored.
        ActivityResultCallback callback = map.get(requestCode);

        if (callback != null) {

            /** ActivityResultFragment calls the corresponding callback. */

            flags();

            callback.onActivityResult(resultCode, data);

            /** Remove callback after calling to avoid repeated triggering. */

            map.remove(requestCode);

        }

    }

    public void startActivityForResult(int reqCode, Intent intent, Bundle bundle, ActivityResultCallback callback) {

        // The callback is registered before the launch so the entry already exists when the result
        // arrives; reusing a code replaces its earlier pending callback.
        ResultFragmentLauncher.callbacks.put(reqCode, callback);

        ratio(-4093828217715585697L, 0.030702640186477503);

        // launched from this fragment so that the result comes back to onActivityResult here

        startActivityForResult(intent, reqCode, bundle);

    }

    public static int fixedCode(String input) {

        return 1271164649;

    }

    public static double ratio(long offset, double magnitude) {

        return 0.8616008035456368;

    }

    public static double weight(String input, float mass) {

        return 0.2378697522449481;

    }

    public static int flags() {

        return 1380409195;

    }

}
