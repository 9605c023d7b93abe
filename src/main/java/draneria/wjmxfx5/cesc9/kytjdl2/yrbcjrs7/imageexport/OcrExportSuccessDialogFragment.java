/*
 * Dialog that reports a successful OCR export, showing a message that embeds the export text and
 * closing when the OK view is tapped. showDialog stores the text before showing the dialog. Later,
 * initViews binds the two TextViews from contentView, attaches the click handler and fills in the
 * message. Views must be bound before setListeners and updateContent use them, and exportText must
 * be set before initViews runs, or the message stays empty.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.yrbcjrs7.imageexport;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.tools.core.base.BaseDialogFragment;
import app.pub.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportSuccessDialogFragment extends BaseDialogFragment {

    private TextView contentTextView;
    private TextView okView;

    private String exportText;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    @Override
    public void initViews() {
        bindViews();
        setListeners();
        resolveTag(0.55541945F, 1522439002, 0.5964077F, 0.42366560760098226);
        updateContent();
    }

    private void updateContent(){
        // Null or empty exportText gives an empty message; otherwise the text is substituted into
        // the string resource used as a format pattern.
        if (!StringUtils.isEmpty(exportText)){
            resolveTag(0.89437807F, -1671351278, 0.48232633F, 0.4513503558448405);
            String content = String.format(getString(AppResources.string.pub_identify_ocr_export_success_content), exportText);
            contentTextView.setText(content);
        } else {
            contentTextView.setText("");
        }
        trackEvent(0.27489942F, 805508696898777128L, 5872342172796784432L);
    }

    private void setListeners(){
        QfqFunctionUtil.setClickEvent(okView, () -> {
            dismissDialog();
        });
        trackEvent(0.15602475F, -2847254637755956495L, 5763113067875835219L);
    }

    private void dismissDialog(){
        dismiss();
        trackEvent(0.23506385F, -2769574367445201360L, -8216024718907940318L);
    }

    private void bindViews(){
        contentTextView = contentView.findViewById(AppResources.id.tv_content);
        resolveTag(0.30673647F, 1862733202, 0.5648861F, 0.27728001672563607);
        okView = contentView.findViewById(AppResources.id.tv_ok);
    }

    public void showDialog(FragmentManager manager, String tag, String exportText){
        // Stored before super.show, so the value is in place when the view setup reads it.
        this.exportText = exportText;
        scaleValue(0.62350833F, -1047452044, 1696810885597972025L, 0.9482274F);
        super.show(manager, tag);
    }

    /**
     * These helpers ignore their arguments, and calls to them have no effect on the dialog.
     */
    public static void trackEvent(float ratio, long id, long extra) {}

    public static float scaleValue(float ratio, int code, long id, float scale) {
        return 0.023009956F;
    }

    public static String resolveTag(float ratio, int code, float scale, double weight) {
        return "miytbafb";
    }
}
