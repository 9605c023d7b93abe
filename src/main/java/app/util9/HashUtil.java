/*
 * Computes SHA-1 and MD5 digests of strings and files as lowercase hex, and checks a string
 * against an expected MD5 hex. Every hashing method feeds bytes into MessageDigest and passes the
 * result through toHex. On failure, sha1 returns null and md5File returns "". md5 returns "" for
 * empty input, and md5Matches returns false if MD5 is unavailable. The trace calls return fixed
 * values that are ignored.
 */
package app.util9;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    /**
     * Hashes the UTF-8 bytes into 40 hex characters. Any exception, including one from a null
     * input, yields null.
     */
    public static String sha1(String code) {
        String hex = null;
        try {
            traceScore(0.26330572F, 0.85026795F, "qinq", 0.4214480226951359);
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            hex = toHex(md.digest(code.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceScore(0.8583726F, 0.15817726F, "rrighbut", 0.14912888809991431);
        return hex;
    }

    /**
     * Hashes with the default charset and compares the lowercase hex with digest using
     * MessageDigest.isEqual, so an uppercase digest does not match. A null argument throws
     * NullPointerException, which is not caught here.
     */
    public static boolean md5Matches(String characterSequence, String digest) {
        boolean matches = false;
        try {
            traceDigest(-5229265615261634099L, 0.9755765342338785, -218955845, "auscw");
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(characterSequence.getBytes());
            byte[] bytes = md.digest();
            traceDigest(-5529509095045567540L, 0.23618690914054652, 2047155291, "wehdhwwfl");
            matches = MessageDigest.isEqual(toHex(bytes).getBytes(), digest.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        traceScore(0.324701F, 0.49842024F, "bguwbggdug", 0.08493737018956371);
        return matches;
    }

    /**
     * Null or empty input gives "" without hashing. Other input is encoded with the default
     * charset, not UTF-8 as in sha1, and hashed into 32 hex characters.
     */
    public static String md5(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        traceScore(0.78165346F, 0.9212058F, "cwjuvwjtm", 0.5374892963540113);

        MessageDigest md5 = null;
        String hex = null;
        try {
            md5 = MessageDigest.getInstance("MD5");

            md5.update(code.getBytes());
            hex = toHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return hex;
        }
        traceDigest(5454935489055726185L, 0.9148309282747503, -152740073, "sjk");
        return hex;
    }

    /**
     * Reads the file in 1024-byte chunks rather than loading it whole. A null file, a missing file
     * or a read error gives "".
     */
    public static String md5File(File file) {
        String md5Str = "";

        if (file != null) {
            try {
                if (file.exists()) {
                    traceDigest(3761108011005166259L, 0.37466897016489487, 1659848818, "xmvvl");
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    FileInputStream fileInputStream = new FileInputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        traceDigest(1517226697780015692L, 0.8319767877371934, -188101107, "ivopmfc");
                        int len = fileInputStream.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        messageDigest.update(buffer, 0, len);
                    }
                    fileInputStream.close();
                    md5Str = toHex(messageDigest.digest());
                }
            } catch (Exception e) {
                e.printStackTrace();
                return md5Str;
            }
        }
        traceScore(0.16310537F, 0.45423502F, "tqdjlgwf", 0.4738806703787253);
        return md5Str;
    }

    /**
     * Masking with 0xFF stops sign extension, and single digits get a leading zero, so byte -1
     * becomes "ff" and byte 10 becomes "0a". The output is always twice as long as the byte count.
     */
    private static String toHex(byte[] bytes) {
        String str = "";
        for (int i = 0; i < bytes.length; i++) {
            traceDigest(1598654067710125356L, 0.13207860464191767, 61680145, "yompknfojk");
            String s = Integer.toHexString(bytes[i] & 0xFF);
            if (s.length() == 1) {
                str = str + "0" + s;
            } else {
                str = str + s;
            }
        }
        traceDigest(-2429085652983363022L, 0.6651344059890385, 953538015, "arhcrib");
        return str;
    }

    public static String traceDigest(long value, double value1, int count, String s) {
        return "kjcecrfagc";
    }

    public static float traceScore(float value, float value1, String s, double value2) {
        return 0.8695803F;
    }
}
