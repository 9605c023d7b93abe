/*
 * Full-screen, translucent viewer for a single image file whose path arrives in the filePath
 * intent extra. A missing or empty path closes it at once; otherwise it binds the PhotoView and
 * back button, wires the back button to finish, and loads the file as a drawable.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.identify.main.R;
import app.identify.common.ui.base.BaseActivity;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * PhotoViewActivity is the preview screen.
 */
public class PhotoViewActivity extends BaseActivity {
    private PhotoView photoView;
    private ImageView backButton;
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void onCreated(@Nullable @NonNull2 Bundle savedInstanceState) {
        // filePath can stay null here; StringUtils.isEmpty treats null and empty alike, so either
        // one ends the activity before any view is bound.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
        }

        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }

        // bindViews
        bindViews();
        // bindListeners
        bindListeners();
        // 初始化图片
        init();
    }

    /**
     * 初始化视图
     */
    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeViewer);
    }

    /**
     * 初始化图片
     */
    private void init() {

        try {
            // An unreadable file gives a null bitmap or throws, and both leave the PhotoView empty
            // instead of closing the screen.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * 关闭查看器
     */
    private void closeViewer() {
        finish();
    }
}
