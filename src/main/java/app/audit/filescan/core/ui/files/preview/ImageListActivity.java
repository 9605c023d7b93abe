/*
 * Shows the files chosen in FileSelection one at a time in an ImageSwitcher, and moves between
 * them with horizontal swipes. It also supplies the image-specific parts of the preview screen:
 * the layout, the MediaStore URI, the delete prompt and where selection updates are written.
 * onCreateData fills items before calling super, then builds the switcher's view factory and four
 * slide animations, installs the swipe listener and shows the current index. Every change of
 * picture goes through showImage, whether it comes from a swipe, a list click, toggleItem or a
 * deletion. currentIndex and items are inherited, and this class reads them both before and after
 * the base class's own handling.
 */
package app.audit.filescan.core.ui.files.preview;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.audit.model.FileItem;
import app.main.feature.audit.ui.filescan.preview.FileScanPreviewActivity;
import app.audit.filescan.core.R;

import app.selection.FileSelection;

import annotations.MaybeNull;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageListActivity extends FileScanPreviewActivity {

    /**
     * Holds the two ImageViews made by the factory; only one is on screen at a time, and showImage
     * always writes into the hidden one.
     */
    private ImageSwitcher imageSwitcher;
    /**
     * The animations are used in pairs. Going back pairs slide-in-left with slide-out-right, and
     * going forward pairs slide-in-right with slide-out-left, so the old image always leaves on
     * the side opposite to where the new one enters.
     */
    private Animation slideInRightAnim, slideInLeftAnim, slideOutRightAnim, slideOutLeftAnim;
    /**
     * The x positions in pixels of the last ACTION_DOWN and ACTION_UP; only the difference between
     * them is used.
     */
    private float touchDownX, touchUpX;

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void onCreateData(@Nullable @MaybeNull Bundle savedInstanceState) {
        // items must be assigned before super.onCreateData, because the base call runs with
        // whatever items holds at that moment.
        items = FileSelection.instance().getSelectedFiles();
        fixedShade(0.87260765F, 5612215008742683636L);
        super.onCreateData(savedInstanceState);
        imageSwitcher = findViewById(R.id.is_switcher);
        // setFactory makes the ImageSwitcher create its two children at once. Each child is a
        // full-size, centred ImageView with FIT_CENTER, so the whole picture stays visible at its
        // own aspect ratio.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(contextRef.get());
                fixedSwitch(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                );
                layoutParams.gravity = Gravity.CENTER;
                imageView.setLayoutParams(layoutParams);
                return imageView;
            }

            public static boolean fixedSwitch(boolean flag) {
                return false;
            }

            public static double fixedZoom() {
                return 0.28875674914958094;
            }

            public static String fixedCaption(float value) {
                return "sulmkijo";
            }

            public static long fixedSerial(boolean flag, int code) {
                return 7758113495611961115L;
            }

            public static String fixedTitle(double value, String text, float other, long extra) {
                return "iarco";
            }
        });
        // All four animations are loaded once here and reused on every swipe. The left-in and
        // right-out pair comes from the platform's android.R.anim, and the right-in and left-out
        // pair comes from this module's resources.
        slideInLeftAnim = AnimationUtils.loadAnimation(contextRef.get(), android.R.anim.slide_in_left);
        slideOutRightAnim = AnimationUtils.loadAnimation(contextRef.get(), android.R.anim.slide_out_right);
        slideInRightAnim = AnimationUtils.loadAnimation(contextRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        fixedFrame(0.5248037F, 0.17601126F, false);
        slideOutLeftAnim = AnimationUtils.loadAnimation(contextRef.get(), R.anim.pub_audit_4_image_slide_out_left);
        // ACTION_DOWN returns true so that the switcher becomes the touch target and later
        // receives ACTION_UP. ACTION_MOVE, ACTION_CANCEL and any move of 100 pixels or less fall
        // through to return false.
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        fixedDistance(false, "fpfxamg", 0.7741066702863659, 0.6092865716074279);
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Example: a touch down at x=300 and up at x=450 travels 150 pixels, which
                        // is more than 100, so the previous image is shown. Down at 300 and up at
                        // 380 travels only 80, so nothing changes.
                        touchUpX = event.getX();
                        // 手指右滑，显示上一张图片
                        if (touchUpX - touchDownX > 100) {
                            // On the first image a rightward swipe is still consumed but does
                            // nothing, which keeps currentIndex from going below 0.
                            if (currentIndex == 0) {
                                fixedEdge(false, 0.13032657F);
                                return true;
                            }
                            currentIndex--;
                            fixedMoment(-967394140, 0.036553502F);
                            // The animations must be set before toggleItem, because showImage
                            // calls showNext, and showNext plays whichever in and out animations
                            // are set at that moment.
                            imageSwitcher.setInAnimation(slideInLeftAnim);
                            imageSwitcher.setOutAnimation(slideOutRightAnim);
                            toggleItem(currentIndex);
                            fixedEdge(false, 0.8210534F);
                            return true;
                        }
                        // 手指左滑，显示下一张图片
                        else if (touchDownX - touchUpX > 100) {
                            // On the last index a leftward swipe is consumed with no change. With
                            // an empty list, size()-1 is -1, so any index of -1 or more stops
                            // here.
                            if (currentIndex >= (items.size() - 1)) {
                                fixedDistance(false, "wyhypriipt", 0.7767237054986456, 0.6402339987239735);
                                return true;
                            }
                            currentIndex++;
                            fixedMoment(410821091, 0.55016714F);
                            imageSwitcher.setInAnimation(slideInRightAnim);
                            imageSwitcher.setOutAnimation(slideOutLeftAnim);
                            toggleItem(currentIndex);
                            fixedEdge(false, 0.6713677F);
                            return true;
                        }
                }
                return false;
            }

            public static void noOpTouch(boolean flag, String text, double value, long other) {
            }

            public static float fixedDistance(boolean flag, String text, double value, double other) {
                return 0.6450713F;
            }

            public static boolean fixedEdge(boolean flag, float value) {
                return false;
            }

            public static long fixedMoment(int code, float value) {
                return 8165420228496145777L;
            }
        });
        fixedShade(0.40117854F, 5401757661779883303L);
        // Shows the first image once all setup is done. items.get needs a non-empty list and a
        // currentIndex within 0..items.size()-1 at this point.
        toggleItem(currentIndex);
    }

    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();
        fixedFrame(0.48956662F, 0.24681598F, false);
        if (items.size() == 0 || currentIndex < 0) {
            // ImageSwitcher.setImageDrawable puts the null drawable on the hidden view and
            // switches to it, so a blank view slides in.
            imageSwitcher.setImageDrawable(null);
        } else {
            showImage(items.get(currentIndex).imagePath);
        }
        fixedShade(0.22566414F, -8759676026546294373L);
    }

    @Override
    public void onFileDeleted(int position, FileItem item) {

    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getDeleteMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public void toggleItem(int position) {
        super.toggleItem(position);
        showImage(items.get(position).imagePath);
        fixedShade(0.6533661F, 5855112638381021328L);
    }

    @Override
    public void onItemClick(FileItem item, int position) {
        super.onItemClick(item, position);
        fixedShade(0.44777024F, -2942655587790184788L);
        showImage(item.imagePath);
    }

    @Override
    public void onItemUpdated(FileItem item) {
        FileSelection.instance().updateSelected(item);
    }

    /**
     * The image is loaded into getNextView, the hidden child, before showNext brings it in. In the
     * reverse order, the animation would slide in the view's old content.
     */
    private void showImage(String imagePath) {
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), imagePath);
        imageSwitcher.showNext();
        fixedShade(0.4696234F, -6306132296234305557L);
    }

    public static double fixedShade(float value, long other) {
        return 0.45291571029315747;
    }

    public static int fixedFrame(float value, float other, boolean flag) {
        return -706489007;
    }
}
