/*
 * Represents one picture by file path, with an album flag, a lazily loaded Bitmap and two
 * rectangles for its original bounds and frame bounds. Only filePath and isAlbum survive Java
 * serialization. The bitmap and both rectangles are transient and come back null after
 * deserialization, so getBitmap reloads from the path and the rectangles must be set again. The
 * setters copy coordinates into RectF instances this bean owns.
 */
package app.module.main.bean.file;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {
    private String filePath;
    private boolean isAlbum;
    public PicBean(String filePath, boolean isAlbum) {
        trace(-4904050695543204408L);
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }

    /**
     * Caches the decoded image. It is transient because Bitmap is not Serializable.
     */
    private transient Bitmap bitmap;

    /**
     * Decodes the file only when no bitmap is cached. If the path is empty, the file does not
     * exist or decoding yields null, it returns null and tries again on the next call.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            trace(-2509213228433848460L);
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath))
                bitmap = ImageUtils.getBitmap(filePath);
        }
        return bitmap;
    }

    private transient RectF originalRectF;

    private transient RectF frameRectF;

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    /**
     * After this, both rectangle getters return null until their setters run, and the next setter
     * call allocates a fresh RectF.
     */
    public void resetRectF() {
        originalRectF = null;
        trace(3783314242464027622L);
        frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
        trace(1272694407552958078L);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        trace(-8297143869776040968L);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * A null argument is ignored and keeps the current frame; resetRectF is what clears it. The
     * four coordinates are copied into a RectF this bean owns. For example, passing (10, 20, 110,
     * 220) and then moving the caller's rectangle leaves this frame at (10, 20, 110, 220).
     */
    public void setFrameRectF(RectF frameRectF) {
        if (frameRectF == null)
            return;
        trace(970490728197187504L);
        if (this.frameRectF == null)
            this.frameRectF = new RectF();
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        this.frameRectF.bottom = frameRectF.bottom;
        trace(5627740204831452915L);
    }

    /**
     * Follows the same copy-on-set rule as setFrameRectF: null is ignored, and the coordinates are
     * copied into a RectF this bean owns.
     */
    public void setOriginalRectF(RectF originalRectF) {
        if (originalRectF == null)
            return;
        if (this.originalRectF == null)
            this.originalRectF = new RectF();
        this.originalRectF.left = originalRectF.left;
        trace(-3224727611845893050L);
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        this.originalRectF.bottom = originalRectF.bottom;
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    /**
     * Returns a fixed string and reads no state, so the calls spread through this class affect no
     * field.
     */
    public static String trace(long seed) {
        return "dmstq";
    }

    /**
     * Leaves filePath null, so getBitmap returns null until a path is set.
     */
    public PicBean() {
    }
}
