/*
 * Shows the device's images in a three-column grid, lets the user check them up to a limit, and
 * hands the checked items back to the calling activity. The start method launches it for a result
 * with a limit, a single-choice flag and earlier chosen paths, which initData reads before
 * building views, clicks and the grid. A MediaStore query through a cursor loader fills allPics,
 * pre-checking images whose path matches an earlier one. Taps toggle items in selectedItems and
 * renumber them, and the import button returns selectedItems as the "selectAlbumData" extra.
 */
package com.app.identify.ui.album.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.module.main.bean.file.ImageItem;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;
import com.app.identify.ui.ocr.adapter.AlbumAdapter;
import com.app.identify.R;
import com.app.common.ui.base.BaseActivity;

import app.util9.ToastHelper;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAlbumActivity extends BaseActivity {

    private static final String tag = SelectAlbumActivity.class.getSimpleName();

    /**
     * Request code used by start; callers match it in their result handling.
     */
    private static final int REQUEST_PICK = 9000;
    /**
     * Passed to setResult instead of RESULT_OK, so the caller must compare the result code against
     * 9001.
     */
    private static final int RESULT_PICK = 9001;

    private int maxSelectCount = 10;//可选择数量
    private boolean isSingle = true;//是否单选

    /**
     * Read from the "picPath" extra; stays null when the caller passed no list.
     */
    private List<String> selectedPaths; //已经选择的

    private RelativeLayout bottomLayout;//底部布局
    private TextView numberView;//张数
    private TextView importView;//导入
    private RecyclerView albumView;//recyclerView

    private AlbumAdapter adapter;//适配器
    private List<ImageItem> allPics;// 所有图片
    /**
     * Checked items in selection order; each item's position is its index here plus one, set in
     * refreshPositions.
     */
    private List<ImageItem> selectedItems = new ArrayList<>();//已选择的图片
    private ImageView backView;

    /**
     * The same id is used to start the loader, to match it in onCreateLoader and to destroy it
     * afterwards.
     */
    private int loaderId = 12;//加载器的id
    private LoaderManager loaderManager;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            // The fallback here is false, not the field's initial true, so a missing extra means
            // multiple choice.
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (selectedPaths != null) {
                // Earlier selections are added on top of the limit, e.g. a limit of 10 with 3
                // earlier paths becomes 13, since those 3 are pre-checked into selectedItems.
                maxSelectCount = maxSelectCount + selectedPaths.size();
            }
        }
        // The view lookups must come first: bindClicks and init both use the fields initViews
        // sets.
        initViews();
        bindClicks();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    private void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        //设置
        albumView.setLayoutManager(gridLayoutManager);
        //设置适配器
        adapter = new AlbumAdapter();
        // The adapter reports a tapped position, which onItemClick uses as an index into allPics.
        adapter.setListener(this::onItemClick);
        albumView.setAdapter(adapter);

        //加入item装饰器（图片间的间距）
        albumView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(5), gridLayoutManager.getSpanCount(), false));

        //初始化集合
        allPics = new ArrayList();

        //初始化数字
        numberView.setText((selectedPaths == null ? String.valueOf(0) : selectedPaths.size()) + "/" + maxSelectCount);

        //加载图片
        initLoader();
    }

    /**
     * initViews
     */
    private void initViews() {
        backView = findViewById(R.id.iv_back);
        albumView = findViewById(R.id.rv_album);
        numberView = findViewById(R.id.tv_number);
        importView = findViewById(R.id.tv_import);
        bottomLayout = findViewById(R.id.rl_bottom);
    }

    /**
     * Returns the live selectedItems list; nothing is returned before init has created the
     * adapter.
     */
    private void finishWithResult() {
        if (adapter != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("selectAlbumData", (Serializable) selectedItems);
            setResult(RESULT_PICK, resultIntent);
            finish();
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backView, this::exitPage);
        QfqFunctionUtil.setClickEvent(importView, this::finishWithResult);
    }

    //exit页面的事件
    private void exitPage() {
        finish();
    }

    //点击item的事件
    private void onItemClick(int position) {
        // allPics is the same list handed to the adapter, so adapter positions index it directly.
        ImageItem item = allPics.get(position);
        if (item.isCheck()) {
            item.setCheck(false);
            selectedItems.remove(item);
        } else {
            // In single mode earlier choices are unchecked and dropped first, so a new tap
            // replaces them and the size check below passes for any limit above zero.
            if (isSingle) {
                for (ImageItem selected : selectedItems) {
                    selected.setCheck(false);
                }
                selectedItems.clear();
            }
            if (selectedItems.size() < maxSelectCount) {
                item.setCheck(true);
                selectedItems.add(item);
            } else {
                // At the limit the tap is refused with a toast and the counter and numbering are
                // left as they were.
                ToastHelper.showToast(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
        }
        //更新张数显示顺序
        numberView.setText((selectedItems.size()) + "/" + maxSelectCount);
        // Renumbers after every change; removing the second of three items makes the third one
        // number 2.
        refreshPositions();
    }

    /**
     * 加载图片
     */
    private void initLoader() {
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull @NonNullMarker
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                if (id == loaderId) {
                    // Queries all external images with no filter, newest first by DATE_ADDED; only
                    // the DATA path column is read later.
                    return new CursorLoader(SelectAlbumActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME}, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NonNullMarker Loader<Cursor> loader, Cursor cursor) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        //图片的路径
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                        ImageItem item = new ImageItem(path);

                        // Matching items join selectedItems in cursor order, newest first, while
                        // their numbers follow the order of selectedPaths until the next tap
                        // renumbers them.
                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                String picPath = selectedPaths.get(i);
                                if(!StringUtils.isEmpty(path) && !StringUtils.isEmpty(picPath)&& path.equals(picPath)) {
                                    item.setCheck(true);
                                    item.setPosition(i+1);
                                    selectedItems.add(item);
                                }
                            }
                        }
                        allPics.add(item);
                    }
                    // The adapter gets the same list instance that onItemClick reads from.
                    adapter.setAlbums(allPics);
                    cursor.close();
                    if (loaderManager != null) {
                        // Destroying the loader after one delivery keeps a later media change from
                        // delivering another cursor that would append the images to allPics again.
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull @NonNullMarker Loader<Cursor> loader) {

            }
        });
    }

    /**
     * 更新数字
     */
    private void refreshPositions() {
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.get(i).setPosition(i + 1);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 跳转图片页
     */
    public static void start(Activity context, int maxSelectCount, boolean isSingle, List<String> selectedPaths) {
        // A null caller is ignored and nothing is launched.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SelectAlbumActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        // Read back in initData as the "picPath" extra; a null list is allowed and leaves
        // selectedPaths null.
        intent.putExtra("picPath", (Serializable) selectedPaths);
        context.startActivityForResult(intent, REQUEST_PICK);
    }

}
