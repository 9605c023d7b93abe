/*
 * Shows a full-screen membership purchase dialog for one PriceOption and drives payment for it.
 * show3 stores the product and shows the dialog. initViews then finds the views, wires clicks and
 * the countdown listener, and fills in prices, payment channels and the agreement text, in that
 * order. Tapping the open button checks the agreement box, asks AuthProvider for an account id,
 * then posts a pay record and hands the server's reply back to AuthProvider.authorize. After a
 * successful payment the user detail is refetched two seconds later, and the dialog closes and
 * notifies dismissCallback. The countdown listener is registered on the CouponTimer singleton and
 * removed again in onDismiss.
 */
package com.obnevia.core.ui.core.dialog.member;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.obnevia.core.AppResources;
import app.client.data.bean.vip.PayChannelItem;
import app.client.data.bean.vip.PriceOption;
import com.tools.core.base.BaseDialogFragment;
import com.obnevia.module.ui.module.adapter.member.MemberPayAdapter;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;

import app.coupon.CouponTimer;
import app.coupon.TimeListener;

import app.sdk.AuthProvider;
import app.sdk.HostProvider;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import ad.config.VipManager;

import app.util9.RequestBuilder;
import app.util9.ToastHelper;

import app.annotations.NonNullMarker;

import app.pay.channel.PayHandler;
import app.pay.channel.PayManager;

import app.callback2.ResourceHandle;

import app.webpage.WebPageConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *      *********
 *      本类用于APP VIP界面
 *      *********
 *      <p>
 *      APP VIP界面
 */
public class MemberPayDialog extends BaseDialogFragment {

    private static final String TAG = MemberPayDialog.class.getSimpleName();
    /**
     * Static, so one Handler is shared by every instance and is replaced each time initData runs;
     * submitPayment reaches it through getMainHandler to schedule the post-payment refresh.
     */
    private static Handler mainHandler;
    /**
     * Set by show3 before the dialog is shown; initData dismisses the dialog if it is still null
     * at that point.
     */
    private PriceOption product;
    private TextView averagePriceView;

    private CheckBox privacyCheckBox;
    private RecyclerView payRecyclerView;
    /**
     * Created lazily in loadChannels, and only when an accepted channel is found, so it stays null
     * for a product with none.
     */
    private List<PayChannelItem> channels;
    private MemberPayAdapter payAdapter;
    /**
     * Index into channels of the highlighted payment option; show3 resets it to 0 so the first
     * entry is preselected on each display.
     */
    private int selectedIndex = 0;
    private TextView openView;
    private ImageView closeView;

    private TextView memberTypeDescView;
    private TextView minutesView;
    private TextView secondsView;
    private TextView millisView;

    private TextView priceView;
    private TextView titleView;

    private TextView originalPriceView;

    private TextView originalPriceView2;
    private TextView discountView;
    private TextView subtractPriceView;
    /**
     * Optional hook closed by closeAndDismiss just before the dialog dismisses itself after a
     * payment.
     */
    private ResourceHandle dismissCallback;
    /**
     * Kept in a field so onDismiss can remove exactly this listener from the CouponTimer
     * singleton; otherwise the singleton would keep calling into a dismissed dialog.
     */
    private TimeListener closeListener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    public void setDismissCallback(ResourceHandle dismissCallback) {
        this.dismissCallback = dismissCallback;
    }


    /**
     * Storing the product before showInManager matters, because initData reads it when the views
     * are built. privacyCheckBox is only non-null after initViews20 has run on an earlier display,
     * so the re-check below affects repeat shows of the same instance.
     */
    public void show3(FragmentManager manager, PriceOption product) {
        this.product = product;
        this.selectedIndex = 0; // 每次显示重置选择状态
        super.showInManager(manager);
        if (privacyCheckBox != null) {
            privacyCheckBox.setChecked(true);
        }
    }

    @Override
    public void initViews() {
        // Page-view statistic, sent once per view creation.
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();
        // Order matters: listeners and data binding both dereference the view fields that
        // initViews20 fills.
        initViews20();

        setupClickListeners();

        initData();
    }

