/*
 * Shows the result screen of a red packet reward, which comes in a large variant and a small
 * variant, and lets the user collect it or view the identified item. start packs the reward value,
 * the variant flag, the item data and a screen position into an Intent, and initialize reads them
 * back. initialize then binds the views, wires the clicks and calls init, which lays out the
 * chosen variant and calls refreshUi. refreshUi fills the item card and ends in showAmount, which
 * formats the reward and starts the matching animation. Either collect button passes the formatted
 * amount and position to RedPacketNavigator and closes this screen.
 */
package app.identify.module.ui.module.bodyscan.redpacket;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotations.NullableMarker;

import app.identify.module.AppResources;
import app.identify.core.api.bean.GeneralDataBean;
import app.identify.core.feature.core.scan.dialog.ItemInfoDialog;
import app.identify.core.ui.base.BaseActivity;
import app.client.core.ui.text.DecoratedTextView;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包结果页
 */
public class RedPacketResultActivity extends BaseActivity {
    /**
     * Raw reward value from the Intent. showAmount divides it by 10000 to get the displayed
     * amount.
     */
    private double coin;
    /**
     * Formatted amount shown on the packet and handed to the next page. resetViews clears it to
     * null and showAmount sets it again.
     */
    private String moneyText;
    /**
     * Chooses the large packet layout, title, aperture animation and flag over the small layout
     * and shine animation.
     */
    private boolean special;

    private ConstraintLayout rootLayout;
    /**
     * Copy of rootLayout's constraints taken in bindViews. Edits made to it only take effect after
     * applyTo(rootLayout).
     */
    private ConstraintSet rootSet;
    /**
     * Copy of itemInfoLayout's constraints, used to show or hide the flag image.
     */
    private ConstraintSet infoSet;
    private ImageView closeButton;
    private ImageView titleImage;
    private DecoratedTextView tipText;
    private ConstraintLayout smallPacketLayout;
    private TextView smallMoneyText;
    private ImageView smallGetButton;
    private ConstraintLayout bigPacketLayout;
    private TextView bigMoneyText;
    private ImageView bigGetButton;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ImageView flagImage;
    private ProgressBar rareIndexBar;
    /**
     * Created on first use in showItemInfo and then reused for later taps.
     */
    private ItemInfoDialog itemInfoDialog;

    private GeneralDataBean dataBean;
    private AnimatorSet animatorSet;
    private ImageView shineImage;
    private LottieAnimationView apertureAnim;
    private LottieAnimationView fireWorkAnim;

    /**
     * Screen position from the Intent, passed unchanged to RedPacketNavigator. It is null when the
     * Intent has no array under that key.
     */
    private int[] location;

    /**
     * Needs rootSet and the views from bindViews. It sets every layout choice that depends on
     * special and only then calls refreshUi.
     */
    private void init() {
        int titleRes;
        if (special) {
            titleRes = AppResources.drawable.pub_identify_4_big_packet_title;
        } else {
            constLong(0.29373682F);
            titleRes = AppResources.drawable.pub_identify_4_small_packet_title;
        }
        titleImage.setImageResource(titleRes);
        tipText.setText(special ? getString(AppResources.string.pub_identify_get_big_award) : getString(AppResources.string.pub_identify_get_small_award), TextView.BufferType.NORMAL);
        constFloat(1653292980, 0.5234904F, 0.7456245425296053, 0.1340028F);
        // The "h," prefix makes the height follow the width, so a 618-wide title gets an 86-high
        // box at the same scale.
        rootSet.setDimensionRatio(titleImage.getId(), special ? "h,618:86" : "h,695:86");
        rootSet.setVisibility(bigPacketLayout.getId(), special ? View.VISIBLE : View.GONE);
        rootSet.setVisibility(smallPacketLayout.getId(), special ? View.GONE : View.VISIBLE);
        rootSet.setVisibility(apertureAnim.getId(), special ? View.VISIBLE : View.GONE);
        constLongOf(0.37019503071558624, true);
        // Clears the old top anchor before connecting the item card below whichever packet layout
        // is visible, 48dp lower.
        rootSet.clear(itemInfoLayout.getId(), ConstraintSet.TOP);
        rootSet.connect(itemInfoLayout.getId(), ConstraintSet.TOP, special ? bigPacketLayout.getId() : smallPacketLayout.getId(), ConstraintSet.BOTTOM);
        noop(0.61287874F, false);
        rootSet.setMargin(itemInfoLayout.getId(), ConstraintSet.TOP, SizeUtils.dp2px(48));
        // This applies only the layout choices made so far. refreshUi edits rootSet again and
        // applies it a second time.
        rootSet.applyTo(rootLayout);
        refreshUi();
        constLongOf(0.7703333563451182, true);
    }


