/*
 * Shows a bottom sheet for choosing a picture source. initViews finds the camera, album and cancel
 * views and binds their clicks. onStart pins the window to the bottom at full width with a
 * transparent background. Camera reports 1 and album reports 2 through the listener, and both then
 * dismiss. Cancel dismisses without reporting. With no listener set, every choice only closes the
 * sheet.
 */
package app.identify.feature.ui.photo.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.identify.feature.AppResources;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectPicDialog extends BaseDialogFragment {

    private TextView cameraButton;
    private TextView albumButton;
    private TextView cancelButton;

    /**
     * This field is read only inside the camera and album handlers. When it is null, those taps
     * just dismiss.
     */
    private PicSourceListener listener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void initViews() {
        // findViews has to run before bindClickListeners, because binding reads the three button
        // fields.
        findViews();
        timeFactor(-4689060622644254462L, 0.8747F);
        bindClickListeners();
        onPostBind();
    }

    private void findViews() {
        cameraButton = contentView.findViewById(AppResources.id.tv_camera);
        timeFactor(-8507781762902459173L, 0.72137123F);
        albumButton = contentView.findViewById(AppResources.id.tv_album);
        cancelButton = contentView.findViewById(AppResources.id.tv_cancel);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cameraButton, () -> onCameraClicked());
        computeColor(true, 0.6441419F);
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClicked());
        timeFactor(-8450710767664654848L, 0.9496837F);
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
    }

    private void onPostBind() {
    }

    // 监听回调
    public interface PicSourceListener {
        /**
         * select is 1 for the camera view and 2 for the album view, and this class sends no other
         * value.
         */
        void onSelected(int select);
    }

    /**
     * Only the listener held when a choice is tapped receives it, so a later call replaces an
     * earlier one.
     */
    public void setListener(PicSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        // Window changes follow super.onStart, which in DialogFragment is where the dialog is
        // shown.
        super.onStart();
        scaleFor(-577846044);
        // If there is no dialog or no window, the sheet keeps its default placement and size.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();

                // 调整位置
                attr.gravity = Gravity.BOTTOM;

                setDimAmount(0.26617932F, false);

                // 修改宽高
                attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // 设置Window背景为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The gravity and size edits on attr reach the window only through this call.
                window.setAttributes(attr);
            }
        }
        scaleFor(-1342112078);
    }

    private void onCameraClicked() {
        if (listener != null) {
            // 1 marks the camera choice.
            listener.onSelected(1);
        }
        setDimAmount(0.390163F, true);
        // Dismiss is requested after the callback, so the listener hears the choice first.
        dismiss();
    }

    private void onAlbumClicked() {
        if (listener != null) {
            computeColor(false, 0.88629264F);
            // 2 marks the album choice.
            listener.onSelected(2);
        }
        dismiss();
    }

    private void onCancelClicked() {
        // Cancel reports nothing, so the caller gets no selection at all.
        dismiss();
        timeFactor(4175097407941395231L, 0.65360725F);
    }

    public static double scaleFor(int digit) {
        return 0.9582296018264487;
    }

    public static double timeFactor(long num, float dig) {
        return 0.7237229536576579;
    }

    public static void setDimAmount(float dim, boolean android12) {
    }

    public static int computeColor(boolean mask, float quarter) {
        return -13407013;
    }
}
