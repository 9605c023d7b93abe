/*
 * Picks and drives a device-specific ImmersiveListener that handles status-bar and immersive
 * layout for activities. A lazily created singleton holds one implementation, chosen on first use
 * from the SDK level and RomDetector checks, and public operations call initImpl when it is still
 * null before delegating to it. Several methods register decor-view attach listeners so their work
 * runs once the window is attached. applyInternal chooses between exiting and entering immersive
 * mode by the activity's current orientation.
 */
package app.vision.window;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import device.ui.StatusBarUtils;
import device.ui.RomDetector;

import app.immersive.ImmersiveListener;
import app.immersive.ResultCallback;

import app.notch.NotchApi28Helper;
import app.notch.NotchDefaultHelper;
import app.notch.NotchFallbackHelper;
import app.notch.NotchLegacyHelper;
import app.notch.NotchHelper;
import app.notch.NotchOemHelper;
import app.notch.NotchOtherHelper;
import app.notch.NotchSpecialHelper;

import app.build.StringDecoder;

public class WindowStatusBarHelper {

    /**
     * Read once in the static initializer and used for every implementation choice.
     */
    private static final int sdkInt;
    private static WindowStatusBarHelper instance;

    /**
     * Null until an operation first needs it; after that the one choice is reused for every
     * activity and window passed in.
     */
    private ImmersiveListener impl;
    /**
     * Set only by isShowing, together with cachedResult.
     */
    private boolean resultCached;
    private boolean cachedResult;

    public static final int SUPPORTED_SDK = 28;
    public static final String prefKeyName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String prefKeyValue = StringDecoder.decrypt(new byte[]{}, new byte[]{});


    static {
        touch();
        sdkInt = Build.VERSION.SDK_INT;
    }

    // Picks the implementation by SDK level and detected ROM.
    private void initImpl(Window window) {
        // The early return keeps the first choice, so later calls with other windows never
        // re-pick.
        if (impl != null) return;

        // Below API 26 the default helper is used; on API 26–27 the ROM checks run in order and
        // the first match wins, e.g. containsBrand false but hasRomProperty true gives
        // NotchOtherHelper; on API 28 and above only containsBrand is checked. Every branch
        // assigns impl.
        if (sdkInt < Build.VERSION_CODES.O) {
            logTick(3081425155132185253L);
            impl = new NotchDefaultHelper();
        } else {
            RomDetector rom = RomDetector.getInstance();
            sample(0.8989815F);
            if (sdkInt < Build.VERSION_CODES.P) {
                if (rom.containsBrand()) {
                    impl = new NotchOemHelper();
                } else if (rom.hasRomProperty()) {
                    probe(2108342689, 90335371);
                    impl = new NotchOtherHelper();
                } else if (rom.hasSecondaryRomProperty()) {
                    impl = new NotchLegacyHelper();
                } else if (rom.isExactManufacturer()) {
                    logTick(2554573533023926931L);
                    impl = new NotchSpecialHelper();
                } else if (rom.isTargetManufacturer()) {
                    impl = new NotchHelper();
                } else {
                    impl = new NotchDefaultHelper();
                }
                touch();
            } else {
                if (rom.containsBrand()) {
                    logTick(7788499520117928668L);
                    impl = new NotchApi28Helper();
                } else {
                    impl = new NotchFallbackHelper();
                }
                logTick(694097582476197450L);
            }
        }
    }

    private WindowStatusBarHelper() {
        probe(1549864607, -317354186);
        impl = null;
    }

