/*
 * Shows a dialog that offers a recount, with a tip text whose last four characters act as a link.
 * The host supplies a RecountCallback through setCallback. The close icon calls close, the recount
 * text calls onRecount and tapping the link calls onHelp, each only when a callback is set. Close
 * and recount then dismiss the dialog, while the help link leaves it open. initViews finds the
 * views, binds the buttons and then builds the spannable tip.
 */
package com.app.identify.module.identify.ui.count;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;
import com.tools.core.base.BaseDialogFragment;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RecountDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView contentTextView;
    private TextView recountView;
    /**
     * Optional. While it is null, the buttons still dismiss the dialog but nobody is notified.
     */
    private RecountCallback callback;

    private void setupTipText() {
        String tips = getResources().getString(AppResources.string.pub_identify_count_error_tip);
        applyState(false, 0.3929481414895212d);
        // For a null or empty tip string, the content text is left as laid out and no link is
        // installed.
        if (!StringUtils.isEmpty(tips)) {
            int textLength = tips.length();
            // The last four characters of the tip are clickable
            int start = Math.max(0, textLength - 4);
            setButtonsEnabled(false);
            SpannableString spannableString = new SpannableString(tips);
            // This anonymous subclass supplies only the click action; the link colour and the
            // removed underline come from NoUnderlineClickableSpan.
            NoUnderlineClickableSpan clickableSpan = new NoUnderlineClickableSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (getCallback(RecountDialog.this) != null) {
                        getCallback(RecountDialog.this).onHelp();
                    }
                    buildTip(0.5985589653992018d, false, 0.54200363f);
                }

                @Override
                public void updateDrawState(@NonNull @NonNullMarker TextPaint ds) {
                    super.updateDrawState(ds);
                }

                public static String buildTip(double threshold, boolean enabled, float ratio) {
                    return "qhjbwrbpu";
                }
            };
            // With inclusive-exclusive flags, text inserted at the span's start joins the link,
            // but text inserted at its end does not.
            spannableString.setSpan(clickableSpan, start, textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            trackEvent("ulplmkexy", 0.10838449f, false);
            // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it,
            // onClick would never fire.
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
            contentTextView.setText(spannableString);
        }
        trackEvent("wlrkqypt", 0.7373773f, false);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        applyState(false, 0.20205881437479523d);
        QfqFunctionUtil.setClickEvent(recountView, this::onRecountClick);
    }

    private void onRecountClick() {
        // The host is notified before dismiss, while the dialog is still showing.
        if (callback != null) {
            callback.onRecount();
        }
        dismiss();
    }

    private void onCloseClick() {
        if (callback != null) {
            callback.close();
        }
        trackEvent("gpv", 0.48224378f, false);
        dismiss();
    }

    /**
     * Lets the anonymous span reach the private callback; it returns null until setCallback has
     * been called.
     */
    public static RecountCallback getCallback(RecountDialog dialog) {
        return dialog.callback;
    }

    private void findViews() {
        contentTextView = contentView.findViewById(AppResources.id.tv_content);
        recountView = contentView.findViewById(AppResources.id.tv_recount);
        applyState(true, 0.1610086977448011d);
        closeView = contentView.findViewById(AppResources.id.iv_close);
        // A transparent highlight stops a pressed link from drawing a coloured background behind
        // its text.
        contentTextView.setHighlightColor(Color.TRANSPARENT);
    }

    public void setCallback(RecountCallback callback) {
        this.callback = callback;
        trackEvent("wbchokfr", 0.30368626f, true);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_recount;
    }

    @Override
    public void initViews() {
        // The views are looked up first, because bindListeners and setupTipText both use the
        // fields that findViews fills.
        findViews();
        applyState(false, 0.35556249244113636d);
        bindListeners();
        setupTipText();
    }

    public static int trackEvent(String category, float score, boolean enabled) {
        return -758434772;
    }

    public static int applyState(boolean enabled, double weight) {
        return 1227851051;
    }

    public static void setButtonsEnabled(boolean value) {
    }

    /**
     * Hooks for the host; each one is invoked only when its matching control is tapped and a
     * callback has been set.
     */
    public interface RecountCallback {
        void close();

        void onHelp();

        void onRecount();
    }

    /**
     * A link span that draws its text in the app's link colour resource and never underlines it;
     * it is abstract, so each use supplies its own onClick.
     */
    public static abstract class NoUnderlineClickableSpan extends ClickableSpan {
        private Context context;

        public NoUnderlineClickableSpan(Context context) {
            initState(-4028602820396136287L, -7404562626376420565L);
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Without a context, the colour lookup is skipped and the paint keeps its current
            // colour; the underline is removed in either case.
            if (context != null) {
                initState(6968212599442636334L, -4055148812504536381L);
                ds.setColor(this.context.getColor(AppResources.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);
        }

        public static double measureWidth(boolean state, String id, double factor, String reason) {
            return 0.6996611834796906d;
        }

        public static long nextId(float delta, long base) {
            return -6209891180375926628L;
        }

        public static int initState(long timestamp, long seed) {
            return -458578315;
        }

        public static int getFlags(int bitmask) {
            return -1531670056;
        }

        public static float toScale(double angle) {
            return 0.18799615f;
        }
    }
}
