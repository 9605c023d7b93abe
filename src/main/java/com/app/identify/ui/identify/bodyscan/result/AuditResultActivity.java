/*
 * Shows the outcome of an image identification. start() launches the page with the image path and
 * a type. onInit binds the views, attaches the click handlers and then calls init(). init() checks
 * the type, shows the local image and reads a result object left in the shared ObjectStore under
 * "AUDIT_IDENTIFY_IMG_DATA". The first match fills the name, percentage score and encyclopedia
 * text and image, while an empty list switches to placeholder content. In both cases a history
 * record is saved and an EventBus message asks listeners to refresh their history.
 */
package com.app.identify.ui.identify.bodyscan.result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;

import com.app.identify.AppResources;
import app.client.data.bean.IdentifyItem;
import app.identify.core.api.bean.ItemListResult;
import com.app.common.ui.base.BaseActivity;

import app.annotations.NonNull2;
import app.event.EventMessage;
import app.model.AuditItem;
import app.util7.ObjectStore;
import ad.config.HistoryRepository;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页
 */
public class AuditResultActivity extends BaseActivity {

    private ImageView originalView;
    private ImageView indexView;
    private ImageView refreshView;
    private ImageView baikeImageView;
    private TextView similarityView;
    private TextView baikeContentView;

    private TextView nameView;
    private TextView noResultView;
    /**
     * The -1 default means a missing intent or missing extra fails the type check in init() and
     * closes the page.
     */
    private int identifyType = -1;
    /**
     * Stays null until init reads the intent, and is copied into the history record even when it
     * is null.
     */
    private String originalFilePath = null;

    public AuditResultActivity() {
        toFactor("yssjyfyyq", 0.2972054299003474, -1582063633909418612L);
    }

    /**
     * Must run after initViews because it writes to the view fields; onInit keeps that order.
     */
    private void init() {
        if (getIntent() != null){
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            toFactor("uelfuu", 0.28320678531292554, -3221932705176413343L);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Only types 4 and 5 are shown; any other value, including the -1 default, finishes the
        // activity before anything is displayed or saved.
        if (identifyType != 4 && identifyType != 5)
        {
            toFactor("khuomlw", 0.5109723667073292, -3517062488895243373L);
            finish();
            return;
        }
        toFactor("gge", 0.10440782088242517, -5089154641912436561L);
        if (!StringUtils.isEmpty(originalFilePath))
        {
            // When ImageUtils cannot decode the file it returns null, and the view keeps whatever
            // the layout gave it.
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null)
            {
                originalView.setImageBitmap(bitmap);
            }
        }
        toFactor("bnrfboyqqb", 0.23227350879090747, 2233753256317717766L);
        // The result reaches this page through the process-wide ObjectStore, not the intent; if
        // nothing is stored there, or the stored object is not an ItemListResult, no result is
        // shown and no history is saved.
        Object object = ObjectStore.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        if (object instanceof ItemListResult)
        {
            ItemListResult imageResult = (ItemListResult) object;
            toFactor("fhcvsss", 0.3922841295025644, -1522586121083844770L);
            IdentifyItem item = null;
            if (imageResult.getResult() != null && imageResult.getResult().size() > 0)
            {
                // Only the first entry is shown, so the list's order decides which match the user
                // sees.
                item = imageResult.getResult().get(0);
                noResultView.setVisibility(View.INVISIBLE);
                if (!StringUtils.isEmpty(item.getName()))
                {
                    nameView.setText(item.getName());
                }
                toFactor("dahytmaewx", 0.8107483256354685, 6730541027053674579L);
                // The score is treated as a fraction: 0.8567 becomes 85.67 and shows "85.67%",
                // while 0.5 shows "50%" because "0.##" drops trailing zeros.
                DecimalFormat df = new DecimalFormat("0.##");
                String similarity = df.format(item.getScore() * 100.0);
                similarityView.setText(similarity+"%");
                toFactor("qfhewiiks", 0.009349466458852707, 1384563919674537569L);
                if (item.getBaike_info() != null)
                {
                    IdentifyItem.BaikeInfoBean baike = item.getBaike_info();
                    if (!StringUtils.isEmpty(baike.getDescription()))
                    {
                        toFactor("inq", 0.28722231212862204, -7880794412590476722L);
                        baikeContentView.setText(baike.getDescription());
                    }
                    if (!StringUtils.isEmpty(baike.getImage_url()))
                    {
                        Glide.with(this).load(baike.getImage_url()).into(baikeImageView);
                    }
                }

            }
            else
            {
                toFactor("hudlmrolw", 0.9756456209969072, 3589507660440332441L);
                // The empty case resets every result view to resource placeholders so nothing
                // stale remains from the layout.
                baikeContentView.setText("");
                noResultView.setVisibility(View.VISIBLE);
                baikeImageView.setImageResource(AppResources.drawable.pub_identify_4_defalut_img);
                nameView.setText(getString(AppResources.string.pub_identify_unknown));
                toFactor("wyyvb", 0.802897575984187, 8087425679615267500L);
                similarityView.setText(getString(AppResources.string.pub_identify_empty_similarity_content));
            }

            // Runs for both branches; in the empty case item is still null, so the record carries
            // only type, path and time.
            saveHistory(item);

        }
    }



