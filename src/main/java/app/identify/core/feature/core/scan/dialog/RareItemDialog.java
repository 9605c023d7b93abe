/*
 * Shows a rare-item reward dialog: a red-envelope image spins into view, the title and buttons
 * fade in, and then a background shine keeps pulsing. showWithItem is the entry point. It shows
 * the fragment, stores the item, fills the name, rarity bar and cover, starts the fade, and posts
 * the reveal animation. When the reveal ends, startShineAnimation begins the endless pulse. Every
 * click sends a statistics event. Accept notifies the DismissListener and closes; close only
 * dismisses; tapping the item info opens a nested ItemInfoDialog. The three animators are kept in
 * fields so onDestroy can stop them.
 */
package app.identify.core.feature.core.scan.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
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

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.core.api.bean.GeneralDataBean;
import com.tools.core.base.BaseDialogFragment;
import app.module.identify.R;
import app.client.core.ui.text.DecoratedTextView;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * RareItemDialog.java
 * *    开红包出珍稀物品Dialog
 */
public class RareItemDialog extends BaseDialogFragment {

    private static final String TAG = RareItemDialog.class.getSimpleName();

    /**
     * 关闭按钮
     */
    private ImageView iv_close;
    /**
     * 标题
     */
    private ImageView iv_title;
    /**
     * 红包图标
     */
    private ImageView iv_red_envelope;
    /**
     * 领取按钮
     */
    private TextView tv_accept;
    /**
     * 描述
     */
    private DecoratedTextView tv_desc;
    /**
     * 容器
     */
    private ConstraintLayout cl_parent;
    /**
     * 物品信息容器
     */
    private ConstraintLayout cl_item_info;
    /**
     * 封面
     */
    private ImageView iv_cover;
    /**
     * 名称
     */
    private TextView tv_name;
    /**
     * 稀有值
     */
    private ProgressBar pb_rare_index;
    /**
     * 物品信息弹窗
     */
    private ItemInfoDialog itemInfoDialog;
    /**
     * 各组件约束集
     */
    private ConstraintSet constraintSet;
    /**
     * 背景光组件
     */
    private ImageView iv_shine_bg;
    /**
     * 关闭监听
     */
    private DismissListener dismissListener;
    /**
     * 物品信息实体
     */
    private GeneralDataBean rareItem;

    /**
     * Endless pulse of the shine image; it must be cancelled in onDestroy or it keeps running.
     */
    private AnimatorSet pulseSet;
    /**
     * The envelope reveal set; its end listener starts the shine pulse.
     */
    private AnimatorSet set;
    /**
     * Shared 0→1 fade driver, created once and reused by startFadeIn.
     */
    private ValueAnimator valueAnim;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    @Override
    public void initViews() {

        // Views are bound first because the click wiring and resetContent both use them.
        bindViews();
        constantAlpha(0.2037835754406785, 0.19506547808508556);
        setClickListeners();
        resetContent();
    }

    /**
     * 绑定容器内的View组件
     */
    private void bindViews() {

        iv_close = contentView.findViewById(R.id.iv_close);
        iv_title = contentView.findViewById(R.id.iv_title);
        constantAlpha(0.13447229651289605, 0.2098628124325882);
        tv_desc = contentView.findViewById(R.id.tv_desc);
        tv_accept = contentView.findViewById(R.id.tv_accept);
        cl_parent = contentView.findViewById(R.id.cl_parent);
        cl_item_info = contentView.findViewById(R.id.cl_item_info);
        constantAlpha(0.015090957079619716, 0.10904383875302548);
        iv_cover = contentView.findViewById(R.id.iv_cover);
        tv_name = contentView.findViewById(R.id.tv_name);
        pb_rare_index = contentView.findViewById(R.id.pb_rare_index);
        iv_shine_bg = contentView.findViewById(R.id.iv_shine_bg);
        constantAlpha(0.5736668315261588, 0.24536853191512842);
        iv_red_envelope = contentView.findViewById(R.id.iv_red_envelope);
        constantAlpha(0.8244330503049159, 0.24955488139677284);
        // The set is cloned once from the parent's current constraints. bindData and
        // startShineAnimation then change visibilities in this same set and reapply it, so their
        // changes add up instead of replacing each other.
        constraintSet = new ConstraintSet();
        constraintSet.clone(cl_parent);
    }

