/*
 * Triple-DES helpers in CBC mode with PKCS5 padding. The byte methods build the key from the key
 * string's bytes, take the IV from IvDerivation.deriveIv and run the cipher once; the string
 * methods wrap them with TextCodec. Exceptions are caught, and the methods then return null.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {
	private static String transformation = "DESede/CBC/PKCS5Padding";

	public static byte[] encrypt(String keyHex, byte[] text,
			String vectorKey) {
		byte[] result = null;
		try {
			// The key string's byte length must suit DESede, or init throws and the method returns
			// null.
			SecretKeySpec key = new SecretKeySpec(keyHex.getBytes(), "DESede");

			Cipher cipher = Cipher.getInstance(transformation);
			byte[] vectorBytes = IvDerivation.deriveIv(cipher, vectorKey);

			cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(
					vectorBytes));
			result = cipher.doFinal(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static byte[] decrypt(String keyHex, byte[] text,
			String vectorKey) {
		byte[] result = null;
		try {
			SecretKeySpec key = new SecretKeySpec(keyHex.getBytes(), "DESede");

			Cipher cipher = Cipher.getInstance(transformation);
			byte[] vectorBytes = IvDerivation.deriveIv(cipher, vectorKey);

			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(
					vectorBytes));
			result = cipher.doFinal(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String encryptString(String keyHex, String text,
			String vectorKey) {
		String result = null;
		try {
			// Any exception from encrypt's result or from TextCodec.encode yields null, and
			// nothing is printed.
			byte[] cipherBytes = encrypt(keyHex, text.getBytes(), vectorKey);
			result = TextCodec.encode(cipherBytes);
		} catch (Exception e) {

		}
		return result;
	}

	public static String decryptString(String keyHex, String text,
			String vectorKey) {
		String result = null;
		try {
			byte[] plainBytes = decrypt(keyHex, TextCodec.decode(text),
					vectorKey);
			// If decrypt failed it returned null, and new String(null) throws, so the failure ends
			// in the catch and null is returned.
			result = new String(plainBytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
