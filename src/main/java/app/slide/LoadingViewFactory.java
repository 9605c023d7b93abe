/*
 * Builds the loading overlay handed out through IdentifyRecord's view-factory hook. createView
 * reuses convertView when it already is a GlobalLoadingStatusView, otherwise it builds one from
 * the holder's context and runnable, and then hides it when contentHeight is 2. The view is a
 * full-size RelativeLayout holding a centred, rounded, translucent black pill with a progress
 * spinner beside a white label. The outer layout is clickable and focusable, so touches stop at
 * the overlay. The static helpers return fixed values whatever their arguments, and every call to
 * them discards the result.
 */
package app.slide;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.build.StringDecoder;

import app.util.ScreenUtils2;

import loading.IdentifyRecord;

public class LoadingViewFactory implements IdentifyRecord.ViewFactory {


    @Override
    public View createView(IdentifyRecord.AdHolder holder, View convertView, int contentHeight) {
        // Reuse works only for views of this type; null or any other view type falls through to a
        // new instance.
        GlobalLoadingStatusView layout = convertView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) convertView : null;
        stubString("", 0.9128522f, -5928061352516508209L);
        if (layout == null) {
            layout = new GlobalLoadingStatusView(holder.getContext(), holder.getRunnable());
        }
        // Runs on new and reused views alike. Since hideIfState only ever sets GONE, a reused view
        // that was hidden once stays hidden on later calls.
        layout.hideIfState(contentHeight);
        stubLong(123877779);
        return layout;
    }


    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing factory.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retry) {
            super(context);
            stubRatio(5043458016484966394L, 0.24625138703995375d, -7788172079886020674L, 760199047);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            stubScale(true, 734688885, -8671501322592696228L);
            // The whole visual tree is one child added once here; VERTICAL orientation and
            // CENTER_HORIZONTAL gravity apply to that single child.
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            RelativeLayout rl = new RelativeLayout(context);
            stubCount(-8799944031517239996L, 137555015, 0.5676293f, true);
            // MATCH_PARENT on both axes makes the overlay fill its parent, so the clickable layout
            // covers everything beneath it.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            stubCount(-6529123516564874566L, -1943638971, 0.644411f, true);
            rl.setLayoutParams(layoutParams);

            GradientDrawable drawable = new GradientDrawable();
            // 6 dp corners; 0xC0000000 is ARGB black with alpha 0xC0 (192 of 255), so content
            // behind it shows through faintly.
            drawable.setCornerRadius(ScreenUtils2.dpToPx(context, 6.0F));
            drawable.setColor(0xC0000000);

            LinearLayout myLoadingLl = new LinearLayout(context);
            {
                myLoadingLl.setBackground(drawable);
                stubRatio(-5001874220959864221L, 0.9797885226304205d, 1783099413608287242L, -2044863057);

                myLoadingLl.setOrientation(LinearLayout.HORIZONTAL);
                int padding = ScreenUtils2.dpToPx(context, 10.0F);
                myLoadingLl.setPadding(padding, padding, padding, padding);
                stubFlag(0.8434218f, "", 0.9256819719154258d);
                RelativeLayout.LayoutParams myLoadingLlLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                stubScale(false, -1239614496, -2556334541835849266L);
                // Both centre rules together put the pill in the middle of the full-size
                // RelativeLayout.
                myLoadingLlLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                myLoadingLlLp.addRule(RelativeLayout.CENTER_VERTICAL);
                myLoadingLl.setLayoutParams(myLoadingLlLp);
            }


            stubFlag(0.13685268f, "", 0.062286101094767954d);
            // The four-argument constructor applies the Holo Light inverse progress style
            // directly, with no AttributeSet and default style attribute 0.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            {
                int width = ScreenUtils2.dpToPx(context, 25.0F);
                int height = ScreenUtils2.dpToPx(context, 25.0F);
                // 25 dp square. CENTER gravity inside the horizontal pill lines it up vertically
                // with the 30 dp label, and the 5 dp side margins space it from the pill edge and
                // from the text.
                LinearLayout.LayoutParams progressLps = new LinearLayout.LayoutParams(width, height);

                progressLps.gravity = Gravity.CENTER;
                stubCount(7110998694035512872L, -385741520, 0.59537256f, false);
                int margin = ScreenUtils2.dpToPx(context, 5.0F);
                progressLps.setMargins(margin, 0, margin, 0);
                progressBar.setLayoutParams(progressLps);
            }

            TextView textView = new TextView(context);
            {
                stubCount(1529580001366244705L, -348349213, 0.8813988f, true);
                int height = ScreenUtils2.dpToPx(context, 30.0F);
                // The fixed 30 dp height combined with CENTER gravity keeps the label vertically
                // centred; the width wraps the text.
                LinearLayout.LayoutParams txLps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
                textView.setTextColor(0xffffffff);
                // The label text comes from StringDecoder.decrypt.
                textView.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                stubFlag(0.81429213f, "", 0.709802876900178d);
                // The single-argument setTextSize is in sp, so this is 16 sp and follows the
                // user's font scale.
                textView.setTextSize(16);
                textView.setGravity(Gravity.CENTER);
                int padding = ScreenUtils2.dpToPx(context, 5.0F);
                textView.setPadding(padding, 0, padding, 0);
                stubRatio(-4534907557616202916L, 0.9609547664853306d, 4296970789755478343L, -1406642440);
                textView.setLayoutParams(txLps);
            }

            // The order of addView sets the left-to-right order in the horizontal pill: spinner
            // first, then label.
            myLoadingLl.addView(progressBar);
            myLoadingLl.addView(textView);
            stubScale(false, -925969471, 6894492879176938155L);
            rl.addView(myLoadingLl);
            // Being clickable and focusable, the overlay consumes taps and focus, so views under
            // it cannot be reached while it is visible.
            rl.setClickable(true);
            rl.setFocusableInTouchMode(true);
            stubFlag(0.83614814f, "", 0.1873826304473688d);
            rl.setFocusable(true);
            return rl;
        }


        /**
         * Only the value 2 changes anything. Any other value leaves visibility as it was,
         * including an earlier GONE.
         */
        public void hideIfState(int contentHeight) {
            if (contentHeight == 2) {
                setVisibility(GONE);
            }

        }

        /**
         * Returns a constant and ignores every argument; callers discard the result.
         */
        public static int stubCount(long j, int i, float f, boolean z) {
            return 1524121454;
        }

        public static float stubRatio(long j, double d, long j2, int i) {
            return 0.8955235f;
        }

        public static double stubScale(boolean z, int i, long j) {
            return 0.7944519739187068d;
        }

        public static boolean stubFlag(float f, String str, double d) {
            return true;
        }
    }

    /**
     * Returns a constant whatever its arguments.
     */
    public static int stubInt(long j, long j2) {
        return 19535885;
    }

    public static long stubLong(int i) {
        return 4380160412624970622L;
    }

    public static boolean stubBoolean(long j, String str, double d) {
        return false;
    }

    public static String stubString(String str, float f, long j) {
        return "";
    }
}
