/*
 * Stand-in for the GDT (Tencent Ads) SDK's AdError (com.qq.e.comm.util), which Maven Central does
 * not serve: an error code and message reported to a listener.
 */
package com.qq.e.comm.util;

public class AdError {
    /** The SDK's code for "no ad to fill the request". */
    static final int NO_FILL = 5004;
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * The answer every load gets here: no ad.
     */
    public static AdError noFill() {
        return new AdError(NO_FILL, "没有广告");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
