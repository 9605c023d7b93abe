/*
 * Robolectric tests of the QR code creation screen and its preview. The creation screen takes its
 * text from ObjectStore and draws the code into an ImageView; the test decodes that bitmap with
 * ZXing before and after a logo is picked, follows the complete button to the preview, and checks
 * that saving adds a JPEG row to MediaStore. A second test feeds the preview a bitmap through
 * ObjectStore and checks it survives a recreation.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.newscan.extremespeed.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util7.ObjectStore;

@RunWith(RobolectricTestRunner.class)
public class CreateQrActivityTest {

    /**
     * Copies the bitmap's ARGB pixels into ZXing's luminance source, binarises them and reads a QR
     * code; if none is found ZXing throws, which fails the calling test.
     */
    static String decode(Bitmap bitmap) throws Exception {
        // One int per pixel in row-major order: a 40 by 40 bitmap needs 1600 ints, read with a
        // stride equal to the width.
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), px)))).getText();
    }

    @Test
    public void createdCodeDecodesBackAndGoesToPreview() throws Exception {
        // The activity takes the text to encode from ObjectStore under this key, so it is stored
        // before the activity is built.
        ObjectStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", "hello 二维码");
        CreateQrActivity activity = Robolectric.buildActivity(CreateQrActivity.class).setup().get();
        // Lets work posted to the main looper run, so the code is drawn before the ImageView is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        assertEquals("hello 二维码", decode(qr));

        // Picking a logo draws it in the code's middle; the code still reads.
        RecyclerView logos = activity.findViewById(R.id.rv_content);
        // Clicks the first logo in the list.
        logos.getChildAt(0).performClick();
        Bitmap withLogo = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // The pixel at (300, 300) is taken to lie under the logo, so it must differ once the logo
        // is drawn.
        assertNotEquals(qr.getPixel(300, 300), withLogo.getPixel(300, 300));
        assertEquals("hello 二维码", decode(withLogo));

        activity.findViewById(R.id.tv_complete).performClick();
        // The complete button starts the preview; the shadow hands back the intent so the preview
        // can be built from it.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(QrPreviewActivity.class.getName(), preview.getComponent().getClassName());
        QrPreviewActivity shown = Robolectric.buildActivity(QrPreviewActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Bitmap previewQr = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        assertEquals("hello 二维码", decode(previewQr));

        // Saving puts the preview into the album's "scan" folder as a JPEG.
        shown.findViewById(R.id.tv_save).performClick();
        // Asks MediaStore for the file path of every JPEG image row; the save must have added at
        // least one.
        try (Cursor row = shown.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg"}, null)) {
            assertTrue(row.moveToFirst());
            // The path must end in /DCIM/scan/ followed by a single file name ending in .jpg, with
            // no deeper folder.
            assertTrue(row.getString(0), row.getString(0).matches(".*/DCIM/scan/[^/]+\\.jpg"));
        }
    }

    /** A preview recreated (e.g. on rotation) still shows the code it was handed. */
    @Test
    public void recreatedPreviewKeepsTheCode() {
        Bitmap qr = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The preview takes its bitmap from ObjectStore under qrCodeImg, which is why it can be
        // built here without an intent.
        ObjectStore.getInstance().put("qrCodeImg", qr);
        ActivityController<QrPreviewActivity> preview = Robolectric.buildActivity(QrPreviewActivity.class).setup();
        preview.recreate();
        ImageView image = preview.get().findViewById(R.id.iv_qr_code);
        assertEquals(qr, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
