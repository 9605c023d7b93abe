/*
 * A deprecated full-screen dialog with a transparent background that pages horizontally between
 * two MeasureGuideDialog fragments. The ground-mode guide is page 0 and the other guide is page 1.
 * initViews binds the ViewPager2 and builds its adapter. Closing either guide dismisses this whole
 * dialog. Neighbouring pages peek in at the sides through padding plus scale and margin
 * transformers. showAtPage shows the dialog and then tries to select the page matching the mode.
 */
package com.obnevia.module.measure.module.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import com.obnevia.module.R;
import com.tools.core.base.BaseDialogFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.FragmentListAdapter;

@Deprecated
public class MeasureHelpPagerDialog extends BaseDialogFragment {

    private ViewPager2 pager;

    private MeasureGuideDialog groundGuide;
    private MeasureGuideDialog notGroundGuide;

    private FragmentListAdapter pagerAdapter;

    private void setupPager() {
        pager.setAdapter(pagerAdapter = new FragmentListAdapter(getActivity()));

        groundGuide = MeasureGuideDialog.newInstance(true);
        notGroundGuide = MeasureGuideDialog.newInstance(false);
        // The guides live inside this pager, so their close dismisses the pager dialog rather than
        // only the child page.
        groundGuide.setCloseListener(new MeasureGuideDialog.CloseListener() {
            @Override
            public void close() {
                MeasureHelpPagerDialog.this.dismiss();
            }
        });
        notGroundGuide.setCloseListener(new MeasureGuideDialog.CloseListener() {
            @Override
            public void close() {
                MeasureHelpPagerDialog.this.dismiss();
            }
        });
        pagerAdapter.addFragment(groundGuide);
        pagerAdapter.addFragment(notGroundGuide);

        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With exactly two pages, an offscreen limit of 1 keeps both guides alive while either one
        // is visible.
        pager.setOffscreenPageLimit(1);

        // 内部获取 child (RecyclerView)
        View child = pager.getChildAt(0);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        // Pages are scaled first, then spaced 15dp apart.
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        pager.setPageTransformer(transformer);
    }

    private void bindViews() {
        pager = contentView.findViewById(R.id.vp2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The base dialog's window is stretched to full screen and centred. ColorDrawable(0) makes
        // its background transparent, so only the pages and the layout draw.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                //设置dialog居中
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                //设置dialog的宽度为当前手机屏幕的宽度，这里设置FILL_PARENT也行
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                //设置dialog的高度
                window.setBackgroundDrawable(new ColorDrawable(0));
                //设置dialog的背景色为透明（0）
                window.setAttributes(params);
            }
        }
    }

    public void showAtPage(FragmentManager manager, String tag, boolean isOnGround) {
        super.show(manager, tag);
        // If pager is not yet bound when show returns, no page is selected here and the pager
        // starts on page 0.
        if (pager != null) {
            pager.setCurrentItem(isOnGround ? 0 : 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    @Override
    public void initViews() {
        bindViews();
        setupPager();
    }
}
