/*
 * Shows the result of an image recognition and lets the user save it to history. onInit reads the
 * type and options from the intent, then binds views, wires listeners, loads the stored result and
 * shows an optional swipe tip. It runs these in that order because the later steps use the views
 * found by bindViews. init takes the result object from ObjectStore under a key chosen by
 * identifyType and builds one SimilarResultFragment per result item in a ViewPager2. Saving runs
 * requestSave, then checkStoragePermission, then saveImage, then saveRecord, then
 * saveResultRecord, with the IO-thread steps handing back to the main thread. The saved and
 * permissionRequesting flags keep this chain from starting twice.
 */
package app.identify.main.ui.main.bodyscan;

import android.Manifest;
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

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import annotations.NullableArg;
import app.model.HistoryItem;
import app.model.RecordItem;
import app.util4.PermissionCallback;
import app.util7.FileHelper;
import app.util7.ObjectStore;

import ad.config.HistoryRepository;
import identify.IdentifyManager;

import app.identify.main.AppResources;
import app.client.data.bean.IdentifyItem;
import app.identify.core.api.bean.CarRecognitionResult;
import app.identify.core.api.bean.PlantAndFruitResult;
import app.identify.core.api.bean.FruitResultBean;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.FragmentListAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.SimilarResultFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.PhotoViewActivity;
import com.obmeren.identify.ui.identify.dialog.IdentifyResultDialog;
import app.identify.feature.ui.photo.activity.SaveSuccessDialog;
import app.scanner.identify.feature.identify.dialog.KnowTipDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.module.identify.ui.widget.AppBarStateListener;
import app.module.identify.ui.widget.IndicatorView;
import app.identify.common.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * A BaseActivity whose layout, fullscreen flag and status bar colour come from the overrides at
 * the end of the class; onInit is where setup starts.
 */
public class IdentifyResultActivity extends BaseActivity {
    /**
     * Request code handled in onActivityResult: when it comes back, the matching permission is
     * checked again and either saveImage runs or the in-progress flag is cleared.
     */
    private static final int REQ_PERMISSION = 3000;
    /**
     * MMKV key for the swipe tip; once it is stored as true, showSlideTipIfNeeded skips the dialog
     * on every later result screen.
     */
    private static final String SHOW_SLIDE_TIP_KEY = "showSlideTip";
    private ImageView backButton;
    private ImageView contentImageView;
    private TextView saveButton;
    private TextView continuePhotoView;
    private TextView screenStatusView;
    private ImageView scanStatusView;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private ViewPager2 viewPager;
    private IndicatorView indicatorView;
    private FragmentListAdapter fragmentAdapter;
    /**
     * -1 means the intent carried no type, and onInit then finishes the activity; values 3 to 6
     * choose which stored result init reads and which list saveRecord writes.
     */
    private int identifyType = -1;
    /**
     * Written on the IO thread by saveImage and read by saveRecord after onSuccess, so the history
     * row points at the copied file rather than the shared picture file.
     */
    private String tempImagePath;
    private StoragePermissionDialog albumPermissionDialog;
    private KnowTipDialog slideTipDialog;
    /**
     * For a given identifyType, init fills at most the one matching result field, and saveRecord
     * reads that same field back.
     */
    private CarRecognitionResult carResult;
    private FruitResultBean fruitResult;
    private PlantAndFruitResult plantResult;
    private PlantAndFruitResult animalResult;
    private boolean fromWidget;

    /**
     * Blocks overlapping save attempts: requestSave sets it true, and it goes back to false on the
     * refusal and failure paths and when the database write finishes; while it is true, further
     * save taps do nothing.
     */
    private boolean permissionRequesting = false;

    /**
     * Set only after a history row is inserted with a positive id; after that, requestSave just
     * shows the already-saved toast.
     */
    private boolean saved = false;
    public boolean initialized = false;


    /**
     * Holds the last settled state of the app bar; onScanStatusClick reads it to decide whether to
     * collapse or expand.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    /**
     * Read from the intent in onInit before bindViews runs, and bindViews hides the save button
     * when it is false.
     */
    private boolean showSaveFunction = true;