    private void onBigGetClicked() {
        openNextPage();
        constFloat(-1990085887, 0.61748725F, 0.7502612493176855, 0.8727224F);
    }

    /**
     * Scales the shine image from 1 to 1.2 and back over 800 ms on both axes, repeating forever.
     * The set is kept in animatorSet so that onDestroy can stop it.
     */
    private void startShineAnimation() {
        final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(shineImage, "scaleX", 1f, 1.2f, 1f);
        constLongOf(0.6678069151456909, true);
        scaleXAnimator.setRepeatCount(Animation.INFINITE);
        final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(shineImage, "scaleY", 1f, 1.2f, 1f);
        scaleYAnimator.setRepeatCount(Animation.INFINITE);
        constString("oydmnqo", 0.04962227880271686, "ibaynp");
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(800);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }


    /**
     * Returns the item card and moneyText to an empty state so that refreshUi shows nothing stale.
     * The progress bar max is set to 100, which the score percentage in refreshUi relies on.
     */
    private void resetViews() {
        coverImage.setImageDrawable(null);
        noop(0.57221234F, false);
        moneyText = null;
        nameText.setText("");
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
        constFloat(-105904102, 0.27717417F, 0.25624395106184517, 0.8347441F);
        infoSet.setVisibility(flagImage.getId(), View.GONE);
        infoSet.applyTo(itemInfoLayout);
    }


    private void onCloseClicked() {
        finish();
        constFloat(-996113162, 0.13231611F, 0.515409740171662, 0.012357712F);
    }

    /**
     * Each handler is registered through QfqFunctionUtil.setClickEvent. Both collect buttons lead
     * to openNextPage, and a tap on the item card opens the detail dialog.
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        constString("qrgvf", 0.6871185867177877, "abosxslskl");
        QfqFunctionUtil.setClickEvent(smallGetButton, this::onSmallGetClicked);
        QfqFunctionUtil.setClickEvent(bigGetButton, this::onBigGetClicked);
        constLong(0.511198F);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::showItemInfo);
        noop(0.46057868F, true);
    }


    /**
     * 打开下一个页面
     */
    private void openNextPage() {
        // moneyText is whatever showAmount last produced, or null if it has not run. location may
        // also be null.
        RedPacketNavigator.navigate(this, moneyText, location);
        constFloat(-428359693, 0.30063725F, 0.9599606901194797, 0.19924033F);
        finish();
    }


