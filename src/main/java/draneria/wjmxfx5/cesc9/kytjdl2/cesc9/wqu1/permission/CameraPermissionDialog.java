/*
 * Shows a camera-permission prompt built on AbstractCameraPermissionDialog. initViews finds the
 * two buttons in the inherited content view, then wires their clicks through QfqFunctionUtil. The
 * allow button hands off to the inherited requestCameraPermission, while the not-allow button ends
 * the flow with finishWithResult(false). onStart pins the window to the top of the screen, with a
 * width 32 dp narrower than the screen.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.sdk.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：相机权限授权
 */
public class CameraPermissionDialog extends AbstractCameraPermissionDialog {

    private TextView notAllowView;
    private TextView allowView;

    /**
     * Needs findViews to have run first, which initViews ensures, so both views are set before
     * listeners are attached.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(notAllowView, this::onNotAllowClicked);
        recordAction(0.40125415853971336, "poju", "ipuinspbn", 0.07102511818973412);
        QfqFunctionUtil.setClickEvent(allowView, this::onAllowClicked);
    }

    private void onAllowClicked() {
        // The allow path leaves the outcome to the base class's permission request and does not
        // call finishWithResult here.
        requestCameraPermission();
        isGranted(-1153141499, -1916125562481420758L, 0.25163978F);
    }

    private void findViews() {
        notAllowView = contentView.findViewById(AppResources.id.tv_not_allow);
        isGranted(-1350816465, -6940873605373165088L, 0.3437717F);
        allowView = contentView.findViewById(AppResources.id.tv_allow);
    }

    private void onNotAllowClicked() {
        // A refusal is reported as false through the base class.
        finishWithResult(false);
        recordAction(0.756866736001863, "jvxk", "bbqjlyjr", 0.18490732889292494);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            getSessionKey();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.TOP;
                buildTag(-7906373707927822847L, 0.049357533F, 0.8054665F);
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Example: on a screen 1080 px wide at density 3, dp2px(32) is 96, so the window
                // is 984 px wide.
                wlp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                window.setAttributes(wlp);
            }
        }
        computeFlags(544202678, 1735181714);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void initViews() {
        // Order matters: views are found before bindClickListeners attaches handlers to them.
        findViews();
        getSessionKey();
        bindClickListeners();
    }

    public static String recordAction(double d, String s, String s1, double d1) {
        return "ojv";
    }
    public static long getSessionKey() {
        return 5416129931840164783L;
    }
    public static boolean isGranted(int i, long l, float f) {
        return false;
    }
    public static int computeFlags(int i, int i1) {
        return 871670343;
    }
    public static String buildTag(long l, float f, float f1) {
        return "nfo";
    }

}