    /**
     * If the type matches no case, or the stored object has the wrong class, showResultPages is
     * never called, so fragmentAdapter stays null and showSlideTipIfNeeded does nothing.
     */
    private void init() {
        saveButton.setText(getResources().getString(AppResources.string.pub_identify_save));
        switch (identifyType) {
            case 3:
                //水果识别
                Object objFruit = ObjectStore.getInstance().get("IDENTIFY_FRUIT_DATA");
                if (objFruit instanceof FruitResultBean) {
                    fruitResult = (FruitResultBean) objFruit;
                    showResultPages(null, fruitResult.getResult());
                }
                break;
            case 4:
                //植物识别
                Object objPlant = ObjectStore.getInstance().get("IDENTIFY_PLANT_DATA");
                if (objPlant instanceof PlantAndFruitResult) {
                    plantResult = (PlantAndFruitResult) objPlant;
                    showResultPages(null, plantResult.getResult());
                }
                break;
            case 5:
                //动物识别
                Object objAnimal = ObjectStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
                if (objAnimal instanceof PlantAndFruitResult) {
                    animalResult = (PlantAndFruitResult) objAnimal;
                    showResultPages(null, animalResult.getResult());
                }
                break;
            case 6:
                Object objCar = ObjectStore.getInstance().get("IDENTIFY_CAR_DATA");
                if (objCar instanceof CarRecognitionResult) {
                    carResult = (CarRecognitionResult) objCar;
                    // Car results are the only ones that pass a colour string, and every page
                    // fragment gets it together with its own item.
                    showResultPages(carResult.getColor_result(), carResult.getResult());
                }
                break;
            default:
                break;
        }

        // The header photo comes from FileHelper's shared picture file whatever the type is; if
        // the file is missing, the image view keeps its layout default.
        File file = FileHelper.getPicFile(getApplicationContext());
        if (file.exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(
                        new FileInputStream(file)));
                contentImageView.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reopens the identify page for the same type and then finishes, so both back and continue
     * lead to a new capture instead of the previous screen.
     */
    private void returnToIdentifyPage() {
        IdentifyManager.getInstance().openIdentifyPage(this, identifyType);
        finish();
    }

    private void onBackClick() {
        returnToIdentifyPage();
    }

    //保存图片到文件系统
    private void saveImage() {
        // The copy runs on an IO thread; any exception turns the result into null, and onSuccess
        // treats that like an empty path and reports failure.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // Each save gets a timestamped name, for example millis 123456789 gives
                    // tmpImg/123456789.jpg under the app's external files directory, so earlier
                    // copies are not overwritten.
                    tempImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(
                            FileHelper.getPicFile(getApplicationContext()),
                            new File(tempImagePath)
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return tempImagePath;
            }

            @Override
            public void onSuccess(String result) {
                // A non-empty path passes the chain on to saveRecord, and permissionRequesting
                // stays true until saveResultRecord reports back.
                if (!StringUtils.isEmpty(result)) {
                    saveRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                    permissionRequesting = false;
                }
            }
        });
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            onSaveClick();
        });
        QfqFunctionUtil.setClickEvent(continuePhotoView, () -> {
            onContinuePhotoClick();
        });
        QfqFunctionUtil.setClickEvent(scanStatusView, () -> {
            onScanStatusClick();
        });

        // Only EXPANDED and COLLAPSED update appBarState; intermediate states are ignored, so the
        // label and icon always match the last settled position.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    IdentifyResultActivity.this.appBarState = state;
                    if (IdentifyResultActivity.this.appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int i) {

            }
        });

        // Keeps the IndicatorView's current index in step with the visible page; the field is set
        // directly, so invalidate is needed to redraw it.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(contentImageView, () -> {
            openPhotoViewer();
        });
    }

    private void onContinuePhotoClick() {
        returnToIdentifyPage();
    }

    /**
     * Android 13 and later check READ_MEDIA_IMAGES, and older versions check the utility's STORAGE
     * group. If permission is granted, saving goes on at once; otherwise a dialog is shown whose
     * callback continues the chain. If the array is null or empty, neither branch runs.
     */
    private void checkStoragePermission() {
        String[] permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//android 13.0
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (permission != null && permission.length > 0) {
            if (PermissionUtils.isGranted(permission)) {
                saveImage();
            } else {
                showAlbumPermissionTip();
            }
        }
    }


    private void openSaveSuccessPage() {
        Intent intent = new Intent(this, SaveSuccessDialog.class);
        startActivity(intent);
    }

    /**
     * Builds a fresh adapter on each call, and null results give zero pages. The indicator count
     * is set after every fragment is added, so three items give count 3 before updateVisibility
     * runs.
     */
    private void showResultPages(String colorResult, List<IdentifyItem> results) {
        fragmentAdapter = new FragmentListAdapter(this);
        viewPager.setAdapter(fragmentAdapter);

        if (results != null) {
            for (IdentifyItem item : results) {
                fragmentAdapter.addFragment(SimilarResultFragment.newInstance(identifyType, item, colorResult));
            }
        }
        indicatorView.count = fragmentAdapter.getItemCount();
        indicatorView.updateVisibility();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    /**
     * The tip is shown only when there is more than one page to swipe. The shown flag is written
     * only when the dialog is actually shown, so a destroyed fragment manager leaves the tip for a
     * later visit.
     */
    private void showSlideTipIfNeeded() {
        if (fragmentAdapter != null && fragmentAdapter.getItemCount() > 1) {
            //判断是否显示过
            boolean hasShown = MMKV.defaultMMKV().decodeBool(SHOW_SLIDE_TIP_KEY, false);
            if (!hasShown) {
                if (slideTipDialog == null) {
                    slideTipDialog = new KnowTipDialog();
                }
                if (!getSupportFragmentManager().isDestroyed()
                        && !slideTipDialog.isAdded()) {
                    slideTipDialog.show(getSupportFragmentManager(), "slideTips");
                    //记录显示过
                    MMKV.defaultMMKV().encode(SHOW_SLIDE_TIP_KEY, true);
                }
            }
        }
    }

    /**
     * The answer comes back in onActivityResult under request code 100, where result code 101
     * calls requestSave.
     */
    private void openResultDialog(int saveOrCopyMode) {
        Intent intent = new Intent(this, IdentifyResultDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopyMode);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    private void openPhotoViewer() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // Passes the path of the shared picture file, not the copy made by saveImage.
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * The dialog and its callback are created once and reused; the isAdded check stops it being
     * shown twice if the user taps again while it is open.
     */
    private void showAlbumPermissionTip() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean enabled) {
                    // A grant continues straight to saveImage; a refusal clears the flag so that a
                    // later tap can try again.
                    if (enabled) {
                        saveImage();
                    } else {
                        permissionRequesting = false;
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()
                && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void bindViews() {
        backButton = (ImageView) this.findViewById(AppResources.id.iv_back);
        contentImageView = (ImageView) this.findViewById(AppResources.id.iv_content);
        saveButton = (TextView) this.findViewById(AppResources.id.tv_copy_save);
        continuePhotoView = (TextView) this.findViewById(AppResources.id.tv_continue_photo);
        screenStatusView = (TextView) this.findViewById(AppResources.id.tv_screen_status);
        scanStatusView = (ImageView) this.findViewById(AppResources.id.iv_scan_status);
        collapsingToolbar = (CollapsingToolbarLayout) this.findViewById(AppResources.id.collapsing_toolbar_layout);
        appBarLayout = (AppBarLayout) this.findViewById(AppResources.id.app_bar_layout);
        viewPager = (ViewPager2) this.findViewById(AppResources.id.vp2);
        indicatorView = (IndicatorView) this.findViewById(AppResources.id.indicator_view);


        //图片高度
        RelativeLayout.LayoutParams contentImageViewLayoutParams = (RelativeLayout.LayoutParams) contentImageView.getLayoutParams();
        // The height follows the screen width at a 132:376 ratio, so a 1080 px wide screen gives
        // 1080 * 132 / 376 = 379.1, cut to 379 px.
        contentImageViewLayoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImageView.setLayoutParams(contentImageViewLayoutParams);
        //back的topmargin
        RelativeLayout.LayoutParams backViewLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Status bar height plus 14dp keeps the back button below the status bar, because onInit
        // lets the layout draw under it on API 23 and later.
        backViewLayoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(backViewLayoutParams);

        // When the toolbar is collapsed, it keeps a strip as tall as the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        saveButton.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void onScanStatusClick() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void onSaveClick() {
        requestSave();
    }

    //保存历史记录到sqlite
    private void saveRecord() {
        // Builds the history row with the type, a yyyy-MM-dd date and the copied image path. A
        // missing or empty result list leaves results null, so only the history row gets written.
        HistoryItem lastItem = new HistoryItem();
        lastItem.setType(identifyType);
        lastItem.setDate(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        lastItem.setImagePath(tempImagePath);
        List<IdentifyItem> results = null;
        String colorResult = null;
        if (identifyType == 3) {
            if (fruitResult != null
                    && fruitResult.getResult() != null
                    && fruitResult.getResult().size() > 0) {
                results = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null
                    && plantResult.getResult() != null
                    && plantResult.getResult().size() > 0) {
                results = plantResult.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResult != null
                    && animalResult.getResult() != null
                    && animalResult.getResult().size() > 0) {
                results = animalResult.getResult();
            }
        } else if (identifyType == 6) {
            if (carResult != null
                    && carResult.getResult() != null
                    && carResult.getResult().size() > 0) {
                results = carResult.getResult();
                // Colour is recorded only for the car type.
                colorResult = carResult.getColor_result();
            }
        }

        saveResultRecord(lastItem, results, colorResult);
    }

    private void saveResultRecord(HistoryItem lastItem, List<IdentifyItem> results, String colorResult) {
        // Returns the id from the history insert, or -1 when lastItem or the DAO is null. If an
        // exception happens after that insert, the id already obtained is returned, and onSuccess
        // handles it the same way.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                long id = -1;
                try {
                    if (lastItem != null && HistoryRepository.getInstance().getHistoryDao() != null) {
                        id = HistoryRepository.getInstance().getHistoryDao().insertOrReplace(lastItem);
                        if (results != null && results.size() > 0) {
                            for (IdentifyItem item : results) {
                                // Each result item becomes a RecordItem linked to the history row
                                // through resultId; empty strings are skipped, so those fields
                                // keep their defaults.
                                RecordItem historyItem = new RecordItem();
                                historyItem.setResultId(id);
                                if (!StringUtils.isEmpty(colorResult)) {
                                    historyItem.setColor(colorResult);
                                }
                                if (!StringUtils.isEmpty(item.getName())) {
                                    historyItem.setName(item.getName());
                                }
                                if (!StringUtils.isEmpty(item.getYear())) {
                                    historyItem.setYear(item.getYear());
                                }

                                historyItem.setScore(item.getScore());
                                if (item.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(item.getBaike_info().getBaike_url())) {
                                        historyItem.setBaikeUrl(item.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                                        historyItem.setImageUrl(item.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                                        historyItem.setDescription(item.getBaike_info().getDescription());
                                    }
                                }

                                AbstractDao dao = HistoryRepository.getInstance().getSettingDao();
                                dao.insertOrReplace(historyItem);

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return id;
                }
                return id;
            }

            @Override
            public void onSuccess(Long id) {
                // Only a positive id counts as saved, so -1 shows the failure toast; both branches
                // clear permissionRequesting so that saving can be used again.
                if (id != null && id > 0) {
                    permissionRequesting = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                    //打开保存成功的页面
                    openSaveSuccessPage();
                } else {
                    permissionRequesting = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }
        });
    }

    /**
     * Called both from the save button and from the result dialog's reply; after a successful save
     * it only shows the saved message.
     */
    private void requestSave() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
        } else {
            if (permissionRequesting) {
                return;
            }
            // Set before the permission check so that taps arriving while a dialog or the IO work
            // is pending return early.
            permissionRequesting = true;
            checkStoragePermission();
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableArg Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 101) {
                requestSave();
            }
        } else if (requestCode == REQ_PERMISSION) {
            // Checks again after returning from REQ_PERMISSION, using the same version split as
            // checkStoragePermission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //有图片访问权限
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImage();
                } else {
                    permissionRequesting = false;
                }
            } else {
                //有存储权限
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    saveImage();
                } else {
                    permissionRequesting = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pushes TRUE to IdentifyManager's stateLiveData when this screen is destroyed; setValue
        // has to run on the main thread, and onDestroy does.
        IdentifyManager.getInstance().stateLiveData.setValue(Boolean.TRUE);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInit(@Nullable @NullableArg Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The -1 default matches the sentinel checked just below.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }
        if (identifyType == -1) {
            // Finishes before any view is bound, so nothing else in onInit runs without a type.
            finish();
            return;
        }
        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The order matters: setListeners and init use the fields bindViews assigns, and the swipe
        // tip needs the adapter that init creates.
        bindViews();
        setListeners();
        init();
        showSlideTipIfNeeded();
    }
}
