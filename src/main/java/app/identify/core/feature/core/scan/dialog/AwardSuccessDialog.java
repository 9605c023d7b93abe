/*
 * Shows a reward dialog whose amount arrives as a long and is displayed divided by 10000 with two
 * decimals. Callers pass the amount through showWithAmount, which stores it in pendingAmount
 * because the views may not be bound yet. initViews then binds the views, wires the clicks, clears
 * the text and renders pendingAmount. Both buttons send a statistics event and dismiss, but only
 * the close button also closes the handle set through setTask.
 */
package app.identify.core.feature.core.scan.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.RoundingMode;

import app.callback2.ResourceHandle;

import app.identify.core.AppResources;
import com.tools.core.base.BaseDialogFragment;
import app.client.core.ui.text.DecoratedTextView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励领取成功弹框
 */
public class AwardSuccessDialog extends BaseDialogFragment {
    
    private static final String TAG = AwardSuccessDialog.class.getSimpleName();
    
    private ImageView closeButton;
    private TextView moneyText;
    private DecoratedTextView continueButton;
    
    private ResourceHandle taskHandle;
    
    private Long pendingAmount;


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_get_award_success;
    }
    
    @Override
    public void initViews() {
        // 绑定控件
        bindViews();
        
        // 设置点击事件
        bindClickListeners();
        
        // 重置状态
        resetState();
        
        // 设置金额文本
        if (pendingAmount != null) {
            // This runs after clearMoneyText, so a stored amount replaces the cleared text;
            // without a stored amount the text stays empty.
            showAmount(pendingAmount);
        }
    }
    
    /**
     * 重置状态
     */
    private void resetState() {
        // 清空金额文本
        clearMoneyText();
    }
    
    /**
     * 绑定控件
     */
    private void bindViews() {
        closeButton = contentView.findViewById(AppResources.id.iv_close);
        moneyText = contentView.findViewById(AppResources.id.tv_money);
        continueButton = contentView.findViewById(AppResources.id.tv_continue);
    }
    
    /**
     * 设置点击事件
     */
    private void bindClickListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            // 统计关闭事件
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfb_closeBtn")
                    .send();
            // This is null when setTask was never called, in which case the button just sends the
            // event and dismisses.
            if (taskHandle != null) {
                taskHandle.close();
            }
            dismiss();
        });
        
        // 继续按钮点击事件
        QfqFunctionUtil.setClickEvent(continueButton, () -> {
            // 统计绑定支付宝事件
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfbBtn")
                    .send();
            dismiss();
        });
    }
    
    /**
     * 显示带金额的弹框
     * @param manager FragmentManager
     * @param tag 标签
     * @param amount 金额
     */
    public void showWithAmount(FragmentManager manager, String tag, long amount) {
        // The amount is stored before show so that initViews can render it even if the views are
        // not bound when show returns.
        pendingAmount = amount;
        
        // 调用父类的 show 方法
        super.show(manager, tag);
        
        // 设置金额文本
        if (moneyText != null) {
            // moneyText stays null until bindViews has run, so this only applies when the views
            // already exist.
            showAmount(amount);
        }
    }
    
    /**
     * 显示金额
     * @param amount 金额
     */
    private void showAmount(long amount) {
        // 金额除以10000（保留两位小数）
        java.math.BigDecimal yuan = new java.math.BigDecimal(amount)
                .divide(new java.math.BigDecimal(10000));
        // The division is exact because 10000 has only the factors 2 and 5, and rounding then
        // keeps two places. For example, 12345 becomes 1.2345 and then 1.23, while 12350 becomes
        // 1.235 and then 1.24.
        String amountText = yuan.setScale(2, RoundingMode.HALF_UP).toPlainString();
       
        // 设置金额文本
        if (!StringUtils.isEmpty(amountText)) {
            moneyText.setText(amountText);
        }
    }
    
    /**
     * 清空金额文本
     */
    private void clearMoneyText() {
        // This is only called from initViews after bindViews, so moneyText is already set here.
        moneyText.setText("");
    }
    
    /**
     * 设置关闭任务
     */
    public void setTask(ResourceHandle task) {
        this.taskHandle = task;
    }
}
