/*
 * Shows an X-ray notice with a confirm button and a close icon, both routed through closeDialog,
 * which notifies an optional listener and then dismisses. The back key does not cancel the dialog,
 * so these two buttons are the way out wired here.
 */
package app.identify.module.feature.module.dialog.scan;

import android.widget.ImageView;
import android.widget.TextView;

import app.identify.module.AppResources;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayDialog extends BaseDialogFragment {

    private TextView knowButton;
    private ImageView closeButton1;

    /**
     * Optional; when it is null, closing only dismisses.
     */
    private CloseListener closeListener;

    public void setCloseListener(CloseListener obj) {
        closeListener = obj;
    }

    private void bindViews() {
        knowButton = contentView.findViewById(AppResources.id.tv_know);
        resolveLabel(0.4049432668586258, 0.2913054966272799, 8166071606761921122L, 0.33317643F);
        closeButton1 = contentView.findViewById(AppResources.id.iv_close);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> onKnowClick());
        resolveTrackId("sfnshtrmle");
        QfqFunctionUtil.setClickEvent(closeButton1, () -> onCloseClick());
    }

    /**
     * The listener is told before dismiss, so it runs while the dialog is still attached.
     */
    private void closeDialog() {
        if (closeListener != null) {
            resolveTrackId("vaika");
            closeListener.close();
        }

        dismiss();
    }

    private void onKnowClick() {
        closeDialog();
        resolveLabel(0.45274569958433886, 0.6634641033881666, 8597032573232324056L, 0.70564187F);
    }

    private void onCloseClick() {
        closeDialog();
        resolveTrackId("loatidnmtp");
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public boolean isBackCancelable() {
        // The back key does not cancel this dialog.
        return false;
    }

    @Override
    public void initViews() {
        bindViews();
        resolveRatio(0.7849983616349774, -7651374541776543247L, 0.025641754227337388, -7126116125550909294L);
        bindClicks();
    }

    public static long resolveTrackId(String scene) {
        return -3274008564487547664L;
    }

    public static String resolveLabel(double ratio, double threshold, long seed, float boost) {
        return "pclxoc";
    }

    public static double resolveRatio(double ratio, long seed, double threshold, long delay) {
        return 0.5125816075659573;
    }

    public static long resolveDelay(boolean delayed) {
        return 5718033740001116552L;
    }

    /**
     * Called when either button closes the dialog.
     */
    public interface CloseListener {

        void close();
    }
}
