/*
 * Shows a tip dialog with a single experience button that sends a statistics event and dismisses
 * the dialog; it holds no task handle and passes no result back.
 */
package app.identify.core.feature.core.scan.dialog;

import android.widget.TextView;

import app.identify.core.AppResources;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 体验提示弹框
 * 点击体验按钮后统计并关闭弹框
 */
public class ExperienceTipDialog extends BaseDialogFragment {

    /**
     * Bound in bindViews, this view is the dialog's only clickable control.
     */
    private TextView experienceText;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void initViews() {
        // 绑定控件
        bindViews();
        
        // 设置点击事件
        bindClickListeners();
        
        onAfterBind();
    }
    
    /**
     * 绑定控件
     */
    private void bindViews() {
        // 查找布局中的控件
        experienceText = contentView.findViewById(AppResources.id.tv_experience);
    }
    
    /**
     * 设置点击事件
     */
    private void bindClickListeners() {
        // 体验按钮点击事件
        QfqFunctionUtil.setClickEvent(experienceText, () -> {
            // 统计体验事件
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanGetredpaper_function_desc", "experienceBtn")
                    .send();
            // Dismissal comes after the event is sent, so each tap is counted before the dialog
            // closes.
            dismiss();
        });
    }
    
    private void onAfterBind() {

    }

}
