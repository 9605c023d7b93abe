/*
 * A city picker screen that lets the user choose a city from a grid of hot cities or from keyword
 * search results, and hands the choice back to the caller. On creation it reads launch extras,
 * binds views, wires both lists to their adapters and starts loading hot cities. A successful
 * search hides the hot-city panel and shows the results panel by editing one shared ConstraintSet;
 * the cancel button reverses that swap or, if no results panel is shown, closes the screen. Each
 * network call is wrapped in a loading dialog that its callbacks dismiss. Picking a city puts its
 * id and name into a result intent and finishes.
 */
package app.toolkit.module.ui.module.bodyscan.temperature;

import android.content.Intent;
import android.graphics.Color;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.client.core.AppResources;
import app.client.data.bean.CityItem;
import app.client.data.bean.CityResponse;
import com.tools.core.base.DialogHost;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.HotCityAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.SearchCityAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.dialogs.LocationPermissionDialog;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;

import app.tools.Listener;

import app.ads3.AdRequestBuilder;

import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import ad.config.ForecastApi;

import app.ads4.AdLoaderHelper;
import app.ads4.AdListeners;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description: 城市搜索
 */
public class CitySearchActivity extends DialogHost {
    private ConstraintLayout rootLayout;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelText;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityList;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultList;
    private TextView noResultText;
    /**
     * Cloned from rootLayout once in bindViews, then reused: each panel swap changes only the two
     * visibilities in this set and applies it back, so other constraints stay as first captured.
     */
    private ConstraintSet constraintSet;

    private LocationPermissionDialog cityListHelper;
    private LocationListener locationListener;
    /**
     * Created lazily and reused across hot-city loads; it is cleared before each refill, so the
     * adapter receives the same list instance each time.
     */
    private List<CityItem> hotCities;
    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;
    private String currentCityName; // 当前定位城市名称
    private String latitude; // 纬度
    private String longitude; // 经度

    // 是否加载插页广告
    private boolean loadInterAd;


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Extras are read before the views are built; a missing boolean extra leaves loadInterAd
        // false, so no interstitial is requested.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }

