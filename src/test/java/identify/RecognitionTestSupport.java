package identify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowActivity;

import app.checkin2.AppConfig;
import recognition.RecognitionService;
import server.AppServerStandIn;

/** Test helpers: the recognition stand-in, pictures made here, and waiting for the app's threads. */
public final class RecognitionTestSupport {
    private RecognitionTestSupport() {
    }

    /**
     * Starts the app's own server stand-in (it gives the access token) and the recognition
     * stand-in, and points the app's recognition host at the latter.
     */
    public static RecognitionService startService() throws IOException {
        // The app server starts first, at the app's configured base URL, so the token the
        // recognition calls need can be fetched from it.
        AppServerStandIn.start(AppConfig.getBaseUrl());
        RecognitionService service = RecognitionService.start();
        System.setProperty("recognition.host", service.url());
        return service;
    }

    public static void stopService(RecognitionService service) {
        service.stop();
        System.clearProperty("recognition.host");
        AppServerStandIn.stop();
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of idle plus a 25 ms sleep, about 10 s. On a timeout it returns
        // without failing, so callers must assert the condition themselves.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle after the condition holds, so callbacks posted just before it became true
        // still run on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture of one colour, as a PNG file. */
    public static File picture(File dir, String name, int color) throws IOException {
        // 120 × 90 pixels of one colour, enough for a real image file without any content to
        // recognise.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return save(bitmap, new File(dir, name));
    }

    /** A picture with the text printed in it as a QR code, as a PNG file. */
    public static File qrPicture(File dir, String name, String text) throws Exception {
        // A 300 × 300 matrix. The UTF-8 hint keeps non-ASCII text intact in the code.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Each set module becomes a black pixel and every other module a white one, so the
                // code can be read back from the PNG.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return save(bitmap, new File(dir, name));
    }

    private static File save(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits for the activity to start the screen, skipping other intents (such as the album pick). */
    public static Intent awaitStarted(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent;
            // Drains the recorded starts in order. Intents that do not match are consumed and
            // lost, so a later read will not see them.
            while (found[0] == null && (intent = shadowOf(activity).getNextStartedActivity()) != null) {
                // Implicit intents such as the album pick have no component, hence the null check
                // before comparing class names.
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        // Gives null if the screen was not started before await gave up.
        return found[0];
    }

    /** Answers the album pick the screen asked for with the given picture. */
    public static void pick(Activity activity, File picture) {
        ShadowActivity shadow = shadowOf(activity);
        // Assumes the next start-for-result recorded on this activity is the album request. The
        // result is delivered for that exact intent, with the file URI as its data.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
