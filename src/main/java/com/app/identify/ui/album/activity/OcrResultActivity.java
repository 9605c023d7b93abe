/*
 * Shows the text recognized from a picture, next to that picture, and offers export,
 * re-recognition, copy, proofreading and save. The picture path comes from the launching intent,
 * and the first result is read from the shared ObjectStore under the key IDENTIFY_WORD_DATA. A
 * horizontal tool list dispatches taps by action id to the four actions. Saving runs as a chain:
 * it copies the picture into app storage, builds a history record and inserts it on an IO thread,
 * guarded by the saving and saved flags. A separate chain shows an ad and then re-posts the
 * picture to a remote OCR endpoint, refreshing the token first if needed, and feeds the answer
 * back into the same display method.
 */
package com.app.identify.ui.album.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;
import app.ads3.AdRequestBuilder;
import app.annotations.NonNull2;
import org.greenrobot.eventbus.EventBus;
import app.callback2.OutcomeListener;
import app.callback2.IdentifyResultCallback;
import app.event.EventMessage;
import ad.config.HistoryRepository;
import identify.IdentifyManager;
import ad.config.TokenStore;
import ad.config.UsageCounter;
import app.model3.Config;
import app.model.HistoryItem;
import app.sdk.ServiceManager;
import request.RequestConfig;
import com.blankj.utilcode.util.EncodeUtils;
import app.util7.FileHelper;
import app.util7.ObjectStore;

import com.obmeren.identify.AppResources;
import app.identify.core.api.bean.WordsResultBean;
import com.tools.core.base.DialogHost;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import draneria.wjmxfx5.cesc9.kytjdl2.yrbcjrs7.imageexport.OcrExportDialog;
import com.app.identify.ui.ocr.adapter.ToolAdapter;
import app.pub.identify.exception.IdentifyException;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文字识别结果页面
 */
public class OcrResultActivity extends DialogHost {
    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView backView;
    private TextView titleView;
    private ImageView originalImage;

    // 内容区域 编辑后面的显示内容区域
    private LinearLayout contentLayout;
    private TextView proofreadTitleView;
    private View divider;
    // 文字区域
    private TextView contentView;
    private RecyclerView contentRecycler;
    private TextView saveView;
    private TextView exitView;

    private ToolAdapter adapter;

    /**
     * Read from the picFilePath intent extra and may be null. It is used for the preview, for
     * export, for a new recognition request and as the source copied on save.
     */
    private String picFilePath;
    /**
     * The recognized lines joined with newlines. It stays null until showOcrResult receives a
     * non-empty list, and both copy and save read it.
     */
    private String resultText;

    /** 是否开启了校对模式 */
    private boolean proofreadMode = false;

    /** 是否已保存记录 */
    private boolean saved = false;

    /** 是否已经开始保存记录操作 */
    private boolean saving = false;

    /**
     * When the extra is absent this defaults to true. If getIntent() returned null, the field
     * would keep Java's default of false and the save button would be hidden.
     */
    private boolean showSaveFunction;


    // 功能list 唯一表示
    private int[] actionIds;
    // 功能list 数据
    private List<Config> actionItems;
    // 功能list 名称
    private int[] actionNames;
    // 功能list icons
    private int[] actionIcons;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    /**
     * The extras must be read before initViews, because initViews uses showSaveFunction. init
     * needs the views that initViews looks up.
     */
    @Override
    public void onInit(@Nullable @NonNull2 Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 布局延伸到状态栏，状态栏使用深色图标
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveFunction = getIntent().getBooleanExtra("showSaveFunction", true);
        }

