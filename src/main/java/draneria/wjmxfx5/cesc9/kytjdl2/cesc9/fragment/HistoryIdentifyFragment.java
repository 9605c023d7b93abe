/*
 * Hosts an identify screen that reads a style index, type ids and an AI-module flag from its
 * arguments, styles a history row from the style index, and embeds an IdentifyFunctionFragment in
 * a frame container. The AI flag picks which IdentifyManager LiveData is watched and which ad code
 * the feed ad view gets. Each true value from that LiveData is reset to false and makes the ad
 * view take the code again. On the first resume, outside the AI module, a widget tip dialog may
 * appear after a delay if the home widget is not yet added. Tapping the history row opens
 * HistoryActivity.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import ads.feed.nativeview.NativeAdView;
import com.app.identify.AppResources;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.HistoryActivity;
import com.obmeren.identify.ui.identify.widget.ScanWidgetProvider;
import com.app.identify.ui.identify.dialog.AppWidgetTipDialog;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import app.sdk.ServiceManager;

import identify.IdentifyManager;
import ad.config.ScanFunctionConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryIdentifyFragment extends BaseFragment {
    private static final String TAG =HistoryIdentifyFragment.class.getSimpleName();;
    private AppWidgetTipDialog tipDialog;
    private NativeAdView adView;


    /**
     * Style index from the arguments. 2 is used when no argument is given, and 2 falls to the
     * default branch of updateBackgroundStyle.
     */
    private int indexStyleType=2;

    private String typeIds;

    private boolean isAIModule = false;
    private FrameLayout frameContainer;
    private ConstraintLayout rootLayout;
    private ImageView historyIcon;
    private ConstraintSet constraintSet;
    private LinearLayout historyRecordLayout;
    private TextView historyContentView;
    /**
     * Ad code passed to the feed ad view. initViews overwrites it from isAIModule, so this
     * starting value only matters before that call.
     */
    private String pageKey = "top_home_feed";
    //判断是否onResume过
    private boolean hasResumed=false;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle bundle) {

        // Without arguments the field defaults stand: style 2, null type ids and the non-AI path.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }

        // Order matters here. initViews fills the view fields and pageKey that the click listener,
        // reportAdExposure inside setupObservers and updateBackgroundStyle all read.
        // showResultList also needs frameContainer's id.
        initViews();
        setupClickListeners();
        setupObservers();
        updateBackgroundStyle();
        showResultList();
    }

    @Override
    public void onDestroyView() {
        // Removes the observer from the same LiveData that setupObservers chose, since isAIModule
        // does not change after onCreateView. Exceptions are only logged, so super.onDestroyView
        // still runs.
        try {
            if (observer != null) {
                if (isAIModule) {
                    IdentifyManager.getInstance().errorLiveData.removeObserver(observer);
                } else {
                    IdentifyManager.getInstance().stateLiveData.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume of this instance gets past here, so the tip check is scheduled at
        // most once per fragment instance, even across pause and resume.
        if(hasResumed){
            return;
        }

        hasResumed=true;
        showTipIfEligible();
    }

    private void initViews() {
        Button button = findViewById(AppResources.id.btn);
        button.setVisibility(View.GONE);
        button.setOnClickListener((v)-> {});

        // adView, historyIcon, historyContentView and rootLayout are kept in fields for
        // updateBackgroundStyle and reportAdExposure.
        adView = findViewById(AppResources.id.pub_feed_ad_view);
        historyIcon = findViewById(AppResources.id.iv_history_icon);
        historyContentView = findViewById(AppResources.id.tv_history_content);
        rootLayout = (ConstraintLayout) findViewById(AppResources.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);

        frameContainer = findViewById(AppResources.id.frame_container);
        historyRecordLayout = (LinearLayout) findViewById(AppResources.id.ll_history_record);

        // The AI module uses the "top_feed" ad code and hides the history row; otherwise the code
        // is "top_home_feed" and the row is shown.
        if (isAIModule) {
            pageKey = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
        }else {
            pageKey = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);
        }

        constraintSet.applyTo(rootLayout);
    }

    /**
     * Created once and kept across view recreations. It is bound to the view lifecycle owner, so
     * it is dropped with the view, and onDestroyView also removes it explicitly.
     */
    private Observer<Boolean> observer;

    private void setupObservers() {
        // Sets the ad code once at setup, before any LiveData change arrives.
        reportAdExposure();
        try {
            if (isAIModule) {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isError) {
                            // Null and false are ignored. Writing false back means the next true
                            // arrives as a fresh change, and when the observer receives that false
                            // it does nothing.
                            if (isError != null && isError) {
                                //重置为false
                                IdentifyManager.getInstance().errorLiveData.setValue(false);
                                reportAdExposure();
                            }

                        }
                    };
                }
                // Observing with getViewLifecycleOwner ties delivery to the view being at least
                // started. A value already held by the LiveData is delivered on start, so a
                // pending true is handled then.
                IdentifyManager.getInstance().errorLiveData.observe(getViewLifecycleOwner(), observer);
            } else {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isHistory) {
                            if (isHistory != null && isHistory) {
                                //状态重置
                                IdentifyManager.getInstance().stateLiveData.setValue(false);
                                reportAdExposure();
                            }

                        }
                    };
                }
                IdentifyManager.getInstance().stateLiveData.observe(getViewLifecycleOwner(), observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showResultList() {
        // Skips adding the child when the fragment is not attached, since getChildFragmentManager
        // requires an attached fragment.
        if (!isAdded()) {
            return;
        }

        // The child gets the same style index and type ids, and the third argument is always false
        // here.
        IdentifyFunctionFragment identifyFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);
        FragmentUtils.add(getChildFragmentManager(), identifyFragment, frameContainer.getId());
    }


    /**
     * 判断是否展示tip的弹窗
     * rom判断-小米、vivo机型屏蔽
     */
    private void showTipIfEligible() {
        // All three must hold: the non-AI module, a non-null SDK info provider, and the widget tip
        // enabled by that provider. The two RomUtils checks below then exclude those device ROMs.
        if(!isAIModule && ServiceManager.getSdkInfoProvider() !=null && ServiceManager.getSdkInfoProvider().isWidgetTipEnabled()){
            if(RomUtils.isVivo() || RomUtils.isXiaomi()){
                return;
            }

            scheduleTipDialog(getContext());
        }
    }

    private void scheduleTipDialog(Context context) {
        // Nothing is scheduled when ScanWidgetProvider reports the widget as already added.
        if (!ScanWidgetProvider.isWidgetAdded(context)) {
            if(handler == null){
                // The no-argument Handler binds to the calling thread's looper, which is the main
                // thread when called from onResume, so the Runnable runs on the UI thread.
                handler = new Handler();
            }

            // Runs 3000 ms later. By then the fragment may be gone, which is why the Runnable
            // re-checks the manager state before showing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog instance is reused, and the isAdded check prevents showing it a
                    // second time while it is still up.
                    if (tipDialog == null) {
                        tipDialog = new AppWidgetTipDialog();
                    }
                    //在不可销毁的状态下再展示
                    if (!getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
                        tipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            },3000);
        }
    }

    private void updateBackgroundStyle() {
        //依据style的样式特征来
        int textColor;
        Drawable historyMargePicBg;
        int historyIconDrawable;
        // Each style sets text color, row background, icon and root background together. For
        // example, style 2 (the default) and any unlisted value such as 1 or 7 take the last
        // branch with the v2 icon.
        switch (indexStyleType) {
            case 3:
                // 灰白色
                textColor = getResources().getColor(AppResources.color.pub_identify_ff5a5a5a);
                historyMargePicBg=getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                historyIconDrawable=AppResources.drawable.pub_identify_4_history_icon_v3;
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                textColor = getResources().getColor(AppResources.color.pub_identify_ff222222);
                historyMargePicBg=getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                historyIconDrawable=AppResources.drawable.pub_identify_4_history_icon_v4;
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_fff2f7ff));
                break;
            case 4:
                textColor = getResources().getColor(AppResources.color.pub_identify_ff2a2b2b);
                historyMargePicBg=getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                historyIconDrawable=AppResources.drawable.pub_identify_4_history_icon_v4;
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
                break;

            case 0:
                //FALL_THROUGH
            default:
                //纯白色
                textColor = getResources().getColor(AppResources.color.pub_identify_ffffffff);
                historyMargePicBg=getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                historyIconDrawable=AppResources.drawable.pub_identify_4_history_icon_v2;
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
                break;
        }

        // Applied after the switch so every branch shares one path. A failure here is logged, and
        // the settings made before it stay applied.
        try {
            historyRecordLayout.setBackground(historyMargePicBg);
            historyContentView.setTextColor(textColor);
            historyIcon.setImageResource(historyIconDrawable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(historyRecordLayout, () -> {
            openIdentifyActivity();
        });
    }

    private void openIdentifyActivity() {
        Intent openHistory = new Intent(getContext(), HistoryActivity.class);
        startActivity(openHistory);
    }


    private void reportAdExposure() {
        // The ad code is set only when the config enables the homepage ad; otherwise the view
        // keeps whatever code it already has.
        if (ScanFunctionConfig.getInstance().isHomepageAD()) {
            try {
                if  (adView!=null) {
                    //传入页面对应广告位key
                    adView.setAdCode(pageKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * The keys must match those read in onCreateView: indexStyleType, typeIds and isAIModule.
     */
    public static HistoryIdentifyFragment newInstance(int indexStyleType, String typeIds, boolean isAiModule) {
        Bundle bundle = new Bundle();

        HistoryIdentifyFragment fragment = new HistoryIdentifyFragment();
        bundle.putInt("indexStyleType", indexStyleType);
        bundle.putString("typeIds", typeIds);
        bundle.putBoolean("isAIModule", isAiModule);

        fragment.setArguments(bundle);
        return fragment;
    }
}
