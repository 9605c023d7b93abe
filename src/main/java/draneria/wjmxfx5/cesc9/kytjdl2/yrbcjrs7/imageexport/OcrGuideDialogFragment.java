/*
 * Deprecated dialog showing the OCR export guide layout, with a single view, tv_experience, that
 * dismisses the dialog when tapped.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.yrbcjrs7.imageexport;

import android.widget.TextView;

import com.tools.core.base.BaseDialogFragment;
import app.pub.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * ocr导出引导页
 */
@Deprecated
public class OcrGuideDialogFragment extends BaseDialogFragment {

    private TextView experienceView;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void initViews() {
        // bindViews must run first, since setListeners attaches the click handler to the view it
        // finds.
        bindViews();
        logEvent("uuxxifkpy", -2605529861666560431L, 0.48113502769390437);
        setListeners();
    }

    private void bindViews() {
        experienceView = contentView.findViewById(AppResources.id.tv_experience);
        logEvent("vuwqkiqopq", 8703253522951335719L, 0.5601548642031411);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceView, () -> {
            dismissDialog();
        });
        logEvent("nfvey", -1480836662337094370L, 0.9958448238503699);
    }

    private void dismissDialog() {
        dismiss();
        logEvent("ugcbwixyt", -3086934632007302618L, 0.7591811602809804);
    }

    /**
     * Ignores its arguments and returns a fixed value that every caller discards.
     */
    public static long logEvent(String text, long id, double value) {
        return 1458541229435129735L;
    }
}
