/*
 * Stand-in for the Shanyan one-key login SDK's OpenLoginAuthListener
 * (com.chuanglan.shanyan_sdk.listener), which Maven Central does not serve: hears whether the
 * sign-in page opened (code 1000 = yes).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
