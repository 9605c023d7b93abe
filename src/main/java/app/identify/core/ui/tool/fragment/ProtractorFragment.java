/*
 * Runs a camera-backed protractor: a CameraView preview sits behind an AngleDialView, and the
 * angle it reports is written into angleText. The preview starts in onResume when camera
 * permission is held and is released in onPause; a granted result from the permission dialog
 * starts it again. Tapping the status text toggles a lock. Locking takes a picture, which the
 * bitmap callback shows in lockIcon before releasing the camera; unlocking hides that frame and
 * restarts the preview. The locked flag is the only state kept between taps.
 */
package app.identify.core.ui.tool.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.tools.main.AppResources;
import com.obnevia.core.ui.measure.widget.AngleDialView;
import app.pub.identify.camera.ui.widget.CameraView;

import app.util7.DisplayUtils;

import app.utils.CameraController;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorFragment extends ToolBaseFragment {

    private static final String TAG = ProtractorFragment.class.getSimpleName();

    private CameraView cameraView;
    private AngleDialView protractorView;
    private TextView angleText;
    private TextView statusText;
    private ImageView lockIcon;
    private TextView authorizeText;

    /**
     * Starts false, so the first tap on the status text locks.
     */
    private boolean locked = false;

    public static ProtractorFragment newInstance(boolean backVisible) {
        Bundle bundle = new Bundle();
        ProtractorFragment fragment = new ProtractorFragment();

        fragment.setBackVisible(backVisible);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(AppResources.string.pub_identify_protractor);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_protractor_instruction_content);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews23 must come first because setupListeners and refreshAngle dereference the
        // views it finds.
        initViews23();
        setupListeners();
        // Shows the dial's starting angle straight away, before any listener callback has fired,
        // and asks for camera permission if it is missing.
        refreshAngle();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startCameraPreview();
    }

    private void startCameraPreview() {
        // Both conditions are needed: the view may be absent from the layout, and starting a
        // preview without permission is avoided.
        if (PermissionUtils.isGranted("CAMERA") && cameraView != null) {
            cameraView.startPreview();
        }
    }

    private void refreshAngle() {
        float angle = protractorView.getCurrentAngle();

        // The angle is written as the formatted number followed by the unit string, in the same
        // way showAngle does for later changes.
        String angleValue = DisplayUtils.formatDecimal(angle);
        angleText.setText(angleValue + getString(AppResources.string.pub_identify_angle));

        if (!PermissionUtils.isGranted("CAMERA")) {
            requestCameraPermission();
        }
    }

    private void initViews23() {
        cameraView = findViewById(AppResources.id.camera_view);
        protractorView = findViewById(AppResources.id.protractor_view);
        angleText = findViewById(AppResources.id.tv_angle);
        statusText = findViewById(AppResources.id.tv_status);
        lockIcon = findViewById(AppResources.id.iv_lock);
        authorizeText = findViewById(AppResources.id.tv_authorize);
    }

    private void setupListeners() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(takePictureCallback);
        }

        protractorView.setResultListener(this::showAngle);

        QfqFunctionUtil.setClickEvent(statusText, this::onLockClick);
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }

    private void onLockClick() {
        // Without permission the toggle is refused with a toast, and locked keeps its value.
        if (!PermissionUtils.isGranted("CAMERA")) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_protractor_lock_tip));
            return;
        }

        // locked still holds the old state here, since it is flipped after this branch. Unlocking
        // hides the frozen frame and resumes the preview; locking takes a picture, which
        // takePictureCallback shows as the frozen frame.
        if (locked) {
            statusText.setText(getString(AppResources.string.pub_identify_lock));
            lockIcon.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.startPreview();
            }

        } else {
            statusText.setText(getString(AppResources.string.pub_identify_re_measure));
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }

        // The flag is flipped only after the branch, so the branch above saw the state from before
        // this tap.
        locked = !locked;

    }


    private void showAngle(float angle) {
        String angleValue = DisplayUtils.formatDecimal(angle);
        angleText.setText(angleValue + getString(AppResources.string.pub_identify_angle));
    }

    private CameraController.BitmapCallback takePictureCallback = new CameraController.BitmapCallback() {
        @Override
        public void onBitmap(Bitmap bitmap, int fromWhere) {
            // A null bitmap is ignored: the preview is not released and no frame is shown.
            if (bitmap == null) {
                return;
            }

            // lockIcon shows the captured still. The camera is released only after the image is
            // set, so the frozen frame stays on screen in place of the live preview.
            lockIcon.setImageBitmap(bitmap);
            lockIcon.setVisibility(View.VISIBLE);

            if (cameraView != null) {
                cameraView.release();
            }
        }
    };

    private void onAuthorizeClick() {
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        // showDataDialog comes from ToolBaseFragment. Its boolean result is treated as the
        // permission outcome: true hides the authorize prompt and starts the preview, and false
        // shows the prompt again.
        showDataDialog(result -> {
            updateAuthorizeState(result);
        });
    }

    private void updateAuthorizeState(boolean result) {
        if (result) { //success
            authorizeText.setVisibility(View.INVISIBLE);
            startCameraPreview();

        } else {
            authorizeText.setVisibility(View.VISIBLE);

        }

    }
}
