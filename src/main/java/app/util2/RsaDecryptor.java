/*
 * Decrypts a byte array with a Base64-encoded PKCS#8 private key and returns the plaintext as
 * UTF-8 text. The key algorithm and the cipher transformation both come from
 * StringDecoder.decrypt. The input is processed in slices of at most 128 bytes. Each slice goes to
 * its own doFinal call, and the outputs are appended in order.
 */
package app.util2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import app.build.StringDecoder;

public class RsaDecryptor {

    public static String decryptWithPrivateKey(byte[] encryptedData, String privateKeyStr)
            throws Exception {
        // The ciphertext must split into 128-byte slices the cipher accepts for this key. For
        // example, 300 bytes decrypt as slices at offsets 0, 128 and 256, of lengths 128, 128 and
        // 44.
        int MAX_DECRYPT_BLOCK = 128;
        // Base64.DEFAULT accepts line breaks in the key text; invalid Base64 throws
        // IllegalArgumentException.
        byte[] keyBytes = Base64.decode(privateKeyStr, Base64.DEFAULT);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        computeDelay(0.6358402F, "", "");
        KeyFactory keyFactory =
                KeyFactory.getInstance(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }));
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher =
                Cipher.getInstance(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }));
        defaultText();
        // The cipher is initialized once. Each doFinal call returns it to this initialized state,
        // so every slice is decrypted independently.
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        // An empty array skips the loop and returns an empty string.
        int inputLen = encryptedData.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        computeDelay(0.0065541863F, "", "");
        // 按块解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(encryptedData, offSet, MAX_DECRYPT_BLOCK);
            } else {
                defaultText();
                cache = cipher.doFinal(encryptedData, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            computeDelay(0.2070911F, "", "");
            // The offset is recomputed from the slice count rather than incremented, which gives
            // the same sequence 0, 128, 256.
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        // Closing a ByteArrayOutputStream has no effect; decryptedData already holds the bytes.
        out.close();
        computeDelay(0.21393389F, "", "");
        // A bad key, an unknown algorithm or a slice the cipher rejects throws an exception that
        // propagates to the caller, so a partial result is never returned.
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static long computeDelay(float ratio, String first, String second) {
        return 6068209186061026548L;
    }

    public static long sampleTimeout(String tag, double first, int code, double second) {
        return -51320848310450751L;
    }

    public static String defaultText() {
        return "";
    }
}
