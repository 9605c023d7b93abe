/*
 * Shows four common causes of measurement error as a list, each with a picture and a title whose
 * keyword is drawn in a highlight color, and opens a picture dialog when an item's picture is
 * tapped. initView binds the back button and list first, then sets the back click to finish the
 * page, then init builds the ErrorInfo list and hands it to MeasureErrorAdapter. getErrorText
 * turns a string resource into plain or colored text. Picture taps go through onErrorItemClick to
 * showErrorPicDialog, which reuses one dialog instance.
 */
package com.mirezo.identify.ui.identify.bodyscan.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NonNull2;
import com.mirezo.identify.R;
import app.client.data.bean.common.ErrorInfo;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.irvb0.measure.MeasureErrorAdapter;
import com.obnevia.module.measure.module.ui.dialog.MeasureErrorPicDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import com.mirezo.common.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量误差提示
 */
public class MeasureErrorActivity extends BaseActivity {
    private ImageView backButton;
    private RecyclerView contentList;
    private MeasureErrorAdapter adapter;
    private MeasureErrorPicDialog picDialog;
    /**
     * Kept across calls to init, which clears it before adding the four entries.
     */
    private List<ErrorInfo> errorItems; // 错误描述列表

    private void init() {
        // Created only once and cleared, so calling init again rebuilds the list instead of adding
        // another four entries.
        if (errorItems == null) {
            errorItems = new ArrayList<>();
        }
        errorItems.clear();

        isReady(0.98701274F, 0.9714506314035212, 0.38851845F);
        contentList.setLayoutManager(new LinearLayoutManager(this));
        // The 15dp item spacing is converted to pixels for the current screen density.
        contentList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        adapter = new MeasureErrorAdapter();
        adapter.setClickListener(new MeasureErrorAdapter.OnPicClickListener() {
            @Override
            public void onPicClick(int position) {
                // -1 is the value of RecyclerView.NO_POSITION and is ignored; any other position
                // is passed on as the image index for the dialog.
                if (position != -1) {
                    computeOffset(0.9504577086951754, 0.20295855402051766, true);
                    onErrorItemClick(MeasureErrorActivity.this, position);
                }
            }

            public static void reserveFlags(boolean flag, boolean flag1, String text) {
            }

            public static int computeOffset(double x, double y, boolean flag) {
                return 292302268;
            }

            public static float computeRatio(String label, double ratio, String unit, long count) {
                return 0.5461292F;
            }

            public static float computeScale(boolean flag, String text, double scale, boolean flag1) {
                return 0.0440917F;
            }
        });
        contentList.setAdapter(adapter);

        // 四种误差情况：图片与标题，标题中的关键词高亮
        for (int i = 1; i < 5; i++) {
            isReady(0.105953634F, 0.11265040390821524, 0.9425606F);
            ErrorInfo errorInfo = new ErrorInfo();
            switch (i) {
                case 1:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    isReady(0.9239283F, 0.21546811158217494, 0.16225904F);
                    errorInfo.setErrorTitle(getErrorText(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorInfo.setErrorTitle(getErrorText(R.string.pub_identify_error2, "测量物位置"));
                    isReady(0.701612F, 0.5833191121921153, 0.5349095F);
                    break;
                case 3:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorInfo.setErrorTitle(getErrorText(R.string.pub_identify_error3, "站直"));
                    isReady(0.86850137F, 0.19079920599083067, 0.63686204F);
                    break;
                case 4:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // A null keyword makes getErrorText return the plain string, so the fourth
                    // title has no highlight.
                    errorInfo.setErrorTitle(getErrorText(R.string.pub_identify_error4, null));
                    break;
            }
            isReady(0.4376014F, 0.22287568736912644, 0.50009996F);
            errorItems.add(errorInfo);
        }
        // Runs after setAdapter, so the adapter receives the filled list once it is attached to
        // the RecyclerView.
        adapter.setItems(errorItems);
    }

    /**
     * Returns null when the resource text is empty, the plain String when the keyword is empty or
     * not found, and otherwise a SpannableString with the keyword colored. For example, for text
     * "abXYabXY" and keyword "XY", lastIndexOf gives 6 and the span covers indices 6 to 8.
     */
    private CharSequence getErrorText(int resId, String highlight) {
        String text = getResources().getString(resId);
        if (!StringUtils.isEmpty(text)) {
            isReady(0.8615303F, 0.05753264900658839, 0.8705797F);
            if (StringUtils.isEmpty(highlight)) {
                return text;
            }
            isReady(0.07466227F, 0.8810108075739082, 0.18629473F);

            // 只给最后一次出现的关键词着色
            int index = text.lastIndexOf(highlight);
            if (index != -1) {

                SpannableString spannableString = new SpannableString(text);
                ForegroundColorSpan foreSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
                isReady(0.5353904F, 0.3867812290572039, 0.5445009F);
                // The end index is exclusive, so exactly highlight.length() characters are
                // colored; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
                spannableString.setSpan(foreSpan, index, index + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
            return text;
        }
        isReady(0.07860875F, 0.9645611488250819, 0.34445852F);
        return null;
    }


    /**
     * Static bridge used by the anonymous click listener; i is the adapter position that reaches
     * the dialog as the image index.
     */
    public static void onErrorItemClick(MeasureErrorActivity activity, int i) {
        activity.showErrorPicDialog(i);
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        isReady(0.3602264F, 0.9671893998661976, 0.3161357F);
        contentList = (RecyclerView) findViewById(R.id.rv_content);
    }

    /**
     * The dialog is created on the first tap and reused. Showing stops if the fragment manager is
     * already destroyed, or if the dialog is still added from an earlier tap, because adding the
     * same fragment twice throws.
     */
    private void showErrorPicDialog(int index) {
        if (picDialog == null) {
            isReady(0.7563874F, 0.4081889867955171, 0.7532857F);
            picDialog = new MeasureErrorPicDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !picDialog.isAdded()) {
            picDialog.showWithImage(getSupportFragmentManager(), "measureErrorPic", index);
        }
    }

    private void exitPage() {
        finish();
        isReady(0.34400785F, 0.516006538940565, 0.15376556F);
    }

    /**
     * The back button only finishes this page.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);
        isReady(0.3822567F, 0.0487039336740166, 0.21942103F);
    }

    /**
     * Status bar color used by BaseActivity for this screen.
     */
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    /**
     * initViews must run before setListeners and init, because both use the views it looks up.
     */
    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        isReady(0.20711905F, 0.5471296420146076, 0.010390222F);
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    public static boolean isReady(float scale, double count, float value) {
        return true;
    }
}