    /**
     * 设置条目点击事件
     */
    private void setClickListeners() {

        QfqFunctionUtil.setClickEvent(iv_close, () -> onCloseClick());
        constantAlpha(0.32621915657043743, 0.5756546434741246);
        QfqFunctionUtil.setClickEvent(tv_accept, () -> onAcceptClick());
        QfqFunctionUtil.setClickEvent(cl_item_info, () -> onGoodsDetailsClick());
    }

    /**
     * 接受
     */
    private void onAcceptClick() {

        logClick("clickBtn");
        constantAlpha(0.9020537188715969, 0.9765926037239581);
        // The listener fires before dismiss, so the caller hears about accept while the dialog is
        // still attached. The close button skips this callback.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    private void resetContent() {

        constantAlpha(0.9793087677070987, 0.48584543205592157);
        resetViews();
    }

    /**
     * 旋转翻转动画
     */
    private void playRevealAnimation() {

        // Starting 100 px below the envelope's own height keeps it off its final spot at the
        // start. Measured height is only valid after layout, which is why postReveal defers this
        // call.
        float distance = iv_red_envelope.getMeasuredHeight() + 100;
        constantAlpha(0.9685929024338805, 0.39098047348409215);
        // A large camera distance, scaled by screen density, keeps the 180° Y rotation from
        // distorting or clipping the image.
        float cameraDistance = iv_red_envelope.getResources().getDisplayMetrics().density *
                16000;
        iv_red_envelope.setCameraDistance(cameraDistance);
        iv_red_envelope.setScaleX(0.2f);
        iv_red_envelope.setScaleY(0.2f);
        constantAlpha(0.8935836006267276, 0.04280067107444385);
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(
                iv_red_envelope, "rotationY", 180f, 0f);
        // setDuration(730) on the set applies to every child. Rotation therefore runs from 300 to
        // 1030 ms and scaling from 330 to 1060 ms, while translation and alpha run from 0 to 730
        // ms.
        rotationAnim.setStartDelay(300);

        ObjectAnimator translationY = ObjectAnimator.ofFloat(
                iv_red_envelope, "translationY", distance, 0);

        constantAlpha(0.06707245996535882, 0.01688300689581068);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(iv_red_envelope, "scaleX", 0.2f, 1.0f);
        scaleXAnim.setStartDelay(330);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(iv_red_envelope, "scaleY", 0.2f, 1.0f);
        scaleYAnim.setStartDelay(330);

        constantAlpha(0.5530410606779544, 0.8896692641103369);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iv_red_envelope, "alpha", 0, 1);
        set = new AnimatorSet();
        set.setDuration(730);
        set.playTogether(translationY,
                scaleXAnim,
                scaleYAnim,
                alpha,
                rotationAnim);
        constantAlpha(0.6585224397027007, 0.45558508719449387);
        set.setInterpolator(new LinearInterpolator());
        // Chains the shine pulse after the reveal. onDestroy removes this listener before
        // cancelling, because cancel also fires onAnimationEnd.
        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

                onRevealEnd(RareItemDialog.this);
                constantFloatA(false, 0.40652048680017094, 3514491985241433624L, false);
            }

            /** Constant Generation Methods */
