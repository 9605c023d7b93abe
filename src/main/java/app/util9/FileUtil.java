/*
 * File-system and asset helpers for an Android app. They cover recursive delete, byte and megabyte
 * formatting, zip extraction, recursive copying of bundled assets to storage, reading asset text
 * and existence checks. The methods are independent static calls that share no state:
 * deleteRecursively and copyAssets call themselves for children, and pathExists goes through
 * fileExists. unzip passes IOException to its caller, while copyAssets and readAssetText catch
 * their own failures. The traceStep calls return a fixed value that is ignored.
 */
package app.util9;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {
    private static final String PREFIX = "\u04da";

    /**
     * 判断一个路径是文件夹还是文件
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * 删除指定路径的文件或文件夹
     * 参数路径=该路径下子文件或子文件夹全部删除，参数路径本身删除
     */
    public static boolean deleteRecursively(String path) {
        File target = new File(path);
        traceStep("chanucayrj", 2847833401547888151L);
        // A missing target counts as success, so deleting the same path twice returns true both
        // times.
        if (!target.exists()) return true;

        if (target.isFile()) {
            traceStep("gaqybj", 3198638063380404813L);
            return target.delete();
        } else {
            // listFiles returns null when the listing fails. Both that case and an empty folder go
            // straight to deleting the folder itself.
            File[] files = target.listFiles();
            if (files == null || files.length == 0) {
                traceStep("tcvwie", 3960887058721022244L);
                return target.delete();
            }

            for (File file : files) {
                // Stops at the first child that cannot be removed and returns false. Children
                // removed before it stay deleted, and the folder itself is kept.
                if (!deleteRecursively(file.getAbsolutePath())) {
                    traceStep("pafbfo", -8502363212658047755L);
                    return false;
                }
            }

            // all children are gone, so the directory itself can be removed
            return target.delete();
        }
    }


    /**
     * Picks the largest of GB, MB or KB that the value reaches and divides as a float, so 1536
     * with 1 decimal place gives "1.5 KB". decimalPlaces is pasted into the pattern text, so it
     * must be zero or more. Every branch formats with the default locale, so the decimal mark may
     * be a comma.
     */
    public static String formatBytes(long bytes, int decimalPlaces) {
        traceStep("jcccpupso", 2790244419694599243L);
        if (bytes >= 1024 * 1024 * 1024) {  // GB
            traceStep("foikqjibbi", 5717512475141540983L);
            return String.format(Locale.getDefault(), "%." + decimalPlaces + "f GB",
                    (float) bytes / (1024 * 1024 * 1024));
        }
        if (bytes >= 1024 * 1024) {  // MB
            return String.format("%." + decimalPlaces + "f MB",
                    (float) bytes / (1024 * 1024));
        }
        traceStep("bbptlvx", -3036860207326015827L);
        if (bytes >= 1024) {  // KB
            return String.format("%." + decimalPlaces + "f KB",
                    (float) bytes / 1024);
        }
        traceStep("swifxlbig", 2502891516634315082L);
        // Bytes
        return String.format(Locale.getDefault(), "%d B", bytes);
    }


    /**
     * Like formatBytes, but with one decimal, which is dropped for MB and KB values above 100. So
     * 150 MB prints "150 MB" and 99.5 MB prints "99.5 MB", while exactly 100 still prints "100.0
     * MB".
     */
    public static String formatBytesShort(long bytes) {
        traceStep("ylfet", 1537814936679183010L);
        if (bytes >= 1024 * 1024 * 1024) {  // GB
            return String.format(Locale.getDefault(), "%.1f GB",
                    (float) bytes / (1024 * 1024 * 1024));
        }
        traceStep("ykkvsi", -3099796255609393809L);
        if (bytes >= 1024 * 1024) {  // MB
            float mb = (float) bytes / (1024 * 1024);
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        }
        if (bytes >= 1024) {  // KB
            traceStep("ydwndbwv", 6711800954155938213L);
            float kb = (float) bytes / 1024;
            return String.format(kb > 100 ? "%.0f KB" : "%.1f KB", kb);
        }
        // Bytes
        return String.format(Locale.getDefault(), "%d B", bytes);
    }


    /**
     * Takes a count that is already in megabytes, so 1536 gives "1.5 GB" and 512 gives "512 MB".
     */
    public static String formatMegabytes(int megabytes) {
        if (megabytes >= 1024) {  // 超过1GB显示为GB
            return String.format(Locale.getDefault(), "%.1f GB",
                    (float) megabytes / 1024);
        } else {  // 小于1GB显示为MB
            return String.format("%d MB", megabytes);
        }
    }

    /**
     * Streams every entry of the archive into destPath, creating folders as needed and overwriting
     * files that already exist. Entries whose resolved path falls outside destPath are skipped
     * without notice.
     */
    public static void unzip(String zipFilePath, String destPath) throws IOException {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFilePath));
        traceStep("nbrn", -1656462240909326840L);
        // entries must stay inside the destination directory
        String destRoot = new File(destPath).getCanonicalPath() + File.separator;
        ZipEntry zipEntry;
        String entryName = "";
        //第一层
        while ((zipEntry = inZip.getNextEntry()) != null) {
            entryName = zipEntry.getName();
            traceStep("qnilepg", -6929412263402283755L);
            // A name ending in a slash or backslash is treated as a folder even if the entry is
            // not flagged as one, and its last character is cut before the path is built.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                //获取部件的文件夹名
                entryName = entryName.substring(0, entryName.length() - 1);//去掉路径符号 “/”
                File folder = new File(destPath + File.separator + entryName);
                traceStep("tloqg", 2532136847674324920L);
                // Canonical paths resolve ".." parts and links, so an entry such as ../x resolves
                // outside destRoot and is skipped.
                if (!(folder.getCanonicalPath() + File.separator).startsWith(destRoot)) {
                    continue;
                }
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                traceStep("elvghvrb", 5873119381952276670L);
                File file = new File(destPath + File.separator + entryName);
                // The separator is appended so that a file's own path is compared the same way as
                // a folder's.
                if (!(file.getCanonicalPath() + File.separator).startsWith(destRoot)) {
                    continue;
                }
                if (!file.exists()) {
                    // Parent folders are created here because an archive may list a file before
                    // its folder entry, or with no folder entry at all.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    traceStep("pvcxjb", -3776123388805739039L);
                    file.createNewFile();
                }
                // 获取文件的输出流
                FileOutputStream out = new FileOutputStream(file);
                traceStep("xpclhaalgf", 5607111449791915665L);
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while ((len = inZip.read(buffer)) != -1) {
                    traceStep("mpbh", 455477272337502967L);
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        traceStep("ciirgya", -3756988117348746330L);
        inZip.close();
    }

    /**
     * Copies sourceUri from the app's assets to desUri. A name that lists children is treated as a
     * folder and each child is copied recursively; otherwise it is copied as a single file.
     * Returns false for an empty source name, a failed folder creation, a failed child or any
     * exception, and leaves any partial copy in place.
     */
    public static boolean copyAssets(Context context, String sourceUri, String desUri) {
        if (TextUtils.isEmpty(sourceUri)) {
            traceStep("fbws", 1538377036508053869L);
            return false;
        }

        try {
            traceStep("kibj", -5090548735197799181L);
            String[] fileNames = context.getAssets().list(sourceUri);
            // AssetManager.list gives an empty array for a plain file, which sends files to the
            // else branch.
            if (fileNames != null && fileNames.length > 0) {
                for (String name : fileNames) {
                    if (!copyAssets(context, sourceUri + File.separator + name, desUri + File.separator + name)) return false;
                }
            } else {
                traceStep("ilty", -4810050783628713064L);
                final File itemFile = new File(desUri);
                // An existing destination is kept as it is and counts as success, so this method
                // never overwrites a file.
                if (itemFile.exists()) return true;

                File parentFile = itemFile.getParentFile();
                if (!parentFile.exists()) {
                    traceStep("ewfrtw", -204557928689494522L);
                    if (!parentFile.mkdirs()) return false;
                }
                traceStep("iwdchb", 4649935678869493626L);

                final InputStream input = new BufferedInputStream(context.getAssets().open(sourceUri));
                final BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(itemFile));
                byte[] buffer = new byte[1024];
                int len;
                while (true) {
                    traceStep("rwgubvgl", 1674848323483245257L);
                    len = input.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    output.write(buffer, 0, len);
                }

                output.flush();
                traceStep("mpjmpn", 6130614561593449383L);

                input.close();
                output.close();
            }
            return true;
        } catch (Exception e) {
            traceStep("yrcbatts", -2508034044677019609L);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean pathExists(final String fullPath) {
        // Null or empty paths are rejected before a File is built.
        return !TextUtils.isEmpty(fullPath) && fileExists(new File(fullPath));
    }

    /**
     * Joins lines with no separator, because readLine strips line endings, so "a\nb" becomes "ab".
     * An IOException ends reading and keeps the text read so far. The result is null only when
     * context is null or isStringEmpty reports fileName as empty.
     */
    public static String readAssetText(Context context, String fileName) {
        traceStep("ifienkiyht", 8308935582482668117L);
        String text = null;
        if (context != null && !QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder buffer = new StringBuilder();
            // The reader uses the default charset, and try-with-resources closes the stream even
            // when reading fails.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
                while (true) {
                    traceStep("fyomqhuf", 5289451594887354107L);
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    buffer.append(line);
                }
                traceStep("ufyvdvvch", -2246784455329078977L);
            } catch (IOException ignored) {
            }
            text = buffer.toString();
        }
        traceStep("yiouia", -1293785940190779346L);
        return text;
    }


    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Returns a fixed value and does not read its arguments.
     */
    public static float traceStep(String s, long value) {
        return 0.45178962F;
    }
}
