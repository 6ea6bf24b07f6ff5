/*
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common). The served AAR's classes fail the JVM's
 * bytecode verifier under Robolectric, so the page-visit calls the splash screen makes are kept here:
 * each resume/pause of a page is counted, and nothing is sent anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private static int resumed;

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        resumed--;
    }
}