        // Order matters: setupClickListeners and init use the views, and init needs constraintSet,
        // that bindViews assigns.
        bindViews();
        setupClickListeners();
        init();
        if (loadInterAd){
            showInterstitialAd();
        }
    }

    private void bindViews() {
        rootLayout = findViewById(AppResources.id.cl_parent);
        searchIcon = findViewById(AppResources.id.iv_search_icon);
        searchEdit = findViewById(AppResources.id.et_search);
        cancelText = findViewById(AppResources.id.tv_cancel);
        hotCityLayout = findViewById(AppResources.id.ll_hot_city);
        hotCityList = findViewById(AppResources.id.rv_hot_city);

        searchResultLayout = findViewById(AppResources.id.rl_search_result);
        searchResultList = findViewById(AppResources.id.rv_search_result);
        noResultText = findViewById(AppResources.id.tv_no_result);

        // 初始化约束布局
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setupClickListeners() {
        // 取消按钮
        QfqFunctionUtil.setClickEvent(cancelText, this::exitSearchMode);

        // 搜索图标或键盘
        QfqFunctionUtil.setClickEvent(searchIcon, this::onSearchClicked);

        // The IME search key follows the same empty-check and search path as the search icon, but
        // it also hides the soft keyboard first.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit != null) {
                        String keyword = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(keyword)) {
                            KeyboardUtils.hideSoftInput(CitySearchActivity.this);
                            performSearch(keyword);
                        } else {
                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_search_city_hint));
                        }
                    }
                    // Returning true for the search action, even when the keyword is empty, marks
                    // the event as consumed; any other action returns false and falls through to
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    private void init() {
        // 配置热门城市布局管理器
        hotCityList.setLayoutManager(new GridLayoutManager(this, 3));
        // Hot-city taps reach returnCityResult only for items tagged with type 2, which
        // renderHotCities sets on every item it loads.
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new Listener() {
            @Override
            public void onEvent(CityItem data) {
                if (data != null) {
                    if (data.getType() == 2) {
                        // 热门城市
                        returnCityResult(2, data.getLocationId(), data.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityList.setAdapter(hotCityAdapter);
        // The column count passed here matches the three-column GridLayoutManager above; the
        // spacing is 10dp converted to pixels.
        hotCityList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), 3, false));

        // 配置搜索结果列表
        searchResultList.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setListener(new Listener() {
            @Override
            public void onEvent(CityItem data) {
                if (data != null) {
                    // Search results are returned with type 3, so the caller can tell them from
                    // hot-city picks, which use type 2.
                    returnCityResult(3, data.getLocationId(), data.getLocationName(), null, null);
                }
            }
        });
        searchResultList.setAdapter(searchResultAdapter);
        searchResultList.addItemDecoration(new DividerItemDecoration(CitySearchActivity.this, DividerItemDecoration.VERTICAL));

        // 加载热门城市数据
        loadHotCities();
    }

    /**
     * Reads panel state from the results view, which each applyTo of constraintSet keeps in step
     * with the set. When the results panel is shown, this returns to hot cities and clears the
     * query; otherwise it closes the page.
     */
    private void exitSearchMode() {
        //如果是搜索结果视图模式，返回热门城市视图
        if (searchResultLayout.getVisibility() == View.VISIBLE) {
            // 恢复到搜索前的布局
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchResultAdapter != null) {
                searchResultAdapter.clearCities();
            }
            searchEdit.setText("");
        } else {
            // 否则，正常关闭当前页面
            finish();
        }
    }

    private void onSearchClicked() {
        // The keyword is trimmed, so input of only spaces counts as empty and shows the hint toast
        // instead of searching.
        String keyword = searchEdit.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_search_city_hint));
            return;
        }

        performSearch(keyword);
    }

    private void performSearch(String keyword) {
        // The dialog is dismissed in both onSuccess and onError, so every path of the request
        // closes it once.
        showDialog();
        // Old results are cleared up front, so a failed request leaves an empty list rather than
        // the previous query's cities.
        if (searchResultAdapter != null) {
            searchResultAdapter.clearCities();
        }

        ForecastApi.getInstance().searchLuckyDraw(keyword, new NetworkProvider.RequestCallback<CityResponse>() {
            @Override
            public void onSuccess(CityResponse response) {
                // The results panel replaces the hot-city panel on any successful reply, including
                // an empty one; in that case the no-result text is shown in place of the list.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    searchResultList.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                    searchResultAdapter.setCities(response.getResult());
                } else {
                    searchResultList.setVisibility(View.GONE);
                    noResultText.setVisibility(View.VISIBLE);
                }
                dismissDialog();
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                dismissDialog();
            }

            @Override
            public Class<CityResponse> getClazz() {
                return CityResponse.class;
            }
        });
    }

    private void loadHotCities() {
        showDialog();

        // Both callbacks route to renderHotCities, which always dismisses the dialog opened just
        // above; on error it is called with null so the grid is rendered empty.
        ForecastApi.getInstance().fetchHotTopicCities(new NetworkProvider.RequestCallback<CityResponse>() {
            @Override
            public void onSuccess(CityResponse response) {
                renderHotCities(response);
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                renderHotCities(null);
            }

            @Override
            public Class<CityResponse> getClazz() {
                return CityResponse.class;
            }
        });
    }

    private void renderHotCities(CityResponse response) {
        // A null response, a null result list or an empty one all leave hotCities empty, and the
        // adapter is still updated with that empty list.
        if (hotCities == null) {
            hotCities = new ArrayList<>();
        }
        hotCities.clear();
        if (response != null
                && response.getResult() != null
                && response.getResult().size() > 0) {
            for (CityItem city : response.getResult()) {
                // The type tag drives the tap filter set up in init, and the view type selects the
                // hot-city item layout in the adapter.
                city.setType(2);
                city.setViewType(AppResources.layout.pub_identify_4_item_layout_hot_city);
                hotCities.add(city);
            }
        }
        // 更新适配器数据
        hotCityAdapter.setCities(hotCities);
        dismissDialog();
    }

    /**
     * Both callers pass null for latitude and longitude, so those extras are present but null in
     * the returned intent.
     */
    private void returnCityResult(int type, int locationId, String locationName, String latitude, String longitude){
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // The result code and extras are set before finish so they are delivered to the launching
        // activity when this one closes.
        setResult(5001, intent);
        finish();
    }

    /**
     * 显示插页广告
     */
    private void showInterstitialAd(){
        // The SDK's ad switch is checked first; when ads are disabled nothing is built or
        // requested.
        if (!ServiceManager.getSdkInfoProvider().isAdEnabled()) {
            return;
        }

        // The provider is fetched again for the loadAd call below; the null check guards that
        // call.
        if (ServiceManager.getAdProvider() != null) {
            AdRequestBuilder params = new AdRequestBuilder(this);
            // 广告后台id
            params.setPrimaryText("clickTab_interaction");
            // Each callback forwards its event, with this listener as the first argument, to the
            // AdLoaderHelper method it calls; onCompleted is left empty.
            ServiceManager.getAdProvider().loadAd(params, new AdListeners.SplashCallback() {
                @Override
                public void onAdShow() {
                    AdLoaderHelper.notifyShown(this);
                }
                @Override
                public void onAdClicked() {
                    AdLoaderHelper.notifyDismissed(this);
                }
                @Override
                public void onSkip() {
                    AdLoaderHelper.notifyClicked(this);
                }

                @Override
                public void onCompleted(boolean b) {
                }

                @Override
                public void onError(int i, String s) {
                    AdLoaderHelper.notifyError(this, i, s);
                }

                @Override
                public void onResponse(boolean empty, String adData) {
                    AdLoaderHelper.notifyLoaded(this, empty, adData);
                }
            });
        }
    }
}
