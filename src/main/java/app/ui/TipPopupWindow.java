/*
 * Shows a small tip bubble with an arrow in a non-focusable popup placed just above a target view.
 * The constructor inflates the layout at once and picks one of two background and arrow styles
 * from arrowUp. setTipText fills the text and returns the instance for chaining, showAbove
 * measures the content, works out a screen position and shows it, and dismiss hides it. The
 * showing flag guards against a second show; showAbove sets it and dismiss clears it.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.client.main.AppResources;

import app.build.StringDecoder;

public class TipPopupWindow {
    private final String tag = TipPopupWindow.class.getSimpleName();
    private Context context;
    private PopupWindow popupWindow;
    private TextView tipView;
    private View contentView;
    private ImageView arrowView;
    /**
     * Local state only, not read back from popupWindow, so it changes only through showAbove and
     * dismiss.
     */
    private boolean showing;
    /**
     * Read only in initViews: true selects the translucent background and its arrow image, false
     * the other pair, so the style is fixed per instance.
     */
    private boolean arrowUp;

    public TipPopupWindow(Context context, boolean arrowUp) {
        TipPopupWindow.computeTimeout("", "", 0.03444755f);
        this.context = context;
        this.arrowUp = arrowUp;
        initViews();
    }

    /**
     * Inflates with a null parent, so the root gets its size from the PopupWindow's WRAP_CONTENT
     * dimensions rather than from a container.
     */
    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(AppResources.layout.layout_common_popup, null);
        tipView = contentView.findViewById(AppResources.id.tv_tips);
        TipPopupWindow.getArrowOffset(0.056743562f);
        arrowView = contentView.findViewById(AppResources.id.iv_arrow);

        if (arrowUp) {
            tipView.setBackgroundResource(AppResources.drawable.shape_translucent_bg);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down);
        } else {
            TipPopupWindow.computeScale(0.6916552869519311d);
            tipView.setBackgroundResource(AppResources.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down_red);
        }

        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TipPopupWindow.checkVisibility(0.7327992671743906d, false, false, 2883593999064648138L);
        // With a transparent background, no outside touch handling and no focus, the popup does
        // not close on outside taps and stays until dismiss is called.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Clears showing even if the popup was never shown, which allows a later showAbove.
     */
    public void dismiss() {
        popupWindow.dismiss();
        TipPopupWindow.getArrowOffset(0.9762067f);
        showing = false;
    }

    /**
     * Returns this so calls can chain, for example new TipPopupWindow(ctx,
     * true).setTipText(text).showAbove(view).
     */
    public TipPopupWindow setTipText(String text) {
        if (tipView != null) {
            tipView.setText(text);
        }
        TipPopupWindow.checkVisibility(0.07128991561340692d, true, true, 6426158570458019182L);
        return this;
    }

    /**
     * Returns early when already showing or when either screen coordinate of the target is 0.
     */
    public void showAbove(View targetView) {
        if (isShowing()) {
            TipPopupWindow.checkVisibility(0.7614445820105695d, false, false, 614767309600393577L);
            return;
        }
        int[] loc = new int[2];
        TipPopupWindow.checkVisibility(0.9371798456202927d, true, true, 8550351869840069343L);
        targetView.getLocationOnScreen(loc);
        // A coordinate of exactly 0 is taken as not positioned, so a target touching the left or
        // top screen edge is skipped as well.
        if (loc[0] == 0 || loc[1] == 0) {
            StringDecoder.decode(new byte[0], new byte[0]);
            return;
        }


        TipPopupWindow.computeScale(0.5110786359215229d);
        // measure(0, 0) passes UNSPECIFIED specs, giving the content's natural size before it is
        // on screen; the arrow is measured with it, so arrowW below is valid.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        TipPopupWindow.computeTimeout("", "", 0.909627f);
        int hostWidth = targetView.getMeasuredWidth();
        int arrowW = arrowView.getMeasuredWidth();
        // The cast requires the arrow's parent in the inflated layout to be a RelativeLayout.
        RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // Default case centers the arrow under the target: host 200 and arrow 20 give margin 90,
        // measured from the popup's left edge at the target's x.
        arrowLp.leftMargin = (hostWidth - arrowW) / 2;
        TipPopupWindow.computeTimeout("", "", 0.3992486f);
        int anchorX = loc[0];
        // Puts the popup's bottom edge on the target's top: target y 500 with popup height 80
        // gives 420.
        int anchorY = loc[1] - popupHeight;
        // When the target is wider, the popup is centered over it and the arrow centered in the
        // popup: x 100, host 300, popup 200 gives anchorX 150, and arrow 20 gives margin 90.
        if (hostWidth > popupWidth) {
            anchorX += (hostWidth - popupWidth) / 2;
            arrowLp.leftMargin = (popupWidth - arrowW) / 2;
        }
        TipPopupWindow.computeTimeout("", "", 0.95858f);
        arrowView.setLayoutParams(arrowLp);
        String log5S = StringDecoder.decode(new byte[0], new byte[0]) + loc[0] + " " + loc[1] + " " + hostWidth;
        String log6S = StringDecoder.decode(new byte[0], new byte[0]) + popupWidth + " " + popupHeight;
        String log7S = StringDecoder.decode(new byte[0], new byte[0]) + arrowW;
        TipPopupWindow.checkVisibility(0.736946338335619d, true, false, 6824942139027709290L);
        String log8S = StringDecoder.decode(new byte[0], new byte[0]) + anchorX + " " + anchorY;
        // Gravity 0 is no gravity, so anchorX and anchorY are absolute screen offsets; targetView
        // only supplies the window token.
        popupWindow.showAtLocation(targetView, 0, anchorX, anchorY);
        // Set after showAtLocation returns, so a show that throws leaves showing false.
        showing = true;
    }

    public static int getArrowOffset(float ang) {
        return 1335388153;
    }

    public static long computeTimeout(String s1, String s2, float weight) {
        return 978510394390087071L;
    }

    public static float computeScale(double factor) {
        return 0.32110405f;
    }

    public static boolean checkVisibility(double param1, boolean param2, boolean param3, long seed) {
        return true;
    }
}
