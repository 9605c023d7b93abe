/*
 * Shows a full-width dialog anchored to the bottom of the screen with details of one recognised
 * item: its cover, keyword, score rounded to two decimals, category and description. initViews
 * looks up the views, wires the close button and blanks every field. The description is reset to a
 * placeholder string instead of being left empty. Callers open it through showItem, which shows
 * the fragment, stores the item and copies its fields into the views. A field the item leaves
 * empty keeps its cleared value. The cover comes from the baike_info image URL through Glide, or
 * otherwise from the item's local origin file.
 */
package app.identify.core.feature.core.scan.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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

import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialog extends BaseDialogFragment {
    private ConstraintLayout parentLayout;
    private ImageView closeView;
    private ImageView coverView;
    private TextView keywordText;
    private TextView scoreText;
    private TextView categoryText;
    private TextView descText;

    /**
     * Set only by showItem. While it is null, bindData changes nothing and every view keeps its
     * cleared state.
     */
    private GeneralDataBean item;


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_item_info;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickListeners();

        resetViews();
    }

    private void resetViews() {
        clearViews();
    }

    private void clearViews() {
        coverView.setImageDrawable(null);
        keywordText.setText("");
        scoreText.setText("");
        categoryText.setText("");
        // Unlike the other fields, the description falls back to a placeholder text, so that row
        // is never blank when the item has no description.
        descText.setText(getResources().getString(AppResources.string.pub_identify_no_description));
    }

    private void findViews() {
        parentLayout = contentView.findViewById(AppResources.id.cl_parent);
        closeView = contentView.findViewById(AppResources.id.iv_close);
        coverView = contentView.findViewById(AppResources.id.iv_cover);
        keywordText = contentView.findViewById(AppResources.id.tv_name);
        scoreText = contentView.findViewById(AppResources.id.tv_confidence_value);
        categoryText = contentView.findViewById(AppResources.id.tv_category_value);
        descText = contentView.findViewById(AppResources.id.tv_desc_value);
    }

    private void bindClickListeners() {
        // The close button is the only click handler here, and it just dismisses the dialog.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
    }

    private void onCloseClick() {
        dismiss();
    }
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // full-width panel anchored to the bottom with a transparent background
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                // -2 is WRAP_CONTENT, so the panel's height follows its content while its width
                // spans the screen.
                layoutParams.height = -2;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(layoutParams);

            }
        }
    }

    /**
     * The item is stored before bindData runs, because bindData reads the field. Passing null
     * still shows the dialog, with its cleared fields.
     */
    public void showItem(FragmentManager manager, String tag, GeneralDataBean goodsItem) {
        super .show(manager, tag);
        item = goodsItem;
        bindData();
    }

    private void bindData() {
        if (item != null) {
            // Builds the BigDecimal from the double score and rounds it HALF_UP to two decimals.
            // For example, 0.876 gives "0.88" and 0.5 gives "0.50".
            String scoreStr = new BigDecimal(item.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            if (!StringUtils.isEmpty(scoreStr)) {
                scoreText.setText(scoreStr);
            }
            if (!StringUtils.isEmpty(item.getKeyword())) {
                keywordText.setText(item.getKeyword());
            }
            if (!StringUtils.isEmpty(item.getRoot())) {
                categoryText.setText(item.getRoot());
            }
            // The description and the cover are only touched when baike_info exists. Without it,
            // the placeholder text and an empty cover remain.
            if (item.getBaike_info() != null) {
                if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                    descText.setText(item.getBaike_info().getDescription());
                }
                // The remote image is preferred. The local origin file is decoded only when the
                // URL is empty.
                if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                    Glide.with(getContext())
                            .load(item.getBaike_info().getImage_url())
                            .into(coverView);
                } else {
                    // A missing path, a null bitmap or any exception while decoding leaves the
                    // cover empty. An exception is only printed.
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
        }
    }

}
