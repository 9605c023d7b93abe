package com.obnevia.app.ui.main.bodyscan.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.obnevia.app.R;
import com.tools.core.base.DialogHost;
import com.obnevia.app.data.carousel.CarouselResponse;
import app.client.data.bean.vip.CommentInfo;
import app.client.data.bean.vip.FunctionItem;
import app.client.data.bean.vip.OptionHolder;
import app.client.data.bean.vip.PayChannelItem;
import app.client.data.bean.vip.PriceOption;
import com.obnevia.module.ui.module.adapter.member.CommentAdapter;
import com.obnevia.module.ui.module.adapter.member.FunctionPrivilegeAdapter;
import com.obnevia.module.ui.module.adapter.member.MemberPayAdapter;
import com.obnevia.app.ui.main.adapter.member.PriceOptionAdapter;
import com.obnevia.main.ui.main.dialog.checkin.CheckInDialog;
import com.obnevia.core.ui.core.dialog.member.MemberPayDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import app.client.core.ui.text.DecoratedTextView;

import span.GradientTextSpan;

import app.annotations.NonNull2;
import app.callback2.BoolCallback;
import app.coupon.CouponTimer;
import app.coupon.TimeListener;
import app.pay.channel.PayHandler;
import app.pay.channel.PayManager;
import app.sdk.AuthProvider;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;
import app.util7.FileHelper;
import app.util2.JsonUtils;
import app.util9.RequestBuilder;
import app.util9.ToastHelper;
import app.webpage.WebPageConfig;

import ad.config.FeatureNavigator;
import ad.config.ScanFunctionConfig;
import ad.config.StateHolder;
import ad.config.VipManager;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 开通会员页面
 */
public class MemberCenterActivity extends DialogHost {
    private static final String TAG = MemberCenterActivity.class.getSimpleName();
    private ConstraintLayout rootLayout;
    private ImageView backView;
    private TextView openView;
    private TextView contactView;
    private CheckBox privacyCheckBox;
    private TextView titleView;
    private TextView minutesView;
    private TextView secondsView;
    private TextView millisView;
    private TextView couponContentView;
    private ConstraintSet constraintSet;
    private MemberPayDialog memberPayDialog;
    private RecyclerView priceRecyclerView;
    private DecoratedTextView buyView;
    private TextView priceView;
    private TextView priceDescView;
    private LinearLayout bottomPriceLayout;
    private TextView couponMoneyView;
    private TextView subtractPriceView;
    private NestedScrollView scrollView;
    private ConstraintLayout couponLayout;
    private RecyclerView functionRecyclerView;
    private FunctionPrivilegeAdapter functionAdapter;
    private RecyclerView commentRecyclerView;
    private CheckInDialog checkInDialog;
    private Banner banner;
    private TextView subscribeContentView;

    private TimeListener timeListener;
    private List<PriceOption> priceOptions;
    private int selectedIndex = 0;
    private PriceOptionAdapter priceAdapter;
    private RecyclerView payRecyclerView;
    private MemberPayAdapter payAdapter;
    private List<PayChannelItem> payChannels;
    private int selectedChannelIndex = 0;
    private List<CarouselResponse.BannerItemData> bannerItems;
    private boolean dialogShown = false;

    public static void start(Context context) {
        // A null context is ignored.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MemberCenterActivity.class));
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The light status bar flag exists from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // initViews assigns every view field and the ConstraintSet that the click setup and init
        // both rely on, so it must run first.
        initViews();
        setupClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    /**
     * 初始化其它
     */
    private void init() {
        initBanner();

        // 初始化标题和优惠券金额
        QfqStatistics.create("applymember_page").params("applymember_page","applymember_page").send();
        titleView.setText(getResources().getString(R.string.pub_identify_member_center));

        initCouponText();
        initCouponTimer();

        //初始化价格列表
        initPriceRecyclerView();

        //加载价格选项
        loadPriceOptions();

        //初始化支付RecyclerView
        initPayRecyclerView();

        //初始化隐私协议
        setupPrivacyText(false);

        //初始化功能权益列表
        initFunctionList();

        //设置滚动监听
        initScrollListener();

        //初始化用户评论列表
        initCommentList();

        // 显示签到浮层
        showCheckInDialogIfNeeded();
    }

    /**
     * 初始化价格列表
     */
    private void initPriceRecyclerView() {
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        priceRecyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(14), 0, false));

        // 计算item宽度，三个item加上间距占满屏幕宽度
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int totalSpacing = SizeUtils.dp2px(28); // 2个间距
        // Three cards plus two 14 dp gaps (matching the decoration above) and 30 dp of side
        // padding fill the screen. For example, at 1080 px and density 3: (1080 - 84 - 90) / 3 =
        // 302 px per card.
        int itemWidth = (screenWidth - totalSpacing - SizeUtils.dp2px(30)) / 3; // 减去左右padding

