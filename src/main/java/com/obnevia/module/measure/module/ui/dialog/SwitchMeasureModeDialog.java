/*
 * Asks the user to confirm switching the measuring mode, showing a tip that names the current
 * grounding state in a highlight color. showDialog records which state text to use and then shows
 * the fragment, so initViews, through updateTipText, reads the flag set there. Cancel only
 * dismisses, while change calls the SwitchListener, if any, and then dismisses.
 */
package com.obnevia.module.measure.module.ui.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.tools.core.base.BaseDialogFragment;
import app.identify.core.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 切换测量模式提示弹窗
 */
public class SwitchMeasureModeDialog extends BaseDialogFragment {
    
    /** 提示文本 */
    private TextView tipView;
    
    /** 取消按钮 */
    private TextView cancelView;
    
    /** 切换按钮 */
    private TextView changeView;
    
    /** 回调 */
    private SwitchListener callback;
    
    /** 是否使用非接地文案 */
    private boolean notOnGround;
    
    public interface SwitchListener {
        void onSwitch();
    }
    
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }
    
    @Override
    public void initViews() {
        findViews();
        setListeners();
        updateTipText();
    }
    
    private void findViews() {
        tipView = contentView.findViewById(AppResources.id.tv_tip);
        cancelView = contentView.findViewById(AppResources.id.tv_cancel);
        changeView = contentView.findViewById(AppResources.id.tv_change);
    }
    
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancel);
        QfqFunctionUtil.setClickEvent(changeView, this::onChange);
    }
    
    /**
     * 更新提示文本，将状态词高亮
     */
    private void updateTipText() {
        // Without a context getString cannot be used, so the tip keeps whatever text the layout
        // gives it.
        if (getContext() == null) return;
        
        String currentState = notOnGround 
                ? getString(AppResources.string.pub_identify_not_on_the_ground)
                : getString(AppResources.string.pub_identify_on_the_ground);
        
        String tip = String.format(
                getString(AppResources.string.pub_identify_switch_mode_tip),
                currentState
        );
        
        // 找到状态词在文本中的位置并高亮
        int startIndex = tip.indexOf("【");
        // The highlight assumes the template puts the state word directly inside 【】, and the end
        // adds 2 to cover both brackets. Example: 【 at index 4 and a 3-character state give a span
        // from 4 to 9, covering 【, the three characters and 】.
        if (startIndex != -1) {
            SpannableString spannableString = new SpannableString(tip);
            int colorHighlight = getResources().getColor(AppResources.color.pub_identify_fffc2912);
            spannableString.setSpan(
                    new ForegroundColorSpan(colorHighlight),
                    startIndex,
                    startIndex + currentState.length() + 2, // 【】各1个字符
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // Text is set only inside this branch, so a template without 【 leaves the view's
            // layout text unchanged.
            tipView.setText(spannableString);
        }
    }
    
    private void onCancel() {
        dismiss();
    }
    
    /**
     * The callback runs before dismiss; with no callback set, change behaves like cancel.
     */
    private void onChange() {
        if (callback != null) {
            callback.onSwitch();
        }
        dismiss();
    }
    
    public void setCallback(SwitchListener callback) {
        this.callback = callback;
    }
    
    /**
     * 显示弹窗
     * @param manager FragmentManager
     * @param tag 标签
     * @param isNotOnGround 是否使用非接地文案
     */
    public void showDialog(FragmentManager manager, String tag, boolean isNotOnGround) {
        // The flag is set before show so it is in place when initViews builds the tip. Calling the
        // inherited show directly leaves it false, which gives the on-ground text.
        this.notOnGround = isNotOnGround;
        super.show(manager, tag);
    }
}