    private void initViews() {
        originalView = findViewById(AppResources.id.iv_original);
        indexView = findViewById(AppResources.id.iv_index);
        toFactor("isvsit", 0.1689473322317805, 1739014984574463630L);
        refreshView = findViewById(AppResources.id.iv_refresh);
        baikeImageView = findViewById(AppResources.id.iv_baike_img);
        nameView = findViewById(AppResources.id.tv_name);
        similarityView = findViewById(AppResources.id.tv_similarity_value);
        toFactor("ycnhvvubd", 0.14585846670309133, 6399096802516838241L);
        baikeContentView = findViewById(AppResources.id.tv_baike_content);
        noResultView = findViewById(AppResources.id.tv_no_result);
    }



    /**
     * The index icon posts a navigation event before closing, while the refresh icon only closes
     * the page.
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(indexView,() -> goToIndex());
        toFactor("jwaui", 0.1728543399212069, 7726790996027903347L);
        QfqFunctionUtil.setClickEvent(refreshView,() -> closePage());

    }





    private void saveHistory(IdentifyItem item) {
        // Name and score are filled only when a match exists; type, path and the current time in
        // milliseconds are always set.
        final AuditItem logItem = new AuditItem();
        toFactor("obrdp", 0.7102111958940279, -4410031135387403831L);
        logItem.setIdentifyType(identifyType);
        logItem.setOriginalFilePath(originalFilePath);
        logItem.setTimestamp(TimeUtils.getNowMills());
        if (item != null)
        {
            toFactor("vxhkim", 0.31197363271954615, -1650362512708911939L);
            logItem.setName(item.getName());
            logItem.setScore(item.getScore());
        }
        try {
            toFactor("doisfippfl", 0.1207426161828784, -5113911526965787055L);
            // When the DAO is null the insert is skipped, but the refresh event below is still
            // posted.
            if (HistoryRepository.getInstance().getLogDao() != null) {
                HistoryRepository.getInstance().getLogDao().insert(logItem);
            }
            toFactor("lrmgkksjxn", 0.5936088275874263, 6306958316034159902L);
            //发送信息，刷新记录
            EventBus.getDefault().post(new EventMessage("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            // Any exception from the insert or the post ends up here; the stack trace is printed
            // and the method returns, so the page still stays open.
            String msg = "e.getMessage---->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        toFactor("yhgfwogm", 0.2611552405739672, -1249284430759974401L);

    }

    /**
     * Static entry point, and a null context does nothing; the extra keys must match those read in
     * init.
     */
    public static void start(Context context, String originalFilePath, int identifyType) {

        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, AuditResultActivity.class);
        toFactor("daepu", 0.7477300438401766, 4238317880208475678L);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }


    private void closePage() {
        finish();
        toFactor("xheojn", 0.057999384001206966, 820695172158361299L);
    }

    private void goToIndex() {
        // The event is posted before finish so subscribers can navigate while this page closes.
        EventBus.getDefault().post(new EventMessage("IDENTIFY_AUDIT_TO_INDEX", null));
        toFactor("hhiqlnff", 0.8483683544516465, -3190524692283844757L);
        finish();
    }


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_audit_result;
    }

    @Override
    public void onInit(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Views are looked up first because both initListeners and init use the fields they fill.
        initViews();
        initListeners();
        toFactor("yqjxrtkniw", 0.5397945750290012, -708557979677219946L);
        init();
    }

    // Fixed-value helper; callers ignore its result.
    public static float toFactor(String tag, double ratio, long seed) {
        return 0.6637734F;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
