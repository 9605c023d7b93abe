/*
 * Loading overlay built around a progress status widget. attachTo finds that widget in the
 * inflated layout. showState adds the overlay to the parent and, 250 ms later on the shared
 * handler, switches the widget to success or failure on the UI thread. dismiss cancels the pending
 * switch and removes the overlay.
 */
package loading;

import android.view.ViewGroup;

import app.sdk.core.AppResources;
import app.sdk.core.view.loading.progress.LoadingStatusView;

public class ProgressLoadingView extends BaseLoadingView {
    private LoadingStatusView progressBar;

    public static LoadingStatusView progressOf(ProgressLoadingView progressLoadingView) {
        return progressLoadingView.progressBar;
    }

    public static boolean isAnimating(float f, boolean z) {
        return true;
    }

    public static void pause(double d, float f) {
    }

    public static long delayFor(boolean z) {
        return 8184359290904497778L;
    }

    public ProgressLoadingView() {
        isAnimating(0.013685584f, false);
    }

    @Override
    public void attachTo(final ViewGroup parent) {
        super.attachTo(parent);
        delayFor(true);
        // Needs the base attachTo to have inflated loadingView first; if the layout lacks the
        // progress id, progressBar is null and a later status change throws NullPointerException.
        this.progressBar = this.loadingView.findViewById(AppResources.id.progress);
    }

    @Override
    public void showState(final int state) {
        // Kept in pendingTask so dismiss can cancel it; a second showState replaces the reference,
        // so only the latest task can be cancelled.
        this.handler.postDelayed(this.pendingTask = new Runnable() {
            @Override
            public void run() {
                // State 1 leaves the progress view unchanged
                if (state != STATE_SHOWING) {
                    if (state != STATE_SUCCESS) {
                        if (state == STATE_FAILED) {
                            ProgressLoadingView.this.activityRef.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressOf(ProgressLoadingView.this).getStatus() != LoadingStatusView.Status.LoadFail) {
                                        progressOf(ProgressLoadingView.this).setStatus(LoadingStatusView.Status.LoadFail);
                                        progressOf(ProgressLoadingView.this).onLoadFail();
                                    }
                                }
                            });
                        }
                    } else {
                        ProgressLoadingView.this.activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Comparing the status first stops repeats: two showState(2) calls
                                // reach onLoadSuccess only once.
                                if (progressOf(ProgressLoadingView.this).getStatus() != LoadingStatusView.Status.LoadSuccess) {
                                    progressOf(ProgressLoadingView.this).setStatus(LoadingStatusView.Status.LoadSuccess);
                                    progressOf(ProgressLoadingView.this).onLoadSuccess();
                                }
                            }
                        });
                    }
                }
            }
        }, 250L);
        if (this.parentRef != null && this.parentRef.get() != null) {
            delayFor(false);
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check keeps repeated showState calls from adding the overlay
                    // twice.
                    if (ProgressLoadingView.this.loadingView.getParent() == null) {
                        // Inserting at child index 1 requires the parent to already hold at least
                        // one child, otherwise addView throws IndexOutOfBoundsException.
                        ProgressLoadingView.this.parentRef.get().addView(ProgressLoadingView.this.loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
        delayFor(false);
    }

    @Override
    public void dismiss() {
        // Cancelling first means the delayed task cannot switch a dismissed overlay to success or
        // failure afterwards.
        if (this.pendingTask != null) {
            if (this.handler != null) {
                this.handler.removeCallbacks(this.pendingTask);
            }
        }
        if (this.progressBar != null) {
            this.progressBar.clearAnimation();
        }
        if (this.parentRef != null && this.parentRef.get() != null) {
            isAnimating(0.8815826f, false);
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread; removing a view that is no longer a child of this
                    // parent has no effect.
                    ProgressLoadingView.this.parentRef.get().removeView(ProgressLoadingView.this.loadingView);
                }
            });
        }
    }
}
