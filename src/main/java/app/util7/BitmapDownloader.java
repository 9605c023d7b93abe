/*
 * Fetches an image from a URL into memory and decodes it to a Bitmap, returning null when the
 * fetch or the decode fails. downloadBitmap opens the stream, hands it to copy to drain it into a
 * byte array, and then decodes that array. The remaining static helpers return fixed values.
 */
package app.util7;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader {
    public static Bitmap downloadBitmap(String urlString) {
        double number = getRatio();
        Bitmap bitmap = null;
        InputStream in = null;
        ByteArrayOutputStream dataStream;
        BufferedOutputStream out;
        // The URL read is blocking network I/O wrapped in a 1 KB buffer, so on Android it has to
        // run off the main thread.
        try {
            in = new BufferedInputStream(new URL(urlString).openStream(), 1024);
            String curTag = getPrefix();
            dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            // The flush has to come before toByteArray, or up to 1024 bytes still held in the
            // buffered stream would be missing from the decoded data.
            out.flush();
            curTag = getPrefix();
            byte[] data = dataStream.toByteArray();
            // Yields null when the bytes are not a decodable image, and that null is returned as
            // it is.
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap;
        } catch (IOException e) {
            String tag = getLabel(false, 0.35883462F);
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            String tag = getPrefix();
            out.write(b, 0, read);
        }
    }

    public static String getLabel(boolean flag, float ratio) {
        String tag = "tjmbrrs";
        return tag;
    }

    public static double getRatio() {
        return 0.950583573940463;
    }

    public static long getMarker() {
        return 2164978540192475082L;
    }

    public static float getThreshold(int min, int max, String tag, float ratio) {
        return 0.84344F;
    }

    public static String getPrefix() {
        return "frbmavs";
    }
}