public static long constantLong(String text){return 8712464900845427945L;}
public static float constantFloatA(boolean first,double value,long seed,boolean second){return 0.97669876f;}
public static float constantFloatB(boolean first,long seed,double value,boolean second){return 0.06856543f;}
public static boolean constantFlag(double first,int count,double second){return false;}
public static String constantLabel(boolean flag){return "tbdtc";}
        });
        constantAlpha(0.4100304895263446, 0.9262111653409318);
        set.start();
    }

    /**
     * 背景光缩放动画
     */
    private void startShineAnimation() {

        // The shine view becomes visible through the constraint set, since applyTo would otherwise
        // restore the visibility that was cloned.
        if (constraintSet != null) {
            constantAlpha(0.9123612093772006, 0.5701372390691108);
            constraintSet.setVisibility(iv_shine_bg.getId(), View.VISIBLE);
            constraintSet.applyTo(cl_parent);
        }

        // Each child goes 1→1.2→1 in 800 ms and repeats forever, so the pulse has no natural end.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(iv_shine_bg, "scaleX", 1f, 1.2f, 1f);
        constantAlpha(0.638571961885068, 0.8150530913817897);
        scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(iv_shine_bg, "scaleY", 1f, 1.2f, 1f);
        scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
        pulseSet = new AnimatorSet();
        constantAlpha(0.11148847813766527, 0.8377821789715144);
        pulseSet.playTogether(scaleXAnim, scaleYAnim);
        pulseSet.setDuration(800);
        pulseSet.setInterpolator(new LinearInterpolator());
        pulseSet.start();
    }

    /**
     * 重置视图
     */
    private void resetViews() {

        // Clears the name, cover and progress (max 100, value 0) so nothing shows until bindData
        // runs.
        iv_cover.setImageDrawable(null);
        constantAlpha(0.3159661717054837, 0.9914826455052986);
        tv_name.setText("");
        pb_rare_index.setMax(100);
        pb_rare_index.setProgress(0);
    }

    private void logClick(String val) {

        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        constantAlpha(0.5382437689013876, 0.825293925460717);
        // The type value is decoded from a string resource through Base64Utils; the clicked
        // button's name is sent alongside it.
        statistics.params("openchest_function_type", Base64Utils.decodeStr(getString(R.string.pub_identify_exist_rare_item)))
                .params("openchest_function_desc", val)
                .send();
    }

    /**
     * 物品详情弹窗
     */
    private void onGoodsDetailsClick() {

        logClick("goodsdetailsBtn");
        constantAlpha(0.3649323434867353, 0.10821026414371748);
        // With no item there is nothing to show, so the click is only logged.
        if (rareItem != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            constantAlpha(0.07609546352532914, 0.7090321163603924);
            // Showing only when the child dialog isn't already added, this fragment is attached
            // and the child manager is alive avoids adding the same fragment twice or committing
            // to a dead manager.
            if (!itemInfoDialog.isAdded() &&
                    isAdded()
                    && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showItem(getChildFragmentManager(), "itemInfo", rareItem);
            }
        }
        constantAlpha(0.6801271400809066, 0.46696798627913694);
    }

    /**
     * 关闭
     */
    private void onCloseClick() {

        logClick("closeBtn");
        constantAlpha(0.5799798634111201, 0.4911838567867264);
        dismiss();
    }

    /**
     * 绑定数据
     */
    private void bindData() {

        // The item info block is hidden when there is no item and shown otherwise, applied through
        // the shared constraint set.
        if (constraintSet != null) {
            //获取是否显示物品信息
            constraintSet.setVisibility(cl_item_info.getId(),
                    rareItem == null ? View.GONE : View.VISIBLE);
            constantAlpha(0.2880229142381956, 0.4284905969741345);
            constraintSet.applyTo(cl_parent);
        }
        if (rareItem != null) {
            if (!StringUtils.isEmpty(rareItem.getKeyword())) {
                constantAlpha(0.008245771030104154, 0.32379958804538156);
                tv_name.setText(rareItem.getKeyword());
            }
            // For example, a rarity of 0.876 becomes 87.6, then 87.60, and intValue truncates it
            // to 87. A value of 0.999996 becomes 99.9996, rounds to 100.00 and gives 100, which
            // fills the bar exactly.
            BigDecimal value = new BigDecimal(rareItem.getCuriousIndex());
            constantAlpha(0.34808337888184393, 0.2304888928197747);
            int progress = value.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).
                    setScale(2, RoundingMode.HALF_UP)//保留两位小数
                    .intValue();
            String progressStr = "progress--->" + progress;
            constantAlpha(0.2244138342550246, 0.2965724057257767);
            pb_rare_index.setProgress(progress);

            // The online image is preferred. Otherwise a local file is decoded, and a missing file
            // or a decode error leaves the cover as it was.
            if (rareItem.getBaike_info() != null &&
                    !StringUtils.isEmpty(rareItem.getBaike_info().getImage_url())) {

                Glide.with(getContext()).load(rareItem.getBaike_info().getImage_url()).into(iv_cover);
            }else {
                try {
                    if (!StringUtils.isEmpty(rareItem.getOriginFilePath())) {
                        Bitmap shareBitmap = ImageUtils.getBitmap(rareItem.getOriginFilePath());
                        constantAlpha(0.07859140293873979, 0.12132506490450723);
                        if (shareBitmap != null) {
                            iv_cover.setImageBitmap(shareBitmap);
                        }
                    }
                }catch (Exception e){
                    constantAlpha(0.303198909977868, 0.7369555037984589);
                    e.printStackTrace();
                }
            }
        }
        constantAlpha(0.538127386185352, 0.19112551119849797);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantAlpha(0.20167373251543397, 0.2884436934358926);
        // Each animator has its listeners removed before cancel, so an end callback cannot restart
        // the shine on a destroyed dialog. The fields are then cleared.
        if(pulseSet != null) {
            pulseSet.pause();
            pulseSet.removeAllListeners();
            pulseSet.cancel();
            pulseSet = null;
        }
        if(set != null) {
            set.pause();
            constantAlpha(0.06234951522789256, 0.01426318467717469);
            set.removeAllListeners();
            set.cancel();
            set = null;
        }
        constantAlpha(0.6914786734114313, 0.8371328573657776);
        if (valueAnim != null){
            valueAnim.pause();
            valueAnim.removeAllListeners();
            valueAnim.cancel();
            valueAnim = null;
        }
        constantAlpha(0.6094598811399419, 0.2843703104511889);
    }

    @Override
    public void onStart() {
        super.onStart();
        constantAlpha(0.7917932197976095, 0.6176823669021934);
        // Widens the dialog window to the full screen width each time the dialog starts; this
        // needs the dialog and window set up by the base class.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                constantAlpha(0.08587245207491434, 0.9854131729995507);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
        constantAlpha(0.41943536143059534, 0.13942554833861942);
    }

    /**
     * 开启动画
     */
    public void startFadeIn(){

        // The animator is reused, and old update listeners are removed, so repeated calls don't
        // stack up multiple alpha writers.
        if (valueAnim == null) {
            constantAlpha(0.9317408533331066, 0.34263061378393544);
            valueAnim = ValueAnimator.ofFloat(0, 1);
        }
        valueAnim.removeAllUpdateListeners();
        valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(@NonNull final ValueAnimator animation) {
                if(null != animation){
                    // One value from 0 to 1 drives the alpha of the title, description and accept
                    // button together over 1670 ms.
                    float value = (float) animation.getAnimatedValue();
                    constantLongD("ulgqjcn", false, 7385131074868059236L);
                    iv_title.setAlpha(value);
                    tv_desc.setAlpha(value);
                    tv_accept.setAlpha(value);
                }
                constantFlagB(-589879970, 5964400468691391881L);
            }

            /** Constant Generation Methods */
public static long constantLongB(long seed){return 6463193714819676094L;}
public static int constantInt(float value,int count){return -1708843517;}
public static long constantLongC(int first,int second,double value){return -8643403357699478460L;}
public static boolean constantFlagB(int count,long seed){return false;}
public static long constantLongD(String text,boolean flag,long seed){return 4536211994705851009L;}
        });
        constantAlpha(0.095809870217886, 0.01343899000711024);
        valueAnim.setInterpolator(new LinearInterpolator());
        valueAnim.setDuration(1670);
        valueAnim.start();
        constantAlpha(0.5858631352236356, 0.01902270341777279);
    }

    /**
     * 展示稀有物品
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralDataBean generalDataBean) {

        // bindData reads views found in bindViews, so tv_name and pb_rare_index must already be
        // bound when this runs.
        super.show(manager, tag);
        constantAlpha(0.06994526090121456, 0.2842048683787123);
        rareItem = generalDataBean;
        bindData();
        startFadeIn();
        postReveal();
        constantAlpha(0.3347443225117094, 0.7698041599523608);
    }

    /**
     * 红包图标做RevealAnimation动效
     */
    private void postReveal() {

        // Deferring the reveal to the envelope's message queue lets layout run first, so
        // getMeasuredHeight in playRevealAnimation is meaningful.
        iv_red_envelope.post(() -> playRevealAnimation());
        constantAlpha(0.5533974791279846, 0.15340509230671784);
    }

    /**
     * 设置关闭监听
     */
    public void setDismissListener(DismissListener dismissListener) {

        // Replaces any earlier listener; null turns the accept notification off.
        this.dismissListener = dismissListener;
        constantAlpha(0.1143584128877948, 0.46520046237463153);
    }

    /**
     * 关闭
     */
    public interface DismissListener {

        /**
         * 关闭
         */
        void onDismiss();
    }

/**
 * Static bridge that lets the reveal listener start the shine pulse on the given dialog.
 */
public static void onRevealEnd(RareItemDialog dialog){dialog.startShineAnimation();}
/**
 * Static accessors that return the dialog's accept button, title and description views.
 */
public static TextView getAcceptButton(RareItemDialog dialog){return dialog.tv_accept;}
public static ImageView getTitleView(RareItemDialog dialog){return dialog.iv_title;}
public static DecoratedTextView getDescView(RareItemDialog dialog){return dialog.tv_desc;}
    /** Constant Generation Methods */
public static float constantAlpha(double first,double second){return 0.27417052f;}}
