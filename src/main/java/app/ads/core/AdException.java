package app.ads.core;

/**
 * An ad request that cannot go on: carries the SDK's own error code (-100xx) with its message.
 */
public class AdException extends Exception {
    public final int code;

    public AdException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
