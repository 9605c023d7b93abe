/*
 * Lets the user page through the pictures held by ListStore and then either recognize text in the
 * current picture or, in crop mode, crop every picture to its frame and return. The isCrop extra
 * picks the mode. Crop mode is started for result with request 9020 and answers with result 9021
 * and a page index. The tool listener, the page callback and onActivityResult all change the
 * shared pictures list and currentPosition, which must stay in step with the pager adapter.
 * Recognition runs compressAndRecognize, then recognizeFile, then recognizeWord, whose success
 * opens OcrResultActivity; an OCR_RESULT_PAGE_EXIT event closes this screen.
 */
package com.app.identify.ui.album.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.module.main.bean.file.PicBean;
import app.identify.core.api.bean.WordsResultBean;
import com.tools.core.base.DialogHost;
import app.scanner.identify.feature.identify.dialog.RedirectCountdownDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import com.app.identify.ui.ocr.adapter.OcrPicAdapter;
import com.app.identify.ui.ocr.adapter.ToolAdapter;
import app.pub.identify.exception.IdentifyException;
import com.obmeren.core.AppResources;

import listener.ListenerDefaults;

import app.event.EventMessage;

import app.callback2.IdentifyResultCallback;
import app.callback2.OutcomeListener;

import app.sdk.ServiceManager;

import ad.config.VipManager;
import ad.config.TokenStore;
import identify.IdentifyManager;

import app.util7.ObjectStore;
import app.util7.FileHelper;
import app.util7.ImageCompressor;
import com.blankj.utilcode.util.EncodeUtils;

import app.ads4.AdListeners;
import app.ads4.AdStateHelper;

import app.model3.Config;

import app.store.ListStore;

import request.RequestConfig;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Overrides the DialogHost hooks getLayoutId, getStatusBarColor and initActivity, and uses the
 * inherited showDialogWithTag and dismissDialog for the progress dialog shown during recognition.
 */
public class IdentifyWordActivity extends DialogHost {

    private static final String TAG = IdentifyWordActivity.class.getSimpleName();
    private ViewPager2 viewPager;
    private OcrPicAdapter pagerAdapter;
    private RecyclerView toolRecycler;
    private ToolAdapter toolAdapter;
    private TextView countView;
    private ImageView backView;
    private ImageView nextView;
    private ImageView lastView;
    private TextView titleView;
    private TextView operationView;
    /**
     * Read from ListStore in init and handed to the pager adapter, so a removal or bitmap change
     * made here only shows after the matching notify call on the adapter.
     */
    private List<PicBean> pictures;
    /**
     * Index of the page on screen. It is seeded from the position extra, kept current by
     * onPageSelected and reset by a crop result; tool actions read it, so they check
     * isValidPosition first.
     */
    private int currentPosition;
    private boolean isCrop = false;
    /**
     * Parallel arrays: entry i of each describes the same tool, so all three must have the same
     * length and order.
     */
    private int[] toolTypes, toolTitleIds, toolIconIds;
    private List<Config> toolList;
    /**
     * Passed to the result page inverted, as showSaveFunction.
     */
    private boolean isFromDailyTool = false;
    private RedirectCountdownDialog confirmDialog;

