/*
 * Shows the thermal imager explanation from a fixed layout; its only action, the know button,
 * dismisses the dialog. The button lookup relies on contentView already holding the inflated
 * layout when initViews runs.
 */
package app.identify.core.feature.core.dialog.thermal;

import android.widget.TextView;

import com.tools.core.base.BaseDialogFragment;
import app.identify.core.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热像仪说明弹窗
 */
public class ThermalInfoDialog extends BaseDialogFragment {
    
    private TextView knowView;
    
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }
    
    @Override
    public void initViews() {
        findViews();
        setListeners();
        initExtra();
    }
    
    private void findViews() {
        knowView = contentView.findViewById(AppResources.id.tv_know);
    }
    
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnow);
    }
    
    /**
     * Nothing is reported back; closing is the only effect.
     */
    private void onKnow() {
        dismiss();
    }
    
    private void initExtra() {
    }
}
