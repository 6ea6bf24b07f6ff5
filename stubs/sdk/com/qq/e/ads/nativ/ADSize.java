/*
 * Stand-in for the GDT (Tencent Ads) SDK's ADSize (com.qq.e.ads.nativ), which Maven Central does
 * not serve: the size asked for a native express ad.
 */
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
