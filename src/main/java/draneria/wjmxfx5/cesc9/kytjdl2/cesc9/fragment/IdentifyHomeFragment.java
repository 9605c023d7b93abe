package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.identify.module.AppResources;
import app.identify.module.data.home.BannerResponse;
import app.client.data.bean.home.LottieItem;
import com.app.main.ui.main.adapter.index.IndexCountAdapter;
import com.app.main.ui.main.adapter.index.IndexToolAdapter;
import com.app.main.ui.main.adapter.index.IndexTopAdapter;
import com.obnevia.app.ui.main.bodyscan.vip.MemberCenterActivity;
import com.mirezo.identify.ui.identify.bodyscan.measure.HeightMeasureActivity;
import com.sdk.identify.module.identify.dialog.loading.LoadingFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CameraPermissionTipDialog;
import com.obnevia.main.ui.main.dialog.checkin.CheckInDialog;
import app.identify.module.feature.module.dialog.newcomer.NewcomerWelfareDialog;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;
import app.module.identify.ui.widget.SignInEntranceView;
import app.identify.core.ui.measure.widget.MeasureEnterGuideView;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import app.ads3.AdRequestBuilder;
import app.ads4.AdListeners;
import app.callback2.ResourceHandle;
import app.event.EventMessage;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;
import app.util4.PermissionCallback;
import app.util9.RequestBuilder;
import app.util9.ToastHelper;

import ad.config.FeatureNavigator;
import identify.IdentifyManager;
import ad.config.ScanFunctionConfig;
import ad.config.TokenStore;

import com.bumptech.glide.Glide;

import launch.AppConfig;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Home screen. It builds the banner and the four feature grids, shows the VIP and red-packet
 * entries only to logged-in users, and on the first resume runs the one-time VIP guide and
 * newcomer-welfare flow.
 */
public class IdentifyHomeFragment extends BaseFragment {

    private final String tag = IdentifyHomeFragment.class.getSimpleName();
    private Banner banner;
    private BannerAdapter bannerAdapter;
    private RecyclerView topRecyclerView;
    private RecyclerView toolRecyclerView;
    private RecyclerView countRecyclerView;
    private RecyclerView effectsRecyclerView;

    private NestedScrollView scrollView;
    private ConstraintLayout contentLayout;
    private ConstraintLayout parentLayout;
    private ConstraintSet bannerConstraintSet;
    private ConstraintSet parentConstraintSet;
    private ImageView vipEnterView, redPacketEntrance;
    private SignInEntranceView signInEntranceView;
    private TextView titleView;
    private int processingCount;
    private CheckInDialog welfareHelper;
    private LoadingFragment loadingDialog;
    private Group redPacketGroup;
    private CameraPermissionTipDialog cameraPermissionDialog;
    private boolean firstResumeDone = false;
    private List<BannerResponse.BannerItemData> bannerItems;

