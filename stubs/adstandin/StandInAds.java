// Not part of any SDK: helpers shared by the stand-ins in stubs/ for the ad SDKs that no registry
// serves (CSJ/GroMore, TopOn, Kuaishou, Baidu, Vivo, Noah): main-thread delivery, the plain
// placeholder view an ad shows, and the full-screen placeholder of video ads. No network.
package adstandin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StandInAds {
    /** How long a stand-in video ad "plays" before it finishes and closes. */
    public static final long VIDEO_MILLIS = 3000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    /** A solid grey box with the word "Ad": what every stand-in ad shows. */
    public static TextView placeholder(Context context, String word) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinimumHeight(120);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** Runs {@code r} once, when {@code view} is first attached to a window (at once if it is). */
    public static void onFirstAttach(View view, Runnable r) {
        if (view.isAttachedToWindow()) {
            post(r);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                r.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Shows a full-screen placeholder over {@code activity}: {@code shown} runs when it is up,
     * {@code finished} when the video time is over, then the placeholder closes and {@code closed}
     * runs. A tap on the placeholder runs {@code clicked}.
     */
    public static void showFullScreen(Activity activity, Runnable shown, Runnable clicked,
                                      Runnable finished, Runnable closed) {
        post(() -> {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView view = placeholder(activity, "Ad");
            view.setOnClickListener(v -> clicked.run());
            dialog.setContentView(view);
            dialog.setCancelable(false);
            if (!activity.isFinishing()) {
                dialog.show();
            }
            shown.run();
            postDelayed(() -> {
                finished.run();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                closed.run();
            }, VIDEO_MILLIS);
        });
    }
}
