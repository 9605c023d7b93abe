/*
 * Reads string settings from an encrypted asset: on the first lookup the asset is Base64-decoded,
 * RSA-decrypted, parsed as a JSON map of strings and cached in a static field, and later lookups
 * read from that cache. The public getters pass fixed keys through resolve, which consults
 * AppEnv's test mode to choose the key and the boolean handed to lookup. Any failure during
 * loading or lookup returns null.
 */
package app.util2;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import app.build.StringDecoder;
import app.ads2.AppEnv;
import com.google.gson.reflect.TypeToken;
import android.text.TextUtils;

public class RemoteConfig {
  /**
   * Null until a load succeeds; once non-null, the asset is not read again for the life of the
   * process.
   */
  private static Map<String, String> valueCache = null;

  private static String resolve(String key, boolean flag) {
        String value = null;
        AppEnv env = AppEnv.getInstance();
        Context context = env.getContext();
        // With flag true the test-mode check is skipped: the key is used as given and lookup
        // receives true, the same argument it gets outside test mode.
        if (flag) {
            value = lookup(context, key, true);
        } else {
            boolean testMode = env.isTestMode();
            // In test mode a suffix is appended to the key and lookup receives false; otherwise
            // the plain key is used and lookup receives true.
            if (testMode) {
                value = lookup(context, key+StringDecoder.decode(new byte[]{}, new byte[]{}), !testMode);
            } else {
                value = lookup(context, key, !testMode);
            }
        }
        return value;
    }
  private static String resolveDefault(String key) {
        return resolve(key, false);
    }
    public static String getFirstValue() {return resolveDefault(StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public static String getSecondValue() {return resolveDefault(StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public static String getThirdValue() {return resolveDefault(StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public static String getFourthValue() {return resolveDefault(StringDecoder.decode(new byte[]{}, new byte[]{}));}
    // the only value that does not load test key
    public static String getFlaggedValue() {return resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), true);}
    public static String getFifthValue() {return resolveDefault(StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public static String getSixthValue() {return resolveDefault(StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public static String getSeventhValue() {return resolveDefault(StringDecoder.decode(new byte[]{}, new byte[]{}));}

    public static String lookup(Context context, String key, boolean testMode) {
      // A null context, an empty key or a key without the expected prefix returns null before the
      // asset is touched.
      if (context == null || TextUtils.isEmpty(key) || !key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return null;
        }
      String result = null;
      String configFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
      String encryptedRemoteConfig;
      String decryptedRemoteConfig;
      try {
        // Loading runs only while the cache is null; an exception jumps to the catch below and
        // leaves it null, so the next lookup retries.
        if (valueCache == null) {
          String encodedEncryptedConfig = DeviceUtils2.readAssetFile(context, configFileName);
          // The Base64-decoded bytes are turned into a String with the default charset and
          // re-encoded with a named charset for decryption; the decrypted text must be a JSON
          // object with string values.
          encryptedRemoteConfig = new String(Base64.decode(encodedEncryptedConfig.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
          decryptedRemoteConfig = RsaDecryptor.decryptWithPrivateKey(encryptedRemoteConfig.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
          Map<String, String> map = JsonUtils.fromJson(decryptedRemoteConfig, new TypeToken<Map<String, String>>() {}.getType());
          valueCache = map;
        }
        if (valueCache != null) {
          // A key missing from the map gives a null value, which is still passed to String.format
          // instead of ending the lookup.
          String value = valueCache.get(key);
          String format = StringDecoder.decode(new byte[]{}, new byte[]{});
          // The testMode argument only chooses which of two prefixes is formatted in front of the
          // value.
          String log = testMode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
          result = String.format(Locale.getDefault(), format, log, value);
        }
      } catch (Throwable t) {
        System.out.println();
        return null;
      }
        return result;
    }

}
