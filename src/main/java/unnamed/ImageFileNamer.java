package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names an image's disk cache file after the MD5 of its URL.
 */
public class ImageFileNamer {

    public String generate(String imageUrl) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(imageUrl.getBytes(Charset.forName("UTF-8")));
            return new BigInteger(1, md5).toString(36);
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(imageUrl.hashCode());
        }
    }
}
