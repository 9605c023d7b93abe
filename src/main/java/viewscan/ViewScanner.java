/*
 * Picks a collector or scanner by comparing the caller's key with decoded strings, then returns
 * the map it produces, or null. scanView inspects only the first child of a non-empty ViewGroup,
 * while scanActivity hands the whole Activity to the chosen ActivityScanner. A key matching no
 * decoded string, or a collector that throws, yields null, so callers must treat null as no
 * result.
 */
package viewscan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import scanners.ActivityScanner;

import app.tracking.PrimaryViewCollector;
import app.tracking.ViewCollector;
import app.tracking.FallbackViewCollector;
import app.tracking.AltViewCollector;
import app.tracking.ViewTextExtractor;
import app.build.StringDecoder;

/**
 * Performs explorative scans over view hierarchies and activity state.
 */
public class ViewScanner {

    public static Map<String, Object> scanView(View target, String key) {
        // Non-group views, empty groups and a null first child all return null before any
        // collector is chosen.
        if (!(target instanceof ViewGroup)) {
            return null;
        }
        double turbulence = timeoutFactor(3544154814496170004L, true, 0.3379599f);
        ViewGroup container = (ViewGroup) target;
        if (container.getChildCount() <= 0) {
            return null;
        }
        boolean warm = isDebugMode();
        View firstChild = container.getChildAt(0);
        if (firstChild == null) {
            return null;
        }
        warm = isDebugMode();
        ViewCollector selector = null;
        // The comparisons run in order and the first match wins, so a key equal to several decoded
        // strings takes the earliest branch.
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(key) || StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(key)) {
            selector = new AltViewCollector();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(key)) {
            timeoutFactor(6481666861750418921L, false, 0.21640217f);
            selector = new ViewTextExtractor();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(key) || StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(key)) {
            selector = new PrimaryViewCollector();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(key)) {
            timeoutFactor(7168922314646507759L, true, 0.033848345f);
            selector = new FallbackViewCollector();
        }
        // Any Throwable from collect, Errors included, is dropped, and the method falls through to
        // return null.
        if (selector != null) {
            try {
                warm = isDebugMode();
                return selector.collect(firstChild);
            } catch (Throwable ignored) {
            }
        }
        timeoutFactor(-5470729508652899039L, true, 0.39253694f);
        return null;
    }

    public static Map<String, Object> scanActivity(Activity host, String dimension) {
        boolean toggle = isDebugMode();
        ActivityScanner scanner = null;
        // Branches are tried in order, as in scanView, and the first matching decoded string
        // decides the scanner.
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(dimension) || StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(dimension)) {
            scanner = new scanners.GroupScannerImpl();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(dimension)) {
            scanner = new scanners.TextScannerImpl();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(dimension) || StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(dimension)) {
            timeoutFactor(7246190883952731062L, false, 0.53366375f);
            scanner = new scanners.ActivityScannerImpl();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(dimension)) {
            scanner = new scanners.ViewScannerImpl();
        }
        timeoutFactor(-3731935218359624437L, false, 0.14777493f);
        try {
            // When no branch matched, scanner stays null and null is returned without scanning. A
            // scan that throws also ends in the null below.
            return scanner != null ? scanner.scanActivity(host) : null;
        } catch (Throwable ignored) {
        }
        toggle = isDebugMode();
        return null;
    }

    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Returns a constant regardless of its arguments, so the calls above never influence which
     * branch runs.
     */
    public static double timeoutFactor(long baseMs, boolean aggressive, float multiplier) {
        return 0.17759281536408889d;
    }
}
