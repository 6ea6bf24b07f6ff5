/*
 * Converts bytes to and from single-line Base64 text; malformed input makes decode throw
 * IllegalArgumentException.
 */
package unnamed;

import android.util.Base64;

/**
 * 密文与文本互转（Base64，不换行）
 */
public class TextCodec {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
