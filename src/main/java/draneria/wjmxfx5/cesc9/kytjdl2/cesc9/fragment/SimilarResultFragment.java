/*
 * Shows one identify result passed in arguments: name, similarity percent, year, color and
 * optional baike description, link and image. A single ConstraintSet cloned from the content
 * layout collects visibility choices. readArguments hides views by identify type, then bindResult
 * adjusts them by which baike fields exist and applies the set again. Tapping the similarity icon
 * shows a tip dialog, and tapping the baike icon or text opens the stored baike URL.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.client.data.bean.IdentifyItem;
import app.scanner.identify.feature.identify.dialog.SimilarityTipDialog;
import com.app.identify.AppResources;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相似图片
 */
public class SimilarResultFragment extends BaseFragment {
    private TextView nameView, similarityView, colorView, yearView, baikeContentView;
    private ImageView smallIconView, similarityIconView, baikeIconView;
    private ConstraintLayout contentLayout;
    private Group carGroup;

    /**
     * The color comes from its own argument, not from resultBean.
     */
    private String colorValue;
    private int identifyType;
    private TextView contentView;

    private ConstraintSet constraintSet;
    private IdentifyItem resultBean;
    /**
     * Set only when the result has a non-empty baike URL. It stays null otherwise, which makes the
     * baike taps do nothing.
     */
    private String baikeUrl;
    private SimilarityTipDialog similarityTipDialog;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // initViews must run first, so the constraint set exists and the views are found before
        // readArguments and bindResult use them.
        initViews();
        setClickListeners();
        readArguments();
    }

    private void initViews() {
        smallIconView = findViewById(AppResources.id.iv_small_icon);
        nameView = findViewById(AppResources.id.tv_name);
        similarityView = findViewById(AppResources.id.tv_similarity_value);
        similarityIconView = findViewById(AppResources.id.iv_similarity_icon);
        colorView = findViewById(AppResources.id.tv_color_value);
        yearView = findViewById(AppResources.id.tv_year_value);
        carGroup = findViewById(AppResources.id.car_group);
        contentLayout = findViewById(AppResources.id.cl_content);
        baikeIconView = findViewById(AppResources.id.iv_baike_icon);
        contentView = findViewById(AppResources.id.tv_content);
        baikeContentView = findViewById(AppResources.id.tv_baike_content);

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }
    private void readArguments() {
        if (getArguments() != null) {
            // Missing keys give 0 and null. That hides the car group and makes bindResult skip all
            // content.
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (IdentifyItem) getArguments().getSerializable("resultBean");
            colorValue = getArguments().getString("color");
        }
        // Only type 6 keeps the car group. Type 3 also hides the baike and small image views, but
        // bindResult may set them visible again on the same set when baike data exists.
        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
            constraintSet.setVisibility(smallIconView.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }

        // Applied here and again at the end of bindResult, so the later choices take effect over
        // these.
        constraintSet.applyTo(contentLayout);
        bindResult();
    }
    private void bindResult() {
        if (resultBean != null) {
            // An empty name leaves the layout's existing text, while an empty year or color falls
            // back to a "no info" string.
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameView.setText(resultBean.getName());
            }

            // The score is shown as a percent with two decimals; for example, 0.87654 becomes
            // 87.654 and then "87.65%".
            String strPercentage=formatPercent(resultBean.getScore());
            if(!StringUtils.isEmpty(strPercentage)){
                similarityView.setText(strPercentage );
            }
            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearView.setText(resultBean.getYear());
            } else {
                yearView.setText(getResources().getString(AppResources.string.pub_identify_no_year_info));
            }

            if (!StringUtils.isEmpty(colorValue)) {
                colorView.setText(colorValue);
            } else {
                colorView.setText(getResources().getString(AppResources.string.pub_identify_no_color_info));
            }

            //百科信息
            if (resultBean.getBaike_info() != null) {
                //根据数据是否有百科链接展示百科图标
                if (StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
                } else {
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIconView.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
                }

                // Glide loads the image asynchronously. The small icon is made visible now and
                // fills in when loading finishes.
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    Glide.with(getContext()).load(resultBean.getBaike_info().getImage_url()).into(smallIconView);
                    constraintSet.setVisibility(smallIconView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                }

                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    contentView.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                // With no baike info, all three baike-related views are hidden, whatever the
                // identify type.
                constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }
            constraintSet.applyTo(contentLayout);
        }
    }
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(similarityIconView, () -> showSimilarityTip());
        QfqFunctionUtil.setClickEvent(baikeIconView, () -> onBaikeIconClick());
        QfqFunctionUtil.setClickEvent(baikeContentView, () -> onBaikeTextClick());
    }

    /**
     * The keys must match readArguments. resultBean is stored as Serializable, so IdentifyItem
     * must be serializable.
     */
    public static SimilarResultFragment newInstance(int identifyType, IdentifyItem resultBean, String color) {
        Bundle args = new Bundle();
        SimilarResultFragment fragment = new SimilarResultFragment();
        args.putInt("IDENTIFY_TYPE", identifyType);
        args.putString("color", color);
        args.putSerializable("resultBean", resultBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 将小数转换为百分比格式的字符串，保留两位小数
     *
     * @param number 要转换的小数
     * @return 转换后的百分比字符串
     */
    private String formatPercent(double number) {
        // 将小数转换为百分比（即乘以100）
        double percentage = number * 100;

        // 使用 BigDecimal 保留两位小数，并进行四舍五入处理
        BigDecimal bd = new BigDecimal(percentage).setScale(2, RoundingMode.HALF_UP);

        // 返回格式化后的字符串，带有百分号
        return bd.toPlainString() + "%";
    }

    private void showSimilarityTip() {
        // The dialog is created once and reused. It is shown only while the child manager is alive
        // and the dialog is not already added, so repeated taps open one dialog.
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }
        //在不可销毁的状态下再展示
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }


    private void onBaikeIconClick() {
        openBaikeUrl();
    }

    private void onBaikeTextClick() {
        openBaikeUrl();
    }


    private void openBaikeUrl() {
        // Parses the stored URL and starts an ACTION_VIEW intent for it. With no URL the tap is
        // ignored.
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri uri = Uri.parse(baikeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