        initViews();
        bindClicks();
        init();
    }

    private void init() {
        titleView.setText(getString(AppResources.string.pub_identify_word_identify));

        // The tools are laid out as one horizontal row with 10dp between items.
        contentRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        contentRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 0, false));

        // The adapter is created before initActions runs, so initActions finds it non-null and
        // pushes the items into it.
        adapter = new ToolAdapter(actionListener);
        contentRecycler.setAdapter(adapter);

        // 图片
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bp = ImageUtils.getBitmap(picFilePath);
            if (bp != null) {
                originalImage.setImageBitmap(bp);
            }
        }

        initActions();

        // If nothing is stored under this key, or the object is another type, the content text is
        // left as laid out and resultText stays null.
        Object o = ObjectStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (o instanceof WordsResultBean) {
            showOcrResult((WordsResultBean) o);
        }


        // 检测OCR 是否触发解锁操作
        if (UsageCounter.getInstance().checkAndCountUsage("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPrimaryText("word_function_interaction");
            ServiceManager.getAdProvider().showAd(builder, null);
        }
    }

    private void initViews() {
        backView = findViewById(AppResources.id.iv_back);
        titleView = findViewById(AppResources.id.tv_title);

        originalImage = findViewById(AppResources.id.iv_original);

        contentLayout = findViewById(AppResources.id.ll_content);
        proofreadTitleView = findViewById(AppResources.id.tv_proofread_title);
        divider = findViewById(AppResources.id.divider);

        contentView = findViewById(AppResources.id.tv_content);
        contentRecycler = findViewById(AppResources.id.rv_content);
        saveView = findViewById(AppResources.id.tv_save);
        exitView = findViewById(AppResources.id.tv_exit);


        // This is why showSaveFunction has to be set before initViews runs.
        saveView.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClicked();
        });
        QfqFunctionUtil.setClickEvent(saveView, () -> {
            onSaveClicked();
        });
        QfqFunctionUtil.setClickEvent(exitView, () -> {
            onExitClicked();
        });
    }


    /**
     * 初始化功能按钮列表
     */
    private void initActions() {
        // The three arrays are parallel, so index i in each describes the same tool. The loop is
        // bounded by actionIds.length, so the other two arrays must be at least that long.
        actionIds = new int[]{5, 6, 7, 8};
        actionNames = new int[]{AppResources.string.pub_identify_export, AppResources.string.pub_identify_re_identify, AppResources.string.pub_identify_copy, AppResources.string.pub_identify_proofread};
        actionIcons = new int[]{AppResources.drawable.pub_identify_4_export_icon, AppResources.drawable.pub_identify_4_re_identify_icon, AppResources.drawable.pub_identify_4_copy_icon, AppResources.drawable.pub_identify_4_proofread_icon};

        if (actionItems == null) {
            actionItems = new ArrayList();
        }
        // Clearing first keeps repeated calls from appending the actions again.
        actionItems.clear();

        for (int i = 0; i < actionIds.length; i++) {
            Config it = new Config();

            it.setIndex(actionIds[i]);
            it.setTitle(getResources().getString(actionNames[i]));
            // The drawable resource id for the icon is carried in the count field of Config.
            it.setCount(actionIcons[i]);
            actionItems.add(it);
        }

        if (adapter != null) {
            adapter.setTools(actionItems);
        }

    }


    /**
     * Field initializers run when the activity object is constructed, so this listener already
     * exists when init hands it to the adapter.
     */
    private ToolAdapter.OnToolClickListener actionListener = new ToolAdapter.OnToolClickListener() {
        @Override
        public void onClick(int position) {
            // The cases match the values in actionIds (5, 6, 7, 8) rather than list positions 0 to 3,
            // so both must change together.
            switch (position) {
                case 5:  // 导出
                    // The bitmap is decoded again from picFilePath for the export dialog, and the
                    // path is passed along with it.
                    new OcrExportDialog().showDialog(getSupportFragmentManager(), "OcrExportDialog", ImageUtils.getBitmap(picFilePath), false, picFilePath);
                    break;
                case 6:  // 重新识别
                    // Re-identify only closes this page, returning to the activity beneath it.
                    finish();
                    break;
                case 7:  // 复制操作，只取结果区域内容
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
                    }
                    break;
                case 8: // 校对操作
                    // Every visibility and colour is picked from the value before the flip.
                    // Starting from false, the image, proofread title and divider become visible
                    // and the background is set to the ffffffff colour. The next tap hides them
                    // and sets the fff6f7fb colour.
                    originalImage.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    proofreadTitleView.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    divider.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(proofreadMode ? getColor(AppResources.color.pub_identify_fff6f7fb) : getColor(AppResources.color.pub_identify_ffffffff));

                    // The flip comes after the view changes, so every tap reverses the previous
                    // one.
                    proofreadMode = !proofreadMode;
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 展示ocr识别结果数据
     */
    private void showOcrResult(WordsResultBean ocrResponse) {
        // A null or empty list changes nothing: the previous text, resultText and the saved flag
        // stay as they were.
        if (ocrResponse.getWords_result() != null && ocrResponse.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (WordsResultBean.WordSimple match : ocrResponse.getWords_result()) {
                // Every line gets a trailing newline, so the lines "A" and "B" become "A\nB\n".
                sb.append(match.getWords() + "\n");
            }

            // 一旦结果出现变化 则认为没有保存记录
            saved = false;
            resultText = sb.toString();
            contentView.setText(resultText);
        }
    }

    /**
     * token过期，需要重新请求token
     */
    private void checkAndRequestOcr() {
        // The progress dialog is shown first. The token error path, the missing-file path and both
        // recognition callbacks each dismiss it.
        showDialog();
        // 考虑token过期，重新请求
        if (TokenStore.getInstance().isTokenExpired(1)) {
            // The request is sent only after a new token has been fetched successfully. On failure
            // the dialog is closed and nothing is sent.
            TokenStore.getInstance().fetchToken(1, new OutcomeListener() {
                @Override
                public void success() {
                    requestOcr();
                }

                @Override
                public void error() {
                    dismissDialog();
                }
            });
        } else {
            requestOcr();
        }
    }


    private void requestOcr() {
        // 图片文件不存在
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)) {
            dismissDialog();
            return;
        }

        final RequestConfig daoSession = new RequestConfig();
        IdentifyManager.getInstance().resetGuideFlag(2);
        try {
            // The whole file is read into memory and Base64 encoded. URL encoding is then needed
            // because Base64 uses +, / and =, which would be altered in a form-encoded body.
            byte[] imgData = FileHelper.readFileBytes(picFilePath);
            String imgStr = EncodeUtils.base64Encode2String(imgData);
            String params = "image=" + URLEncoder.encode(imgStr, "UTF-8");

            // The body ends up as image=<encoded>&detect_direction=true.
            params += "&detect_direction=true"; // 检测图像朝向
            // The call is asynchronous, and the outcome arrives in succeed or fail below.
            IdentifyManager.getInstance().recognizeAsync("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", params, daoSession, new IdentifyResultCallback<WordsResultBean>() {

                @Override
                public void succeed(WordsResultBean ocrResponse) {
                    dismissDialog();
                    // A null response only closes the dialog. A count of zero shows a toast. A
                    // positive count reports usage and then replaces the displayed text.
                    if (ocrResponse != null) {
                        // 识别到文字
                        if (ocrResponse.getWords_result_num() > 0) {
                            // 上报使用情况
                            reportUsage();
                            // 展示数据
                            showOcrResult(ocrResponse);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                }

                @Override
                public void fail(IdentifyException e) {
                    dismissDialog();
                    if (e != null) {
                        // The service's error code and message are shown when an exception object
                        // is given, and a generic failure string otherwise.
                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions from reading, encoding or starting the request are printed here.
            e.printStackTrace();
        }
    }

    private void reportUsage() {
        // The statistics event is sent only when a non-empty title comes back for type 2.
        String eventValue = IdentifyManager.getInstance().getIdentifyTitle(this, 2);

        if (!StringUtils.isEmpty(eventValue)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", eventValue).params(
                    "use_function_desc", "showResult").send();
        }
    }

    /**
     * 点击保存
     */
    private void onSaveClicked() {
        // saved blocks a second record for the same result. showOcrResult clears it when new text
        // arrives.
        if (saved) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            return;
        }

        // saving ignores repeat taps while a copy or insert is still running.
        if (saving) {
            return;
        }

        // saving stays true until the copy fails or insertRecord's onSuccess resets it.
        saving = true;
        // 将picFilePath 下的图片 复制到 ocr images 文件目录下
        saveImageToFile();
    }

    /**
     * 将图片文件拷贝到自己的目录下
     */
    private void saveImageToFile() {
        // The image is copied into the app's private files directory under OCR, named ocr_ plus
        // the current millisecond time and .jpg. This keeps the record valid even if the source
        // file is later removed.
        String ocrFileDir = getFilesDir().getAbsolutePath() + "/OCR";
        FileUtils.createOrExistsDir(ocrFileDir);

        File imageFile = new File(ocrFileDir, "ocr_" + System.currentTimeMillis() + ".jpg");
        if (FileUtils.copy(picFilePath, imageFile.getAbsolutePath())) {
            saveRecordFromFile(imageFile);
        } else {
            // A failed copy only clears saving, with no message and no record.
            saving = false;
        }
    }

    /**
     * 直接拷贝图片文件路径 作为保存记录的信息
     */
    private void saveRecordFromFile(File imageFile) {
        HistoryItem historyItem = new HistoryItem();
        // Only the day is kept in the record date, formatted as yyyy-MM-dd.
        historyItem.setDate(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        historyItem.setImagePath(imageFile.getAbsolutePath());
        // OCR 记录类型
        historyItem.setType(2);
        // Appending "" turns a null resultText into the string "null".
        historyItem.setContent(resultText + "");

        insertRecord(historyItem);
    }


    private void insertRecord(final HistoryItem historyItem) {
        // ThreadUtils runs doInBackground on an IO thread and delivers onSuccess on the main
        // thread, where the toast and flag changes are made.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A missing record or an unavailable DAO counts as a failure and leads to the
                    // save-failed toast.
                    if (historyItem == null || HistoryRepository.getInstance().getHistoryDao() == null) {
                        return false;
                    }

                    HistoryRepository.getInstance().getHistoryDao().insertOrReplace(historyItem);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                    // 通知刷新本地的记录数据
                    EventBus.getDefault().post(new EventMessage("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
                // saving is reset on both outcomes so the user can try again after a failure.
                saving = false;
            }
        });
    }


    /**
     * The ad uses the word_function_interaction placement. When onCompleted fires, recognition
     * runs again through checkAndRequestOcr.
     */
    private void loadAd() {
        AdRequestBuilder builder = new AdRequestBuilder(this, "word_function_interaction");
        ServiceManager.getAdProvider().showAd(builder, new AdListeners.SplashCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                AdLoaderHelper.notifyLoaded(this, success, msg);
            }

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
            public void onError(int code, String msg) {
                AdLoaderHelper.notifyError(this, code, msg);
            }

            @Override
            public void onCompleted(boolean hasShowAd) {
                checkAndRequestOcr();
            }
        });
    }


    /**
     * 处理退出按钮
     */
    private void onExitClicked() {
        // Exit opens the take-picture page, broadcasts OCR_RESULT_PAGE_EXIT for other subscribers,
        // and then closes this page.
        startActivity(new Intent(this, OcrTakePicActivity.class));
        EventBus.getDefault().post(new EventMessage("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    /**
     * Back only closes this page, without the exit event or opening another page.
     */
    private void onBackClicked() {
        finish();
    }

}
