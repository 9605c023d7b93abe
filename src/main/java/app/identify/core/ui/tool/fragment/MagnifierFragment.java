/*
 * Shows a camera preview with step zoom buttons, gated on camera permission. onCreateView binds
 * the views, wires the two zoom buttons and the authorize prompt, then checks permission. If
 * permission is held, the prompt is hidden; otherwise showDataDialog asks for it, and its callback
 * either starts the preview or shows the prompt. The camera is released in onPause and the preview
 * is restarted in onResume whenever permission is held.
 */
package app.identify.core.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import com.dorvitra.identify.R;
import app.pub.identify.camera.ui.widget.CameraView;

import annotations.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MagnifierFragment extends ToolBaseFragment {

    private CameraView cameraView;
    private ImageView ivZoomOut;
    private ImageView ivZoomIn;
    private TextView tvAuthorize;


    /**
     * 检查权限
     */
    private void checkPermission() {
        // With permission already held, only the prompt is hidden here; starting the preview is
        // left to onResume.
        if (PermissionUtils.isGranted("CAMERA")) {
            tvAuthorize.setVisibility(View.GONE);
        } else {
            // The callback gets whether access was granted; on success the preview starts at once
            // instead of waiting for the next onResume.
            showDataDialog(granted -> {
                if (granted) {
                    tvAuthorize.setVisibility(View.GONE);
                    if (null != cameraView) {
                        cameraView.startPreview();
                    }
                } else {
                    tvAuthorize.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    private void initPermission() {
        checkPermission();
    }


    private void setListeners() {
        ivZoomOut.setOnClickListener(this::onZoomOutClick);
        ivZoomIn.setOnClickListener(this::onZoomInClick);
        // Tapping the prompt reruns the same check, so a user who declined can be asked again.
        QfqFunctionUtil.setClickEvent(tvAuthorize, this::checkPermission);
    }

    private void bindViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        ivZoomOut = (ImageView) findViewById(R.id.iv_zoom_out);
        ivZoomIn = (ImageView) findViewById(R.id.iv_zoom_in);
        tvAuthorize = (TextView) findViewById(R.id.tv_authorize);
    }


    private void onZoomInClick(View v) {
        if (cameraView != null) {
            // true is passed for the zoom-in button and false for zoom-out; the null check covers
            // a view the layout did not supply.
            cameraView.stepZoom(true);
        }
    }

    private void onZoomOutClick(View v) {
        if (cameraView != null) {
            cameraView.stepZoom(false);
        }
    }

    public static MagnifierFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        MagnifierFragment fragment = new MagnifierFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable @NonNull Bundle savedInstanceState) {
        bindViews();
        setListeners();
        initPermission();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // Releasing here pairs with startPreview in onResume, so the camera is held only while
            // the fragment is resumed.
            cameraView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("CAMERA")) {
            if (null != cameraView) {
                cameraView.startPreview();
            }
        }
    }


    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_magnifier);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }
}
