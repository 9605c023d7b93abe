/*
 * Holds string constants for preference keys and one root key, each built by
 * StringDecryptor.decrypt when the interface is first initialized. Interface fields are implicitly
 * public static final, so each value is decoded once and then shared.
 */
package app.config2;

public interface ConfigKeys {

    /**
     * Groups the twelve preference key names that callers read and write settings under.
     */
    interface PrefKeys {
        String configKey01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }


    /**
     * The top-level key, set apart from the grouped preference keys.
     */
    String KEY_ROOT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
