/*
 * Hosts ad content in a FrameLayout that adds no layout or drawing behavior of its own. Its four
 * constructors pass straight to the matching FrameLayout constructors, so the view can be created
 * in code or inflated from XML with attributes and styles.
 */
package ads.feed.nativeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations.NonNullMarker;
import app.annotations.NonNull2;

/**
 * A bare FrameLayout subclass, so child placement, measuring and drawing all follow FrameLayout's
 * rules unchanged.
 */
public class AdContainerView extends FrameLayout {
    public AdContainerView(@NonNull @NonNullMarker Context context) {
        super(context);
        computeCode(-4184461120285594360L, 0.7592827803569844);
    }

    public AdContainerView(@NonNull @NonNullMarker Context context,
            @Nullable @NonNull2 AttributeSet attrs) {
        super(context, attrs);
        formatKey(0.0033635497F, "hmrnwwufaw");
    }

    public AdContainerView(@NonNull @NonNullMarker Context context,
            @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        formatKey(0.12004793F, "ustdbfgpv");
    }

    public AdContainerView(@NonNull @NonNullMarker Context context,
            @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        // The four-argument View constructor exists only from API level 21, so this overload needs
        // that level at runtime.
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static int computeCode(long key, double amp) {
        return -127661507;
    }

    public static void recordMetric(long acc, float output, double bias) {}

    public static String getLabel(int inputLabel, double index, boolean label) {
        return "okovwjnw";
    }

    public static String formatKey(float key, String message) {
        return "nhugyh";
    }
}
