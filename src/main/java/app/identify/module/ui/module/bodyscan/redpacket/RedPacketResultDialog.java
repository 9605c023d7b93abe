/*
 * Shows a full-screen dialog with a reward amount and an image-recognition result, in one of two
 * layouts chosen by a big-packet flag. A caller passes the amount, flag and result item to
 * showResult, which stores them, shows the dialog and fills the content. initViews binds the
 * views, clones two ConstraintSets whose later edits reach the screen through applyTo, and uses
 * the flag to set the title, the tip and which packet block is visible. The amount becomes a
 * formatted string that either claim button hands to a ResultCallback before dismissing. Lottie
 * and scale animations loop by restarting from their end listeners until onDismiss stops them.
 */
package app.identify.module.ui.module.bodyscan.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import app.annotations.NonNullMarker;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.client.core.AppResources;
import app.identify.core.api.bean.GeneralDataBean;
import com.tools.core.base.BaseDialogFragment;
import app.identify.core.feature.core.scan.dialog.ItemInfoDialog;
import app.client.core.ui.text.DecoratedTextView;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识图结果
 */
@Deprecated
public class RedPacketResultDialog extends BaseDialogFragment {

    private ConstraintLayout rootLayout;
    private ImageView closeButton;
    private ImageView titleImage;
    private DecoratedTextView tipText;
    private ConstraintLayout smallPacketLayout;
    private ImageView smallGetButton;
    private TextView smallMoneyText;
    private ConstraintLayout bigPacketLayout;
    private TextView bigMoneyText;
    private ImageView bigGetButton;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ImageView flagImage;
    private ProgressBar rareProgress;

    /**
     * Cloned from the root layout in bindViews; later changes show on screen only after
     * applyTo(rootLayout).
     */
    private ConstraintSet parentConstraintSet;
    /**
     * Works like parentConstraintSet but for the item info row, where it toggles the flag image.
     */
    private ConstraintSet itemConstraintSet;
    private ImageView shineBg;
    private LottieAnimationView apertureAnim;
    private LottieAnimationView fireworkAnim;
    /**
     * Current bounce animation; replaced on every loop and set to null by onDismiss.
     */
    private AnimatorSet animatorSet;


