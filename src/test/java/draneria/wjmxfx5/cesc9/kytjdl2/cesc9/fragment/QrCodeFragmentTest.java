/*
 * Tests QR scanning from an album picture, starting on GenerateQrActivity. openScanner taps the
 * scan entry and builds ScanPreviewActivity from the intent it started; the test then picks a
 * picture through the scanner's photo button. A picture that holds a code must lead the page to
 * start QrResultActivity with the decoded text. A plain grey picture must close the scanner and
 * start no result page. Camera and media permissions are granted before the page is built, so
 * neither path stops at a permission request.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;
import com.newscan.extremespeed.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode.GenerateQrActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode.QrResultActivity;
import identify.RecognitionTestSupport;

@RunWith(RobolectricTestRunner.class)
public class QrCodeFragmentTest {
    /**
     * Built anew in setUp for each test; the result start is expected on this page, not on the
     * scanner.
     */
    private GenerateQrActivity page;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        page = Robolectric.buildActivity(GenerateQrActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scansACodeFromAnAlbumPictureAndShowsItsText() throws Exception {
        ScanPreviewActivity scanner = openScanner();
        // The encoded text mixes ASCII, non-ASCII characters and a query string, so the check also
        // covers that decoding keeps every character.
        File code = RecognitionTestSupport.qrPicture(scanner.getCacheDir(), "code.png", "https://example.com/商品?id=42");

        scanner.findViewById(R.id.btn_photo).performClick();
        RecognitionTestSupport.pick(scanner, code);

        // The scanner hands the decoded text back, and it is the page that started the scanner
        // which opens the result screen.
        Intent result = RecognitionTestSupport.awaitStarted(page, QrResultActivity.class);
        assertNotNull(result);
        QrResultActivity shown = Robolectric.buildActivity(QrResultActivity.class, result).setup().get();
        assertEquals("https://example.com/商品?id=42", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aPictureWithoutACodeOpensNoResult() throws Exception {
        ScanPreviewActivity scanner = openScanner();
        File plain = RecognitionTestSupport.picture(scanner.getCacheDir(), "plain.png", Color.GRAY);

        scanner.findViewById(R.id.btn_photo).performClick();
        RecognitionTestSupport.pick(scanner, plain);

        // Runs the work the pick posted, so the scanner has finished handling the picture before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
        // Drains every start queued on the page; any intent with a component would be a real
        // screen and fails the test, while intents without one are let through.
        for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            assertNull("no result page", next.getComponent());
        }
    }

    private ScanPreviewActivity openScanner() {
        page.findViewById(R.id.ll_scan_qr_code).performClick();
        Intent scan = shadowOf(page).getNextStartedActivity();
        // Fails early, with both class names, if the scan entry opened something else.
        assertEquals(ScanPreviewActivity.class.getName(), scan.getComponent().getClassName());
        return Robolectric.buildActivity(ScanPreviewActivity.class, scan).setup().get();
    }
}
