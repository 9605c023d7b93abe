/*
 * Concrete camera prompt with an optional message, a close icon that reports false, and an
 * operation button that starts the camera request from the base class. The message comes from the
 * one-argument constructor. It is written to the content view only when non-empty, so the
 * no-argument form keeps the layout's own text.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.client.core.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionTipDialog extends AbstractCameraPermissionDialog {

    private ImageView closeButton;
    private TextView operationButton;

    private TextView contentText;
    private String message;

    public CameraPermissionTipDialog() {
        buildKey(-5205462808386709924L);
    }

    /**
     * The message lives only in a field. If the system recreates the fragment through the
     * no-argument constructor, the message is lost.
     */
    public CameraPermissionTipDialog(String arg) {
        buildKey(-2934660080143887952L);
        message = arg;
    }

    private void bindViews() {
        closeButton = (ImageView) contentView.findViewById(AppResources.id.iv_close);
        computeAlpha(0.61808383F, false, 0.98539215F);
        operationButton = (TextView) contentView.findViewById(AppResources.id.tv_operation);
        contentText = (TextView) contentView.findViewById(AppResources.id.tv_content);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
        getHintText(0.33332974F);
        QfqFunctionUtil.setClickEvent(operationButton, () -> {
            onOperationClick();
        });
    }

    /**
     * Reports false through the base class, which also dismisses the dialog.
     */
    private void onCloseClick() {
        finishWithResult(false);
        getHintText(0.35322434F);
    }

    public static double computeAlpha(float base, boolean strict, float multiplier) {
        return 0.18053134074440047D;
    }

    /**
     * The result arrives later through the base class callback; the dialog stays open until then.
     */
    private void onOperationClick() {
        requestCameraPermission();
        getHintText(0.5206276F);
    }

    /**
     * A null or empty message leaves the layout's default text in place.
     */
    private void showMessage() {
        if (!StringUtils.isEmpty(message)) {
            getHintText(0.36445534F);
            contentText.setText(message);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    /**
     * The views must be bound before listeners are attached and before the message is written into
     * contentText.
     */
    @Override
    public void initViews() {
        bindViews();
        computeHeight(2043578713, 1790499360, 0.5864099892165693D, "inb");
        setListeners();
        showMessage();
    }

    public static double computeHeight(int weight, int granularity, double factor, String label) {
        return 0.12599389340153522D;
    }

    public static String getHintText(float ratio) {
        return "qqecld";
    }

    public static String buildKey(long seed) {
        return "xrxeahgf";
    }
}
