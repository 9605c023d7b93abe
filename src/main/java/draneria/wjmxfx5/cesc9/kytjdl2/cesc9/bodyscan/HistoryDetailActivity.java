/*
 * Shows one saved history record: a cover image decoded from its file path, a collapsible app bar
 * whose button toggles it between expanded and collapsed, and a ViewPager2 of result pages with a
 * page indicator. onCreated reads the record from the shared ObjectStore under HISTORY_DETAIL_DATA
 * and closes the screen if there is none. It then binds views, then listeners, then fills data,
 * and init relies on the adapter created in bindViews. Deleting flags the record, saves it on an
 * IO thread, and on success posts two EventBus events before closing.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.identify.main.R;
import app.client.data.bean.IdentifyItem;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.FragmentListAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.SimilarResultFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.WordResultFragment;
import app.module.identify.ui.widget.AppBarStateListener;
import app.module.identify.ui.widget.IndicatorView;
import app.identify.common.ui.base.BaseActivity;

import app.annotations.NonNull2;
import app.event.EventMessage;
import app.model.HistoryItem;
import app.model.RecordItem;
import ad.config.HistoryRepository;
import app.util7.ObjectStore;

import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;
import history.HistoryChangeEvent;
import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * HistoryDetailActivity is the detail screen for a history record.
 */
