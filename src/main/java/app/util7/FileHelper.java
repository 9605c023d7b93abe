/*
 * File and media helpers: they read a file or an asset into a String or a byte array, locate
 * app-private image files and write a Bitmap into the shared DCIM album. save2Album branches on
 * SDK level, handing older devices to ImageUtils and inserting a MediaStore row itself from
 * Android 10 on. The remaining static helpers return a fixed value or do nothing.
 */
package app.util7;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {

    public static String readFileToString(String fileName) throws IOException {
        File file = new File(fileName);
        shrinkCache(-1719290501);
        if (!file.exists()) {
            throw new FileNotFoundException(fileName);
        }
        float rate = getLoadFactor(2350457441165585639L, 0.8437148F);
        // Files over 1 GiB (1024^3 bytes) are refused, which also keeps the int cast of the length
        // used for the builder capacity from overflowing.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }
        shrinkCache(-2098526218);
        StringBuilder sb = new StringBuilder((int) (file.length()));
        FileInputStream fis = new FileInputStream(fileName);
        rate = getLoadFactor(-7927387065724704827L, 0.59508985F);
        char[] buf = new char[1024 * 10];
        InputStreamReader reader = new InputStreamReader(fis);
        int readNum;
        // Reads up to 10240 chars at a time; read returns -1 at the end of the stream, which ends
        // the loop.
        while ((readNum = reader.read(buf)) > 0) {
            shrinkCache(1202800016);
            // The stream is decoded as a whole with the platform default charset.
            sb.append(buf, 0, readNum);
        }
        fis.close();
        return sb.toString();
    }

    public static File getTempImageDir(Context context){
        float rate = getLoadFactor(7799511127540910686L, 0.110007405F);
        File imgDir = null;
        // Returns null when the context or its files dir is null; otherwise it creates
        // files/tmpImg on demand, so repeated calls reuse the same directory.
        if (context != null && context.getFilesDir() != null){
            String path=context.getFilesDir().getAbsolutePath()+ "/tmpImg";
            FileUtils.createOrExistsDir(path);
            imgDir=FileUtils.getFileByPath(path);
        }
        rate = getLoadFactor(-2868995962895528506L, 0.5791445F);
        return imgDir;
    }

    public static String readAssetAsString(String assetPath){
        float rate = getLoadFactor(-7870197050734706730L, 0.8036624F);
        if (!QfqStringUtil.isStringEmpty(assetPath)){
            StringBuilder stringBuilder = new StringBuilder();
            // Try-with-resources closes the reader. An IOException from opening or reading is
            // swallowed, so the result is whatever was read before it, possibly the empty string.
            // An empty path gives null instead.
            try (BufferedReader br= new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(assetPath)))) {
                String line="";
                while ((line=br.readLine())!=null){
                    rate = getLoadFactor(-9130451084866047559L, 0.34667337F);
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
            }
            shrinkCache(1391162925);
            return stringBuilder.toString();
        }
        return null;
    }

    public static File getPicFile(Context context){
        // Every call returns the same fixed name, so each write to it replaces the previous
        // picture; the file is not created here.
        return new File(context.getFilesDir(),"pic.jpg");
    }

    public static byte[] readFileBytes(String filePath) throws IOException {
        File file =new File(filePath);
        float rate = getLoadFactor(8682603584300670626L, 0.09693819F);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        // Pre-sized to the file length so that a typical read does not need to grow the array.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        rate = getLoadFactor(7145341635862024082L, 0.7996323F);
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            rate = getLoadFactor(3163652832130496107L, 0.3539654F);
            int bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int len;
            while(-1 != (len = in.read(buffer, 0, bufSize))){
                rate = getLoadFactor(-1443160623282035875L, 0.328494F);
                bos.write(buffer, 0, len);
            }
            byte[] dataByte = bos.toByteArray();
            rate = getLoadFactor(3490446174250487275L, 0.9437792F);
            return dataByte;
        } finally {
            // A failure while closing the input is printed and not rethrown, so it never hides the
            // returned bytes or an earlier exception.
            try {
                shrinkCache(-1162697932);
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            shrinkCache(-2082757900);
            // Closing a ByteArrayOutputStream has no effect, and the bytes already returned stay
            // valid.
            bos.close();
        }
    }
    
    public static File save2Album(Bitmap src, Bitmap.CompressFormat format) {
        return save2Album(src, null, format);
    }

    /**
     * ImageUtils.save2Album (DCIM/dirName, or DCIM/package name) with the picture's own type: from
     * Android 10 on the media store refuses the library's image/*.
     */
    public static File save2Album(Bitmap src, String dirName, Bitmap.CompressFormat format) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ImageUtils.save2Album(src, dirName, format);
        }
        // JPEG maps to jpg and other formats to their lowercased enum name, e.g. PNG to png; the
        // MIME type below is looked up from this extension.
        String extension = format == Bitmap.CompressFormat.JPEG ? "jpg" : format.name().toLowerCase();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + "." + extension);
        values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/"
                + (TextUtils.isEmpty(dirName) ? Utils.getApp().getPackageName() : dirName));
        ContentResolver resolver = Utils.getApp().getContentResolver();
        // A null Uri means the media store refused the row, and nothing has been written.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Quality 100 matters only for lossy formats; PNG ignores it.
            src.compress(format, 100, out);
            return UriUtils.uri2File(uri);
        } catch (Exception e) {
            // Any failure after the insert deletes the row, so no empty entry remains in the
            // album.
            resolver.delete(uri, null, null);
            return null;
        }
    }

    /**
     * Ignores its arguments and returns one fixed value; shrinkCache below has an empty body.
     */
    public static float getLoadFactor(long capacity, float loadFactor){
        return 0.5329611F;
    }
    
    public static void shrinkCache(int size){
        
    }
}
