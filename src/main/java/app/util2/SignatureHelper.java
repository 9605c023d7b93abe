/*
 * Produces an uppercase hex digest of the app's own first signing certificate, using whatever
 * MessageDigest algorithm name the caller passes. getSignatures fetches the certificates, and
 * getSignatureHash hashes and formats them, returning null on any failure.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureHelper {


    private static Signature[] getSignatures(Context context) {
        Signature[] sigs = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            sigs = packageInfo.signatures;
        } catch (Exception ignored) {
        }

        return sigs;
    }

    /**
     * Hashes only sigs[0]. An empty array or an unknown algorithm name throws, and the catch
     * returns null.
     */
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] sigs = getSignatures(context);
            if (sigs == null) {
                return null;
            }
            byte[] cert = sigs[0].toByteArray();
            byte[] sha1 = MessageDigest.getInstance(algorithm).digest(cert);

            StringBuilder hexString = new StringBuilder();
            for (final byte b : sha1) {
                // The byte is masked to 0–255 before conversion. For example, -1 becomes 255 and
                // gives FF, while 10 gives the single digit A and gets the decoded padding string
                // prepended first.
                String appendString = Integer.toHexString(0xFF & b).toUpperCase(Locale.US);
                if (appendString.length() == 1) {
                    hexString.append(app.build.StringDecoder.decrypt(new byte[]{5}, new byte[]{}));
                }
                hexString.append(appendString);
            }
            return hexString.toString();
        } catch (Exception ignored) {
        }
        return null;
    }

    public static void emptyStub(int first, int second, String text, float value) {
    }
}
