/*
 * Provides two QR actions: scanning a code with the camera and creating a code from typed text. A
 * scan stores the activity in IdentifyManager and then branches on whether the SDK info provider
 * reports itself available. When it is available, a granted permission goes to processQrAction(1)
 * and a missing one shows a tip dialog. Otherwise a scan starts directly or a camera permission
 * dialog asks for access. processQrAction puts a redirect countdown dialog in front of both
 * scanning and creating when a non-VIP user's stored use count is a multiple of three, and
 * onDestroy clears the stored activity.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode.CreateQrActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CameraPermissionTipDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CameraPermissionDialog;
import app.scanner.identify.feature.identify.dialog.RedirectCountdownDialog;
import com.tools.identify.R;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import app.util4.PermissionCallback;

import identify.IdentifyManager;
import ad.config.VipManager;

import app.sdk.ServiceManager;

import app.util7.ObjectStore;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeFragment extends BaseFragment {

    private ImageView scanImage;

    private EditText contentInput;

    private TextView createButton;

    private LinearLayout scanLayout;

    private CameraPermissionDialog cameraPermissionDialog;

    private CameraPermissionTipDialog permissionTipDialog;

    /**
     * Defaults to true, is overwritten from the arguments in onCreate, and is returned by
     * needsToolbarPadding.
     */
    private boolean fixContentTop = true;

    private RedirectCountdownDialog tipDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean without a default returns false when the key is missing. Only a fragment with
        // no arguments at all keeps the true default.
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle bundle) {
        bindViews();
        bindClickEvents();
        initPlaceholder();
    }

    @Override
    public void onDestroy() {
        // Clears the activity stored during checkCameraAndScan, so the singleton no longer refers
        // to this fragment's activity.
        IdentifyManager.getInstance().setActivity(null);
        super.onDestroy();
    }

    private void initPlaceholder() {
    }

    private void bindViews() {
        scanLayout = findViewById(R.id.ll_scan_qr_code);
        scanImage = findViewById(R.id.iv_scan_qr_code);
        contentInput = findViewById(R.id.et_content);
        createButton = findViewById(R.id.tv_create_qr_code);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
        QfqFunctionUtil.setClickEvent(createButton, this::onCreateClick);
    }

    private void onCreateClick() {
        if (contentInput != null) {
            // The text is trimmed first, so input of only spaces counts as empty, shows the hint
            // toast and stops.
            if (StringUtils.isEmpty(contentInput.getText().toString().trim())) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            processQrAction(2);
        }
    }

    private void onScanClick() {
        checkCameraAndScan();
    }

    private void checkCameraAndScan() {
        // Must run first, because the scan calls below read the activity back through
        // IdentifyManager.getActivity().
        IdentifyManager.getInstance().setActivity(getActivity());
        boolean permissionGranted = PermissionUtils.isGranted("CAMERA");

        if (ServiceManager.getSdkInfoProvider() != null
                && ServiceManager.getSdkInfoProvider().isAvailable()) {
            if (permissionGranted) {
                processQrAction(1);
            } else {
                showCameraPermissionTip();
            }
        } else {
            if (permissionGranted) {
                // Passes true here, while the scan started through processQrAction passes false.
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            } else {
                requestCameraPermission();
            }
        }
    }

    public static QrCodeFragment newInstance(boolean fixContentTop) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fixContentTop", fixContentTop);
        QrCodeFragment qrCodeFragment = new QrCodeFragment();
        qrCodeFragment.setArguments(bundle);
        return qrCodeFragment;
    }

    private void processQrAction(int type) {
        // The redirect check applies only when the SDK reports available and the user's VIP status
        // is not valid now.
        if (ServiceManager.getSdkInfoProvider().isAvailable()) {
            if (!VipManager.getInstance().isValidNow()) {
                // A missing value reads as 0, and 0 % 3 == 0, so an unset count takes the dialog
                // path.
                int countValue = MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", 0);
                // a stored use count that is a multiple of three resets the count and shows the redirect dialog first
                if (countValue % 3 == 0) {
                    MMKV.defaultMMKV().encode("qr_code_number_of_use", 0);
                    // The dialog instance is reused, but its listener is replaced on every call so
                    // that onRedirect runs the current type.
                    if (tipDialog == null) {
                        tipDialog = new RedirectCountdownDialog();
                    }
                    tipDialog.setListener(new RedirectCountdownDialog.Listener() {
                        @Override
                        public void onRedirect(int buttonStatus) {
                            if (type == 1) {
                                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
                            } else if (type == 2) {
                                generateQrCode();
                            }
                        }
                    });
                    // The dialog is shown only while the fragment is attached, its child manager
                    // is alive and the dialog is not already added. The return below skips the
                    // action in every case, so the action then runs only from onRedirect.
                    if (isAdded() && !getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
                        tipDialog.showWithType(getChildFragmentManager(), 1);
                    }
                    return;
                }
            }
        }
        if (type == 1) {
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        } else if (type == 2) {
            generateQrCode();
        }
    }

    private void generateQrCode() {
        // CreateQrActivity is started without extras, so the trimmed text reaches it only through
        // this ObjectStore key. The input is cleared after the activity starts.
        ObjectStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentInput.getText().toString().trim());
        Intent intent = new Intent(getContext(), CreateQrActivity.class);
        startActivity(intent);

        contentInput.setText("");
    }

    private void showCameraPermissionTip() {
        // The dialog and its callback are created once. A true result calls processQrAction(1)
        // again, which rechecks the VIP condition.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
            permissionTipDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(final boolean result) {
                    if (result) {
                        processQrAction(1);
                    }
                }
            });
        }
        // Nothing is shown once the child fragment manager has been destroyed.
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private void requestCameraPermission() {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
            cameraPermissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(final boolean result) {
                    if (result) {
                        // Uses this fragment's own getActivity() rather than the one stored in
                        // IdentifyManager.
                        IdentifyManager.getInstance().startQrScan(getActivity(), true);
                    }
                }
            });
        }

        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }

    /**
     * Calls generateQrCode directly, skipping the VIP check and the redirect dialog in
     * processQrAction.
     */
    public static void triggerGenerateQr(QrCodeFragment fragment) {
        fragment.generateQrCode();
    }

    /**
     * Goes through processQrAction, so the same VIP check and redirect dialog apply as for the
     * fragment's own buttons.
     */
    public static void dispatchQrAction(QrCodeFragment fragment, int type) {
        fragment.processQrAction(type);
    }

    @Override
    public boolean needsToolbarPadding() {
        return fixContentTop;
    }

}
