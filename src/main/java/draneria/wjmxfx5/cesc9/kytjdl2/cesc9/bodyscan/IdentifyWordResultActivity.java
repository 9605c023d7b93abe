package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import app.scanner.identify.AppResources;
import app.scanner.identify.data.bean.WordResultBean;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.WordResultFragment;
import app.scanner.identify.ui.identify.dialog.InfoDialog;
import com.obmeren.identify.ui.identify.dialog.IdentifyResultDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import app.module.identify.ui.widget.AppBarStateListener;
import app.scanner.core.ui.base.BaseActivity;

import app.model.HistoryItem;

import app.util4.PermissionCallback;

import ad.config.HistoryRepository;
import identify.IdentifyManager;

import app.util7.FileHelper;
import app.util7.ObjectStore;

import annotation.MaybeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows the recognized text next to the captured picture. The text can be copied to the clipboard,
 * and the picture can be saved as a copy together with a history record.
 */
public class IdentifyWordResultActivity extends BaseActivity {
    private WordResultBean wordResult;
    private FrameLayout fragmentContainer;

    private WordResultFragment resultFragment;

    private ImageView ivBack;
    private ImageView ivContent;
    private TextView copySaveText, continuePhotoText;
    private TextView screenStatusText;
    private ImageView ivScanStatus;

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;

    private String resultText;

    private boolean permissionRequesting = false;
    private Timer saveTimer;
    private TimerTask saveTimerTask;
    private boolean isFromWidget;
    private String savedFilePath;
    private boolean isSaved = false;
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private StoragePermissionDialog albumPermissionDialog;


