/*
 * Encodes text with ZXing's QRCodeWriter into a SIZE by SIZE bit matrix and copies it pixel by
 * pixel into a new bitmap; the logo variant then draws the logo over the centre. The plain code
 * uses error correction level M, while the logo version uses H so that the covered modules can
 * still be read.
 */
package qr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code images of a text, plain or with a logo in the middle.
 */
public class QrCodeUtils {

    /** Side of the made image in pixels. */
    private static final int SIZE = 600;
    /** The logo covers at most this share of the side, which the high error correction recovers. */
    private static final float LOGO_SHARE = 0.2f;

    /** Returns null when the text cannot be encoded (empty or too long). */
    public static Bitmap createQrBitmap(String content) {
        return encode(content, ErrorCorrectionLevel.M);
    }

    public static Bitmap createQrBitmapWithLogo(String content, Bitmap logo) {
        Bitmap qr = encode(content, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            return qr;
        }
        // With SIZE 600 and LOGO_SHARE 0.2 the logo side is 120 and left is 240, so the logo fills
        // the square from 240 to 360 on both axes, scaled to fit.
        int logoSide = (int) (SIZE * LOGO_SHARE);
        int left = (SIZE - logoSide) / 2;
        // createBitmap made a mutable bitmap, so the canvas can draw on qr in place.
        new Canvas(qr).drawBitmap(logo, null, new Rect(left, left, left + logoSide, left + logoSide), null);
        return qr;
    }

    private static Bitmap encode(String content, ErrorCorrectionLevel level) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // Leaves one module of quiet zone around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Pixels are stored row by row at index y * SIZE + x, so pixel (10, 2) sits at
                    // index 1210.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
