/*
 * Stand-in for the Baidu Mobads SDK's XAdNativeResponse (com.baidu.mobad.feeds), which Maven
 * Central does not serve: the SDK's own kind of native ad (never filled here, so never made).
 */
package com.baidu.mobad.feeds;

public abstract class XAdNativeResponse implements NativeResponse {
}