        priceAdapter = new PriceOptionAdapter(this, itemWidth);
        priceAdapter.setOnPriceSelectedListener(this::onPriceOptionSelected);

        priceRecyclerView.setAdapter(priceAdapter);
    }

    private void openContact() {
        ServiceManager.getHostProvider().openCustomerService(this);
    }

    /**
     * 开通会员按钮点击
     */
    private void onOpenButtonClick() {
        // Both purchase buttons share one validation and payment path.
        submitPurchase();
    }

    /**
     * 立即购买按钮点击
     */
    private void onBuyClick() {
        submitPurchase();
    }

    /**
     * 价格选项选中回调
     */
    private void onPriceOptionSelected(int position) {
        // Re-tapping the selected card does nothing, which avoids a redundant rebind and channel
        // reset.
        if (position == selectedIndex) {
            return;
        }

        // Bounds are checked against the adapter's list, the same list that is mutated below.
        if (priceAdapter.getItems() == null || position < 0 || position >= priceAdapter.getItems().size()) {
            return;
        }
        List<PriceOption> priceOptions = priceAdapter.getItems();

        // 取消之前的选中
        priceOptions.get(selectedIndex).setSelect(false);
        // The payload lets the adapter do a partial rebind of only the selection state for the old
        // and new cards.
        priceAdapter.notifyItemChanged(selectedIndex, "更新选中");

        // 设置新的选中
        selectedIndex = position;
        final PriceOption priceOption = priceOptions.get(position);
        priceOption.setSelect(true);
        priceAdapter.notifyItemChanged(selectedIndex, "更新选中");

        // 更新价格显示
        bindPriceOption(priceOption);
    }

    /**
     * 胶囊滚动监听器
     */
    private void initScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 检查开通按钮是否处于可见区域
                Rect scrollBounds = new Rect();
                int openViewHeight = openView.getHeight();
                if (openView.getLocalVisibleRect(scrollBounds)) {
                    // 获取开通按钮在可见区域的顶部位置
                    int visibleTop = scrollBounds.top;
                    // The bottom price bar hides only while the open button's clipped top is 0 or
                    // under 30% of its height. With a 100 px button, a visible top of 20 hides the
                    // bar and 40 shows it. A false return from getLocalVisibleRect means the
                    // button is fully off screen.
                    if (visibleTop == 0 || (visibleTop > 0 && visibleTop < openViewHeight * 0.3f)) {
                        // 开通按钮处于可见区域顶部，隐藏底部价格区域
                        bottomPriceLayout.setVisibility(View.GONE);
                    } else {
                        // 开通按钮不在可见区域顶部，显示底部价格区域
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 开通按钮完全不在可见区域，显示底部价格区域
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }

                // 更新开通动画
                startOpenAnimation();
            }
        });
    }

    /**
     * 加载底部胶囊价格选项
     */
    private void loadPriceOptions() {
        // Paired with dismissDialog in both onSuccess and onError.
        showDialog();
        RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "pay/pay-options")
                .execute(new NetworkProvider.RequestCallback<OptionHolder>() {
                    @Override
                    public Class<OptionHolder> getClazz() {
                        return OptionHolder.class;
                    }

                    @Override
                    public void onSuccess(OptionHolder optionHolder) {
                        dismissDialog();
                        if (optionHolder != null && optionHolder.getOptions() != null && optionHolder.getOptions().size() > 0) {
                            if (priceOptions == null) {
                                priceOptions = new ArrayList<>();
                            }
                            priceOptions.clear();
                            optionHolder.getOptions().get(selectedIndex).setSelect(true);
                            priceOptions.addAll(optionHolder.getOptions());
                            // Filters in place, so priceOptions holds only options that pass
                            // hasAvailableChannel. The adapter and selectedIndex then refer to
                            // this filtered list.
                            CollectionUtils.filter(priceOptions, this::hasAvailableChannel);
                            // 更新适配器
                            if (priceAdapter != null) {
                                priceAdapter.setItems(priceOptions);
                            }
                            // 初始化价格显示
                            if (priceOptions != null && priceOptions.size() > 0 && selectedIndex >= 0 && selectedIndex < priceOptions.size()) {
                                bindPriceOption(priceOptions.get(selectedIndex));
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dismissDialog();
                        if (!StringUtils.isEmpty(error)) {
                            ToastHelper.showToast(error);
                        }
                    }

                    // This mutates the option it checks. An option that lists no channels gets
                    // every distinct, non-empty platform known to PayManager. Otherwise its list
                    // is cut to the channels PayManager.findChannel resolves. The option is kept
                    // only if its type is 1–5 and at least one channel remains.
                    private boolean hasAvailableChannel(final PriceOption item) {
                        if (!isSupportedType(item.getType())) {
                            return false;
                        }
                        if (CollectionUtils.isEmpty(item.getChannels())) {
                            item.setChannels(new ArrayList<>());
                            CollectionUtils.forAllDo(PayManager.getInstance().getItems(), (index, object) -> {
                                final String platform = object != null ? object.getPlatform() : null;
                                if (!TextUtils.isEmpty(platform) && !item.getChannels().contains(platform)) {
                                    item.getChannels().add(platform);
                                }
                            });
                            return item.getChannels().size() > 0;
                        }
                        CollectionUtils.filter(item.getChannels(), key -> PayManager.getInstance().findChannel(key) != null);
                        return !CollectionUtils.isEmpty(item.getChannels());
                    }
                });
    }

    /**
     * 绑定价格选项数据
     */
    private void bindPriceOption(PriceOption priceOption) {
        if (priceOption == null) {
            return;
        }

        //设置协议文本
        setupPrivacyText(priceOption.getSubscribe() != null);

        // 根据选中的价格更新显示
        if (priceOption.getSubscribe() == null) {
            final String averagePrice = priceOption.getAveragePrice();
            openView.setText(String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_pay_content)), VipManager.getInstance().isValidNow() ? Base64Utils.decodeStr(getString(R.string.pub_identify_renewal_immediately)) : Base64Utils.decodeStr(getString(R.string.pub_identify_open_immediately)), averagePrice + getString(R.string.pub_identify_day_unit)));
            String indicateText = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)), averagePrice, getString(R.string.pub_identify_day_unit));
            final SpannableString ss = new SpannableString(indicateText);
            int textOrientationStartColor = getColor(R.color.pub_identify_ffffebc7);
            int textOrientationEndColor = getColor(R.color.pub_identify_ffe7c08a);
            GradientTextSpan numberSpan = new GradientTextSpan(textOrientationStartColor, textOrientationEndColor);
            // The gradient covers the first averagePrice.length() characters, so the price format
            // must put the price placeholder first. The remainder, such as the day unit, is drawn
            // at 15 sp.
            ss.setSpan(numberSpan, 0, averagePrice.length(), 0);
            AbsoluteSizeSpan sizeSpanSp = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
            ss.setSpan(sizeSpanSp, averagePrice.length(), indicateText.length(), 0);
            priceView.setText(ss);

            final String sourcePrice = priceOption.getOriginalAmountToString();
            String title = "";
            // Type codes 1–5 are the same set isSupportedType accepts. Any other type leaves the
            // title empty.
            switch (priceOption.getType()) {
                case 1:
                    title = getString(R.string.pub_identify_one_day);
                    break;
                case 2:
                    title = getString(R.string.pub_identify_month);
                    break;
                case 3:
                    title = getString(R.string.pub_identify_annual);
                    break;
                case 4:
                    title = getString(R.string.pub_identify_week);
                    break;
                case 5:
                    title = getString(R.string.pub_identify_three_day);
                    break;
            }
            final String title2 = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_current_memberType_desc)), title, sourcePrice);
            priceDescView.setText(title2);

            constraintSet.setVisibility(subscribeContentView.getId(), View.GONE);
        } else {
            openView.setText(String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_pay_content)), VipManager.getInstance().isValidNow() ? Base64Utils.decodeStr(getString(R.string.pub_identify_renewal_immediately)) : Base64Utils.decodeStr(getString(R.string.pub_identify_open_immediately)), priceOption.getAmountToString()));
            priceDescView.setText("");

            String indicateText = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)), priceOption.getAmountToString(), "");
            final SpannableString ss = new SpannableString(indicateText);
            int textOrientationStartColor = getColor(R.color.pub_identify_ffffebc7);
            int textOrientationEndColor = getColor(R.color.pub_identify_ffe7c08a);
            GradientTextSpan numberSpan = new GradientTextSpan(textOrientationStartColor, textOrientationEndColor);
            // Same span layout as the non-subscription branch: the gradient on the leading amount,
            // 15 sp after it. The unit argument is empty here.
            ss.setSpan(numberSpan, 0, priceOption.getAmountToString().length(), 0);
            AbsoluteSizeSpan sizeSpanSp = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
            ss.setSpan(sizeSpanSp, priceOption.getAmountToString().length(), indicateText.length(), 0);
            priceView.setText(ss);

            constraintSet.setVisibility(subscribeContentView.getId(), View.VISIBLE);
            final int subscribeInterval = priceOption.getSubscribe().getSubscribeInterval();

            String title = "";
            if (priceOption.getSubscribe().getOption() != null) {
                final PriceOption.SubscribeBean.OptionBean option = priceOption.getSubscribe().getOption();
                switch (option.getTypeX()) {
                    case 1:
                        title = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 2:
                        title = getString(R.string.pub_identify_month_unit);
                        break;
                    case 3:
                        title = getString(R.string.pub_identify_year_unit);
                        break;
                    case 4:
                        title = getString(R.string.pub_identify_week_unit);
                        break;
                    case 5:
                        title = getString(R.string.pub_identify_three_day_unit);
                        break;
                }
                // formatAmount drops trailing zeros, so 30.0 becomes "30", 19.9 stays "19.9" and
                // 9.999 becomes "10".
                title = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)), formatAmount(option.getAmountX()), title);
            }
            final String subscribeContent = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_subscribe_content)), subscribeInterval, title);
            subscribeContentView.setText(subscribeContent);
        }
        // Applies the subscription line's visibility set in either branch above.
        constraintSet.applyTo(rootLayout);

        //差价提示
        final String priceDifference = priceOption.getPriceDifference();
        if (!StringUtils.isEmpty(priceDifference)) {
            subtractPriceView.setVisibility(View.VISIBLE);
            subtractPriceView.setText(String.format(getString(R.string.pub_identify_subtract_price), priceDifference));
        } else {
            // INVISIBLE rather than GONE keeps the space reserved, so the layout does not shift
            // between options with and without a difference.
            subtractPriceView.setVisibility(View.INVISIBLE);
        }

        //支付渠道
        setPayChannels(priceOption);
    }

    /**
     * 按选中价格的渠道重建支付渠道列表，只保留微信和支付宝
     */
    private void setPayChannels(PriceOption priceOption) {
        // Rebuilt on every price change. The channel index resets to 0, and the same list instance
        // is cleared and refilled. Only the WECHAT and ALIPAY constants are kept, so the adapter
        // receives an empty list (or null if no list was ever created) when an option offers
        // neither.
        selectedChannelIndex = 0;
        if (payChannels != null) {
            payChannels.clear();
        }
        if (priceOption.getChannels() != null) {
            for (String channel : priceOption.getChannels()) {
                if (!StringUtils.isEmpty(channel) && (channel.equals(PayHandler.Constants.WECHAT) || channel.equals(PayHandler.Constants.ALIPAY))) {
                    if (payChannels == null) {
                        payChannels = new ArrayList<>();
                    }
                    payChannels.add(new PayChannelItem(channel));
                }
            }
        }
        if (payChannels != null && payChannels.size() > 0) {
            // The first surviving channel is preselected so that submitPurchase always has a valid
            // selectedChannelIndex when channels exist.
            payChannels.get(selectedChannelIndex).setSelect(true);
        }
        payAdapter.setItems(payChannels);
    }

    /**
     * 设置隐私协议文本
     */
    private void setupPrivacyText(boolean subscribe) {
        // Called once with false during init, before prices load, and again for each selected
        // option. A subscription option adds the renewal agreement and its link.
        final String vipPrivacy = getString(R.string.pub_identify_vip_privacy);
        final String renewalAgreement = Base64Utils.decodeStr(getString(R.string.pub_identify_automatic_renewal_agreement));
        String content;
        if (subscribe) {
            content = String.format(getString(R.string.pub_identify_vip_privacy_content2), vipPrivacy, renewalAgreement);
        } else {
            content = String.format(getString(R.string.pub_identify_vip_privacy_content), vipPrivacy);
        }
        final SpannableString ss = new SpannableString(content);
        addProtocolSpan(ss, content, vipPrivacy, ServiceManager.getHostProvider().getWebBaseUrl() + "page/help/protocol_vip-scan");
        if (subscribe) {
            addProtocolSpan(ss, content, renewalAgreement, ServiceManager.getHostProvider().getWebBaseUrl() + "page/help/protocol_renew-scan");
        }
        // LinkMovementMethod is required for the ClickableSpans to receive taps. A highlight color
        // of 0 removes the tap highlight.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(0);
        privacyCheckBox.setText(ss);
    }

    /**
     * 为协议名称添加可点击的链接
     */
    private void addProtocolSpan(SpannableString ss, String content, String protocolName, String url) {
        // Only the first occurrence of the name becomes a link. If the name is not found in the
        // content, no link is added.
        int index = content.indexOf(protocolName);
        if (index != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                private void openProtocol(String protocolUrl) {
                    privacyCheckBox.setChecked(privacyCheckBox.isChecked());
                    ServiceManager.getHostProvider().openWebPage((Context) weakContext.get(), new WebPageConfig().setUrl(protocolUrl));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Taps are throttled for 500 ms under the checkbox's id as the key.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> openProtocol(url), 500L);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(MemberCenterActivity.this.getResources().getColor(R.color.pub_identify_ff328dff));
                    paint.setAntiAlias(true);
                    paint.setUnderlineText(false);
                }
            };
            ss.setSpan(clickableSpan, index, protocolName.length() + index, 0);
        }
    }

    /**
     * 安全获取选中的价格选项
     */
    private PriceOption getSelectedPriceOption() {
        // Returns null when options are missing or the index is out of range, so callers must
        // null-check.
        if (priceOptions != null && selectedIndex >= 0 && selectedIndex < priceOptions.size()) {
            final PriceOption priceOption = priceOptions.get(selectedIndex);
            if (priceOption != null) {
                return priceOption;
            }
        }
        return null;
    }

    /**
     * 播放动画
     */
    private void startOpenAnimation() {
        // Only one button pulses at a time. While the bottom bar is visible, buyView pulses and
        // any openView animation is cancelled. Otherwise openView pulses. The getAnimation() ==
        // null checks keep repeated calls from restarting a running pulse.
        if (buyView != null && bottomPriceLayout != null) {
            if (bottomPriceLayout.getVisibility() == View.VISIBLE) {
                if (buyView.getAnimation() == null) {
                    Animation scaleAnimation = AnimationUtils.loadAnimation(MemberCenterActivity.this, R.anim.pub_identify_4_scale_10_to_11);
                    scaleAnimation.setDuration(500);
                    scaleAnimation.setRepeatCount(Animation.INFINITE);
                    scaleAnimation.setRepeatMode(Animation.REVERSE);
                    buyView.startAnimation(scaleAnimation);
                }
                if (openView != null && openView.getAnimation() != null) {
                    openView.getAnimation().cancel();
                    openView.setAnimation(null);
                }
                return;
            }
        }
        if (openView == null) {
            return;
        }
        if (openView.getAnimation() == null) {
            Animation scaleAnimation = AnimationUtils.loadAnimation(MemberCenterActivity.this, R.anim.pub_identify_4_scale_10_to_11);
            scaleAnimation.setDuration(500);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            openView.startAnimation(scaleAnimation);
        }
    }

    /**
     * 停止动画
     */
    private void stopBuyAnimation() {
        // 清理动画
        if (openView != null && openView.getAnimation() != null) {
            openView.getAnimation().cancel();
            openView.setAnimation(null);
        }
        if (buyView != null && buyView.getAnimation() != null) {
            buyView.getAnimation().cancel();
            buyView.setAnimation(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startOpenAnimation();
    }

    /**
     * Animations stop before super.onPause. onResume starts them again based on the bottom bar's
     * current visibility.
     */
    @Override
    public void onPause() {
        stopBuyAnimation();
        super.onPause();
    }

    /**
     * The listener is an anonymous inner class holding this activity. It is removed from the
     * CouponTimer singleton before release so the singleton does not keep the destroyed activity.
     */
    @Override
    public void onDestroy() {
        CouponTimer.getInstance().removeListener(timeListener);
        CouponTimer.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (shouldShowPayDialog()) {
            showPayDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 初始化支付渠道
     */
    private void initPayRecyclerView() {
        payRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        payRecyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(5), LinearLayoutManager.VERTICAL, false));

        // 创建适配器，设置点击监听器
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setListener(this::selectPayChannel);

        payRecyclerView.setAdapter(payAdapter);
    }

    /**
     * 初始化功能权益
     */
    private void initFunctionList() {
        functionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionPrivilegeAdapter(this);
        functionRecyclerView.setAdapter(functionAdapter);

        // 权益标题
        int[] titleStringIds = new int[]{
                R.string.pub_identify_scan_count,
                R.string.pub_identify_word_identify,
                R.string.pub_identify_export_dpf,
                R.string.pub_identify_export_word,
                R.string.pub_identify_animal_identify,
                R.string.pub_identify_plant_identify,
                R.string.pub_identify_fruit_identify,
                R.string.pub_identify_car_identify,
                R.string.pub_identify_cartoon_pic,
                R.string.pub_identify_change_face
        };

        List<FunctionItem> items = new ArrayList<>();
        for (int titleStringId : titleStringIds) {
            items.add(new FunctionItem(getString(titleStringId)));
        }

        functionAdapter.setItems(items);
    }

    /**
     * 初始化用户评论列表
     */
    private void initCommentList() {
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        commentRecyclerView.setAdapter(commentAdapter);
        // 加载用户评论数据
        String commentDataStr = FileHelper.readAssetAsString("data/memberCommentData.json");
        List<CommentInfo> comments = JsonUtils.fromJson(commentDataStr, new TypeToken<List<CommentInfo>>() {
        }.getType());
        commentAdapter.setItems(comments);
    }

    /**
     * 未签到时显示签到浮层
     */
    private void showCheckInDialogIfNeeded() {
        // A null value (check-in state not yet known) shows nothing. Only an explicit false shows
        // the overlay.
        if (StateHolder.getInstance().checkedIn.getValue() != null) {
            if (!StateHolder.getInstance().checkedIn.getValue()) {
                if (checkInDialog == null) {
                    checkInDialog = new CheckInDialog();
                }
                // Guards against showing on a destroyed fragment manager or adding the same
                // fragment twice.
                if (!getSupportFragmentManager().isDestroyed() && !checkInDialog.isAdded()) {
                    checkInDialog.showDialog(getSupportFragmentManager());
                }
            }
        }
    }

    /**
     * 设置点击事件
     */
    private void setupClickListeners() {
        // 设置返回按钮点击事件
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);

        QfqFunctionUtil.setClickEvent(openView, this::onOpenButtonClick);

        QfqFunctionUtil.setClickEvent(buyView, this::onBuyClick);

        QfqFunctionUtil.setClickEvent(contactView, this::openContact);
    }

    /**
     * 初始化优惠券文案
     */
    private void initCouponText() {
        // 初始化优惠券金额文案和内容文案
        final String rmbSymbol = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_rmb_symbol));
        String couponAmountText = String.format(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_coupon_money)), ScanFunctionConfig.getInstance().getCouponAmountText());
        final String couponContentText = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_coupon_content));
        String couponContentTextFormat = String.format(couponContentText, ScanFunctionConfig.getInstance().getCouponConditionalAmountText(), ScanFunctionConfig.getInstance().getCouponAmountText());
        // The size span starts one character after the symbol's index, which assumes the symbol is
        // a single character. If the symbol is absent, couponMoneyView is left with its layout
        // text.
        int rmbIndex = couponAmountText.indexOf(rmbSymbol);
        if (rmbIndex != -1) {
            final SpannableString ss = new SpannableString(couponAmountText);
            AbsoluteSizeSpan sizeSpanSp = new AbsoluteSizeSpan(SizeUtils.sp2px(43));
            ss.setSpan(sizeSpanSp, rmbIndex + 1, couponAmountText.length(), 0);
            couponMoneyView.setText(ss);
        }
        couponContentView.setText(couponContentTextFormat);
    }

    /**
     * 初始化优惠券时钟
     */
    private void initCouponTimer() {
        // 获取存储的倒计时时间，以及进入页面的时间
        timeListener = new TimeListener() {
            @Override
            public void onTimeUpdate(String time) {
                if (StringUtils.isEmpty(time)) {
                    return;
                }
                try {
                    // Expects exactly three parts (minutes, seconds, millis) separated by the
                    // divider string. Views are only touched through runOnUiThread.
                    final String[] parts = time.split(getString(R.string.pub_identify_time_divider_symbol));
                    ThreadUtils.runOnUiThread(() -> {
                        minutesView.setText(parts[0]);
                        secondsView.setText(parts[1]);
                        millisView.setText(parts[2]);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        CouponTimer.getInstance().addListener(timeListener);
        // 1800000 ms fits comfortably in an int.
        int defaultDuration = 30 * 60 * 1000; // 默认30分钟，单位毫秒
        int remainTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", defaultDuration);
        long storedCurrentTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        // 计算已过去的时间
        long timeDifference = Math.abs(System.currentTimeMillis() - storedCurrentTime);
        int startTime;
        // 如果时间差在合理范围内（不超过初始设置的时间），则使用累计的时间
        if (timeDifference <= remainTime) {
            startTime = (int) (remainTime - timeDifference);
        } else {
            startTime = defaultDuration;
        }
        // 使用CouponTimer启动倒计时
        CouponTimer.getInstance().start(startTime);
        // The coupon block appears only when both the coupon amount and its threshold are
        // non-zero.
        if (ScanFunctionConfig.getInstance().getCouponAmount() != 0 && ScanFunctionConfig.getInstance().getCouponConditionalAmount() != 0) {
            constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick() {
        if (shouldShowPayDialog()) {
            showPayDialog();
        } else {
            finish();
        }
    }

    /**
     * 是否需要在退出前弹出支付挽留弹窗
     */
    private boolean shouldShowPayDialog() {
        // True at most once per activity. It requires loaded options and a selected option without
        // a subscription, so subscription plans never trigger the retention dialog.
        if (priceOptions != null && !priceOptions.isEmpty() && !dialogShown) {
            if (priceOptions.get(selectedIndex) != null && priceOptions.get(selectedIndex).getSubscribe() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示支付挽留弹窗
     */
    private void showPayDialog() {
        if (memberPayDialog == null) {
            memberPayDialog = new MemberPayDialog();
            // Leaving from the retention dialog closes this page too.
            memberPayDialog.setOnExitListener(this::onPayDialogExit);
        }
        if (!getSupportFragmentManager().isDestroyed() && !memberPayDialog.isAdded()) {
            final PriceOption priceOption = getSelectedPriceOption();
            if (priceOption != null && priceOption.getSubscribe() == null) {
                memberPayDialog.showDialog(getSupportFragmentManager(), priceOption);
            }
            // Marked as shown whenever the fragment manager allows it, even if the dialog was
            // skipped for lack of a suitable option. The next back press then leaves the page.
            dialogShown = true;
        }
    }

    private void onPayDialogExit() {
        finish();
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // bannerItems is still null here. loadBanners supplies data through setDatas once the
        // carousel request returns.
        banner.setAdapter(new BannerImageAdapter<CarouselResponse.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, CarouselResponse.BannerItemData data, int position, int size) {
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getPic())) {
                        //图片加载自己实现
                        Glide.with(MemberCenterActivity.this).load(data.getPic()).into(holder.imageView);
                    }
                }
            }
        });
        //设置指示器
        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff);
        banner.setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8);
        banner.setIndicatorSelectedWidth(SizeUtils.dp2px(7));
        banner.setIndicatorNormalWidth(SizeUtils.dp2px(6));
        banner.setIndicatorHeight(SizeUtils.dp2px(7));
        loadCarousel(5);
    }

    /**
     * 加载轮播图数据
     */
    private void loadCarousel(int position) {
        final RequestBuilder requestBuilder = RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "application/carousel-chart-list").putParam("position", position);
        requestBuilder.execute(new NetworkProvider.RequestCallback<CarouselResponse>() {
            @Override
            public void onSuccess(CarouselResponse response) {
                if (response != null) {
                    bannerItems = response.getList();
                    loadBanners();
                }
            }

            @Override
            public Class<CarouselResponse> getClazz() {
                return CarouselResponse.class;
            }
        });
    }

    /**
     * 加载banner图
     */
    private void loadBanners() {
        // 筛选符合入口条件的数据
        FeatureNavigator.getInstance().filterBanners(this, bannerItems);

        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        scrollView = findViewById(R.id.nested_scroll_view);
        backView = findViewById(R.id.iv_back);
        openView = findViewById(R.id.tv_open);
        contactView = findViewById(R.id.tv_contact);
        titleView = findViewById(R.id.tv_title);
        couponMoneyView = findViewById(R.id.tv_coupon_money);
        minutesView = findViewById(R.id.tv_mm);
        secondsView = findViewById(R.id.tv_ss);
        millisView = findViewById(R.id.tv_millis);
        priceRecyclerView = findViewById(R.id.rv_price);
        payRecyclerView = findViewById(R.id.rv_pay);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        subtractPriceView = findViewById(R.id.tv_subtract_price);
        functionRecyclerView = findViewById(R.id.rv_vip_function);
        bottomPriceLayout = findViewById(R.id.ll_bottom_price);
        priceView = findViewById(R.id.tv_price);
        priceDescView = findViewById(R.id.tv_price_desc);
        buyView = findViewById(R.id.tv_buy);
        banner = findViewById(R.id.banner);
        commentRecyclerView = findViewById(R.id.rv_comment);
        couponLayout = findViewById(R.id.cl_coupon);
        couponContentView = findViewById(R.id.tv_coupon_content);
        subscribeContentView = findViewById(R.id.tv_subscribe_content);
        // One ConstraintSet is cloned from rootLayout here and shared by the coupon, banner and
        // subscription sections. Every applyTo re-applies all visibility set on it so far, and a
        // setVisibility call has no effect until the next applyTo.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * 选择支付渠道
     */
    private void selectPayChannel(int position) {
        // Mirrors onPriceOptionSelected. Re-taps and out-of-range positions are ignored, and the
        // old and new rows get a payload rebind.
        if (position == selectedChannelIndex) {
            return;
        }
        if (payChannels == null || position < 0 || position >= payChannels.size()) {
            return;
        }

        // 取消之前的选中
        payChannels.get(selectedChannelIndex).setSelect(false);
        payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");

        // 设置新的选中
        selectedChannelIndex = position;
        payChannels.get(position).setSelect(true);
        payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
    }

    /**
     * 校验选中的价格、渠道和协议勾选后发起购买
     */
    private void submitPurchase() {
        // Each guard returns silently. Only the agreement check below gives feedback.
        if (priceOptions == null || priceOptions.isEmpty()) {
            return;
        }
        if (selectedIndex < 0 || selectedIndex >= priceOptions.size()) {
            return;
        }
        final PriceOption priceOption = priceOptions.get(selectedIndex);
        if (priceOption == null) {
            return;
        }
        if (payChannels == null || payChannels.isEmpty()) {
            return;
        }
        if (selectedChannelIndex < 0 || selectedChannelIndex >= payChannels.size()) {
            return;
        }
        final PayChannelItem item = payChannels.get(selectedChannelIndex);
        if (item == null) {
            return;
        }
        // An unchecked agreement blocks purchase. The toast names the renewal agreement as well
        // when the option is a subscription.
        if (!privacyCheckBox.isChecked()) {
            if (priceOption.getSubscribe() == null) {
                ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            } else {
                ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip2), getString(R.string.pub_identify_vip_privacy), Base64Utils.decodeStr(getString(R.string.pub_identify_automatic_renewal_agreement))));
            }
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_page", "purchaseBtn").send();
        // The statistics event above fires on every valid tap. Only the purchase itself is
        // throttled, under the "openMember" key for 500 ms.
        QfqFunctionUtil.throttle("openMember", () -> authorizeChannel(item, priceOption), 500L);
    }

    /**
     * 授权渠道
     */
    private void authorizeChannel(final PayChannelItem item, final PriceOption option) {
        String key = "";
        final String billType = item.getPayChannel();
        // Only the WECHAT and ALIPAY channels proceed. Each maps to the key "wechat" or "alipay",
        // which is passed to unbindAccount.
        if (TextUtils.equals(billType, PayHandler.Constants.WECHAT) || TextUtils.equals(billType, PayHandler.Constants.ALIPAY)) {
            final String userId = ServiceManager.getInstance().getConfig().getUserId();
            if (TextUtils.equals(billType, PayHandler.Constants.WECHAT)) {
                key = "wechat";
            } else {
                key = "alipay";
            }
            ServiceManager.getAuthProvider().unbindAccount(this, userId, key, new AuthProvider.AuthStatusCallback() {
                @Override
                public void onAuthStatus(boolean available, String platformUserId) {
                    // On success the returned platform user id feeds the payment. Otherwise the
                    // same string is shown as the error text.
                    if (available) {
                        // The paysource "app-subscribe" marks subscription options, and "app"
                        // marks one-time ones.
                        submitPayment(option.getAmount(), billType, platformUserId, option.getSubscribe() != null ? "app-subscribe" : "app");
                    } else {
                        ToastHelper.showToast(platformUserId);
                    }
                }
            });
        } else {
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }

    /**
     * 提交支付
     */
    private void submitPayment(double amount, String billType, String userId, String pathSource) {
        showDialog();
        // The amount is sent as String.valueOf(double), so 19.9 gives "19.9" and 30.0 gives
        // "30.0". The channel is whatever PayManager.findChannel returns for the bill type.
        final RequestBuilder requestBuilder = RequestBuilder.syncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "pay/pay-record")
                .putParam("paysource", pathSource)
                .putParam("applicationType", 3)
                .putParam("amount", String.valueOf(amount))
                .putParam("channel", PayManager.getInstance().findChannel(billType));
        // The platform user id is sent under a different key per channel: openId for WECHAT,
        // thirdAppId for ALIPAY. An empty id sends neither.
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(billType, PayHandler.Constants.WECHAT)) {
            //微信支付才需要加这个openId参数
            requestBuilder.putParam("openId", userId);
        }
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(billType, PayHandler.Constants.ALIPAY)) {
            //支付宝支付才需要加这个thirdAppId参数
            requestBuilder.putParam("thirdAppId", userId);
        }
        requestBuilder.execute(new NetworkProvider.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    // The payment data is read from addPayRecordResult.data. If either level is
                    // missing, null is handed to authorize.
                    JSONObject child1 = response.optJSONObject("addPayRecordResult");
                    JSONObject data = child1 != null ? child1.optJSONObject("data") : null;
                    ServiceManager.getAuthProvider().authorize(MemberCenterActivity.this, billType, data, null, new AuthProvider.AuthResultCallback() {
                        @Override
                        public void onAuthResult(boolean success, String orderNo, String message) {
                            // On success the loading dialog stays up. Membership is fetched again
                            // after 2000 ms, and the page then closes.
                            if (success) {
                                ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_successfully_opened)));
                                //重新请求确认是否开通成功
                                contentView.postDelayed(MemberCenterActivity.this::observeLoginState, 2000);
                            } else {
                                dismissDialog();
                                if (!StringUtils.isEmpty(message)) {
                                    ToastHelper.showToast(message);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
                dismissDialog();
                if (!StringUtils.isEmpty(error)) {
                    ToastHelper.showToast(error);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }
        });
    }

    /**
     * 再次查询vip详情后关闭页面
     */
    private void observeLoginState() {
        // The page closes whatever the returned vip flag is. The refreshed state is left to
        // VipManager.
        VipManager.getInstance().fetchUserDetail(new BoolCallback() {
            @Override
            public void onToggle(boolean vip) {
                dismissDialog();
                finish();
            }
        });
    }

    private String formatAmount(double amount) {
        DecimalFormat format = new DecimalFormat("0.##");
        return format.format(amount);
    }

    /**
     * Accepts exactly type codes 1 through 5, the same codes the title switches in bindPriceOption
     * handle.
     */
    public boolean isSupportedType(int type) {
        if (type != 1 && type != 2 && type != 3 && type != 4 && type != 5) {
            return false;
        }
        return true;
    }

    public static double marker(String item, float count) {
        return 0.9188558603218712;
    }
}
