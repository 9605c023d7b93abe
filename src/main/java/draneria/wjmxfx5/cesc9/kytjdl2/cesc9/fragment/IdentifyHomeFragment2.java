/*
 * Builds a home screen from three parts: a carousel banner, a four-column grid of recent history
 * records, and a child function fragment placed in a frame container. onCreateView reads the
 * arguments, registers with EventBus, binds views and clones a ConstraintSet from the parent
 * layout, then initContent sets up each part and refreshes expired tokens. Banner items arrive
 * from an asynchronous carousel request, and records come from HistoryRepository. Both paths set
 * visibility on the same ConstraintSet and reapply it to the parent layout. A REFRESH_RECORD_DATA
 * event reloads the records while the fragment is registered.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.camera.app.data.bean.BannerListBean;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.HistoryActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.HistoryDetailActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.AIRecordAdapter;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;
import com.tools.identify.R;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.EventMessage;

import app.model.HistoryItem;

import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import ad.config.FeatureNavigator;
import ad.config.HistoryRepository;
import ad.config.TokenStore;

import app.util9.RequestBuilder;

import app.util7.ObjectStore;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyHomeFragment2 extends BaseFragment {

    /**
     * Defaults to 2 and is replaced by the argument of the same name. Values 5 and 6 select a
     * tinted background, and the value is also passed on to the child function fragment.
     */
    private int indexStyleType = 2;

    private String typeIds;

    private ConstraintLayout parentLayout;

    /**
     * Stays null until the carousel request succeeds, so the banner adapter starts out with a null
     * list.
     */
    private List<BannerListBean.BannerItemData> bannerItems;

    private FrameLayout frameContainer;

    private Banner banner;

    private BannerAdapter bannerAdapter;

    private Group recordGroup;

    private LinearLayout recordLayout;

    private RecyclerView historyList;

    private AIRecordAdapter historyAdapter;

    /**
     * Cloned once in bindViews. updateBannerData and refreshRecord each change one view's
     * visibility on it and apply the whole set, so every apply also keeps the other view's last
     * visibility.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Without arguments the defaults remain: indexStyleType 2 and typeIds null.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }
        // EventBus rejects a subscriber that is already registered, so the check lets onCreateView
        // run again on the same instance without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order matters: initContent uses parentLayout, banner, recordGroup and constraintSet,
        // which exist only after bindViews.
        bindViews();
        bindClickEvents();
        initContent();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so the singleton bus no longer delivers
        // events to this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void bindViews() {
        banner = findViewById(R.id.banner);
        recordLayout = findViewById(R.id.ll_record);
        historyList = findViewById(R.id.rv_history);
        recordGroup = findViewById(R.id.record_group);
        frameContainer = findViewById(R.id.frame_container);
        parentLayout = findViewById(R.id.cl_parent);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(recordLayout, this::openRecordPage);
    }

    private void initContent() {
        applyBackground();
        initBanner();
        initHistoryList();
        showResultFragment();
        // Each of the three token kinds is fetched only when it has expired. The null callback
        // means the result is not observed here.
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


    private void applyBackground() {
        // For example, indexStyleType 5 or 6 gives the tinted colour, and the default 2 gives
        // white.
        if (indexStyleType == 5 || indexStyleType == 6) {
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    private void initBanner() {
        // onBindView skips items with a null entry or an empty picture URL, so the holder's image
        // is left unchanged for them.
        bannerAdapter = new BannerImageAdapter<BannerListBean.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListBean.BannerItemData data, int position, int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        // A click passes the item's URL to FeatureNavigator. A null item or an empty URL does
        // nothing.
        banner.setOnBannerListener(new OnBannerListener<BannerListBean.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerListBean.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().handleMenuItem(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        // SizeUtils.dp2px converts density-independent pixels to pixels for the current screen, so
        // the 10dp corners and the indicator sizes scale with density.
        banner.setBannerRound2(com.blankj.utilcode.util.SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(com.blankj.utilcode.util.SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(com.blankj.utilcode.util.SizeUtils.dp2px(6))
                .setIndicatorHeight(com.blankj.utilcode.util.SizeUtils.dp2px(7));
        // Sends 8 as the "position" request parameter of the carousel list request.
        loadCarouselList(8);
    }

    private void loadCarouselList(int position) {
        RequestBuilder request = RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "application/carousel-chart-list")
                .putParam("position", position);
        NetworkProvider.RequestCallback callback = new NetworkProvider.RequestCallback<BannerListBean>() {
            @Override
            public Class<BannerListBean> getClazz() {
                return BannerListBean.class;
            }

            @Override
            public void onSuccess(BannerListBean result) {
                // A null result leaves the earlier list in place. Only success is handled, so a
                // failed request leaves the banner as it was.
                if (result != null) {
                    bannerItems = result.getList();
                    updateBannerData();
                }
            }
        };
        request.execute(callback);
    }

    private void updateBannerData() {
        // The list is handed to filterBanners before the emptiness check, so the visibility below
        // is decided from the list after that call.
        FeatureNavigator.getInstance().filterBanners(getContext(), bannerItems);
        // A null or empty list, for example 0 items, hides the banner through the constraint set.
        // Otherwise the banner is shown and given the items.
        if (bannerItems == null || bannerItems.size() <= 0) {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        }
        constraintSet.applyTo(parentLayout);
    }

    private void initHistoryList() {
        // Four columns, with 8dp spacing passed to the decoration together with the same span
        // count of 4.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(8), 4, false));
        historyAdapter = new AIRecordAdapter(new AIRecordAdapter.AIRecordClickListener() {
            @Override
            public void onRecordClick(HistoryItem item) {
                if (item == null) {
                    return;
                }
                // The detail activity is started without extras, so the clicked item reaches it
                // only through this ObjectStore entry.
                ObjectStore.getInstance().put("HISTORY_DETAIL_DATA", item);
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        refreshRecord();
    }

    private void openRecordPage() {
        startActivity(new Intent(getContext(), HistoryActivity.class));
    }

    private void refreshRecord() {
        List<HistoryItem> historyItemList = HistoryRepository.getInstance().listRecentFour();

        // A null or empty record list hides the whole record group, and the adapter below still
        // receives that list.
        if (historyItemList == null || historyItemList.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }

        constraintSet.applyTo(parentLayout);
        // Guards against a call made before initHistoryList has created the adapter.
        if (historyAdapter != null) {
            historyAdapter.setRecords(historyItemList);
        }
    }

    private void showResultFragment() {
        // The fragment is added only while this fragment is attached. Otherwise it is created and
        // dropped.
        IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, true);
        if (isAdded()) {
            FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
        }
    }

    /**
     * Stores the two values under the keys that onCreateView reads back.
     */
    public static IdentifyHomeFragment2 newInstance(int indexStyleType, String typeIds) {
        Bundle bundle = new Bundle();
        bundle.putInt("indexStyleType", indexStyleType);
        bundle.putString("typeIds", typeIds);
        IdentifyHomeFragment2 identifyHomeFragment = new IdentifyHomeFragment2();
        identifyHomeFragment.setArguments(bundle);
        return identifyHomeFragment;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so refreshRecord can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only the REFRESH_RECORD_DATA action triggers a reload. Null events, empty actions and
        // any other action are ignored.
        if (event != null && !StringUtils.isEmpty(event.action)) {
            if (event.action.equals("REFRESH_RECORD_DATA")) {
                refreshRecord();
            }
        }
    }
}
