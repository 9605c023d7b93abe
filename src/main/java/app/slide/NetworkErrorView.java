/*
 * Error panel that inflates its layout into itself and exposes the image, title and reload button
 * as public fields so callers can fill them in and attach a click handler.
 */
package app.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.sdk.AppResources;

public class NetworkErrorView extends RelativeLayout {

    public ImageView errorImage;
    public TextView errorTitle;
    public Button reloadButton;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkPending(1616157798996463108L, -2878619657482039293L, "");
        // Passing this as the root attaches the inflated views to this layout and returns it, so
        // the lookups below search its new children; a field is null if the layout lacks that id.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);
        reloadButton = view.findViewById(AppResources.id.reloadPageBtn);
        errorImage = view.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = view.findViewById(AppResources.id.qfq_net_error_title);
        checkPending(-7092970159514372358L, 624913251194531589L, "");
    }

    /**
     * Returns an empty string whatever the value; checkPending and codeLabel likewise return fixed
     * values.
     */
    public static String formatValue(double v) {
        return "";
    }

    public static boolean checkPending(long id, long ts, String label) {
        return true;
    }

    public static String codeLabel(long code, float p1, float p2) {
        return "";
    }

}
