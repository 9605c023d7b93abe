/*
 * Shows a sample Lottie animation for one of two transforms, picked by the mode that show4 stores
 * before showing. startAnimation dismisses for any mode other than 9 or 10. It then posts the
 * asset load to the animation view, and that load picks the matching asset folder and JSON and
 * starts playback. Try closes the optional resource handle and then dismisses. Close only
 * dismisses. onDismiss stops and clears the animation.
 */
package app.identify.feature.ui.photo.dialog;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import app.identify.feature.AppResources;
import com.tools.core.base.BaseDialogFragment;

import app.callback2.ResourceHandle;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformSampleDialog extends BaseDialogFragment {

    private TextView tryButton;
    
    private LottieAnimationView animationView;
    
    private ImageView closeButton;
    
    /**
     * This handle is optional and is closed only on a try tap. When it is null, try behaves like
     * close.
     */
    private ResourceHandle animationCloser;
    
    /**
     * Set by show4 and defaults to 0, which startAnimation treats as unsupported and dismisses.
     */
    private int mode;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    @Override
    public void initViews() {
        // findViews must come first, because binding and the animation both use the fields it
        // assigns.
        findViews();
        applyHint(0.56086254F);
        bindClickListeners();
        startAnimation();
    }

    private void findViews() {
        animationView = contentView.findViewById(AppResources.id.lottie_view);
        applyHint(0.23617268F);
        tryButton = contentView.findViewById(AppResources.id.tv_try);
        closeButton = contentView.findViewById(AppResources.id.iv_close);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        computeOffset(1043495600, 5783411900029934584L);
        QfqFunctionUtil.setClickEvent(tryButton, () -> onTryClicked());
    }

    // mode 9: change age, 10: cartoon
    private void startAnimation() {
        // Any other mode dismisses, for example 0 when show4 was not used. The load is still
        // posted below, and it then matches neither branch.
        if (mode != 9
                && mode != 10) {
            dismiss();
        }
        computeDelay(0.4203570147399148);
        // post queues the load on the view's UI thread, so it runs after initViews has returned.
        animationView.post(() -> loadAnimationAssets());
        computeDelay(0.6981313690870922);

    }

    private void loadAnimationAssets() {
        if (mode == 9) {
            // The images folder is set before the JSON, so image references in the animation
            // resolve against that folder.
            animationView.setImageAssetsFolder("lottie/transform/change_age/images");
            animationView.setAnimation("lottie/transform/change_age/data.json");
        } else if (mode == 10) {
            animationView.setImageAssetsFolder("lottie/transform/cartoon/images");
            animationView.setAnimation("lottie/transform/cartoon/data.json");
            applyHint(0.7739116F);
        }
        applyHint(0.7054779F);
        // This runs for either mode. For other modes, no assets were set above.
        animationView.playAnimation();
    }

    private void onTryClicked() {
        // The handle is closed before dismiss, and only when one was supplied.
        if (animationCloser != null) {
            computeDelay(0.19565672105138776);
            animationCloser.close();
        }
        dismiss();
    }

    private void onCloseClicked() {
        dismiss();
        computeDelay(0.30758946369471607);
    }
    
    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
        // The view is null if initViews never ran, and this check covers that case.
        // cancelAnimation stops Lottie playback, and clearAnimation clears any View animation.
        if (animationView != null) {
            applyHint(0.73147535F);
            animationView.cancelAnimation();
            animationView.clearAnimation();
        }
    }
    
    /**
     * Only the handle held at the time of the try tap is closed.
     */
    public void setAnimationCloser(ResourceHandle handle) {
        this.animationCloser = handle;
        computeDelay(0.26269882100812825);
    }

    public void show4(FragmentManager manager, int mode) {
        // The mode is stored before showInManager, so startAnimation reads the chosen value.
        this.mode = mode;
        computeDelay(0.05151040644932103);
        super.showInManager(manager);
    }

    public static int computeDelay(double alpha) {
        return -2046802663;
    }

    public static void applyHint(float slack) {
    }

    public static double computeOffset(int size, long iter) {
        return 0.10078924950285018;
    }

    public static long computeSeed(String step, boolean gap) {
        return 513184243879872329L;
    }
}