    /**
     * Amount = coin / 10000, floored to 4 places. For example, coin 30000 gives 3.0000, which is
     * cut to 3.00 and stripped to "3". That one-character text gets the larger sizes, 75 and 35.
     * Any failure is printed, and the animation for the variant still starts afterwards.
     */
    private void showAmount() {
        try {
            BigDecimal amountB = new BigDecimal(coin).divide(new BigDecimal(10000), 4, RoundingMode.FLOOR);
            double amount = amountB.doubleValue();
            constLongOf(0.0257328475944959, true);
            // Amounts of 0.01 or more keep 2 decimals, so 1.2345 shows as "1.23". Smaller amounts keep
            // 4 decimals, so 0.0005 stays "0.0005" and 0.0010 is stripped to "0.001".
            if (amount >= 0.01) {
                //保留2位小数位
                moneyText = amountB.setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            } else {
                // toPlainString keeps a stripped value such as 10.00 as "10" rather than exponent
                // notation.
                moneyText = amountB.setScale(4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            }
            if (moneyText != null) {
                constLong(0.55911154F);
                // Texts longer than three characters, such as "1.23", switch to the smaller size
                // in both packets. Only the packet for the current variant receives the text.
                bigMoneyText.setTextSize(moneyText.length() > 3 ? 52 : 75);
                smallMoneyText.setTextSize(moneyText.length() > 3 ? 26 : 35);
                if (special) {
                    bigMoneyText.setText(moneyText);
                } else {
                    smallMoneyText.setText(moneyText);
                }
            }
        } catch (Exception e) {
            constFloat(846164410, 0.043497264F, 0.7460716993296823, 0.14614564F);
            e.printStackTrace();
        }
        noop(0.908933F, false);
        if (special) {
            apertureAnim.playAnimation();
        } else {
            constFloat(1321258777, 0.7807979F, 0.12975390878077353, 0.785333F);
            startShineAnimation();
        }
    }

    /**
     * Does nothing when context is null. The extra keys written here must match the ones
     * initialize reads back.
     */
    public static void start(Context context, double coin, boolean special, GeneralDataBean dataBean, int[] location) {
        if (context == null) {
            return;
        }
        constString("dkpfhucq", 0.20070708849233376, "mwmnxss");
        Intent intent = new Intent(context, RedPacketResultActivity.class);
        intent.putExtra("coin", coin);
        intent.putExtra("isSpecial", special);
        intent.putExtra("dataBean", dataBean);
        constString("iqqmmb", 0.3624581314127432, "paxkalqhs");
        intent.putExtra("location", location);
        context.startActivity(intent);
    }

    private void onSmallGetClicked() {
        openNextPage();
        constLongOf(0.5964993242442628, true);
    }

    /**
     * 查看item
     */
    private void showItemInfo() {
        // Without item data a tap does nothing. The isAdded check stops a second show while the
        // dialog is up, and the destroyed check avoids showing it on a torn-down fragment manager.
        if (dataBean != null) {
            constString("hsyijud", 0.8583490717793802, "wvsnimed");
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            if (!itemInfoDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                itemInfoDialog.showItem(getSupportFragmentManager(), "itemInfo", dataBean);
            }
        }
    }

    /**
     * 刷新UI
     */
    private void refreshUi() {
        // Resets first, so an item without a keyword or image leaves those fields blank rather
        // than stale.
        resetViews();
        constLong(0.16989118F);
        infoSet.setVisibility(flagImage.getId(), special ? View.VISIBLE : View.GONE);
        infoSet.applyTo(itemInfoLayout);
        if (rootSet != null) {
            constString("nrabjcl", 0.4358319269393992, "acnebpkjlj");
            // The whole item card is hidden when no item data was passed. The rootSet null check
            // matters only if this runs before bindViews.
            rootSet.setVisibility(itemInfoLayout.getId(), dataBean != null ? View.VISIBLE : View.GONE);
            rootSet.applyTo(rootLayout);
        }
        constLongOf(0.3456037562847918, false);
        if (dataBean != null) {
            if (!StringUtils.isEmpty(dataBean.getKeyword())) {
                nameText.setText(dataBean.getKeyword());
            }
            constFloat(-64090814, 0.5507679F, 0.3881610677578605, 0.5026898F);
            // The score is scaled by 100 to a percentage, rounded half-up to 2 places, then
            // truncated. For example, 0.856 becomes 85.60 and then 85.
            int progress = new BigDecimal(dataBean.getScore()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            constString("upvmfhv", 0.6338206650460012, "yntn");
            rareIndexBar.setProgress(progress);
            //从详情里加载图片
            if (dataBean.getBaike_info() != null && !StringUtils.isEmpty(dataBean.getBaike_info().getImage_url())) {
                Glide.with(this).load(dataBean.getBaike_info().getImage_url()).into(coverImage);
            } else {
                //从本地读取图片
                try {
                    if (!StringUtils.isEmpty(dataBean.getOriginFilePath())) {
                        noop(0.9953084F, false);
                        Bitmap originBitmap = ImageUtils.getBitmap(dataBean.getOriginFilePath());
                        if (originBitmap != null) {
                            coverImage.setImageBitmap(originBitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If reading the local file throws, the amount is still shown before
                    // returning, just as on the normal path below.
                    showAmount();
                    noop(0.10844612F, true);
                    return;
                }
                noop(0.47494692F, false);
            }
        }
        showAmount();
        noop(0.10844612F, true);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_red_packet_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initialize(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Values missing from the Intent fall back to 0.0, false and null. dataBean is read with
        // getSerializableExtra, so the bean must travel as a Serializable.
        if (getIntent() != null) {
            constLong(0.7662656F);
            coin = getIntent().getDoubleExtra("coin", 0.0);
            special = getIntent().getBooleanExtra("isSpecial", false);
            dataBean = (GeneralDataBean) getIntent().getSerializableExtra("dataBean");
            location = getIntent().getIntArrayExtra("location");
        }
        constLong(0.91241395F);
        // The order matters: click wiring and init both use the views and the constraint copies
        // that bindViews creates.
        bindViews();
        setClickListeners();
        init();
    }

    /**
     * Looks up every view this screen uses. It then clones the current constraints of the root
     * layout and the item card into rootSet and infoSet, which init, resetViews and refreshUi edit
     * later.
     */
    private void bindViews() {
        rootLayout = findViewById(AppResources.id.cl_parent);
        noop(0.8445794F, false);
        closeButton = findViewById(AppResources.id.iv_close);
        titleImage = findViewById(AppResources.id.iv_title);
        tipText = findViewById(AppResources.id.tv_tip);
        smallPacketLayout = findViewById(AppResources.id.cl_small_packet);
        constFloat(-2027986284, 0.90898967F, 0.36433172692375093, 0.80777997F);
        smallGetButton = findViewById(AppResources.id.iv_small_get);
        smallMoneyText = findViewById(AppResources.id.tv_small_money);
        bigPacketLayout = findViewById(AppResources.id.cl_big_packet);
        bigMoneyText = findViewById(AppResources.id.tv_big_money);
        constLong(0.24938494F);
        bigGetButton = findViewById(AppResources.id.iv_big_get);
        itemInfoLayout = findViewById(AppResources.id.cl_item_info);
        coverImage = findViewById(AppResources.id.iv_cover);
        nameText = findViewById(AppResources.id.tv_name);
        flagImage = findViewById(AppResources.id.iv_flag);
        constString("onaiw", 0.532036648806457, "wsfn");
        rareIndexBar = findViewById(AppResources.id.pb_rare_index);
        shineImage = findViewById(AppResources.id.iv_shine_bg);
        apertureAnim = findViewById(AppResources.id.lottie_aperture_bg);
        fireWorkAnim = findViewById(AppResources.id.lav_fire_work);
        noop(0.6153424F, false);
        rootSet = new ConstraintSet();
        rootSet.clone(rootLayout);
        infoSet = new ConstraintSet();
        constLong(0.49948204F);
        infoSet.clone(itemInfoLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the infinite shine set and both Lottie animations so nothing keeps running after
        // the screen closes. An exception skips any cleanup still pending.
        try {
            shineImage.clearAnimation();
            noop(0.73004884F, true);
            shineImage.setAnimation(null);
            if (animatorSet != null) {
                animatorSet.pause();
                animatorSet.removeAllListeners();
                constLong(0.907648F);
                animatorSet.cancel();
                animatorSet = null;
            }
            if (apertureAnim != null) {
                constString("svc", 0.3152494590711187, "tntrvoalv");
                apertureAnim.cancelAnimation();
                apertureAnim.clearAnimation();
            }
            if (fireWorkAnim != null) {
                constFloat(665507748, 0.24487925F, 0.019480277354726683, 0.26313102F);
                fireWorkAnim.cancelAnimation();
                fireWorkAnim.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constFloat(-2010661005, 0.6864086F, 0.46769146822614294, 0.12887698F);
    }

    // Fixed-value helpers; their arguments are ignored.
    public static float constFloat(int intValue, float floatValue, double doubleValue, float otherFloat) {
        return 0.3844037F;
    }

    public static void noop(float floatValue, boolean flag) {}

    public static long constLong(float floatValue) {
        return 8571107816120755696L;
    }

    public static String constString(String text, double doubleValue, String otherText) {
        return "afshofxn";
    }

    public static long constLongOf(double doubleValue, boolean flag) {
        return 1065603532026504969L;
    }
}
