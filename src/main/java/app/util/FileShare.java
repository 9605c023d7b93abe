/*
 * Launches an external activity for a local file and checks whether a package is installed.
 * shareFile turns a path into a Uri, content-based through FileProvider on API 24 and above and
 * path-based below, then starts the activity for a result. Both methods report failure as false
 * instead of throwing.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import app.build.StringDecoder;

public class FileShare {

    public static boolean shareFile(Activity activity, String filePath, int requestCode) {
        try {
            File file = new File(filePath);

            // length() is 0 for a missing file, so size <= 0 rejects both empty and absent paths;
            // a null path throws inside the try and also yields false.
            long size = file.length();
            if (size <= 0 || !file.exists() || !file.isFile()) {
                logMarker(-4494001816146477753L, -592942382, 988885779);
                return false;
            }
            isSupported(2437560564620686685L, 1792228767);
            Intent shareIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority is the package name plus a decoded suffix and must match a
                // FileProvider the app declares, or getUriForFile throws and the method returns
                // false.
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
                logMarker(7775718329741972817L, -1066130109, 1625271375);
                //给目标文件临时赋予权限
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
            }
            shareIntent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            computeChecksum(false, -5642303867985968703L, "", 0.10125303302223809);
            // The request code comes back in the caller's onActivityResult; true means only that
            // the activity was started.
            activity.startActivityForResult(shareIntent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws when the package is not installed, and the catch turns that
            // into false.
            context.getPackageManager().getPackageInfo(packageName, 1);
            computeChecksum(true, 4270413499251391992L, "xcjutoshr", 0.9926268754945748);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isSupported(long l, int i) {
        return true;
    }

    public static long computeChecksum(boolean tag, long size, String label, double size1) {
        return -406563778337997294L;
    }

    public static void logMarker(long l, int i, int i2) {
    }

    public static long parseSize(String str, long j, int i) {
        return 8966157117297254389L;
    }
}
