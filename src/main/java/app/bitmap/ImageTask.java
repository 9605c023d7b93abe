/*
 * Defines a family of response handlers: a subclass turns an HttpResponse into a result in decode,
 * and the base class delivers that result, or an error text, to the main thread. execute runs
 * decode on the calling thread and then posts onSuccess through the shared mainHandler, while
 * deliverText builds an error message and posts onFailure. The nested subclasses save the body to
 * a file (through MediaStore on Android 10 and later), decode it to a Bitmap, read it as text, or
 * hand the response back unchanged. The static helpers read a whole stream into a String or a byte
 * array.
 */
package app.bitmap;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public abstract class ImageTask<T> {

    public abstract T decode(HttpResponse httpResponse);

    public abstract void onSuccess(T t);

    public abstract void onFailure(int statusCode,String statusMessage);

    /**
     * Does nothing unless overridden. The save tasks call it on the main thread after each chunk,
     * with percent in 0 to 100 and totalSize taken from the response's contentLength.
     */
    public void reportProgress(float percent,long totalSize){
    }

    /**
     * Bound to the main looper and shared by every task of every type, so every callback posted
     * through it runs on the UI thread in posting order.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * decode runs synchronously on whatever thread calls this. Only onSuccess is moved to the main
     * thread. Any exception thrown by decode escapes to the caller and no callback is posted.
     */
    public void execute(final HttpResponse httpResponse){
        final T result = decode(httpResponse);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(result);
            }
        });
    }

    /**
     * Takes the body first, then the error stream, then the exception message, and falls back to
     * an empty string. readText can return null, so onFailure may receive a null message.
     */
    public void deliverText(final HttpResponse httpResponse){
        final String text;
        if(httpResponse.inputStream != null) {
            text = readText(httpResponse.inputStream);
        }else if(httpResponse.errorStream != null) {
            text = readText(httpResponse.errorStream);
        }else if(httpResponse.exception != null){
            text = httpResponse.exception.getMessage();
        }else {
            text = "";
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(httpResponse.statusCode,text);
            }
        });
    }

    public static String readText(InputStream inputStream){
        return readAllLines(inputStream);
    }

    /**
     * Each line gets a '\n', so line endings become '\n' and the result always ends with one, e.g.
     * "a\r\nb" becomes "a\nb\n". Any failure yields null. The stream is closed only when reading
     * succeeds.
     */
    private static String readAllLines(InputStream inputStream){
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,"utf-8"));
            String line;
            StringBuilder sb = new StringBuilder();
            while( (line = bufferedReader.readLine()) != null ){
                sb.append(line+'\n');
            }
            inputStream.close();
            return sb.toString();
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Reads in 100-byte chunks until read returns -1 (or 0) and does not close the stream.
     */
    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        int count;
        while ((count=inputStream.read(buffer,0,100))>0){
            byteArrayOutputStream.write(buffer,0,count);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * The Context is held weakly so a pending task does not keep it alive. If it has been
     * collected, saveToDownloads returns null.
     */
    public static abstract class FileSaveTask extends ImageTask<String> {

        private WeakReference<Context> contextRef;
        private String directory;
        private String fileName;

        public FileSaveTask(Context context,String directory,String fileName) {
            contextRef = new WeakReference<>(context);
            this.directory = directory;
            this.fileName = fileName;
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(HttpResponse httpResponse){
            // A null response, a missing body or a collected Context all skip the save and return
            // null.
            if(httpResponse != null && httpResponse.inputStream != null && contextRef.get() != null) {
                final long totalSize = httpResponse.contentLength;
                final byte[] buffer = new byte[1024];
                Context context = contextRef.get();
                OutputStream outputStream = null;
                InputStream inputStream = httpResponse.inputStream;
                BufferedOutputStream bufferedOutputStream = null;
                Uri uri = null;
                // This overwrites the fileName field, so the name actually used, e.g. "a(1).png",
                // is what later code and the return value see.
                fileName = uniqueFileName(Environment.DIRECTORY_DOWNLOADS+"/"+context.getPackageName()+"/",fileName,0);
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS+"/"+context.getPackageName()+"/");
                // Takes the extension after the last dot. With no dot, lastIndexOf gives -1, so
                // index 0 is used and the whole name is looked up as the extension.
                values.put(MediaStore.Downloads.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf('.') + 1)));
                // IS_PENDING 1 keeps the new entry hidden from other apps until it is cleared
                // after the copy finishes.
                values.put(MediaStore.Downloads.IS_PENDING, 1);
                uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                try {
                    outputStream = contentResolver.openOutputStream(uri);
                    if (outputStream == null) {
                        return null;
                    }
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                    long writeLen = 0;
                    int len = 0;
                    while (true) {
                        if ((len = inputStream.read(buffer)) == -1) break;

                        bufferedOutputStream.write(buffer, 0, len);
                        // Flushing every 1024-byte chunk makes the written bytes reach the output
                        // stream before each progress report. The value is written * 100 /
                        // totalSize, e.g. 512 of 2048 bytes reports 25.0.
                        bufferedOutputStream.flush();
                        writeLen += len;
                        //更新进度必须放在主线程
                        final long written = writeLen;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                reportProgress(written * 100f / totalSize, totalSize);
                            }
                        });

                    }
                    values.clear();
                    values.put(MediaStore.Downloads.IS_PENDING, 0);
                    contentResolver.update(uri, values, null, null);
                    // Returns the relative path under shared storage, such as the downloads folder
                    // plus package and file name, not an absolute file path.
                    return Environment.DIRECTORY_DOWNLOADS+"/"+context.getPackageName()+"/"+fileName;
                } catch (Exception e) {
                    // Removes the half-written entry so no pending row is left behind. The method
                    // then falls through to return null.
                    contentResolver.delete(uri, null, null);
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Recurses with the original displayName and serial+1 until no Downloads row has the same
         * relative path and display name, so suffixes never stack. If "a.png" and "a(1).png" both
         * exist, the result is "a(2).png".
         */
        public String uniqueFileName(String relative_path,String displayName,int serial){
            String uniqueName;
            // Serial 0 keeps the name as given. The suffix goes before the last dot, e.g.
            // "a.png" with serial 2 becomes "a(2).png", or at the end of a name with no dot.
            if(serial<=0) {
                uniqueName = displayName;
            }else if(displayName.indexOf(".") == -1) {
                uniqueName = displayName + "(" + serial + ")";
            }else {
                String[] split = displayName.split("\\.");
                if(split.length == 2) {
                    // With exactly one dot the name splits into two parts. With more dots, e.g.
                    // "a.b.png", the else branch cuts at the last dot and gives "a.b(1).png".
                    uniqueName = split[0] + "(" + serial + ")" + "." + split[1];
                }else {
                    uniqueName = displayName.substring(0, displayName.lastIndexOf('.')) + "(" + serial + ")" + displayName.substring(displayName.lastIndexOf('.'));
                }
            }
            ContentResolver contentResolver = contextRef.get().getContentResolver();
            String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};
            String selection = MediaStore.MediaColumns.RELATIVE_PATH + " =? and " + MediaStore.MediaColumns.DISPLAY_NAME + " =?";
            String[] selectionArgs = {relative_path, uniqueName};
            Cursor cursor = contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
            boolean exists = false;
            if(cursor!=null){
                // One matching row is enough to treat the name as taken. A null cursor counts as
                // free.
                exists = cursor.moveToNext();
                cursor.close();
            }
            if(exists){
                return uniqueFileName(relative_path,displayName,serial+1);
            }else {
                return uniqueName;
            }
        }

        /**
         * Used before Android 10. It writes directly into the given directory and creates the
         * directory first if needed. An existing file of the same name is truncated and replaced,
         * and no unique name is searched for.
         */
        private String saveToFile(HttpResponse httpResponse){
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = httpResponse.inputStream;
                final long totalSize = httpResponse.contentLength;
                byte[] buffer = new byte[8 * 1024];
                File dir = new File(directory);
                if(!dir.exists()){
                    dir.mkdirs();
                }
                File file = new File(dir,fileName);
                fileOutputStream = new FileOutputStream(file);
                long writeLen = 0;
                int len = 0;
                while( (len = inputStream.read(buffer)) != -1 ){
                    writeLen += len;
                    fileOutputStream.write(buffer,0,len);

                    //更新进度必须放在主线程
                    final long written = writeLen;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            reportProgress(written*100f/totalSize,totalSize);
                        }
                    });
                }
                fileOutputStream.flush();
                // Returns the absolute path on success. Any exception is printed and yields null,
                // and errors while closing are ignored.
                return file.getAbsolutePath();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                try {
                    if(inputStream != null)
                        inputStream.close();
                }catch (IOException e){

                }

                try {
                    if(fileOutputStream != null)
                        fileOutputStream.close();
                }catch (IOException e){

                }
            }
            return null;
        }

        @Override
        public String decode(HttpResponse httpResponse) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ){
                //Android 10 起通过 MediaStore 写入下载目录
                return saveToDownloads(httpResponse);
            }else {
                return saveToFile(httpResponse);
            }
        }

    }

    public static abstract class BitmapTask extends ImageTask<Bitmap> {

        /**
         * Both fields are zero with the no-argument constructor, which makes decode return a
         * full-size bitmap.
         */
        private int targetWidth;
        private int targetHeight;

        public BitmapTask() {}

        public BitmapTask(int targetWidth,int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
        }

        /**
         * The view must already be laid out. Before layout its size is 0 and construction throws.
         */
        public BitmapTask(ImageView imageView) {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if(width <=0 || height<=0){
                throw new RuntimeException("无法获取ImageView的width或height");
            }
            this.targetWidth = width;
            this.targetHeight = height;
        }

        private Bitmap decodeSampled(InputStream inputStream){

            // The whole body is buffered because it is decoded twice: once for bounds only and
            // once for pixels.
            byte[] byteArray = null;
            try {
                byteArray = readBytes(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
            int rawWidth = options.outWidth;
            int rawHeight = options.outHeight;

            // Each factor is the floor of raw size over target size, and the larger one wins. For
            // a 4000x3000 image and a 1000x1000 target, the factors are 4 and 3, giving
            // inSampleSize 4. An 800x600 image gives 0 and 0, so it is decoded at 1.
            int widthSample = (int)Math.floor((float)rawWidth/targetWidth);
            int heightSample = (int)Math.floor((float)rawHeight/targetHeight);
            if(widthSample>1 || heightSample>1){
                options.inSampleSize = Math.max(widthSample,heightSample);
            }else {
                options.inSampleSize = 1;
            }
            options.inJustDecodeBounds = false;

            Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);

            // Unlike the full-size path in decode, a failed sampled decode throws instead of
            // returning null.
            if(bitmap == null)
                throw new RuntimeException("Failed to decode stream.");

            return bitmap;
        }

        @Override
        public Bitmap decode(HttpResponse httpResponse) {
            Bitmap bitmap = null;
            // Sampling needs both targets non-zero. Otherwise the stream is decoded at full size,
            // and the result may be null if it is not an image.
            if(targetWidth != 0 && targetHeight != 0) {
                return decodeSampled(httpResponse.inputStream);
            }else {
                bitmap = BitmapFactory.decodeStream(httpResponse.inputStream);
            }
            return bitmap;
        }

    }

    public static abstract class TextReadTask extends ImageTask<String> {

        @Override
        public String decode(HttpResponse httpResponse) {
            // readText already turns read errors into null. This catch covers other failures, such
            // as a null response, and rethrows them as a RuntimeException.
            try {
                return readText(httpResponse.inputStream);
            }catch (Exception e){
                throw new RuntimeException("failure");
            }
        }

    }

    /**
     * onSuccess receives the response itself, with its stream unread and left open.
     */
    public static abstract class PassThroughTask extends ImageTask<HttpResponse>{
        @Override
        public HttpResponse decode(HttpResponse httpResponse) {
            return httpResponse;
        }
    }

}
