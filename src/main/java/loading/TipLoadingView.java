/*
 * A single shared tip overlay that shows a message over an activity's content area, swallows
 * touches and removes itself after six seconds. showWithMessage finds the content container on the
 * UI thread, attaches the instance, sets the text and calls showState. showState re-parents the
 * overlay and schedules dismiss, and dismiss cancels that timer and detaches the overlay. Because
 * the instance is shared, a new message replaces the previous text, parent and timer.
 */
package loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import ad.mediation.SafeHandler;

import app.sdk.core.AppResources;

public class TipLoadingView extends BaseLoadingView {
    /**
     * Marked volatile so the double-checked lazy creation in getInstance hands other threads a
     * fully constructed instance.
     */
    private static volatile TipLoadingView instance;
    private TextView tipView;

    public static boolean isValid(String str) {
        return false;
    }

    public static String tag() {
        return "jfghkq";
    }

    public static long computeDuration(float f) {
        return 3891722876432173792L;
    }

    public static void applyColor(float f, float f2, float f3) {
    }

    private TipLoadingView() {
    }

    public static TipLoadingView getInstance() {
        // The unlocked check avoids synchronising once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
                tag();
            }
        }
        return instance;
    }

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        computeDuration(0.67018807f);
        this.tipView = (TextView) this.loadingView.findViewById(AppResources.id.tip);
        this.tipView.setVisibility(View.VISIBLE);
    }

    /**
     * Only dismisses the shared instance on the activity's UI thread; it shows nothing.
     */
    public void showOnActivity(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().dismiss();
            }
        });
        isValid("wkxp");
    }

    public void showWithMessage(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Returns silently when the activity has no content container, so nothing is
                // attached or shown.
                if (parent == null) {
                    return;
                }
                TipLoadingView tipLoading = TipLoadingView.getInstance();
                tipLoading.showWithText(parent, message);
                tipLoading.showState(1);
            }
        });
    }

    public void showWithText(ViewGroup viewGroup, String str) {
        attachTo(viewGroup);
        applyColor(0.44463348f, 0.42673504f, 0.44605446f);
        // A null message appears as the text null, because string concatenation converts it.
        this.tipView.setText("" + str);
    }

    @Override
    public void showState(int i) {
        // Swallow touches while the tip is shown
        this.loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        WeakReference<ViewGroup> weakReference = this.parentRef;
        if (weakReference != null && weakReference.get() != null) {
            tag();
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from any current parent first lets the overlay move between
                    // containers, since addView throws if the view still has a parent.
                    if (TipLoadingView.this.loadingView.getParent() != null) {
                        ((ViewGroup) TipLoadingView.this.loadingView.getParent()).removeView(TipLoadingView.this.loadingView);
                    }
                    TipLoadingView.this.parentRef.get().addView(TipLoadingView.this.loadingView, 1, new ViewGroup.LayoutParams(-1, -1));
                }
            });
            applyColor(0.55848956f, 0.36895764f, 0.5861921f);
            // Scheduled only while the parent is still referenced, and kept in pendingTask so a
            // manual dismiss can cancel it.
            this.handler.postDelayed(this.pendingTask = new Runnable() {
                @Override
                public void run() {
                    TipLoadingView.this.dismiss();
                }
            }, 6000L);
        }
        applyColor(0.80419344f, 0.5501445f, 0.8265886f);
    }

    @Override
    public void dismiss() {
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            SafeHandler safeHandler = this.handler;
            if (safeHandler != null) {
                safeHandler.removeCallbacks(runnable);
            }
        }
        applyColor(0.6887011f, 0.87414837f, 0.5974626f);
        WeakReference<ViewGroup> weakReference = this.parentRef;
        if (weakReference != null && weakReference.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check makes dismiss harmless when the overlay was never added or
                    // was already removed, for example when the timer and a manual dismiss both
                    // run.
                    if (TipLoadingView.this.loadingView.getParent() != null) {
                        ((ViewGroup) TipLoadingView.this.loadingView.getParent()).removeView(TipLoadingView.this.loadingView);
                    }
                }
            });
        }
    }
}