public class HistoryDetailActivity extends BaseActivity {
    private ImageView coverImage;
    private IndicatorView indicatorView;
    private ImageView backButton;
    private TextView deleteButton;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView screenStatusView;
    private ImageView scanStatusView;
    private ViewPager2 viewPager;
    private FragmentListAdapter adapter;
    private HistoryItem historyData;
    /**
     * Last settled app bar state, starting as EXPANDED; the listener only ever stores EXPANDED or
     * COLLAPSED here, so toggleAppBar never sees an in-between value.
     */
    private AppBarStateListener.State state = AppBarStateListener.State.EXPANDED;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return android.graphics.Color.TRANSPARENT;
    }

    @Override
    public void onCreated(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Layout-fullscreen lets content draw under the status bar, and the transparent color from
        // getStatusBarColor shows through; the light-status-bar flag needs API 23 (M) or higher,
        // hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // 从 ObjectStore 获取历史记录
        Object obj = ObjectStore.getInstance().get("HISTORY_DETAIL_DATA");
        if (obj instanceof HistoryItem) {
            historyData = (HistoryItem) obj;
        }

        // A missing key or a value that is not a HistoryItem leaves historyData null; returning
        // before bindViews means no views or adapters are touched.
        if (historyData == null) {
            finish();
            return;
        }

        // 初始化视图和监听器
        bindViews();
        bindListeners();

        // 初始化数据
        init();
    }

    /**
     * 初始化视图
     */
    private void bindViews() {
        coverImage = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteButton = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusView = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        // 按状态栏高度调整返回按钮位置
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // The screen draws under the status bar, so the back button is pushed down by the bar
        // height plus 14dp; the cast requires its parent to be a RelativeLayout.
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(params);

        // Collapsing stops at the status bar height, so the collapsed bar still covers the status
        // bar area.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // The adapter starts empty and init adds the pages later, so it must exist before init
        // runs.
        adapter = new FragmentListAdapter(this);
        viewPager.setAdapter(adapter);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);

        // 删除按钮
        QfqFunctionUtil.setClickEvent(deleteButton, this::deleteRecord);

        // 屏幕状态切换
        QfqFunctionUtil.setClickEvent(scanStatusView, this::toggleAppBar);

        // AppBar 状态变化监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                // Intermediate states are ignored, so state and the button only change once the
                // bar has settled; when expanded the button offers full screen, when collapsed it
                // offers a return to half screen.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    HistoryDetailActivity.this.state = state;
                    if (HistoryDetailActivity.this.state == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int vertOffset) {
            }
        });

        // ViewPager2 页面切换监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String message = "position--->" + position;
                // Setting the field alone does not redraw the indicator; invalidate makes it draw
                // again with the new page.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        // 预览图片
        QfqFunctionUtil.setClickEvent(coverImage, this::previewImage);
    }

    /**
     * 初始化数据
     */
    private void init() {
        if (historyData != null) {
            // 设置封面图
            if (!StringUtils.isEmpty(historyData.getImagePath())) {
                try {
                    // Decoding the file up front means an unreadable file yields null or throws,
                    // and both cases go to showPlaceholder; Glide then only displays the already
                    // decoded bitmap.
                    Bitmap bitmap = BitmapFactory.decodeFile(historyData.getImagePath());
                    if (bitmap != null) {
                        // Records of any type other than 2 are center-cropped; type 2 or a null
                        // type keeps the scale type set by the layout.
                        if (historyData.getType() != null && historyData.getType() != 2) {
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        RequestOptions requestOptions = new RequestOptions();
                        Glide.with(this)
                                .load(bitmap)
                                .apply(requestOptions)
                                .into(coverImage);
                    } else {
                        showPlaceholder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showPlaceholder();
                }
            }

            // 设置内容页面
            if (historyData.getType() != null) {
                // Type 2 gets a single page built from the stored content; every other type gets
                // one SimilarResultFragment per record.
                if (historyData.getType() == 2) {
                    // 文本类型
                    adapter.addFragment(WordResultFragment.newInstance(historyData.getContent()));
                } else {
                    try {
                        if (historyData.getRecords() != null && historyData.getRecords().size() > 0) {
                            for (RecordItem recordItem : historyData.getRecords()) {
                                // Each RecordItem is copied into an IdentifyItem with a nested
                                // BaikeInfoBean; null or empty source fields are left unset on the
                                // new objects.
                                IdentifyItem item = new IdentifyItem();
                                if (!StringUtils.isEmpty(recordItem.getName())) {
                                    item.setName(recordItem.getName());
                                }
                                if (recordItem.getScore() != null) {
                                    item.setScore(recordItem.getScore());
                                }
                                if (!StringUtils.isEmpty(recordItem.getYear())) {
                                    item.setYear(recordItem.getYear());
                                }

                                IdentifyItem.BaikeInfoBean baikeBean = new IdentifyItem.BaikeInfoBean();
                                if (!StringUtils.isEmpty(recordItem.getImageUrl())) {
                                    baikeBean.setImage_url(recordItem.getImageUrl());
                                }
                                if (!StringUtils.isEmpty(recordItem.getBaikeUrl())) {
                                    baikeBean.setBaike_url(recordItem.getBaikeUrl());
                                }
                                if (!StringUtils.isEmpty(recordItem.getDescription())) {
                                    baikeBean.setDescription(recordItem.getDescription());
                                }
                                item.setBaike_info(baikeBean);

                                // The record's color is passed with the type and item, and pages
                                // appear in the same order as the record list.
                                adapter.addFragment(
                                        SimilarResultFragment.newInstance(historyData.getType(), item, recordItem.getColor()));
                            }
                        }
                    } catch (Exception e) {
                        // A failure part way through the list keeps the pages already added, and
                        // the indicator count below still reflects them.
                        e.printStackTrace();
                    }
                }

                // The count is read after every page is added, so three records give a count of 3;
                // updateVisibility runs after that so it works with the final total.
                indicatorView.count = adapter.getItemCount();
                indicatorView.updateVisibility();
            }
        }
    }

    private void showPlaceholder() {
    }

    /**
     * 返回点击
     */
    private void onBackClicked() {
        finish();
    }

    /**
     * 切换 AppBar 展开/收起
     */
    private void toggleAppBar() {
        // Any value other than EXPANDED expands the bar; because state only holds EXPANDED or
        // COLLAPSED, this flips it, and the listener updates state once the bar settles.
        if (state == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * 预览图片
     */
    private void previewImage() {
        if (historyData != null && !StringUtils.isEmpty(historyData.getImagePath())) {
            // PhotoViewActivity reads the path from the filePath extra and finishes if it is
            // empty, so the key must match on both sides.
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("filePath", historyData.getImagePath());
            startActivity(intent);
        }
    }

    /**
     * 删除记录
     */
    private void deleteRecord() {
        if (historyData != null) {
            // The record is flagged as deleted rather than removed, and the flag is set on the
            // in-memory object before saving, so it stays set even if the save fails.
            historyData.setIsDelete(1);
            // The repository write runs on an IO thread; doInBackground turns any exception into
            // false, so onSuccess handles both outcomes back on the main thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() {
                    try {
                        HistoryRepository.getInstance().updateHistory(historyData);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // 发送删除事件
                        HistoryChangeEvent event = new HistoryChangeEvent();
                        // The record's date is passed as the record id, so listeners receive the
                        // date in that field, with change type 1.
                        event.setItemId(historyData.getId());
                        event.setRecordId(historyData.getDate());
                        event.setChangeType(1);
                        EventBus.getDefault().post(event);
                        // 发送刷新事件
                        EventBus.getDefault().post(new EventMessage("REFRESH_RECORD_DATA", null));
                        // The screen closes only after a successful save; after a failure it stays
                        // open and shows the failure toast.
                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }
}