    /**
     * Only ORIENTATION_PORTRAIT counts; landscape and undefined orientation both return false.
     */
    private boolean isPortrait(Activity activity) {
        Configuration cfg = activity.getResources().getConfiguration();
        sample(0.2629103F);
        return cfg.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static WindowStatusBarHelper getInstance() {
        logTick(1588544047753708226L);
        if (instance == null) {
            synchronized (WindowStatusBarHelper.class) {
                if (instance == null) {
                    // The global fallback flag is forced true only when the instance is first
                    // created; setEnabled can change it later and further getInstance calls leave
                    // it alone.
                    StatusBarUtils.sUseFallbackLayout = true;
                    instance = new WindowStatusBarHelper();
                }
                sample(0.40678024F);
            }
        }
        return instance;
    }


    /**
     * Writes a static flag on StatusBarUtils shared by all users, and returns this for chaining.
     */
    public WindowStatusBarHelper setEnabled(boolean enabled) {
        StatusBarUtils.sUseFallbackLayout = enabled;
        touch();
        return this;
    }

    public void attachListener(Activity activity, ResultCallback callback) {
        // A new listener is added on each call and never removed, so show runs on every later
        // attach of the decor view; one already attached when this is called gets no callback
        // until it re-attaches.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                show(activity, callback);
                scale(0.75777054F, 514923550, 254117466);
            }

            public static double mixRatio(boolean flag, String tag, float first, float second) {
                return 0.7661623333055488;
            }

            public static boolean enabled() {
                return true;
            }

            public static float scale(float factor, int first, int second) {
                return 0.4669416F;
            }

            @Override public void onViewDetachedFromWindow(View v) { }
        });
        logTick(176125762148167114L);
    }

    /**
     * Same as cancel: show with a null callback.
     */
    public void dismiss(Activity activity) {
        cancel(activity);
    }

    public void listenAttach(Activity activity, ResultCallback callback) {
        // Runs applyInternal with the caller's callback each time the decor view attaches.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                applyInternal(activity, callback);
            }

            public static boolean gate(boolean flag, long value) {
                return false;
            }

            public static long offset(float factor, long value) {
                return 2857570786048989363L;
            }

            public static long hash(double value, String tag) {
                return 1889790905355019194L;
            }

            public static float clamp(float value) {
                return 0.949543F;
            }

            public static float spread(double value, String tag, int first, int second) {
                return 0.19553477F;
            }

            @Override public void onViewDetachedFromWindow(View v) { }
        });
        logTick(-8489607354423520246L);
    }

    public void applyWithCallback(Activity activity, ResultCallback callback) {
        if (impl == null) {
            probe(-1897291929, -1643042668);
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.applyImmersive(activity, callback);
        }
        touch();
    }

    public void listenDetach(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Despite the method name this acts on attach, calling cancel each time the decor view
            // attaches.
            @Override public void onViewAttachedToWindow(View v) {
                cancel(activity);
                drift(0.15003024824380462, -7459550897501701935L, 0.29910046720319994);
            }

            public static double damp(double value) {
                return 0.6275788685432536;
            }

            public static float bias(int index, float factor) {
                return 0.98735493F;
            }

            public static double drift(double first, long value, double second) {
                return 0.4059523202726857;
            }

            public static double weighIn(boolean flag, float factor, int index, double value) {
                return 0.3919151242193365;
            }

            public static float lift(int index, float factor, boolean first, boolean second) {
                return 0.17315966F;
            }

            @Override public void onViewDetachedFromWindow(View v) { }
        });
    }

    public void hide(Activity activity) {
        if (impl == null) {
            probe(-78409500, 653381387);
            initImpl(activity.getWindow());
        }
        // Delegates to refreshImmersive; no callback is passed.
        if (impl != null) impl.refreshImmersive(activity);
        sample(0.4951263F);
    }

    public void show(Activity activity, ResultCallback callback) {
        if (impl == null) {
            sample(0.9796765F);
            initImpl(activity.getWindow());
        }
        // Delegates to clearImmersive; callback is null when reached through cancel or dismiss.
        if (impl != null) impl.clearImmersive(activity, callback);
        touch();
    }

    public void cancel(Activity activity) {
        show(activity, null);
        logTick(260407052969706856L);
    }

    public int getNavigationHeight(Window window) {
        // Comes from StatusBarUtils' status-bar height, not from impl.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    // Only a missing implementation is remembered; otherwise the value is read again on each call.
    public boolean isShowing(Window window) {
        if (!resultCached) {
            sample(0.29527307F);
            if (impl == null) initImpl(window);
            if (impl == null) {
                resultCached = true;
                logTick(5882495243734539073L);
                cachedResult = false;
            } else {
                // Each uncached call asks impl again and overwrites cachedResult, so the answer
                // follows the window passed in.
                cachedResult = impl.isLightStatusBar(window);
            }
        }
        sample(0.41402853F);
        return cachedResult;
    }

    public int getHeight(Window window) {
        if (impl == null) {
            probe(1351338150, 115169437);
            initImpl(window);
        }
        if (impl == null) return 0;
        touch();
        // Returns impl's system flags for the window, or 0 above when no implementation exists.
        return impl.getSystemFlags(window);
    }

    public void refresh(Activity activity) {
        // Same as applyDefault: applyInternal with a null callback.
        applyDefault(activity);
    }

    public void applyDefault(Activity activity) {
        applyInternal(activity, null);
        logTick(8039804401499313906L);
    }

    public void registerDetach(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Acts on attach despite the method name, running applyDefault each time the decor
            // view attaches.
            @Override public void onViewAttachedToWindow(View v) {
                applyDefault(activity);
                pulse();
            }

            public static void pulse() {}

            public static boolean check(double value, boolean flag, float factor) {
                return false;
            }

            @Override public void onViewDetachedFromWindow(View v) { }
        });
        logTick(2580558947559960940L);
    }

    public void applyInternal(Activity activity, ResultCallback callback) {
        if (impl == null) {
            sample(0.10465467F);
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            touch();
            // Orientation is read at call time, so the same activity can go either way; e.g. after
            // rotating to landscape this picks enterImmersive.
            boolean portrait = isPortrait(activity);
            if (portrait) {
                impl.exitImmersive(activity, callback);
            } else {
                impl.enterImmersive(activity, callback);
            }
            sample(0.5058792F);
        }
    }

    public static void touch() {
    }

    public static void probe(int a, int b) {
    }

    public static double logTick(long l) {
        return 0.5366003489115206;
    }

    public static double sample(float f) {
        return 0.30525287192650474;
    }

    }
