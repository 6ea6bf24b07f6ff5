/*
 * Produces request signatures. encodeSign takes the parameters in key order, joins their non-blank
 * values (including the sign key) with the password and time, and hashes the result. The hash is
 * built by getMD5Str and returned as lowercase hex by toHex.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * 签名工具类
 */
public class SignUtils {
    /**
     * Returns null for null or empty input; otherwise it hashes the bytes in the platform default
     * charset and returns 32 lowercase hex characters.
     */
    public static String getMD5Str(String str) {
        if ((str == null) || ("".equals(str))) {
            return null;
        }
        try {
            byte[] source = null;

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            source = md5.digest();
            return toHex(source);
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }


    /**
     * A null array gives ""; otherwise each byte becomes two characters, so the 16 MD5 bytes give
     * 32.
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer ret = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHex(ret, bytes[i]);
        }
        LogUtils.e("toHex" + ret.toString());
        return ret.toString();
    }

    final static String DIGITS = "0123456789abcdef";

    private static void appendHex(StringBuffer ret, byte b) {
        // The mask after the shift drops the sign bits: byte 0xA5 is -91, -91 >> 4 is -6, and -6 &
        // 0x0f is 10, so the byte prints as "a5".
        ret.append(DIGITS.charAt((b >> 4) & 0x0f)).append(DIGITS.charAt(b & 0x0f));
    }

    /**
     * 按参数名排序依次拼接非空参数值，再拼接pwd与time后进行MD5加密
     */
    public static String encodeSign(SortedMap<String, String> paramMap, String signKey, String pwd, String time) throws RuntimeException {
        // A blank signKey throws. The caller's map is changed in place: the entry "key" is added,
        // sorts among the other keys, and its value joins the string at that position.
        if (StringUtils.isTrimEmpty(signKey)) {
            throw new RuntimeException("签名key不能为空");
        }

        paramMap.put("key", signKey);
        StringBuffer strBuffer = new StringBuffer();
        StringBuffer showBuffer = new StringBuffer();

        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Blank values are skipped entirely. For example, {a=1, b=" ", c=3} plus key "k" gives
            // "13k", and appending pwd "p" and time "9" makes "13kp9" before hashing.
            if ((StringUtils.isTrimEmpty(value))) {
                continue;
            }
            strBuffer.append(value);
        }
        String sign = getMD5Str(strBuffer.append(pwd).append(time).toString());

        LogUtils.e("sign:" + sign);

        LogUtils.d(showBuffer);
        return sign;
    }

    public static String encodeSignSS(SortedMap<String, String> paramMap, String signKey, String pwd, String time) throws RuntimeException {
        if (StringUtils.isTrimEmpty(signKey)) {
            throw new RuntimeException("签名key不能为空");
        }

        paramMap.put("key", signKey);
        StringBuffer strBuffer = new StringBuffer();
        StringBuffer showBuffer = new StringBuffer();

        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if ((StringUtils.isTrimEmpty(value))) {
                continue;
            }

            showBuffer.append(key + "=" + value + "&");

            strBuffer.append(value);
        }

        strBuffer.append(pwd).append(time);
        LogUtils.d(showBuffer);
        return "";
    }
}
