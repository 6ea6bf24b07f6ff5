/*
 * Stand-in for the Baidu Mobads SDK's NativeErrorCode (com.baidu.mobad.feeds), which Maven Central
 * does not serve: why a native ad request failed.
 */
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    LOAD_AD_FAILED,
    CONFIG_ERROR,
    INTERNAL_ERROR,
    UNKNOWN
}
