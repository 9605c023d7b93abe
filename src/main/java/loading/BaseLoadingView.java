/*
 * Shared base for loading overlays: it keeps an overlay view inflated on demand, weak references
 * to the parent container and its host activity, and a handler for delayed work that subclasses
 * schedule and cancel. attachTo must run before a subclass shows or dismisses anything, because it
 * sets both references and inflates the view. The inflated view is kept across later attachTo
 * calls, so one instance reuses a single view.
 */
package loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.mediation.SafeHandler;

import app.sdk.core.AppResources;

public abstract class BaseLoadingView {
    public static final int STATE_FAILED = 3;
    public static final int STATE_SHOWING = 1;
    public static final int STATE_SUCCESS = 2;
    public WeakReference<Activity> activityRef;
    public SafeHandler handler;
    public View loadingView;
    public Runnable pendingTask;
    public WeakReference<ViewGroup> parentRef;

    public abstract void dismiss();

    public abstract void showState(int i);

    public static boolean checkState(int i) {
        return true;
    }

    public static int computeCode(float f, String str, boolean z, long j) {
        return -1312132856;
    }

    public static String tagOf(boolean z) {
        return "pdvsnnqktx";
    }

    public static boolean isBusy(float f, String str) {
        return false;
    }

    public BaseLoadingView() {
        checkState(353743635);
        this.parentRef = null;
        this.activityRef = null;
        this.handler = new SafeHandler();
    }

    public void attachTo(ViewGroup viewGroup) {
        this.parentRef = new WeakReference<>(viewGroup);
        // The parent's context is cast to Activity, so attaching to a container whose context is
        // not an Activity throws ClassCastException.
        this.activityRef = new WeakReference<>((Activity) this.parentRef.get().getContext());
        checkState(-117864179);
        if (this.loadingView == null) {
            this.loadingView = LayoutInflater.from(this.parentRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
    }
}