    /**
     * The item argument is the tool type stored as the Config index in initTools: 1 retake, 2
     * crop, 3 rotate, 4 delete.
     */
    private ToolAdapter.OnToolClickListener toolListener = new ToolAdapter.OnToolClickListener() {

        @Override
        public void onClick(int item) {
            switch (item) {
                case 1: { // 重拍
                    // The retake screen's answer arrives in onActivityResult as request 9010 with
                    // result 9011, which redraws the current page.
                    OcrTakePicActivity.startForReplace(IdentifyWordActivity.this, currentPosition);
                    break;
                }

                case 2: { // 裁剪
                    // Opens a second instance of this activity in crop mode for result 9020 on the
                    // current page; its answer is handled in onActivityResult.
                    launchPage(IdentifyWordActivity.this, true, currentPosition, false); // 重新裁剪
                    break;
                }

                case 3: { // 旋转
                    if (isValidPosition()) {
                        PicBean picBean = pictures.get(currentPosition);
                        Bitmap bitmap = picBean.getBitmap();
                        if (bitmap == null) {
                            return;
                        }
                        // ImageUtils.rotate returns a new bitmap turned 90 degrees about its
                        // centre, so it has to be stored back into the bean.
                        bitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                        picBean.setBitmap(bitmap); // 旋转图片
                        // The stored display rects were measured for the unrotated size, so they
                        // are cleared along with the bitmap change.
                        picBean.resetRectF(); // 重置修正后实际图片区域显示矩形
                        // The payload asks the adapter for a partial rebind of just this page.
                        viewPager.getAdapter().notifyItemChanged(currentPosition, "更新图片"); // 更新图片控件，局部刷新
                    }
                    break;
                }

                case 4: { // 删除
                    if (isValidPosition()) {
                        pictures.remove(currentPosition);
                        viewPager.getAdapter().notifyItemRemoved(currentPosition);

                        // After the removal the pager's current item is read back to set the
                        // counter. Example: three pictures, delete at index 1, the list drops to
                        // two, the pager stays on index 1 and the counter shows 2/2.
                        int index = viewPager.getCurrentItem(); //获取页面索引
                        viewPager.setCurrentItem(index, true);
                        if (index != pictures.size()) {
                            countView.setText((index + 1) + "/" + pictures.size());
                        }
                        // With no pictures left, crop mode first sets result 9021, so the caller's
                        // onActivityResult sees its list empty and closes as well.
                        if (pictures.size() == 0) {
                            if (isCrop) {
                                returnResult();
                            }
                            finish();
                            return;
                        }
                    }
                    break;
                }

            }
        }
    };

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    @Override
    public void initActivity(@Nullable @NullableParam Bundle savedInstanceState) {
        // The light status bar flag, for dark icons on the white bar, exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View
                    .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Without an intent the screen stays in normal mode on page 0.
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }
        // Views must be found before listeners are bound and init runs. Binding comes before init
        // so that the page jump init does in crop mode reaches onPageSelected, which updates
        // currentPosition and the counter.
        findViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ocr_identify;
    }

    private void findViews() {
        backView = findViewById(AppResources.id.iv_back);
        titleView = findViewById(AppResources.id.tv_title);
        viewPager = findViewById(AppResources.id.vp_content);
        lastView = findViewById(AppResources.id.iv_last);
        countView = findViewById(AppResources.id.tv_count_number);
        nextView = findViewById(AppResources.id.iv_next);
        toolRecycler = findViewById(AppResources.id.rv_tool);
        operationView = findViewById(AppResources.id.tv_operation);
    }

    private void init() {
        pictures = ListStore.getInstance().getItems();

        // In crop mode every picture's display rects are cleared so that each frame is measured
        // again for this screen.
        if (isCrop) { // 重新裁剪时重置所有图片的显示区域
            if (pictures != null) {
                for (PicBean item : pictures) {
                    item.resetRectF();
                }
            }
        }

        titleView.setText(getResources().getString(AppResources.string.pub_identify_word_identify));

        // 工具栏
        toolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds a 10 dp gap between tool items.
        toolRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        toolAdapter = new ToolAdapter(toolListener);
        toolRecycler.setAdapter(toolAdapter);
        initTools();

        // 图片列表
        pagerAdapter = new OcrPicAdapter(isCrop);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setPics(pictures);

        //更新当前页码
        countView.setText("1/" + pictures.size());

        operationView.setText(getString(isCrop ?
                AppResources.string.pub_identify_sure :
                AppResources.string.pub_identify_identify_word));

        // Only crop mode honours the position extra; normal mode always opens on page 0.
        if (isCrop) { // 跳转到对应的图片位置
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    // 工具栏：1 重拍，2 裁剪，3 旋转，4 删除
    private void initTools() {
        // Crop mode leaves out tool 2, so the crop screen offers no button that opens another crop
        // screen.
        if (isCrop) {
            toolTypes = new int[]{
                    1,
                    3,
                    4};
            toolTitleIds = new int[]{
                    AppResources.string.pub_identify_replace,
                    AppResources.string.pub_identify_rotate,
                    AppResources.string.pub_identify_delete};
            toolIconIds = new int[]{
                    AppResources.drawable.pub_identify_4_replace_icon,
                    AppResources.drawable.pub_identify_4_rotate_icon,
                    AppResources.drawable.pub_identify_4_delete_icon_4
            };
        } else {
            toolTypes = new int[]{
                    1,
                    2,
                    3,
                    4};
            toolTitleIds = new int[]{
                    AppResources.string.pub_identify_replace,
                    AppResources.string.pub_identify_crop,
                    AppResources.string.pub_identify_rotate,
                    AppResources.string.pub_identify_delete};
            toolIconIds = new int[]{
                    AppResources.drawable.pub_identify_4_replace_icon,
                    AppResources.drawable.pub_identify_4_crop_icon,
                    AppResources.drawable.pub_identify_4_rotate_icon,
                    AppResources.drawable.pub_identify_4_delete_icon_4
            };
        }

        if (toolList == null) {
            toolList = new ArrayList<>();
        }
        toolList.clear();
        // Config is reused as a tool entry: index holds the tool type, title the label, and count
        // the icon's drawable id.
        for (int i = 0; i < toolTypes.length; i++) {
            Config item = new Config();
            item.setIndex(toolTypes[i]);
            item.setTitle(getString(toolTitleIds[i]));
            item.setCount(toolIconIds[i]);
            toolList.add(item);
        }
        // Guards against the list being built before the adapter exists; init creates the adapter
        // before calling this method.
        if (toolAdapter != null) {
            toolAdapter.setTools(toolList);
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(lastView, () -> {
            moveToPrevious();
        });
        QfqFunctionUtil.setClickEvent(nextView, () -> {
            moveToNext();
        });

        QfqFunctionUtil.setClickEvent(operationView, () -> {
            onIdentifyClick();
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the index used by the tool actions, the navigation arrows and returnResult
                // in step with the page shown.
                currentPosition = position;
                if (pictures != null) {
                    int i = position + 1;
                    String str = i + "/" + pictures.size();
                    countView.setText(i + "/" + pictures.size());
                }
            }
        });
    }

    /**
     * Writes the current bitmap as JPEG to pic.jpg in the cache directory, replacing any earlier
     * file, compresses it into luban_cache and passes the compressed file on to recognizeFile.
     * With no valid page it only closes the progress dialog opened by startIdentify.
     */
    private void compressAndRecognize() {
        if (isValidPosition()) {
            PicBean picBean = pictures.get(currentPosition);
            if (picBean == null || picBean.getBitmap() == null) {
                return;
            }

            Bitmap currentBitmap = picBean.getBitmap();
            File currentFile = new File(getCacheDir(), "pic.jpg");
            ImageUtils.save(currentBitmap, currentFile, Bitmap.CompressFormat.JPEG);
            String targetDir = getCacheDir().getAbsolutePath() + "/luban_cache";
            FileUtils.createOrExistsDir(targetDir);

            ImageCompressor.compress(this, currentFile, targetDir, new ImageCompressor.CompressCallback() {
                @Override
                public void onSuccess(File compressedFile) {
                    if (compressedFile != null) {
                        recognizeFile(compressedFile);
                    }
                }

                @Override
                public void error(Throwable t) {
                    dismissDialog();
                    // A compression error closes the progress dialog and shows a toast;
                    // recognition is not attempted.
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                }
            }, null);

        } else {
            dismissDialog();
        }
    }

    /**
     * True only when the list is non-empty and currentPosition lies within 0 to size minus 1.
     */
    private boolean isValidPosition() {
        return pictures != null && pictures.size() > 0 && currentPosition >= 0 && currentPosition < pictures.size();
    }

    //图片识别，⽂字识别
    private void recognizeWord(File file) {
        RequestConfig taskId = new RequestConfig();
        // The remote OCR service takes the picture in a form body. The file bytes are
        // Base64-encoded and then URL-encoded, because Base64 output can contain plus, slash and
        // equals signs. detect_direction is also set to true.
        IdentifyManager.getInstance().resetGuideFlag(2);
        try {
            byte[] bytes = FileHelper.readFileBytes(file.getAbsolutePath());
            String image = EncodeUtils.base64Encode2String(bytes);
            String urlParam = "image=" + URLEncoder.encode(image, "UTF-8");
            // 请求url
            String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
            urlParam = urlParam + "&detect_direction=true";
            IdentifyManager.getInstance().recognizeAsync(url, urlParam, taskId, new IdentifyResultCallback<WordsResultBean>() {
                @Override
                public void succeed(WordsResultBean result) {
                    dismissDialog();
                    if (result != null) {
                        // Only a result with at least one word opens the result page. The whole
                        // result is left in ObjectStore under IDENTIFY_WORD_DATA for that page to
                        // read, and the path of the compressed file goes with the intent.
                        if (result.getWords_result_num() > 0) { //识别出文字内容
                            reportScanUsage();
                            ObjectStore.getInstance().put("IDENTIFY_WORD_DATA", result);
                            Intent intent = new Intent(IdentifyWordActivity.this, OcrResultActivity.class);
                            intent.putExtra("showSaveFunction", !isFromDailyTool);
                            intent.putExtra("picFilePath", file.getAbsolutePath());
                            startActivity(intent);
                        } else {//未识别出文字内容
                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_failed_to_identify_any_text));
                        }
                    }
                }

                @Override
                public void fail(IdentifyException error) {
                    dismissDialog();
                    if (error != null) {
                        // A service error shows its code and message; a null error shows a generic
                        // request failure.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void moveToPrevious() {
        // Stops at the first page; moveToNext stops at the last one, at index size minus 1.
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    private void moveToNext() {
        if (pictures != null && currentPosition < pictures.size() - 1) {
            viewPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    private void onBackClick() {
        // Crop mode sets the result before finishing, so the caller refreshes its pager even when
        // the user backs out.
        if (isCrop) {
            returnResult();
        }
        finish();
    }

    private void onIdentifyClick() {
        // In crop mode the main button confirms the crop. Otherwise, when the SDK provider is
        // enabled and the user has no valid VIP status, a stored counter decides whether to show
        // the countdown dialog first. Example: 0 gives 0 % 3 == 0, so the counter is stored as 0
        // and the dialog shows; 4 gives 1, so recognition starts at once.
        if (isCrop) {
            cropPictures();
        } else {
            if (ServiceManager.getSdkInfoProvider().isEnabled() && !VipManager.getInstance().isValidNow()) {
                int count = MMKV.defaultMMKV().decodeInt("ocr_number_of_use", 0);
                if (count % 3 == 0) {
                    MMKV.defaultMMKV().encode("ocr_number_of_use", 0);
                    showConfirmDialog();
                    return;
                }
            }
            startIdentify();
        }
    }

    private void startIdentify() {
        // The progress dialog opened here is closed by whichever branch of the recognition chain
        // ends it.
        showDialogWithTag(getResources().getString(AppResources.string.pub_identify_processing));
        compressAndRecognize();
    }

    private void showConfirmDialog() {
        // The dialog instance is reused, but its listener is set on every show; only onRedirect
        // goes on to recognition.
        if (confirmDialog == null) {
            confirmDialog = new RedirectCountdownDialog();
        }
        confirmDialog.setListener(new RedirectCountdownDialog.Listener() {

            @Override
            public void onRedirect(int type) {
                startIdentify();
            }

            @Override
            public void onThinkAgain(int type) {
                ListenerDefaults.onThinkAgain(this, type);
            }
        });
        // A fragment already added cannot be shown again, and a destroyed fragment manager cannot
        // take a transaction; either case skips the show.
        if (!getSupportFragmentManager().isDestroyed() && !confirmDialog.isAdded()) {
            confirmDialog.showWithType(getSupportFragmentManager(), 2);
        }
    }

    private void recognizeFile(File file) {
        // Token type 1 is refreshed first when it has expired. On refresh failure the progress
        // dialog closes and nothing else is shown.
        if (TokenStore.getInstance().isTokenExpired(1)) {
            TokenStore.getInstance().fetchToken(1, new OutcomeListener() {
                @Override
                public void success() {
                    recognizeWord(file);
                }

                @Override
                public void error() {
                    dismissDialog();
                }
            });
        } else {
            recognizeWord(file);
        }
    }

    private void showRewardAd() {
        // Whatever the success flag in onResponse, the callback opens the progress dialog and runs
        // recognition.
        IdentifyManager.getInstance().showAdAndRun(2, this, new AdListeners.RewardCallback() {
            @Override
            public void onRewardVerify() {
                AdStateHelper.notifyVideoStart(this);
            }

            @Override
            public void onResponse(boolean success, String errorMsg) {
                showDialogWithTag(getResources().getString(AppResources.string.pub_identify_processing));
                compressAndRecognize();

            }

            @Override
            public void onVideoSkip() {
                AdStateHelper.notifyVideoEnd(this);
            }

            @Override
            public void onVideoShow(String errorMsg) {
                // The toast text is the resource string passed through Base64Utils.decodeStr.
                ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(AppResources.string.pub_identify_watch_video_unlock_function_2)));
            }

            @Override
            public void onAdVideoBarClick() {
                AdStateHelper.notifyRewardVerified(this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in initActivity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. When the result page posts OCR_RESULT_PAGE_EXIT, this screen
     * closes too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage message) {
        if (message != null && !StringUtils.isEmpty(message.action)) {
            if (message.action.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }

    private void reportScanUsage() {
        // The statistics event is sent only when the title for type 2 is non-empty.
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, 2);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", title)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    private void cropPictures() {
        // Runs on an IO thread. For each picture that has a bitmap and both rects, it maps the
        // frame from on-screen coordinates to bitmap pixels by scaling each offset from the
        // original rect's origin by bitmap size over rect size. Example: bitmap 2000 wide,
        // original left 100 and width 500, frame 200 to 500, gives left 2000*100/500 = 400 and
        // right 1600. Pictures missing any of these are kept unchanged.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (pictures != null && pictures.size() > 0) {
                    for (PicBean item : pictures) {
                        if (item.getOriginalRectF() != null && item.getFrameRectF() != null && item.getBitmap() != null) {
                            float left = item.getBitmap().getWidth() * (item.getFrameRectF().left - item.getOriginalRectF().left) / item.getOriginalRectF().width();
                            float top = item.getBitmap().getHeight() * (item.getFrameRectF().top - item.getOriginalRectF().top) / item.getOriginalRectF().height();
                            float right = item.getBitmap().getWidth() * (item.getFrameRectF().right - item.getOriginalRectF().left) / item.getOriginalRectF().width();
                            float bottom = item.getBitmap().getHeight() * (item.getFrameRectF().bottom - item.getOriginalRectF().top) / item.getOriginalRectF().height();
                            RectF needRect = new RectF(left, top, right, bottom);
                            // The float bounds are cut to ints, so the crop can lose up to one
                            // pixel at each edge.
                            Bitmap cropped = Bitmap.createBitmap(item.getBitmap(), (int) left, (int) top, (int) needRect.width(), (int) needRect.height());
                            if (cropped != null) {
                                item.setBitmap(cropped);
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                returnResult();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                String message = "ThrowMessage--->" + t.getMessage(); // 异常原因
            }
        });
    }

    private void returnResult() {
        // Result 9021 carries the page the user was on, so the caller can reopen the pager at the
        // same picture.
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }

    /**
     * Opens normal mode on page 0; from becomes the isFromDailyTool extra.
     */
    public static void launch(Activity activity, boolean from) {
        launchPage(activity, false, 0, from);
    }

    /**
     * A null activity is ignored. Crop mode is started for result 9020, and the caller must handle
     * 9021 in onActivityResult; normal mode is started without a result.
     */
    public static void launchPage(Activity activity, boolean isCrop, int currentPosition, boolean isFromDailyTool) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, IdentifyWordActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", currentPosition);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The retake answer redraws only the current page, since only that picture was replaced.
        if (requestCode == 9010 && resultCode == 9011) { // 替换
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020 && resultCode == 9021) { // 重新裁剪
            if (pictures != null) {
                if (pictures.size() == 0) { //全部删除后关闭页面
                    finish();
                    return;
                }
                if (viewPager != null && viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();
                    if (data != null) {
                        currentPosition = data.getIntExtra("currentPosition", 0);
                    }
                    viewPager.setCurrentItem(currentPosition, false);
                    countView.setText((currentPosition + 1) + "/" + pictures.size());
                }
            }
        }
    }
}
