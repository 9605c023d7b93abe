/*
 * A deprecated guide that shows one of two help images, chosen by a ground-mode flag, and a
 * description with the two characters "胸前" coloured. The flag comes either from newInstance's
 * arguments, read in onCreateView, or from showWithMode. initViews binds the views, attaches the
 * close handler and fills the content. Closing notifies the CloseListener, logs an analytics event
 * and dismisses. Back press does not cancel.
 */
package com.obnevia.module.measure.module.ui.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import com.obnevia.module.R;
import com.tools.core.base.BaseDialogFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.MeasureHelpAdapter;

import annotation.NonNullValue;
import annotation.NullableValue;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量指南弹窗
 */
@Deprecated
public class MeasureGuideDialog extends BaseDialogFragment {

    private static final String TAG = MeasureGuideDialog.class.getSimpleName();

    private TextView knowText;
    private CloseListener closeListener;

    private boolean onGround;
    private ImageView coverImage;

    private List<String> guideLines;

    private MeasureHelpAdapter guideContent;

    private TextView descText;

    private void showContent() {
        // onGround picks the image: the on-ground help when true, the other help otherwise.
        if (onGround) {
            coverImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }

        // getString needs an attached fragment, so the description is left as laid out when there
        // is no context.
        if (getContext() != null) {
            String desc = getString(R.string.pub_identify_measure_guide_desc);
            // Only the first occurrence is coloured. The span runs from index to index + 2, which
            // covers exactly the two characters. If they are absent, descText keeps its layout
            // text.
            int index = desc.indexOf("胸前");
            if (index != -1) {
                SpannableString string = new SpannableString(desc);

                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
                string.setSpan(span, index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

               descText.setText(string);

            }
        }
    }


    private void bindViews() {
        knowText = contentView.findViewById(R.id.tv_know);
        coverImage = contentView.findViewById(R.id.iv_cover);
        descText = contentView.findViewById(R.id.tv_desc);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowText, () -> onCloseClicked());
    }

    @Deprecated
    public static MeasureGuideDialog newInstance(boolean ground) {
        //参数内容准备
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreateView.
        bundle.putBoolean("groundMode", ground);
        MeasureGuideDialog guideDialog = new MeasureGuideDialog();
        guideDialog.setArguments(bundle);
        return guideDialog;
    }


    private void onCloseClicked() {
        // An unset listener is skipped, but the event and dismiss still happen.
        if (closeListener != null) {
            closeListener.close();
        }
        QfqStatistics.create("measure_function").params("measure_function", "closeguidepopu").send();
        dismiss();
    }

    @Nullable
    @NullableValue
    @Override
    public View onCreateView(@NonNull @NonNullValue LayoutInflater inflater, @Nullable @NullableValue ViewGroup container, @Nullable @NullableValue Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The argument replaces the flag only when the key is present. An instance without
        // arguments keeps the value set by showWithMode. The flag is read before delegating to the
        // base onCreateView.
        if (args != null && args.containsKey("groundMode")) {
            onGround = args.getBoolean("groundMode");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean isBackCancelable() {
        return false;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * 展示不同模式下的测试界面
     */
    public void showWithMode(FragmentManager manager, String tag, boolean onGround) {
        // The flag is set before showing so it is in place when the content is filled. Arguments
        // holding "groundMode" still override it in onCreateView.
        this.onGround = onGround;
        super.show(manager, tag);

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    @Override
    public void initViews() {
        bindViews();
        bindClicks();
        showContent();
    }

    public interface CloseListener {
        void close();
    }
}