    private void init() {
        //添加图片
        File file = FileHelper.getPicFile(getApplicationContext());
        Bitmap bitmap = null;
        if (file.exists()) {
            try {
                InputStream inputStream = new FileInputStream(file);
                inputStream = new BufferedInputStream(inputStream);
                bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap != null) {
                    ivContent.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Each entry is followed by a newline, so "a" and "b" give "a\nb\n". With no entries,
        // resultText stays null, and the fragment and the clipboard get nothing.
        if (wordResult != null && wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (WordResultBean.WordSimple word : wordResult.getWords_result()) {
                sb.append(word.getWords() + "\n");
            }
            resultText = sb.toString();
        }
        // The fragment is created only once per activity instance and then reused.
        if (resultFragment == null) {
            resultFragment = WordResultFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, fragmentContainer.getId());
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(copySaveText, () -> {
            copyResult();
        });
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> {
            finishToHome();
        });
        QfqFunctionUtil.setClickEvent(ivScanStatus, () -> {
            toggleAppBar();
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the settled states are stored. Intermediate states are ignored, so the
                // toggle and the label always follow the last fully expanded or collapsed
                // position.
                if (state == AppBarStateListener.State.EXPANDED || state == AppBarStateListener.State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == AppBarStateListener.State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                        ivScanStatus.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                        ivScanStatus.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {}
        });
        QfqFunctionUtil.setClickEvent(ivContent, () -> {
            openImagePreview();
        });
    }

    /**
     * This acts on the last settled state, so a tap during a scroll reverses the previous resting
     * position.
     */
    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void onBackClick() {
        backToHome();
    }

    private void copyResult() {
        copyResultToClipboard();
        saveOrShowSaved();
    }

    private void openResultPage() {
        Intent intent = new Intent(this, InfoDialog.class);
        startActivity(intent);
    }

    private void openImagePreview() {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void finishToHome() {
        backToHome();
    }

    /**
     * The value 2 passed here is the same one this class uses for IDENTIFY_TYPE and for the
     * history type.
     */
    private void backToHome() {
        IdentifyManager.getInstance().openIdentifyPage(this, 2);
        finish();
    }

    private void bindViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        ivContent = findViewById(AppResources.id.iv_content);
        copySaveText = findViewById(AppResources.id.tv_copy_save);
        continuePhotoText = findViewById(AppResources.id.tv_continue_photo);
        screenStatusText = findViewById(AppResources.id.tv_screen_status);
        ivScanStatus = findViewById(AppResources.id.iv_scan_status);
        appBarLayout = findViewById(AppResources.id.app_bar_layout);
        collapsingToolbar = findViewById(AppResources.id.collapsing_toolbar_layout);
        fragmentContainer = findViewById(AppResources.id.fl_container);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams back = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        // The window content is drawn under the status bar, so the back button is pushed down by
        // the status bar height plus 4dp.
        back.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        ivBack.setLayoutParams(back);

        //设置ivContent.height
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivContent.getLayoutParams();
        // Keeps the 132:376 height-to-width ratio of the picture area. The int product is taken
        // first, then divided as a float and truncated. Example: a width of 1080 gives 142560 /
        // 376 = 379.1, so the height is 379 px.
        params.height = (int) (132 * ScreenUtils.getScreenWidth() / 376f);
        ivContent.setLayoutParams(params);

        // When collapsed, the toolbar keeps at least the status bar height so its content does not
        // slide under the bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void startSaveOrCopy(int type) {
        Intent intent = new Intent(this, IdentifyResultDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initView(@Nullable @MaybeNull Bundle savedInstanceState) {
        // The result comes from ObjectStore, not from the intent. Anything that is not a
        // WordResultBean closes the screen before any view is bound, so the later steps can assume
        // wordResult is set.
        Object data = ObjectStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(data instanceof WordResultBean)) {
            finish();
            return;
        }
        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 内容延伸至状态栏，状态栏使用浅色模式
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        wordResult = (WordResultBean) data;
        // Views must be bound before the listeners and before init, because both read the view
        // fields and init uses the container id.
        bindViews();
        initListeners();
        init();
    }

    /**
     * Request 100 is the result dialog: 102 copies, 101 saves. Request 3000 rechecks the
     * permission when the user returns. On a denial it clears permissionRequesting so that a later
     * tap can try again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyResultToClipboard();
            } else if (resultCode == 101) {
                saveOrShowSaved();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImage();
                } else {
                    permissionRequesting = false;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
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
        // Runs on the main thread, as setValue requires. The signal is sent on every destroy,
        // including the early finish from initView.
        IdentifyManager.getInstance().stateLiveData.setValue(true);
        try {
            if (saveTimer != null) {
                saveTimer.cancel();
                saveTimer = null;
            }
            if (saveTimerTask != null) {
                saveTimerTask.cancel();
                saveTimerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After one successful save, further taps only show the "saved" toast. permissionRequesting
     * blocks overlapping saves. It is cleared on the denial and copy-failure paths and at the end
     * of saveToDatabase.
     */
    private void saveOrShowSaved() {
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        if (permissionRequesting) {
            return;
        }
        permissionRequesting = true;
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (null == permissions || permissions.length <= 0) {
            return;
        }
        // If access is already granted, the picture is saved at once. Otherwise the dialog's
        // callback decides.
        if (PermissionUtils.isGranted(permissions)) {
            saveImage();
        } else {
            showAlbumPermissionDialog();
        }
    }

    private void showAlbumPermissionDialog() {
        // The dialog and its callback are created once and reused for every later request.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        saveImage();
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                        permissionRequesting = false;
                    }
                }
            });
        }
        // A second show of an added fragment, or a show after the manager is destroyed, would
        // throw IllegalStateException.
        if (getSupportFragmentManager().isDestroyed() || albumPermissionDialog.isAdded()) {
            return;
        }
        albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
    }

    private void saveImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // Each save gets a new millisecond-named file in /tmpImg under the
                    // app-specific external directory. A null directory throws inside the try and
                    // ends on the failure path.
                    savedFilePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(savedFilePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedFilePath;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    saveRecord();
                } else {
                    permissionRequesting = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void saveRecord() {
        HistoryItem item = null;
        if (wordResult != null) {
            item = new HistoryItem();
            // Only the day is stored, with no time of day.
            item.setDate(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            item.setImagePath(savedFilePath);
            item.setType(2);
            // Concatenating with "" turns a null resultText into the text "null".
            item.setContent(resultText + "");
        }
        saveToDatabase(item);
    }

    private void saveToDatabase(HistoryItem item) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A missing item or DAO counts as a failed save, the same as an exception.
                    if (item == null || HistoryRepository.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    HistoryRepository.getInstance().getHistoryDao().insertOrReplace(item);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                // isSaved is set only after the insert succeeds. The page opens before the toast.
                if (result) {
                    isSaved = true;
                    openResultPage();
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
                permissionRequesting = false;
            }
        });
    }

    private void copyResultToClipboard() {
        // Null or empty text copies nothing and shows no toast.
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
    }
}