    /**
     * Raw amount from showResult; updateMoneyText divides it by 10000 before formatting.
     */
    private double amount;
    private boolean isBigPacket;
    private GeneralDataBean resultItem;
    /**
     * Formatted amount: reset to null in resetViews, filled by updateMoneyText, and sent to the
     * callback when non-empty.
     */
    private String moneyText;
    private ResultCallback callback;
    /**
     * Created on first use and reused for every tap on the item row.
     */
    private ItemInfoDialog itemInfoDialog;


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_red_packet_result;
    }

    @Override
    public void initViews() {
        // bindViews must run first, because updateButtons edits the ConstraintSet cloned there and
        // reads isBigPacket, which showResult stores before showing.
        bindViews();
        bindClickEvents();

        updateButtons();
    }

    private void bindViews() {
        rootLayout = contentView.findViewById(AppResources.id.cl_parent);
        closeButton = contentView.findViewById(AppResources.id.iv_close);
        titleImage = contentView.findViewById(AppResources.id.iv_title);
        tipText = contentView.findViewById(AppResources.id.tv_tip);

        smallPacketLayout = contentView.findViewById(AppResources.id.cl_small_packet);
        smallGetButton = contentView.findViewById(AppResources.id.iv_small_get);
        smallMoneyText = contentView.findViewById(AppResources.id.tv_small_money);

        bigPacketLayout = contentView.findViewById(AppResources.id.cl_big_packet);
        bigMoneyText = contentView.findViewById(AppResources.id.tv_big_money);
        bigGetButton = contentView.findViewById(AppResources.id.iv_big_get);

        itemInfoLayout = contentView.findViewById(AppResources.id.cl_item_info);
        coverImage = contentView.findViewById(AppResources.id.iv_cover);
        nameText = contentView.findViewById(AppResources.id.tv_name);
        flagImage = contentView.findViewById(AppResources.id.iv_flag);
        rareProgress = contentView.findViewById(AppResources.id.pb_rare_index);

        shineBg = contentView.findViewById(AppResources.id.iv_shine_bg);
        apertureAnim = contentView.findViewById(AppResources.id.lottie_aperture_bg);
        fireworkAnim = contentView.findViewById(AppResources.id.lav_fire_work);


        parentConstraintSet = new ConstraintSet();
        parentConstraintSet.clone(rootLayout);


        itemConstraintSet = new ConstraintSet();
        itemConstraintSet.clone(itemInfoLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(smallGetButton, this::onSmallGetClick);
        QfqFunctionUtil.setClickEvent(bigGetButton, this::onBigGetClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::openItemInfo); // 打开识图的详情
    }

    private void updateButtons() {
        titleImage.setImageResource(isBigPacket ? AppResources.drawable.pub_identify_4_big_packet_title : AppResources.drawable.pub_identify_4_small_packet_title);
        tipText.setText(isBigPacket ? getString(AppResources.string.pub_identify_get_big_award) : getString(AppResources.string.pub_identify_get_small_award), TextView.BufferType.NORMAL);

        // Height follows width at a different ratio for each title image; in the big layout a
        // width of 618 gives a height of 86.
        parentConstraintSet.setDimensionRatio(titleImage.getId(), isBigPacket ? "h,618:86" : "h,695:86");
        parentConstraintSet.setVisibility(bigPacketLayout.getId(), isBigPacket ? View.VISIBLE : View.GONE);
        parentConstraintSet.setVisibility(smallPacketLayout.getId(), isBigPacket ? View.GONE : View.VISIBLE);
        parentConstraintSet.setVisibility(apertureAnim.getId(), isBigPacket ? View.VISIBLE : View.GONE);

        // 先清除顶部约束，再连接到当前显示的红包下方
        parentConstraintSet.clear(itemInfoLayout.getId(), ConstraintSet.TOP);
        parentConstraintSet.connect(itemInfoLayout.getId(), ConstraintSet.TOP, isBigPacket ? bigPacketLayout.getId() : smallPacketLayout.getId(), ConstraintSet.BOTTOM);
        // Leaves a 48dp gap below whichever packet block is visible, converted to pixels.
        parentConstraintSet.setMargin(itemInfoLayout.getId(), ConstraintSet.TOP, SizeUtils.dp2px(48f));
        // The visibilities set here stay in parentConstraintSet, so the later applyTo in
        // refreshContent keeps them.
        parentConstraintSet.applyTo(rootLayout);
    }

    /**
     * Fills the item row and the amount from the stored fields; it reads views bound in initViews,
     * so the dialog's views must already exist.
     */
    private void refreshContent() {
        resetViews();

        itemConstraintSet.setVisibility(flagImage.getId(), isBigPacket ? View.VISIBLE : View.GONE);
        itemConstraintSet.applyTo(itemInfoLayout);

        if (parentConstraintSet != null) {
            // Hides the whole item row when showResult got no item.
            parentConstraintSet.setVisibility(itemInfoLayout.getId(), resultItem != null ? View.VISIBLE : View.GONE);
            parentConstraintSet.applyTo(rootLayout);
        }

        // 识图结果信息
        if (resultItem != null) {
            if (!StringUtils.isEmpty(resultItem.getKeyword())) {
                nameText.setText(resultItem.getKeyword());
            }
            // The score is scaled by 100, rounded half-up to two places, then truncated by
            // intValue to fit the 0–100 progress range; for example 0.8765 gives 87.65 and then
            // 87.
            int score = new BigDecimal(resultItem.getScore()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP).intValue();
            rareProgress.setProgress(score);
            
            // A remote image from baike_info is used first; otherwise the local origin file is
            // decoded, and any failure just leaves the cover blank after resetViews.
            if (resultItem.getBaike_info() != null && !StringUtils.isEmpty(resultItem.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(resultItem.getBaike_info().getImage_url()).into(coverImage);
            } else {
                try {
                    if (!StringUtils.isEmpty(resultItem.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(resultItem.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        updateMoneyText();
    }

    /**
     * Clears leftovers from a previous result, so a missing keyword or image shows blank rather
     * than stale data.
     */
    private void resetViews() {
        coverImage.setImageDrawable(null);

        moneyText = null;
        nameText.setText("");
        // The maximum is fixed at 100 to match the score scaled by 100 in refreshContent.
        rareProgress.setMax(100);
        rareProgress.setProgress(0);

        itemConstraintSet.setVisibility(flagImage.getId(), View.GONE);
        itemConstraintSet.applyTo(itemInfoLayout);
    }

    private void updateMoneyText() {
        try {
            // Dividing with four decimals and FLOOR never rounds up; for example 12345 gives
            // 1.2345, and the two-decimal FLOOR below then gives 1.23.
            double yuan = new BigDecimal(amount).divide(new BigDecimal(10000), 4, RoundingMode.FLOOR).doubleValue();
            // Below 0.01, two decimals would floor to zero. For example, 5 gives 0.0005,
            // shown as "0.0005".
            if (yuan >= 0.01) {
                moneyText = BigDecimal.valueOf(yuan).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            } else {
                // 金额很小时保留4位小数
                moneyText = BigDecimal.valueOf(yuan).setScale(4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            }

            if (moneyText != null) {
                // Strings longer than three characters get the smaller size: "1.23" uses 52 and
                // 26, while "0.5" uses 75 and 35.
                bigMoneyText.setTextSize(moneyText.length() > 3 ? 52 : 75);
                smallMoneyText.setTextSize(moneyText.length() > 3 ? 26 : 35);
                // Only the visible block gets the text, since updateButtons hid the other one.
                if (isBigPacket) {
                    bigMoneyText.setText(moneyText);
                } else {
                    smallMoneyText.setText(moneyText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The end listener reloads and replays the same file, so the firework plays in a loop.
        fireworkAnim.setAnimation("lottie/general_identify/pub_identify_4_fire_work.json");
        fireworkAnim.playAnimation();
        fireworkAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fireworkAnim.clearAnimation();
                fireworkAnim.setAnimation("lottie/general_identify/pub_identify_4_fire_work.json");
                fireworkAnim.playAnimation();
            }
        });

        // Big packets loop the aperture Lottie, resetting its image folder on each restart; small
        // packets pulse shineBg instead.
        if (isBigPacket) {
            apertureAnim.setAnimation("lottie/aperture/data.json");
            apertureAnim.setImageAssetsFolder("lottie/aperture/images");
            apertureAnim.playAnimation();
            apertureAnim.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    apertureAnim.clearAnimation();
                    apertureAnim.setAnimation("lottie/aperture/data.json");
                    apertureAnim.setImageAssetsFolder("lottie/aperture/images");
                    apertureAnim.playAnimation();
                }
            });
        } else {
            startBounceAnimation();
        }
    }

    /**
     * Scales shineBg up to 1.2 and back over 800 ms, then rebuilds and restarts itself from the
     * end listener, giving an endless pulse until onDismiss strips the listeners.
     */
    private void startBounceAnimation() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(shineBg, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(shineBg, "scaleY", 1f, 1.2f, 1f);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(800);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shineBg.clearAnimation();
                shineBg.setAnimation(null);
                // Clears the finished set and drops the field, so the recursive call below starts
                // with a fresh AnimatorSet.
                if (animatorSet != null) {
                    animatorSet.pause();
                    animatorSet.removeAllListeners();
                    animatorSet.cancel();
                    animatorSet = null;
                }
                startBounceAnimation();
            }
        });
    }

    private void openItemInfo() {
        if (resultItem != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Skips when the item dialog is already showing, when this dialog is not attached, or
            // when the child manager is destroyed, since showing then would throw or stack
            // duplicates.
            if (!itemInfoDialog.isAdded() && isAdded()) {
                if (!getChildFragmentManager().isDestroyed()) {
                    itemInfoDialog.showItem(getChildFragmentManager(), "itemInfo", resultItem);
                }
            }
        }
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onBigGetClick() {
        submitMoney();
    }

    private void onSmallGetClick() {
        submitMoney();
    }

    private void submitMoney() {
        // Dismisses even when there is no amount or callback, so a claim button always closes the
        // dialog.
        if (!StringUtils.isEmpty(moneyText) && callback != null) {
            callback.onMoneyConfirmed(moneyText);
        }
        dismiss();
    }

    public void showResult(FragmentManager fragmentManager,
                           double money,
                           boolean isBigPacket,
                           GeneralDataBean item) {
        // Fields are set before showing, so any view setup that reads isBigPacket sees the new
        // value.
        this.amount = money;
        this.isBigPacket = isBigPacket;
        this.resultItem = item;

        super.showInManager(fragmentManager);
        refreshContent();
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);

        try {
            shineBg.clearAnimation();
            shineBg.setAnimation(null);
            // Listeners are removed before cancel because cancel reports an end to its listeners,
            // which would otherwise call startBounceAnimation again.
            if (animatorSet != null) {
                animatorSet.pause();
                animatorSet.removeAllListeners();
                animatorSet.cancel();
                animatorSet = null;
            }
            if (apertureAnim != null) {
                apertureAnim.cancelAnimation();
                apertureAnim.clearAnimation();
            }
            if (fireworkAnim != null) {
                fireworkAnim.cancelAnimation();
                fireworkAnim.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window match the parent in both directions and centres it, so the dialog fills
        // the screen.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the formatted amount string when a claim button is pressed and the amount is
     * non-empty.
     */
    public interface ResultCallback {
        void onMoneyConfirmed(String money);
    }

}
