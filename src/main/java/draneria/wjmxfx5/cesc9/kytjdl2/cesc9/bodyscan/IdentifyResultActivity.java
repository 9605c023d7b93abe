/*
 * Shows the outcome of an image or car recognition: the intent's type picks which stored result to
 * read from ObjectStore. The first item of that result fills the main name, image and description,
 * and any further items fill a three-column grid of similar results. The description is cut to a
 * fixed width and ends in a tappable link that opens a full-text dialog, and the main image opens
 * an image dialog. onInit must run findViews before bindClickEvents and init, because both use the
 * views and constraint sets it fills in. Closing the page sets the shared IdentifyManager live
 * data to TRUE.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads3.AdRequestBuilder;
import app.annotations.NonNull2;
import app.tools.common.ui.base.BaseActivity;
import app.tools.feature.AppResources;
import app.client.data.bean.IdentifyItem;
import app.identify.core.api.bean.CarRecognitionResult;
import app.identify.core.api.bean.ItemListResult;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.IdentifyImgSimilarAdapter;
import app.tools.feature.ui.identify.dialog.IdentifyDescDialog;
import app.scanner.identify.feature.identify.dialog.IdentifyImgResultDialog;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;
import callback.AdShowCallback;
import identify.IdentifyManager;
import ad.config.UsageCounter;
import app.sdk.ServiceManager;
import app.util7.ObjectStore;

import u16e6.u39bd_2;

import u3529.ue88;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通用识别结果
 */
public class IdentifyResultActivity extends BaseActivity {

    private static final String simpleName = IdentifyResultActivity.class.getSimpleName();

    /**
     * Only one of these two is filled, chosen by identifyType: the car result for type 6 and the
     * item-list result for every other type.
     */
    private ItemListResult imgIdentifyResult;
    private CarRecognitionResult carIdentifyResult;

    /**
     * Stays -1 when the intent lacks the extra, which makes onInit finish the page at once.
     */
    private int identifyType = -1;
    private ImageView backView;
    private TextView reIdentifyView;
    private TextView resultNameView;
    private TextView resultDescView;
    private ImageView resultImageView;
    private RecyclerView similarList;

    private IdentifyImgSimilarAdapter similarAdapter;
    private ConstraintSet rootSet;
    private ConstraintLayout rootLayout;
    private ConstraintLayout contentLayout;
    private ConstraintSet contentSet;
    private TextView similarityView;
    /**
     * These three values come from the first result item; the description link and the static
     * getters read them later, so they must be set before the user can tap.
     */
    private String resultName;
    private String resultDesc;
    private String imageUrl;
    /**
     * Built on first use and reused; showImgResultDialog skips the show while it is still added.
     */
    private IdentifyImgResultDialog imgResultDialog;

    @Override
    public int getBarMode() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    @Override
    public void onInit(@Nullable @NonNull2 Bundle savedInstanceState) {
        // A missing intent leaves the type at -1, so the check below also covers that case.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        if (identifyType == -1) {
            finish();
            return;
        }

