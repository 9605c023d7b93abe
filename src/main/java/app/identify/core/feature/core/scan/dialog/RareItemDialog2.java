/*
 * Shows a result dialog for one scanned item with its name, its cover and a progress bar for a
 * rarity index, and reports each button tap as a statistics event. initViews finds the views,
 * registers three click handlers and clears the content, fixing the bar's maximum at 100.
 * showWithItem shows the dialog, stores the item and binds it; a null item hides the item block.
 * Tapping that block opens a nested ItemInfoDialog with the same item. The close and keep-search
 * buttons both log the tap and then dismiss the dialog.
 */
package app.identify.core.feature.core.scan.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.core.api.bean.GeneralDataBean;
import com.tools.core.base.BaseDialogFragment;
import app.scan.identify.AppResources;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog2 extends BaseDialogFragment {
    private static final String LOG_TAG = RareItemDialog2.class.getSimpleName();

    private ImageView closeView;
    private TextView keepSearchText;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameText;
    private ProgressBar rareIndexBar;

    /**
     * Created on the first details tap and reused for every later tap, so only one details dialog
     * instance exists per RareItemDialog2.
     */
    private ItemInfoDialog itemInfoDialog;

    private GeneralDataBean item;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_item;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickListeners();
        resetContent();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(keepSearchText, this::onKeepSearchClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onGoodsDetailsClick);
    }

    private void onCloseClick() {
        sendClickStatistics("closeBtn");
        dismiss();
    }

    private void onKeepSearchClick() {
        sendClickStatistics("clickBtn");
        dismiss();
    }

    /**
     * Every tap sends the same event name. The type parameter is the Base64-decoded value of a
     * string resource. The desc parameter names the button: closeBtn, clickBtn or goodsdetailsBtn.
     */
    private void sendClickStatistics(String descCode) {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", Base64Utils.decodeStr(getString(AppResources.string.pub_identify_not_exist_rare_item)))
                .params("openchest_function_desc", descCode)
                .send();
    }

    private void onGoodsDetailsClick() {
        sendClickStatistics("goodsdetailsBtn");
        // The statistics event is sent even when there is no item, but the details dialog only
        // opens when there is one.
        if (item != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Skips showing when the details dialog is already added. It also skips when this
            // fragment is detached or its child manager is destroyed, since showing then would
            // commit to an unusable manager.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                // The child fragment manager ties the details dialog to this dialog's lifecycle.
                itemInfoDialog.showItem(getChildFragmentManager(), "itemInfo", item);
            }
        }
    }

    /**
     * These three lifecycle overrides only delegate to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void showWithItem(FragmentManager manager, String tag, GeneralDataBean goodsItem) {
        super .show(manager, tag);
        item = goodsItem;
        bindData();
    }

    private void findViews() {
        closeView = contentView.findViewById(AppResources.id.iv_close);
        keepSearchText = contentView.findViewById(AppResources.id.tv_keep_search);
        itemInfoLayout = contentView.findViewById(AppResources.id.cl_item_info);
        coverView = contentView.findViewById(AppResources.id.iv_cover);
        nameText = contentView.findViewById(AppResources.id.tv_name);
        rareIndexBar = contentView.findViewById(AppResources.id.pb_rare_index);
    }

    private void bindData() {
        // Hiding the block for a null item also removes the tap target that would open the details
        // dialog.
        itemInfoLayout.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item == null) {
            return;
        }
        if (!StringUtils.isEmpty(item.getKeyword())) {
            nameText.setText(item.getKeyword());
        }
        // Multiplying by ten twice turns a fraction into a percentage. For example, curiousIndex
        // 0.4567 becomes 45.67 after rounding, and intValue then truncates it to 45.
        int rareIndex = new BigDecimal(item.getCuriousIndex())
                .multiply(BigDecimal.TEN)
                .multiply(BigDecimal.TEN)
                .setScale(2, RoundingMode.HALF_UP)
                .intValue();  //百分比
        rareIndexBar.setProgress(rareIndex);

        // Unlike ItemInfoDialog, the local-file fallback also applies when baike_info is null. A
        // decode failure leaves the cover empty.
        if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())){
            Glide.with(getContext())
                    .load(item.getBaike_info().getImage_url())
                    .into(coverView);
        } else {
            try {
                if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                    if (bitmap != null) {
                        coverView.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void resetContent() {
        clearViews();
    }

    private void clearViews() {
        coverView.setImageDrawable(null);
        nameText.setText("");
        // The maximum is set here so the percentage computed in bindData maps directly onto the
        // bar's range.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

}