    private void initViews20() {
        closeView = contentView.findViewById(AppResources.id.iv_close);


        memberTypeDescView = contentView.findViewById(AppResources.id.tv_member_type_desc);
        minutesView = contentView.findViewById(AppResources.id.tv_mm);
        secondsView = contentView.findViewById(AppResources.id.tv_ss);
        millisView = contentView.findViewById(AppResources.id.tv_millis);

        // 付款方式区域
        payRecyclerView = contentView.findViewById(AppResources.id.rv_pay);

        // 付款按钮
        openView = contentView.findViewById(AppResources.id.tv_open);
        priceView = contentView.findViewById(AppResources.id.tv_price);
        averagePriceView = contentView.findViewById(AppResources.id.tv_average_price);
        discountView = contentView.findViewById(AppResources.id.tv_discount);


        titleView = contentView.findViewById(AppResources.id.tv_title);
        originalPriceView = contentView.findViewById(AppResources.id.tv_original_price);
        originalPriceView2 = contentView.findViewById(AppResources.id.tv_original_price2);
        subtractPriceView = contentView.findViewById(AppResources.id.tv_subtract_price);

        // 隐私协议
        privacyCheckBox = contentView.findViewById(AppResources.id.cb_privacy2);
    }

    /**
     * Bails out before any binding if there is no product or the fragment has no context, since
     * every later step reads both.
     */
    private void initData() {
        if (product == null || getContext() == null) {
            dismiss(); // 如果产品或上下文为空则关闭对话框
            return;
        }
        // Recreated on each bind, replacing the shared static handler.
        mainHandler = new Handler(Looper.getMainLooper());
        bindPriceInfo();

        setupRecyclerView();
        setupPrivacyText();

    }