        // On API 23 and later this asks for dark status bar icons and lets the layout draw under
        // the status bar, which is why init pushes the back button down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        findViews();
        bindClickEvents();
        init();
    }

    private void init() {
        // Top margin is the status bar height plus 12dp; with a 72px bar at density 3 that is 72 +
        // 36 = 108px. The cloned set has to be applied back to the layout before the change shows.
        rootSet.setMargin(backView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        rootSet.applyTo(rootLayout);

        similarList.setLayoutManager(new GridLayoutManager(this, 3));
        similarList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new IdentifyImgSimilarAdapter(this);
        // Taps with an empty URL or an empty description do nothing; the rest go to the same
        // dialogs as the main result.
        similarAdapter.setClickListener(new IdentifyImgSimilarAdapter.BaikeClickListener() {
            @Override
            public void onImageClick(String url) {
                if (!StringUtils.isEmpty(url)) {
                    openImgResult(IdentifyResultActivity.this, url);
                }
            }

            @Override
            public void onBaikeClick(String name, String desc) {
                if (!StringUtils.isEmpty(desc)) {
                    openDescDialog(IdentifyResultActivity.this, name, desc);
                }
            }
        });
        similarList.setAdapter(similarAdapter);

        // Type 6 reads the car key and every other type reads the image key; an object of the
        // wrong class leaves the field null.
        if (identifyType == 6) {
            Object data = ObjectStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (data instanceof CarRecognitionResult) {
                carIdentifyResult = (CarRecognitionResult) data;
            }
        } else {
            Object data = ObjectStore.getInstance().get("IDENTIFY_IMG_DATA");
            if (data instanceof ItemListResult) {
                imgIdentifyResult = (ItemListResult) data;
            }
        }

        // Reset so that a missing or empty result leaves the name, description and image URL null,
        // not stale.
        resultName = null;
        resultDesc = null;
        imageUrl = null;
        IdentifyItem resultData = null;
        // Starts empty so the size check below hides the similar section when there is no result.
        List<IdentifyItem> similarData = new ArrayList<>();
        if (identifyType == 6) {
            if (carIdentifyResult != null && carIdentifyResult.getResult() != null && carIdentifyResult.getResult().size() > 0) {
                resultData = carIdentifyResult.getResult().get(0);
                // The first item is the main result and the rest are similar items: for 4 items,
                // item 0 is shown and items 1 to 3 go to the grid. A list of one item gives an
                // empty sublist. subList is a view backed by the result list.
                similarData = carIdentifyResult.getResult().subList(1, carIdentifyResult.getResult().size());
            }
        } else {
            if (imgIdentifyResult != null && imgIdentifyResult.getResult() != null && imgIdentifyResult.getResult().size() > 0) {
                resultData = imgIdentifyResult.getResult().get(0);
                similarData = imgIdentifyResult.getResult().subList(1, imgIdentifyResult.getResult().size());
            }
        }

        if (resultData != null) {
            resultName = resultData.getName();
            if (resultData.getBaike_info() != null) {
                imageUrl = resultData.getBaike_info().getImage_url();
                resultDesc = resultData.getBaike_info().getDescription();
            }
        }

        resultNameView.setText(resultName);
        // Posted so the view has been measured; setClickableDesc bases its cut width on
        // getMeasuredWidth, which is 0 before layout.
        resultDescView.post(() -> bindResultDesc());

        u39bd_2 options = new u39bd_2().placeholder(AppResources.drawable.pub_identify_4_img_default_cover_2).centerCrop();
        // Both branches use the same placeholder options; without a URL the default cover drawable
        // itself is loaded.
        if (!StringUtils.isEmpty(imageUrl)) {
            ue88.ࠁ(this)
                    .setDefaultRequestOptions(options)
                    .load(imageUrl)
                    .into(resultImageView);

        } else {
            ue88.ࠁ(this)
                    .setDefaultRequestOptions(options)
                    .load(AppResources.drawable.pub_identify_4_img_default_cover_2)
                    .into(resultImageView);
        }

        if (similarData.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setItems(similarData);
            }
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so views constrained to it keep
            // their positions.
            contentSet.setVisibility(similarityView.getId(), ConstraintSet.INVISIBLE);
            contentSet.applyTo(contentLayout);
        }

        // Only when this usage counter call returns true is an ad requested, here with no show
        // callback.
        if (UsageCounter.getInstance().checkAndCountUsage("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequestBuilder builder = new AdRequestBuilder(IdentifyResultActivity.this);
            builder.setPrimaryText("plant_function_interaction");
            ServiceManager.getAdProvider().show(builder, null);
        }
    }

    private void openFunctionInteraction() {

        String primaryText = null;
        switch (identifyType) {
            case 5:
                primaryText = "animal_function_interaction";
                break;
            case 3:
                primaryText = "fruits_function_interaction";
                break;
            case 4:
                primaryText = "plant_function_interaction";
                break;
            case 6:
                primaryText = "car_function_interaction";
                break;
        }

        if (StringUtils.isEmpty(primaryText)) {
            return;

        }
        AdRequestBuilder builder = new AdRequestBuilder(IdentifyResultActivity.this);
        builder.setPrimaryText(primaryText);
        ServiceManager.getAdProvider().show(builder, AdShowCallback.DEFAULT);
    }

    private void findViews() {
        rootLayout = findViewById(AppResources.id.cl_parent);
        backView = findViewById(AppResources.id.iv_back);
        resultImageView = findViewById(AppResources.id.iv_result);
        resultNameView = findViewById(AppResources.id.tv_result_name);
        resultDescView = findViewById(AppResources.id.tv_result_desc);
        similarList = findViewById(AppResources.id.rv_similar);
        reIdentifyView = findViewById(AppResources.id.tv_re_identify);

        contentLayout = findViewById(AppResources.id.cl_content);
        similarityView = findViewById(AppResources.id.tv_similarity_pic);

        // The constraint sets are cloned from the inflated layouts so that later edits start from
        // the XML constraints.
        contentSet = new ConstraintSet();
        contentSet.clone(contentLayout);

        rootSet = new ConstraintSet();
        rootSet.clone(rootLayout);
    }

    private void bindClickEvents() {
        // Back and re-identify both just finish the page.
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(resultImageView, () -> onResultImageClick());
        QfqFunctionUtil.setClickEvent(reIdentifyView, () -> onReIdentifyClick());
    }

    private void onBackClick() {
        closePage();
    }

    private void onResultImageClick() {
        if (!StringUtils.isEmpty(imageUrl)) {
            showImgResultDialog(imageUrl);
        }
    }

    private void onReIdentifyClick() {
        closePage();
    }

    private void closePage() {
        finish();
    }

    private void bindResultDesc() {
        // Any exception while building the text, including one thrown inside setClickableDesc, is
        // logged and leaves the view with its previous text.
        try {
            if (StringUtils.isEmpty(resultDesc)) {
                resultDescView.setText(getResources().getString(AppResources.string.pub_identify_not_detail_content));
            } else {
                setClickableDesc(resultDescView, resultDesc, getResources().getString(AppResources.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private IdentifyDescDialog descDialog;
    /**
     * The dialog is created once and reused; the show is skipped when the fragment manager is
     * destroyed or the dialog is still added, so it is never added twice.
     */
    private void showDescDialog(String name, String desc) {
        if (descDialog == null) {
            descDialog = new IdentifyDescDialog();
        }

        if (getSupportFragmentManager().isDestroyed() || descDialog.isAdded()) {
            return;
        }

        descDialog.showWithDesc(getSupportFragmentManager(), "identifyDesc", name, desc);
    }


    private void setClickableDesc(TextView view, String desc, @Nullable String more) {
        if (TextUtils.isEmpty(desc)) {
            return;
        }

        // The cut width is the measured width times 3.55: a 300px view gives 1065px, and the text
        // is cut with an ellipsis once it would pass that width in the view's paint.
        int resultDescWidth = resultDescView.getMeasuredWidth();
        resultDescWidth = (int) (resultDescWidth * 3.55);
        // TextUtils.ellipsize returns a CharSequence; the String cast works only when a String
        // comes back, and any failure goes to the catch in bindResultDesc.
        String ellipsizedDesc = (String) TextUtils.ellipsize(desc, view.getPaint(), resultDescWidth, TextUtils.TruncateAt.END);
        // Three spaces keep the link apart from the text; they are counted in ellipsizedDesc's
        // length, so the span below does not cover them.
        ellipsizedDesc += "   ";

        boolean hasDetail = !TextUtils.isEmpty(more);
        String showDesc;
        if (!hasDetail) {
            //截断3行
            showDesc = ellipsizedDesc;
        } else {
            showDesc = ellipsizedDesc + more;
        }

        SpannableString spannableString = new SpannableString(showDesc);
        if (hasDetail) {
            // The span covers only the appended link text: a 40-character cut text plus 3 spaces
            // ends at 43, so a 4-character link gets the span from 43 to 47.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) { //点击事件
                    // Reads the current name and description through the static getters, so the
                    // dialog shows the full, uncut description.
                    openDescDialog(IdentifyResultActivity.this, getResultName(IdentifyResultActivity.this), getResultDesc(IdentifyResultActivity.this));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link color comes from a resource, and the underline that ClickableSpan
                    // draws by default is removed.
                    ds.setColor(getResources().getColor(AppResources.color.pub_identify_ff2795ff)); //设置点击字体颜色
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);  //去除下划线
                }
            }, ellipsizedDesc.length(), showDesc.length(), 0);

            // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A transparent highlight stops a colored block from flashing behind the link when it is
        // pressed.
        view.setHighlightColor(Color.TRANSPARENT);
        view.setText(spannableString);
    }

    private void showImgResultDialog(String imageUrl) {
        if (imgResultDialog == null) {
            imgResultDialog = new IdentifyImgResultDialog();
        }

        if (getSupportFragmentManager().isDestroyed() || imgResultDialog.isAdded()) {
            return;
        }

        imgResultDialog.showWithUrl(getSupportFragmentManager(), "identifyImgResult", imageUrl);
    }

    @Override
    public void onDestroy() {
        // The value is set before super.onDestroy on the main thread, as LiveData.setValue
        // requires.
        IdentifyManager.getInstance().stateLiveData.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    /**
     * These static helpers let the adapter listener and the description span reach the activity's
     * private dialogs and fields through an explicit instance.
     */
    public static void openDescDialog(IdentifyResultActivity activity, String name, String desc) {
        activity.showDescDialog(name, desc);
    }

    public static void openImgResult(IdentifyResultActivity activity, String url) {
        activity.showImgResultDialog(url);
    }

    /**
     * Returns null when no result item was found.
     */
    public static String getResultName(IdentifyResultActivity activity) {
        return activity.resultName;
    }

    public static String getResultDesc(IdentifyResultActivity activity) {
        return activity.resultDesc;
    }
}
