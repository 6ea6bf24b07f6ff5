package unnamed;

/**
 * Stands where the ad SDK's string decoder was. decode(String) returns its argument unchanged:
 * nothing is decoded, no plain text is put in place of a hidden string, and there is no decoder.
 * The SDK's hidden strings (hosts, keys, messages) therefore stay as they are written.
 */
public class StringDecoder {

    public static String decode(String s) {
        return s;
    }
}
