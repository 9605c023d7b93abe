/*
 * Camera screen for a counting feature. The user picks a count type from a horizontal list and
 * sees a sample image for it. A photo then comes from the shutter, the album or a tap on the
 * sample, and each of these routes ends in startCropActivity with the image path, the current
 * countTypeId and a sample flag. The chosen type is stored in MMKV under COUNT_TYPE and restored
 * by init, which onInitView runs after bindViews and initListeners. All visibility and offset
 * changes to the sample panel go through the single ConstraintSet cloned in bindViews. The preview
 * is started in onResume and released in onPause.
 */
package app.modules.identify.ui.identify.bodyscan.count;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import annotations.MaybeNull;
import app.util4.PermissionCallback;
import app.utils.CameraController;
import ad.config.CountDetectionApi;
import ad.config.ImagePicker;
import app.event.EventMessage;
import app.util7.FileHelper;

import com.obnevia.pub.AppResources;
import app.module.main.bean.count.CountTypeBean;
import com.app.identify.ui.identify.adapter.count.SelectCountTypeAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import com.app.identify.module.identify.ui.count.CountTypeDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import app.counter.identify.module.count.widget.CountSampleView;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.scroll.SmoothLinearLayoutManager;
import app.pub.identify.camera.ui.widget.CameraView;
import com.obnevia.common.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountIdentifyActivity extends BaseActivity {

    private static final String TAG = CountIdentifyActivity.class.getSimpleName();

    private ImageView backView;
    private ImageView flashView;
    private ImageView takeButton;
    private CameraView cameraView;
    private ConstraintLayout rootLayout;
    private RecyclerView recyclerView;
    private View contentView;
    private LinearLayout historyLayout;
    private LinearLayout albumLayout;
    private CountSampleView sampleView;
    private StoragePermissionDialog permissionDialog;
    private ConstraintSet constraintSet;
    private File picFile;
    private SelectCountTypeAdapter adapter;
    private SmoothLinearLayoutManager layoutManager;
    private CountTypeDialog countTypeDialog;
    private List<CountTypeBean> countTypeItems;
    /**
     * Stays -1 until init finds a stored id among countTypeIds; if none matches, init falls back
     * to index 0.
     */
    private int selectedIndex = -1;
    private int countTypeId;
    /**
     * countTypeIds, countTypeNameRes and countTypeSampleRes are parallel arrays: index i of each
     * describes the same type. init loops over countTypeIds.length and indexes the other two with
     * the same i, so all three must keep the same length and order.
     */
    private int[] countTypeIds = new int[]{
            1201,
            1202,
            1203,
            1204
    };
    private int[] countTypeNameRes = new int[]{
            AppResources.string.pub_identify_count_rebar,
            AppResources.string.pub_identify_count_bamboo_stick,
            AppResources.string.pub_identify_count_legumes,
            AppResources.string.pub_identify_count_rice_dumplings
    };
    private int[] countTypeSampleRes = new int[]{
            AppResources.drawable.pub_identify_4_sample_rebar,
            AppResources.drawable.pub_identify_4_count_bamboo_stick_sample,
            AppResources.drawable.pub_identify_4_count_legumes_sample,
            AppResources.drawable.pub_identify_4_count_rice_dumpling_sample
    };
    /**
     * Time in milliseconds of the most recent shutter press.
     */
    private long startTime;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count;
    }

    @Override
    public void onInitView(@Nullable @MaybeNull Bundle savedInstanceState) {
        // LIGHT_STATUS_BAR needs API 23, hence the guard. Together with LAYOUT_FULLSCREEN, the
        // layout draws under a white status bar with dark icons.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order matters: initListeners and init use the views and the ConstraintSet that
        // bindViews fills in.
        bindViews();
        initListeners();
        init();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void init() {
        picFile = FileHelper.getPicFile(this);
        layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(8), 0, false));
        adapter = new SelectCountTypeAdapter(this);
        adapter.setListener(new SelectCountTypeAdapter.TypeSelectListener() {
            @Override
            public void onSelect(int i) {
                // Tapping the item that is already selected does nothing, and the list does not
                // scroll either.
                if (selectedIndex == i) {
                    return;
                }
                if (adapter != null) {
                    // The old item is cleared before the new one is marked, so only one item is in
                    // use at a time. Passing a payload to notifyItemChanged lets the adapter do a
                    // partial rebind. For example, with item 0 selected, tapping item 2 clears
                    // item 0, marks item 2, stores item 2's id and shows its sample.
                    countTypeItems.get(selectedIndex).setInUse(false);
                    adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    selectedIndex = i;

                    //正在使用
                    CountTypeBean countTypeItem = countTypeItems.get(selectedIndex);
                    countTypeItem.setInUse(true);
                    adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    countTypeId = countTypeItem.getCountTypeId();
                    // Stored so that the next init reselects this type.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);

                    showSample(countTypeItem.getResId());
                }
                if (layoutManager != null && recyclerView != null) {
                    // Scrolls the tapped item into view.
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), i);
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // The default 1201 equals countTypeIds[0], so on a first run index 0 is selected.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);

        int resId = 0;
        if (countTypeItems == null) {
            countTypeItems = new ArrayList<>();
        }
        // The list is rebuilt from the arrays on every init, so no items from an earlier call
        // remain.
        countTypeItems.clear();
        for (int i = 0; i < countTypeIds.length; i++) {
            CountTypeBean countTypeItem = new CountTypeBean();
            countTypeItem.setCountTypeId(countTypeIds[i]);
            countTypeItem.setName(getResources().getString(countTypeNameRes[i]));
            countTypeItem.setResId(countTypeSampleRes[i]);
            // The item whose id equals the stored id becomes the selected one, and its sample
            // drawable is remembered for showSample.
            boolean isInUse = countTypeId == countTypeIds[i];
            if (isInUse) {
                resId = countTypeSampleRes[i];
                selectedIndex = i;
            }
            countTypeItem.setInUse(isInUse);
            countTypeItems.add(countTypeItem);
        }
        // The stored id matched none of countTypeIds. The first type is selected, and the stored
        // value is overwritten so later launches agree.
        if (selectedIndex == -1) {
            selectedIndex = 0;
            resId = countTypeSampleRes[selectedIndex];
            countTypeItems.get(selectedIndex).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[selectedIndex]);
        }
        adapter.setItems(countTypeItems);
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }

        // resId always belongs to selectedIndex at this point, whether it came from the loop or
        // from the fallback.
        showSample(resId);
    }

    private void bindViews() {
        contentView = this.findViewById(android.R.id.content);
        cameraView = findViewById(AppResources.id.camera_view);
        rootLayout = findViewById(AppResources.id.cl_parent);
        backView = findViewById(AppResources.id.iv_back);
        flashView = findViewById(AppResources.id.iv_flash);
        takeButton = findViewById(AppResources.id.iv_take_btn);
        sampleView = findViewById(AppResources.id.count_sample_view);
        albumLayout = findViewById(AppResources.id.ll_album);
        historyLayout = findViewById(AppResources.id.ll_history);
        recyclerView = findViewById(AppResources.id.rv_content);
        // The set starts as a copy of rootLayout's current constraints. Each applyTo later replays
        // the whole set, so any change to the sample panel must be made in this set or the next
        // applyTo would undo it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void initListeners() {
        setupTakePicture();
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(flashView, () -> {
            onFlashClick();
        });
        QfqFunctionUtil.setClickEvent(takeButton, () -> {
            onTakePhotoClick();
        });
        QfqFunctionUtil.setClickEvent(cameraView, () -> {
            onCameraClick();
        });
        QfqFunctionUtil.setClickEvent(albumLayout, () -> {
            onAlbumClick();
        });
        QfqFunctionUtil.setClickEvent(historyLayout, () -> {
            onHistoryClick();
        });
        sampleView.setListener(new CountSampleView.SampleListener() {
            @Override
            public void close() {
                // Visibility is hidden through the set rather than on the view directly, for the
                // reason given where the set is cloned.
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(rootLayout);
                }
            }

            @Override
            public void onPicClick() {
                // Starts the same animation that hideSampleView starts. The sample drawable is
                // then written as a JPEG named by the current milliseconds under countTmpImg in
                // internal storage, and opened in the crop screen with isSample true. If there is
                // no drawable, no bitmap or the save fails, nothing opens.
                sampleView.startAnimation();
                if (sampleView.getResId() != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(sampleView.getResId());
                    if (bitmap != null) {
                        String path = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
                            startCropActivity(path, countTypeId, true);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                // Writes the panel's offset from getDiff into the set, so that later applyTo calls
                // keep it in place.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(rootLayout);
            }
        });
    }

    private void hideSampleView() {
        if (sampleView != null) {
            sampleView.startAnimation();
        }
    }

    /**
     * The captured bitmap is written to FileHelper.getPicFile's file, and that same path goes to
     * the crop screen with isSample false. A null bitmap is ignored.
     */
    private void setupTakePicture() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap data, int rotationCompensation) {
                    if (data != null) {
                        ImageUtils.save(data, FileHelper.getPicFile(CountIdentifyActivity.this), Bitmap.CompressFormat.JPEG);
                        startCropActivity(FileHelper.getPicFile(CountIdentifyActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    private void showAlbumPermissionTips() {
        // The dialog is created once and reused. Its callback opens the picker only when the
        // permission was granted.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isOpen) {
                    if (isOpen) {
                        ImagePicker.getInstance().pickImage(CountIdentifyActivity.this);
                    }
                }
            });
        }
        // Showing a dialog after the fragment manager is destroyed, or adding it twice, throws, so
        // both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }


    /**
     * A new sample resets the X translation to 0, clearing any offset stored by onFinished.
     */
    private void showSample(int drawableId) {
        sampleView.setSampleImg(drawableId);
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(rootLayout);
        updateSampleVisibility();
    }

    private void updateSampleVisibility() {
        // The MMKV key comes per type from CountDetectionApi. An empty key leaves visibility
        // unchanged. A missing flag reads as true, so the panel shows until something stores
        // false.
        String key = CountDetectionApi.getInstance().getShowSampleAction(countTypeId);
        if (!StringUtils.isEmpty(key)) {
            boolean isShow = MMKV.defaultMMKV().decodeBool(key, true);
            try {
                if (isShow) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(rootLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onCameraClick() {
        hideSampleView();
    }

    private void onHistoryClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();
        hideSampleView();
        Intent intent = new Intent(this, CountHistoryActivity.class);
        startActivity(intent);
    }


    /**
     * Android 13 and above asks for READ_MEDIA_IMAGES; older versions use the storage permission
     * group. An empty permission list opens neither the picker nor the dialog.
     */
    private void onAlbumClick() {
        hideSampleView();
        String[] permissionArr;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionArr = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissionArr = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissionArr != null && permissionArr.length > 0) {
            if (PermissionUtils.isGranted(permissionArr)) {
                ImagePicker.getInstance().pickImage(this);
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    private void onFlashClick() {
        toggleFlash();
        hideSampleView();
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // The mode flips between 0 and 1, and any other value becomes 0. The icon is chosen
            // from the mode read back after the change, so mode 1 shows the on icon and anything
            // else shows the off icon.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            if (cameraView.getFlashMode() == 1) {
                flashView.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashView.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    /**
     * Sends a statistics event and records the time. The photo arrives later in the callback set
     * in setupTakePicture.
     */
    private void onTakePhotoClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();
        startTime = System.currentTimeMillis();
        String text = "startTime--->" + startTime;
        hideSampleView();
        // The captured bitmap is handled in the callback set in setupTakePicture.
        cameraView.takePicture();
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Each caller passes the current countTypeId, so the crop screen gets the type that was
     * selected when the image was chosen.
     */
    private void startCropActivity(String path, int countTypeId, boolean isSample) {
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", path);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 with RESULT_OK and non-null data is handled. The Uri is converted
        // to a File, and nothing opens if the conversion gives null.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            String path = uri.getPath();
            File file = UriUtils.uri2File(uri);
            if (file != null) {
                startCropActivity(file.getAbsolutePath(), countTypeId, false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onInitView, so the destroyed activity receives no further
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage == null || StringUtils.isEmpty(eventMessage.action)) {
            return;
        }
        // Any other action is ignored. Re-reading the flag lets the panel reflect a change made
        // elsewhere.
        if (eventMessage.action.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
            updateSampleVisibility();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is freed while the screen is not in front and restarted in onResume.
        if (cameraView != null) {
            cameraView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }
}
