/*
 * Builds a cipher IV from a string's bytes.
 */
package unnamed;

import javax.crypto.Cipher;

/**
 * 由向量字符串得到 CBC 的初始向量：取其字节的前 blockSize 个，不足的补 0。
 */
public class IvDerivation {

    public static byte[] deriveIv(Cipher cipher, String vectorKey) {
        byte[] iv = new byte[cipher.getBlockSize()];
        byte[] keyBytes = vectorKey.getBytes();
        // getBytes uses the platform charset; with a 16-byte block, a 10-byte string fills bytes 0
        // to 9 and leaves 10 to 15 zero, while a 20-byte string is cut to 16.
        System.arraycopy(keyBytes, 0, iv, 0, Math.min(keyBytes.length, iv.length));
        return iv;
    }
}
