/*
 * Stand-in for the GDT (Tencent Ads) SDK's StringUtil (com.qq.e.comm.util), which Maven Central
 * does not serve: the empty-string check the app borrows from it.
 */
package com.qq.e.comm.util;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