    public static IdentifyHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        IdentifyHomeFragment fragment = new IdentifyHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_new_index;
    }

    private void initViews() {
        scrollView = (NestedScrollView) findViewById(AppResources.id.nested_scroll_view);
        vipEnterView = (ImageView) findViewById(AppResources.id.iv_vip_enter);
        contentLayout = (ConstraintLayout) findViewById(AppResources.id.cl_content);
        banner = (Banner) findViewById(AppResources.id.banner);
        topRecyclerView = (RecyclerView) findViewById(AppResources.id.rv_top);
        toolRecyclerView = (RecyclerView) findViewById(AppResources.id.rv_tool);
        countRecyclerView = (RecyclerView) findViewById(AppResources.id.rv_count);
        effectsRecyclerView = (RecyclerView) findViewById(AppResources.id.rv_gameplay_effects);
        titleView = (TextView) findViewById(AppResources.id.tv_title);
        signInEntranceView = (SignInEntranceView) findViewById(AppResources.id.sign_in_entrance_view);
        redPacketEntrance = (ImageView) findViewById(AppResources.id.iv_red_packet_entrance);
        redPacketGroup = (Group) findViewById(AppResources.id.red_packet_entrance_group);
        parentLayout = (ConstraintLayout) findViewById(AppResources.id.cl_parent);
        // Both ConstraintSets are cloned from the inflated layouts. Later visibility changes go
        // through them and applyTo, which re-applies every cloned constraint, not just the one
        // that changed.
        parentConstraintSet = new ConstraintSet();
        parentConstraintSet.clone(parentLayout);
        bannerConstraintSet = new ConstraintSet();
        bannerConstraintSet.clone(contentLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(vipEnterView, () -> {
            onVipEntryClick();
        });
        titleView.setOnClickListener(v -> {
            showProcessingDialog(v);
        });
        QfqFunctionUtil.setClickEvent(redPacketEntrance, () -> {
            onRedPacketClick();
        });

    }

    private void onRedPacketClick() {
        openIdentifyPage(13);
    }

    private void onVipEntryClick() {
        MemberCenterActivity.start(getContext());
    }

    /**
     * One LoadingFragment instance is reused. The counter makes each show use a new tag, for
     * example "正在处理0" and then "正在处理1".
     */
    private void showProcessingDialog(View v) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingFragment();
        }
        loadingDialog.show(getChildFragmentManager(), "正在处理" + processingCount);
        processingCount++;
    }

    private void setupContent() {
        // A missing SDK info provider counts as logged out. Both VIP and red-packet entries then
        // stay INVISIBLE, so they still hold their layout space.
        if (ServiceManager.getSdkInfoProvider() == null || !ServiceManager.getSdkInfoProvider().isLoggedIn()) {
            parentConstraintSet.setVisibility(vipEnterView.getId(), ConstraintSet.INVISIBLE);
            parentConstraintSet.setVisibility(redPacketGroup.getId(), ConstraintSet.INVISIBLE);
        } else {
            parentConstraintSet.setVisibility(vipEnterView.getId(), ConstraintSet.VISIBLE);
            parentConstraintSet.setVisibility(redPacketGroup.getId(), ConstraintSet.VISIBLE);
        }
        parentConstraintSet.applyTo(parentLayout);
        // The banner adapter is built here while bannerItems is still null. The data arrives later
        // through loadCarousel and refreshBanner.
        initBanner();
        initTopList();
        initToolList();
        initCountList();
        initCartoonList();
        if (ServiceManager.getSdkInfoProvider().isLoggedIn() && signInEntranceView != null) {
            signInEntranceView.setSignData(this);
            signInEntranceView.setFragmentManager(getChildFragmentManager());
        }
        loadCarousel(8);
        // 预获取token
        if (TokenStore.getInstance().isTokenExpired(1)) {
            TokenStore.getInstance().fetchToken(1, null);
        }
        if (TokenStore.getInstance().isTokenExpired(2)) {
            TokenStore.getInstance().fetchToken(2, null);
        }
        if (TokenStore.getInstance().isTokenExpired(3)) {
            TokenStore.getInstance().fetchToken(3, null);
        }
    }

    /**
     * The request is asynchronous. A null response changes nothing, so the banner keeps the
     * visibility it had in the layout.
     */
    private void loadCarousel(int position) {
        RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "application/carousel-chart-list")
                .putParam("position", position).execute(new NetworkProvider.RequestCallback<BannerResponse>() {

                    @Override
                    public Class<BannerResponse> getClazz() {
                        return BannerResponse.class;
                    }

                    @Override
                    public void onSuccess(BannerResponse response) {
                        if (response != null) {
                            bannerItems = response.getList();
                            refreshBanner();
                        }
                    }

                });

    }

    private void refreshBanner() {
        // The list goes to the filter before the size check. A null or empty list sets the banner
        // to GONE, which also removes its space from contentLayout.
        FeatureNavigator.getInstance().filterBanners(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            // View.VISIBLE and View.GONE have the same values as the ConstraintSet constants, so
            // mixing them here is consistent.
            bannerConstraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (null != banner) {
                banner.setDatas(bannerItems);
            }
        } else {
            bannerConstraintSet.setVisibility(banner.getId(), View.GONE);
        }

        bannerConstraintSet.applyTo(contentLayout);
    }

    private void initBanner() {
        bannerAdapter = new BannerImageAdapter<BannerResponse.BannerItemData>(bannerItems) {

            @Override
            public void onBindView(BannerImageHolder holder, BannerResponse.BannerItemData data, int position, int size) {
                // An item with no picture leaves the holder's image view as it is.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerResponse.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerResponse.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                // A banner with an empty URL is not clickable in effect. A non-empty URL is routed
                // through FeatureNavigator.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().handleMenuItem(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        // Corners round to 10dp. The selected indicator dot is 7dp wide, the normal dot 6dp, and
        // both are 7dp high.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

    }


    private void initTopList() {
        // The decoration's second argument matches the grid's span count of 2. Change both
        // together.
        topRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
        topRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter indexTopAdapter = new IndexTopAdapter();
        indexTopAdapter.setOnItemClick(type -> {
            onTopItemClick(type);
        });
        topRecyclerView.setAdapter(indexTopAdapter);

        List<LottieItem> list = new ArrayList<>();
        // The first LottieItem argument is the type handed back on click and passed unchanged to
        // openFeature. The type-7 item must stay first because showMeasureGuideView anchors the
        // guide on child 0 of this list.
        list.add(new LottieItem(7, getResources().getString(AppResources.string.pub_identify_measure),
                "lottie/index/index_ar_lottie/data.json", "lottie/index/index_ar_lottie/images"));
        list.add(new LottieItem(2, getResources().getString(AppResources.string.pub_identify_word_identify),
                "lottie/index/index_ocr_lottie/data.json", "lottie/index/index_ocr_lottie/images"));
        indexTopAdapter.setItems(list);
    }

    private void onTopItemClick(int type) {
        openIdentifyPage(type);
    }

    private void initCountList() {
        countRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The span count of 3 here matches the GridLayoutManager above.
        countRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter countAdapter = new IndexCountAdapter();
        countAdapter.setOnItemClick(type -> {
            onCountItemClick(type);
        });
        countRecyclerView.setAdapter(countAdapter);
        List<LottieItem> list = new ArrayList<>();
        list.add(new LottieItem(1201, getString(AppResources.string.pub_identify_count_rebar),
                "lottie/index/index_rebar_lottie/data.json", "lottie/index/index_rebar_lottie/images"));
        // These two items use a static drawable instead of a Lottie animation.
        list.add(new LottieItem(1202, getString(AppResources.string.pub_identify_count_bamboo_stick),
                AppResources.drawable.pub_identify_4_count_bamboo_stick_sample));
        list.add(new LottieItem(1203, getString(AppResources.string.pub_identify_count_legumes),
                AppResources.drawable.pub_identify_4_count_legumes_sample));
        countAdapter.setItems(list);
    }

    private void onCountItemClick(int type) {
        openIdentifyPage(type);
    }

    private void initToolList() {
        toolRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
        toolRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter toolAdapter = new IndexToolAdapter();
        toolAdapter.setOnItemClick(type -> {
            onToolItemClick(type);
        });
        toolRecyclerView.setAdapter(toolAdapter);
        List<LottieItem> list = new ArrayList<>();
        list.add(new LottieItem(5, getString(AppResources.string.pub_identify_animal_identify),
                getString(AppResources.string.pub_identify_identify_animal_desc),
                "lottie/index/index_animal_lottie/data.json", "lottie/index/index_animal_lottie/images"));
        list.add(new LottieItem(4, getString(AppResources.string.pub_identify_plant_identify),
                getString(AppResources.string.pub_identify_identify_plant_desc),
                "lottie/index/index_plant_lottie/data.json", "lottie/index/index_plant_lottie/images"));
        list.add(new LottieItem(6, getString(AppResources.string.pub_identify_car_identify),
                getString(AppResources.string.pub_identify_identify_car_desc),
                "lottie/index/index_car_lottie/data.json", "lottie/index/index_car_lottie/images"));
        list.add(new LottieItem(3, getString(AppResources.string.pub_identify_fruit_identify),
                getString(AppResources.string.pub_identify_identify_fruit_desc),
                "lottie/index/index_fruit_lottie/data.json", "lottie/index/index_fruit_lottie/images"));
        list.add(new LottieItem(1, getString(AppResources.string.pub_identify_scan_qrcode),
                getString(AppResources.string.pub_identify_scan_qrcode_desc),
                "lottie/index/index_qr_code_lottie/data.json", "lottie/index/index_qr_code_lottie/images"));
        toolAdapter.setItems(list);
    }

    private void onToolItemClick(int type) {
        openIdentifyPage(type);
    }

    private void initCartoonList() {
        effectsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
        effectsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter toolAdapter = new IndexToolAdapter();
        toolAdapter.setOnItemClick(type -> {
            onCartoonItemClick(type);
        });
        effectsRecyclerView.setAdapter(toolAdapter);
        List<LottieItem> list = new ArrayList<>();
        list.add(new LottieItem(10, getString(AppResources.string.pub_identify_cartoon_face),
                getString(AppResources.string.pub_identify_cartoon_header),
                "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images"));
        list.add(new LottieItem(9, getString(AppResources.string.pub_identify_age_change),
                getString(AppResources.string.pub_identify_different_age_profile),
                "lottie/index/index_age_change_lottie/data.json", "lottie/index/index_age_change_lottie/images"));

        toolAdapter.setItems(list);
    }

    private void onCartoonItemClick(int type) {
        openIdentifyPage(type);
    }

    private void openIdentifyPage(int type) {
        FeatureNavigator.getInstance().openFeature(getActivity(), type);
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // The guard prevents registering twice, which EventBus rejects by throwing. The
        // subscription lasts until onDestroy, not until the view is destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        bindListeners();
        setupContent();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is a plain field, so the first-resume tasks run once per fragment instance. A
        // recreated instance runs them again.
        if (firstResumeDone) {
            return;
        }
        firstResumeDone = true;
        runFirstResumeTasks();
    }

    private void runFirstResumeTasks() {
        // Logged-out users get neither the VIP guide nor the welfare dialog. Both tasks are queued
        // through postTask, and neither flag is set here.
        if (ServiceManager.getSdkInfoProvider() == null || !ServiceManager.getSdkInfoProvider().isLoggedIn()) {
            return;
        }
        if (!AppConfig.loginRequired && ScanFunctionConfig.getInstance().isMembershipPage()) {
            postTask(() -> onVipGuardAccepted());
        }
        if (!AppConfig.welfarePending) {
            postTask(() -> onAdFinishedShowWelfare());
        }
    }

    private void onAdFinishedShowWelfare() {
        showNewcomerWelfare();
    }


    /**
     * Opens the member center and then clears the queued first task.
     */
    private void onVipGuardAccepted() {
        MemberCenterActivity.start(getContext());
        removeFirstTaskDelayed();
    }

    private void showNewcomerWelfare() {
         // With the newcomer gift turned off, the flow goes straight to the one-time measure guide
         // when experience mode is on.
         if (ScanFunctionConfig.getInstance().isNewPeopleGift()) {
            boolean isShowNewcomerWelfare = MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false);
            if (!isShowNewcomerWelfare) {
                // Both welfare actions are dispatched before the dialog appears.
                // dispatchWelfareAction ignores any type other than 1, 2 or 3.
                dispatchWelfareAction(ScanFunctionConfig.getInstance().getNewPeopleGiftAD(), ScanFunctionConfig.getInstance().getNewPeopleGiftKey());
                int experienceADType = ScanFunctionConfig.getInstance().getExperienceFunctionAD();
                dispatchWelfareAction(experienceADType, ScanFunctionConfig.getInstance().getExperienceFunctionKey());
                // The shown flag is saved before the dialog is shown. If the fragment is detached
                // and the dialog cannot be shown, it is still never offered again.
                MMKV.defaultMMKV().encode("IS_SHOW_NEWCOMER_WELFARE", true);
                NewcomerWelfareDialog fragment = new NewcomerWelfareDialog();
                fragment.setListener(new ResourceHandle() {
                    @Override
                    public void close() {
                        if (getContext() != null) {
                            // The success message is stored Base64-encoded and decoded before
                            // display.
                            ToastHelper.showToast(
                                    Base64Utils.decodeStr(getString(AppResources.string.pub_identify_get_the_success))
                            );
                        }
                        removeFirstTaskDelayed();
                        if (ScanFunctionConfig.getInstance().isExperienceFunction()) {
                            showMeasureGuideOnce();
                        }
                    }
                });
                // Showing on a destroyed or detached manager throws, and showing the same dialog
                // twice is not allowed. Both cases are skipped.
                if (isAdded() && !getChildFragmentManager().isDestroyed() && !fragment.isAdded()) {
                    fragment.showInManager(getChildFragmentManager());
                }
            }
        } else {
            if (ScanFunctionConfig.getInstance().isExperienceFunction()) {
                showMeasureGuideOnce();
            }
        }
    }

    /**
     * The flag is saved before the guide shows, so the guide appears at most once per install even
     * if showing it fails.
     */
    private void showMeasureGuideOnce() {
        boolean isShowMeasureGuide = MMKV.defaultMMKV().decodeBool("IS_SHOW_MEASURE_GUIDE_VIEW", false);
        if (isShowMeasureGuide) {
            return;
        }
        MMKV.defaultMMKV().encode("IS_SHOW_MEASURE_GUIDE_VIEW", true);
        if (scrollView != null) {
            // Scrolling to the top keeps the first top-grid item on screen before its bounds are
            // read.
            scrollView.scrollTo(0, 0);
        }
        // Posting waits until the RecyclerView has laid out its children, so the child rect can be
        // measured.
        topRecyclerView.post(() -> showMeasureGuideView());
    }

    private void showMeasureGuideView() {
        View item0 = topRecyclerView.getChildAt(0);
        Rect rect = new Rect();
        // The rect is in window coordinates, which matches the root content view the guide is
        // added to.
        item0.getGlobalVisibleRect(rect);
        String rectText = "rect--->" + rect;
        MeasureEnterGuideView guideView = new MeasureEnterGuideView(getContext());
        if (getActivity() == null) {
            return;
        }
        guideView.show((ViewGroup) getActivity().findViewById(android.R.id.content), rect, new MeasureEnterGuideView.GuideCallback() {
            @Override
            public void onAction() {
                ToastHelper.showToast(getString(AppResources.string.pub_identify_watch_video_to_experience_function));
                int experienceFunctionAD = ScanFunctionConfig.getInstance().getExperienceFunctionAD();
                AdRequestBuilder request = new AdRequestBuilder(getActivity());
                // 1 全屏视频，3 插屏，其余为激励视频
                if (experienceFunctionAD == 1) {
                    request.setAdPosition("experienceFunction_fullscreen");
                    request.setFullScreen(true);
                } else if (experienceFunctionAD == 3) {
                    request.setAdPosition("experienceFunction_interaction");
                } else {
                    request.setAdPosition("experienceFunction_reward");
                    request.setFullScreen(false);
                }
                // Only type 3 uses the interaction ad. Every other value goes through showVideoAd
                // with the position chosen above.
                if (experienceFunctionAD == 3) {
                    ServiceManager.getAdProvider().showInteractionAd(request, new AdListeners.InteractionAdCallback() {
                        @Override
                        public void onAdFinished(boolean success) {
                            // The camera check runs whether or not the ad succeeded.
                            checkCameraAndStart();
                        }
                    });
                } else {
                    ServiceManager.getAdProvider().showVideoAd(request, new AdListeners.RewardVideoCallback() {
                        @Override
                        public void onResponse(boolean success, String message) {
                            checkCameraAndStart();
                        }
                    });
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(EventMessage event) {
        // Only OPEN_NEWCOMER_WELFARE_EVENT from a logged-in user is handled. It runs on the main
        // thread and goes through the same welfare path as the first resume.
        if (event != null && !StringUtils.isEmpty(event.action)) {
            if (event.action.equals("OPEN_NEWCOMER_WELFARE_EVENT")) {
                if (ServiceManager.getSdkInfoProvider().isLoggedIn()) {
                    postTask(() -> onNewcomerEvent());
                }
            }
        }
    }

    private void onNewcomerEvent() {
        showNewcomerWelfare();
    }

    private void dispatchWelfareAction(int type, String key) {
        switch (type) {
            case 1:
                ServiceManager.getVideoProvider().openWelfarePage(getActivity(), key);
                break;
            case 2:
                ServiceManager.getVideoProvider().openRewardPage(getActivity(), key);
                break;
            case 3:
                ServiceManager.getVideoProvider().openTutorial(getActivity(), key);
                break;
        }
    }

    private void checkCameraAndStart() {
        // With permission already granted, the dialog is skipped. Otherwise the dialog is shown
        // with request code 7.
        if (PermissionUtils.isGranted("CAMERA")) {
            startGroundMode();
        } else {
            requestCameraPermission(7);
        }
    }

    private void requestCameraPermission(int requestCode) {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionTipDialog();
        }
        // The dialog instance is reused, and each call replaces its callback. Only the latest
        // request code counts, and only a full grant with code 7 starts ground mode. A denial does
        // nothing.
        cameraPermissionDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean allGranted) {
                if (allGranted && requestCode == 7) {
                    startGroundMode();
                }
            }
        });
        // This uses the same attach and duplicate guards as the welfare dialog.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private void startGroundMode() {
        // Without the required sensors, the measure activity is never opened. The user gets the
        // Base64-decoded error toast instead.
        if (IdentifyManager.getInstance().hasSensors(getContext())) {
            Intent intent = new Intent(getContext(), HeightMeasureActivity.class);
            // Both extras are always true from this path, which opens the measure screen in ground
            // and experience mode.
            intent.putExtra("isGroundMode", true);
            intent.putExtra("isExperience", true);
            getContext().startActivity(intent);
        } else {
            ToastHelper.showToast(Base64Utils.decodeStr(
                            getContext().getResources().getString(AppResources.string.pub_identify_senor_error_message))
            );
        }
    }

}
