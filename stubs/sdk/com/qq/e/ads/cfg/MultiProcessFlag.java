/*
 * Stand-in for the GDT (Tencent Ads) SDK's MultiProcessFlag (com.qq.e.ads.cfg), which Maven
 * Central does not serve: whether the app runs the SDK in more than one process.
 */
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean multiProcess) {
        MultiProcessFlag.multiProcess = multiProcess;
    }
}