    /**
     * Besides the close and open clicks, subscribes to the shared coupon countdown so the minute,
     * second and millisecond views tick while the dialog is open.
     */
    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
            dismiss();
        });
        CouponTimer.getInstance().addListener(closeListener = new TimeListener() {
            @Override
            public void onTimeUpdate(String s) {
                // The timer string is split on a divider taken from resources, and parts 0, 1 and
                // 2 go to minutes, seconds and millis. A value with fewer than three parts cannot
                // fill all three views.
                if (!StringUtils.isEmpty(s)) {
                    // getString throws once the fragment is detached, so this guard covers ticks
                    // that arrive after the dialog has gone.
                    try {
                        String divider = getString(AppResources.string.pub_identify_time_divider_symbol);
                        String[] split = s.split(divider);
                        // The timer may call back off the main thread, so the view updates are
                        // posted to the UI thread.
                        ThreadUtils.runOnUiThread(() -> {
                            minutesView.setText(split[0]);
                            secondsView.setText(split[1]);
                            millisView.setText(split[2]);
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        QfqFunctionUtil.setClickEvent(openView, this::onOpenClick);
    }

    /**
     * Fills every price view from product: the plan label, the compared regular price, the VIP
     * price, the average daily price, the discount and the price drop. Format strings come from
     * resources and are passed through Base64Utils.decodeStr before formatting.
     */
    private void bindPriceInfo() {
        String memberTypeDesc = null;
        String dailyPrice = null;
        String vipPrice = null;
        SpannableString amount = null;

        // cycle 周期（1、日卡，2:月卡，3:年卡，4:周卡, 5:三日卡）
        switch (product.getType()) {
            // Each case differs only in the plan word and unit resources passed in. Any type
            // outside 1 to 5 leaves memberTypeDesc, dailyPrice, vipPrice and amount null, so the
            // label and original price views get null text and priceView keeps its previous text.
            case 1:
                // VIP等级
                memberTypeDesc = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_member_type_desc)), getContext().getString(AppResources.string.pub_identify_one_day));

                // 对比日常价格
                dailyPrice = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_daily_price)), product.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_one_day_unit));

                // VIP 价格
                vipPrice = product.getAmountToString();
                String vipPriceTitle = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_vip_price)), vipPrice, getContext().getString(AppResources.string.pub_identify_one_day_unit));
                amount = new SpannableString(vipPriceTitle);

                break;

            case 4:
                // VIP等级
                memberTypeDesc = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_member_type_desc)), getContext().getString(AppResources.string.pub_identify_week));

                // 对比日常价格
                dailyPrice = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_daily_price)), product.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_week_unit));

                // VIP 价格
                vipPrice = product.getAmountToString();
                String vipPriceTitle5 = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_vip_price)), vipPrice, getContext().getString(AppResources.string.pub_identify_week_unit));
                amount = new SpannableString(vipPriceTitle5);
                break;

            case 2:
                // VIP等级
                memberTypeDesc = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_member_type_desc)), getContext().getString(AppResources.string.pub_identify_month));

                // 对比日常价格
                dailyPrice = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_daily_price)), product.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_month_unit));

                // VIP 价格
                vipPrice = product.getAmountToString();
                String vipPriceTitle2 = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_vip_price)), vipPrice, getContext().getString(AppResources.string.pub_identify_month_unit));
                amount = new SpannableString(vipPriceTitle2);
                break;

            case 3:
                // VIP等级
                memberTypeDesc = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_member_type_desc)), getContext().getString(AppResources.string.pub_identify_annual));

                // 对比日常价格
                dailyPrice = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_daily_price)), product.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_year_unit));

                // VIP 价格
                vipPrice = product.getAmountToString();
                String vipPriceTitle3 = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_vip_price)), vipPrice, getContext().getString(AppResources.string.pub_identify_year_unit));
                amount = new SpannableString(vipPriceTitle3);
                break;

            case 5:
                // VIP等级
                memberTypeDesc = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_member_type_desc)), getContext().getString(AppResources.string.pub_identify_three_day));

                // 对比日常价格
                dailyPrice = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_daily_price)), product.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_three_day_unit));

                // VIP 价格
                vipPrice = product.getAmountToString();
                String vipPriceTitle4 = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_vip_price)), vipPrice, getContext().getString(AppResources.string.pub_identify_three_day_unit));
                amount = new SpannableString(vipPriceTitle4);
                break;
        }


        // 顶部截面
        memberTypeDescView.setText(memberTypeDesc);

        // 日均价
        String averagePrice = product.getAveragePrice();
        // The same average daily price feeds both the small caption and the highlighted title.
        averagePriceView.setText(String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_average_rice_of_day)), averagePrice));
        String titleContent = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_average_rice_of_day_title)), averagePrice);
        SpannableString spannableString = new SpannableString(titleContent);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getContext().getColor(AppResources.color.pub_identify_fff41914));// 字体颜色
        // Colours averagePrice on the assumption that the formatted title places it at index 4.
        // For an averagePrice of "0.33" the span covers characters 4 to 8.
        spannableString.setSpan(colorSpan2, 4, averagePrice.length() + 4, 0);
        titleView.setText(spannableString);

        // Skipped when the switch matched no case, so no span is applied to a null string.
        if (amount != null && !StringUtils.isEmpty(vipPrice)) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(AppResources.color.pub_identify_ffec2324));// 字体颜色
            // The price is assumed to start at index 3 of the formatted text; colour and the 24sp
            // size cover exactly vipPrice.length() characters from there.
            amount.setSpan(colorSpan, 3, vipPrice.length() + 3, 0);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(24f));
            amount.setSpan(span, 3, vipPrice.length() + 3, 0);
            priceView.setText(amount);
        }
        // VIP原价
        originalPriceView.setText(dailyPrice);
        // Both original-price views show the same text.
        originalPriceView2.setText(dailyPrice);

        // 开通方案
        openView.setText(String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_pay_content)),
                VipManager.getInstance().isValidNow() ? Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_renewal_immediately)) : Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_open_immediately)),
                product.getAveragePrice() + getString(AppResources.string.pub_identify_day_unit)
        ));
        //显示折扣参数
        //折扣 = 购买价格/原价*10
        //折扣数显示扣率xx折(xx参数)
        if (product.getOriginalAmount() != 0) {
            // The discount is amount divided by original amount, cut to two decimals, then times
            // ten rounded half-up to a whole number. For example 9.9 over 30 gives 0.33, then
            // 3.30, then "3"; 19.9 over 29.9 gives 0.66 after truncation, then 6.60, then "7". The
            // zero check avoids dividing by zero.
            BigDecimal discountBigDecimal = new BigDecimal(product.getAmount()).divide(new BigDecimal(product.getOriginalAmount()), 2, RoundingMode.DOWN);
            // stripTrailingZeros with toPlainString prints "3" rather than "3.0" or "3E+0".
            String discountValue = discountBigDecimal.multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            String discountString = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_discount)), discountValue);
            SpannableString discountValueSpannable = new SpannableString(discountString);
            // Enlarges the number, which the formatted discount text is assumed to start at index
            // 1.
            discountValueSpannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 1, discountValue.length() + 1, 0);
            discountView.setVisibility(View.VISIBLE);
            discountView.setText(discountValueSpannable);
        } else {
            // INVISIBLE rather than GONE keeps the layout space, so neighbouring views do not
            // shift when there is no original price.
            discountView.setVisibility(View.INVISIBLE);
        }
        //显示直降内容参数
        String price = String.format(getContext().getString(AppResources.string.pub_identify_straight_drop_content), product.getPriceDifference());
        // This format string is used as it comes from resources, without the Base64 decode applied
        // to the others.
        SpannableString subtractPriceSpannableString = new SpannableString(price);
        AbsoluteSizeSpan subtractPriceSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(22));
        // Everything from index 2 to the end is enlarged, so the format's first two characters
        // stay at normal size.
        subtractPriceSpannableString.setSpan(subtractPriceSpan, 2, price.length(), 0);
        subtractPriceView.setText(subtractPriceSpannableString);
    }


    /**
     * Two-column grid of payment options with 5dp gaps; the adapter reports taps back to
     * selectChannel.
     */
    private void setupRecyclerView() {
        // 设置RecyclerView - 使用网格布局
        payRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        payRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(5f), 2, false));

        payAdapter = new MemberPayAdapter(true);
        payAdapter.setListener((position) -> selectChannel(position));
        payRecyclerView.setAdapter(payAdapter);
        // Runs after the adapter is attached so setItems updates the list that is already on
        // screen.
        loadChannels();
    }

    /**
     * Turns the agreement name inside the checkbox label into a link that opens the VIP protocol
     * web page.
     */
    private void setupPrivacyText() {
        String vipPrivacy = getString(AppResources.string.pub_identify_vip_privacy);
        String privacyText = String.format(getString(AppResources.string.pub_identify_vip_privacy_content), getString(AppResources.string.pub_identify_vip_privacy));
        SpannableString spannableString = new SpannableString(privacyText);
        // If the formatted content does not contain the agreement name, the label is shown as
        // plain text with no link.
        int start = privacyText.indexOf(vipPrivacy);
        if (start != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Cancels the view's pending click so the tap is taken by the link.
                    widget.cancelPendingInputEvents();
                    //防抖动，500毫秒
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> {
                        // Throttled for 500 ms, keyed by the checkbox id, so a quick double tap
                        // opens the page only once.
                        HostProvider client = ServiceManager.getHostProvider();
                        client.initialize(getContext(), new WebPageConfig()
                                .setUrl(client.resolveUrl(client.getWebBaseUrl() + "page/help/protocol_vip-scan")));
                    }, 500L);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Link colour with no underline, repainted whenever the span draws.
                    ds.setColor(getResources().getColor(AppResources.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            // Flags of 0 give the span default behaviour when text is inserted at its edges.
            spannableString.setSpan(clickableSpan, start, start + vipPrivacy.length(), 0);
        }

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the tap flash.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(spannableString);
    }

    /**
     * Moves the single selected flag from the old index to the new one and refreshes just those
     * two rows.
     */
    private void selectChannel(int position) {
        // Tapping the current option changes nothing.
        if (position == selectedIndex) return;

        // 防御性检查
        if (channels == null || position < 0 || position >= channels.size()) {
            return; // 无效位置直接忽略
        }

        // 更新旧选中项
        channels.get(selectedIndex).setSelect(false);
        // Passing a payload lets the adapter rebind the row partially instead of redrawing it in
        // full.
        payAdapter.notifyItemChanged(selectedIndex, "更新选中"); // 带差分更新

        // 更新新选中项
        selectedIndex = position;
        channels.get(selectedIndex).setSelect(true);
        payAdapter.notifyItemChanged(selectedIndex, "更新选中");
    }

    /**
     * Rebuilds channels from product.getChannels(), keeping only non-empty entries equal to the
     * WECHAT or ALIPAY constants, in their given order. Duplicates in the product list are kept.
     */
    private void loadChannels() {
        // 清空旧数据
        if (channels != null) {
            // Clearing rather than replacing keeps the same list object that the adapter may
            // already hold.
            channels.clear();
        }
        if (product == null) {
            return; // 没有商品则返回空
        }
        // 处理支付渠道
        if (product.getChannels() != null) {
            for (String channel : product.getChannels()) {
                if (StringUtils.isEmpty(channel)) {
                    continue;
                }
                // Any other channel name is dropped, so the grid shows at most these two kinds.
                if (channel.equals(PayHandler.Constants.WECHAT) || channel.equals(PayHandler.Constants.ALIPAY)) {
                    if (channels == null) {
                        channels = new ArrayList<>();
                    }
                    channels.add(new PayChannelItem(channel));
                }
            }
        }

        if (channels != null && channels.size() > 0) {
            // Preselects the entry at selectedIndex, which is 0 after show3. If no accepted
            // channel exists, channels stays null and the adapter receives null.
            channels.get(selectedIndex).setSelect(true);
        }
        payAdapter.setItems(channels);
    }

    private void onPurchaseClick() {
        // Purchase is blocked until the agreement box is ticked; the tip names the agreement.
        if (!privacyCheckBox.isChecked()) {
            ToastHelper.showToast(String.format(getString(AppResources.string.pub_identify_check_privacy_tip), getString(AppResources.string.pub_identify_vip_privacy)));
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        if (product == null) {
            return;
        }

        // Guards against an empty channel list or a stale selectedIndex before reading the chosen
        // item.
        if (channels == null || channels.isEmpty() || selectedIndex < 0 || selectedIndex >= channels.size()) {
            return;
        }

        PayChannelItem channelItem = channels.get(selectedIndex);
        if (channelItem == null) {
            return;
        }

        String payChannel = channelItem.getPayChannel();
        PayManager.getInstance().findChannel(payChannel);

        if (TextUtils.equals(payChannel, PayHandler.Constants.WECHAT) || TextUtils.equals(payChannel, PayHandler.Constants.ALIPAY)) {
            String userId = ServiceManager.getInstance().getConfig().getUserId();
            String authType = TextUtils.equals(payChannel, PayHandler.Constants.WECHAT) ? "wechat" : "alipay";
            // Asks AuthProvider for the user's account under "wechat" or "alipay". Its second
            // callback value is used as the account id on success and as the message to show on
            // failure.
            ServiceManager.getAuthProvider().unbindAccount(getActivity(), userId, authType, new AuthProvider.AuthStatusCallback() {
                @Override
                public void onAuthStatus(boolean b, String openId) {
                    if (b) {
                        submitPayment(product.getAmount(), payChannel, openId);
                    } else {
                        ToastHelper.showToast(openId);
                    }
                }
            });

        } else {
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }


    /**
     * Posts a pay record to pay/pay-record with the amount and mapped channel, then passes the
     * returned data to AuthProvider.authorize to complete payment.
     */
    private void submitPayment(double payAmount, String payChannel, String openId) {
        // Paired with dismissChildDialog on the failure paths below.
        showDefault();
        RequestBuilder aPayRecord = RequestBuilder
                .syncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "pay/pay-record")
                .putParam("paysource", "app")
                .putParam("applicationType", 3)
                .putParam("amount", String.valueOf(payAmount))
                .putParam("channel", PayManager.getInstance().findChannel(payChannel));
        // The id from the account step goes under "openId" for WECHAT and "thirdAppId" for ALIPAY;
        // an empty id adds neither.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PayHandler.Constants.WECHAT)) {
            aPayRecord.putParam("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PayHandler.Constants.ALIPAY)) {
            aPayRecord.putParam("thirdAppId", openId);
        }
        // The callback parses the response as a JSONObject, as getClazz declares.
        aPayRecord
                .execute(new NetworkProvider.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        // On a request error the child dialog closes, and the server message is
                        // shown, or a fixed fallback when it is empty.
                        dismissChildDialog();
                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showToast(msg);
                        } else {
                            ToastHelper.showToast("请求失败");
                        }

                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null response body does nothing further.
                        if (jsonObject != null) {
                            JSONObject addPayRecordResult = jsonObject.optJSONObject("addPayRecordResult");
                            JSONObject payResult = null;
                            if (addPayRecordResult != null) {
                                // payResult stays null when addPayRecordResult is missing, and
                                // authorize is then called with null data.
                                payResult = addPayRecordResult.optJSONObject("data");
                            }
                            JSONObject finalPayResult = payResult;
                            // The pay data is copied into the effectively final finalPayResult so
                            // the anonymous callback can use it.
                            ServiceManager.getAuthProvider().authorize(getActivity(), payChannel, finalPayResult, null, new AuthProvider.AuthResultCallback() {
                                @Override
                                public void onAuthResult(boolean success, String authToken, String message) {
                                    if (success) {
                                        ToastHelper.showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_successfully_opened)));
                                        if (getMainHandler() != null) {
                                            // Waits 2000 ms before refreshing user details;
                                            // nothing is scheduled if the static handler was never
                                            // created.
                                            getMainHandler().postDelayed(() -> refreshPrivacy(), 2000L);
                                        }
                                    } else {
                                        // On a failed or cancelled payment only the child dialog
                                        // closes and the member dialog stays open.
                                        dismissChildDialog();
                                        if (!StringUtils.isEmpty(message)) {
                                            ToastHelper.showToast(message);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Static, so callers can reach the handler from any instance, or before one is bound.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Reached only after a successful payment; the refreshed user detail decides nothing here,
     * because the dialog closes in every case.
     */
    private void refreshPrivacy() {
        observeLoginState();
    }

    private void observeLoginState() {
        // closeAndDismiss runs with the fetch result once fetchUserDetail reports back.
        VipManager.getInstance().fetchUserDetail(success -> closeAndDismiss(success));
    }

    /**
     * Kept as the click target of openView.
     */
    private void onOpenClick() {
        onPurchaseClick();
    }


    @Override
    public void onResume() {
        // The button pulse starts on every resume and is cancelled in onPause, so it does not run
        // while the dialog is hidden.
        super.onResume();

        //启动开通按钮动画
        startOpenAnimation();
    }

    @Override
    public void onPause() {
        stopOpenAnimation();
        super.onPause();
    }

    /**
     * Loads the 1.0 to 1.1 scale animation, then overrides its timing with code values.
     */
    private void startOpenAnimation() {
        if (openView == null) {
            return;
        }

        // 加载动画资源
        Animation animation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.pub_identify_4_scale_10_to_11);
        // Each direction takes 500 ms and REVERSE plays it back the other way, so one
        // grow-and-shrink cycle lasts 1000 ms and repeats without end.
        animation.setDuration(500L);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);

        openView.startAnimation(animation);
    }

    private void stopOpenAnimation() {
        // cancel on the attached animation stops the infinite repeat begun in startOpenAnimation.
        if (openView != null && openView.getAnimation() != null) {
            openView.getAnimation().cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, once the dialog's window exists.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // A full-screen window with a transparent background lets the layout draw its own
                // backdrop and card.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        // Removes the countdown listener before the base dismissal so no further ticks reach views
        // that are being torn down.
        if (closeListener != null) {
            CouponTimer.getInstance().removeListener(closeListener);
        }
        super.onDismiss(dialog);
    }

    /**
     * isSuccess is passed in but not checked; dismissCallback is closed, then the dialog
     * dismisses, which also runs onDismiss.
     */
    private void closeAndDismiss(boolean isSuccess) {
        if (dismissCallback != null) {
            dismissCallback.close();
        }
        dismiss();
    }
}
