/*
 * Stand-in for the Baidu Mobads SDK's SplashLpCloseListener (com.baidu.mobads), which Maven
 * Central does not serve: a splash listener that also hears the landing page close.
 */
package com.baidu.mobads;

public interface SplashLpCloseListener extends SplashAdListener {

    void onLpClosed();
}
