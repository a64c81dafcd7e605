package app.ads2.crypto;

import app.ads2.util.hash.HashUtil;

/**
 * hash() is the MD5 hex of a string. The cipher for the bundled config resource is not shipped:
 * decrypt() yields no text, so the config falls back to its defaults.
 */
public final class AESUtils {
    private static final Cipher CIPHER = new Cipher();

    private AESUtils() {
    }

    public static Cipher cipher() {
        return CIPHER;
    }

    public static String hash(String value) {
        return HashUtil.hash(value);
    }

    public static final class Cipher {
        /** No decryption is available; always "". */
        public String decrypt(String encrypted) {
            return "";
        }
    }
}
