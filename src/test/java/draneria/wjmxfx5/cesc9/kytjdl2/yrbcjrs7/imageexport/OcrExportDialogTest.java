/*
 * Tests how OcrExportDialog exports a page bitmap into Downloads. Before each test the app's
 * server is started at AppConfig's base URL and a DocConvertService is started, whose URL reaches
 * the app through the "docconvert.host" system property. Each test shows the dialog over a plain
 * AppCompatActivity, picks a format row when needed and taps export. Success shows as an
 * OcrExportSuccessDialogFragment among the dialog's child fragments; the exported file is then
 * found in MediaStore Downloads by the end of its name and checked by its content. The failure
 * tests point the property at a closed port or a wrong path and expect a toast with the status
 * code and no success dialog.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.yrbcjrs7.imageexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.newscan.extremespeed.R;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.checkin2.AppConfig;
import docconvert.DocConvertService;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class OcrExportDialogTest {
    /**
     * Started in setUp and stopped in tearDown; its url() is the base the host property starts
     * from in every test.
     */
    private DocConvertService service;
    private AppCompatActivity screen;

    /**
     * The app's own server (it signs the upload) and the converter's stand-in. The dialog is shown
     * over a plain screen, as the OCR result screen shows it from its export tool.
     */
    @Before
    public void setUp() throws Exception {
        // Started before the converter and stopped after it in tearDown, so the two shut down in
        // reverse order.
        AppServerStandIn.start(AppConfig.getBaseUrl());
        service = DocConvertService.start();
        // Must be set before export runs; the failure tests overwrite it, and tearDown clears it
        // so a later test cannot pick up a bad host.
        System.setProperty("docconvert.host", service.url());
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("docconvert.host");
        service.stop();
        AppServerStandIn.stop();
    }

    @Test
    public void exportsThePictureAsAPdfIntoDownloads() throws Exception {
        OcrExportDialog dialog = new OcrExportDialog();
        // What gets exported is the bitmap; the text "Invoice 42" exists in it only as a QR code.
        // The last two arguments are the same in every test.
        dialog.showDialog(screen.getSupportFragmentManager(), "export", page("Invoice 42"), false, null);
        // No format row is tapped, so the dialog's default format is used, and this test expects
        // it to be PDF.
        dialog.contentView.findViewById(R.id.tv_export).performClick();

        OcrExportSuccessDialogFragment done = awaitSuccess(dialog);
        assertNotNull(done);
        String shown = ((TextView) done.contentView.findViewById(R.id.tv_content)).getText().toString();
        // The shown text is passed as the assertion message, so a failure prints what was
        // displayed.
        assertTrue(shown, shown.contains(".pdf"));
        // The "saving file" dialog has closed.
        assertNull(dialog.getChildFragmentManager().findFragmentByTag("LoadingFragment"));
        byte[] pdf = Files.readAllBytes(download(".pdf", "application/pdf").toPath());
        // Only the first five bytes are compared; ISO-8859-1 maps each byte to one char, and a PDF
        // file starts with "%PDF-".
        assertTrue(new String(pdf, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-"));
    }

    @Test
    public void exportsTheTextAsAWordDocumentOrPlainTextUnderTheirOwnExtensions() throws Exception {
        OcrExportDialog dialog = new OcrExportDialog();
        dialog.showDialog(screen.getSupportFragmentManager(), "export", page("Invoice 42"), false, null);
        RecyclerView formats = dialog.contentView.findViewById(R.id.rv_content);
        // Measure and layout at 1000x200 make the format rows' view holders exist; rows 1 and 2
        // must fit in that height for the lookups below to return holders.
        formats.measure(0, 0);
        formats.layout(0, 0, 1000, 200);
        formats.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.contentView.findViewById(R.id.tv_export).performClick();
        assertNotNull(awaitSuccess(dialog));
        // A .docx is a zip archive whose main text is in word/document.xml; the text is expected
        // inside a w:t run that keeps its spaces.
        try (ZipFile docx = new ZipFile(download(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"))) {
            String body = new String(docx.getInputStream(docx.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
            // The input holds this string only in the QR code, so finding it here shows the export
            // took the text from the code in the picture.
            assertTrue(body, body.contains("<w:t xml:space=\"preserve\">Invoice 42</w:t>"));
        }

        // Dismissing the first success dialog keeps it from satisfying the wait for the second
        // export.
        find(dialog).dismiss();
        // A second tap on the same button counts once the click window has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        formats.findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog.contentView.findViewById(R.id.tv_export).performClick();
        // Waits for a success dialog whose message ends in .txt, which tells the second export
        // apart from the docx one.
        await(() -> find(dialog) != null && String.valueOf(
                ((TextView) find(dialog).contentView.findViewById(R.id.tv_content)).getText()).endsWith(".txt"));
        // The plain-text file must hold exactly the text, with no added line ending.
        assertEquals("Invoice 42", new String(Files.readAllBytes(download(".txt", "text/plain").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aConverterThatCannotBeReachedEndsWithTheErrorAndNoFile() throws Exception {
        // closedPort gives a port that nothing listens on, so the connection is refused.
        System.setProperty("docconvert.host", "http://127.0.0.1:" + closedPort());
        OcrExportDialog dialog = new OcrExportDialog();
        dialog.showDialog(screen.getSupportFragmentManager(), "export", page("Invoice 42"), false, null);
        dialog.contentView.findViewById(R.id.tv_export).performClick();

        // The error comes back later, on a toast; waiting for the "code:" prefix passes over any
        // other toast.
        await(() -> toastText().startsWith("code:"));
        // When the connection fails there is no HTTP response, and the toast shows code 0 for it.
        assertEquals("code:0,转换失败请稍后重试", toastText());
        assertNull(find(dialog));
        // No Downloads rows at all means the failed export wrote no file, not even a partial one.
        try (Cursor rows = screen.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void aConverterThatRefusesTheUploadShowsItsStatusCode() throws Exception {
        // The converter answers 404 (no such path) for the upload.
        System.setProperty("docconvert.host", service.url() + "/none");
        OcrExportDialog dialog = new OcrExportDialog();
        dialog.showDialog(screen.getSupportFragmentManager(), "export", page("Invoice 42"), false, null);
        dialog.contentView.findViewById(R.id.tv_export).performClick();

        await(() -> toastText().startsWith("code:"));
        assertEquals("code:404,转换失败请稍后重试", toastText());
        assertNull(find(dialog));
    }

    private static int closedPort() throws Exception {
        // Port 0 has the system pick a free loopback port; the socket closes when the try block
        // ends, so the port is returned with nothing bound to it.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns an empty string instead of null, so the startsWith wait works while no toast
        // exists yet.
        if (toast == null || toast.getView() == null) {
            return "";
        }
        // The app's toasts use a custom view, and their text sits in the child with id
        // android.R.id.message.
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? "" : String.valueOf(text.getText());
    }

    private OcrExportSuccessDialogFragment awaitSuccess(OcrExportDialog dialog) throws InterruptedException {
        // Returns null if the wait times out, which the callers' assertNotNull reports.
        await(() -> find(dialog) != null);
        return find(dialog);
    }

    private static OcrExportSuccessDialogFragment find(OcrExportDialog dialog) {
        // Looks the fragment up by its type, so the lookup does not depend on the tag the dialog
        // shows it under.
        for (Fragment fragment : dialog.getChildFragmentManager().getFragments()) {
            if (fragment instanceof OcrExportSuccessDialogFragment) {
                return (OcrExportSuccessDialogFragment) fragment;
            }
        }
        return null;
    }

    /** The file the export put into Downloads, by its name's ending; it is stored as its own type. */
    private File download(String suffix, String type) {
        // The DATA column gives a file path, which the test opens directly.
        try (Cursor row = screen.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Downloads.DISPLAY_NAME, MediaStore.Downloads.DATA, MediaStore.Downloads.MIME_TYPE}, null, null, null)) {
            while (row.moveToNext()) {
                // The first row whose display name ends with the suffix is taken, and its MIME
                // type must match the expected one.
                if (row.getString(0).endsWith(suffix)) {
                    assertEquals(type, row.getString(2));
                    return new File(row.getString(1));
                }
            }
        }
        // Reached only when no row matched, failing the test with the suffix it looked for.
        throw new AssertionError("no download ending in " + suffix);
    }

    /** A page with the text printed on it as a QR code. */
    private static Bitmap page(String text) throws Exception {
        // Encodes the text into a 240x240 QR matrix; each set module becomes a black pixel and
        // every other one white, in an ARGB_8888 bitmap of the matrix's size.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of looper idle plus 25 ms real sleep, about 10 s; idling each round
        // delivers results that background threads posted to the main thread.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A final idle runs anything posted during the last round before the caller asserts; on
        // timeout the method returns quietly.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
