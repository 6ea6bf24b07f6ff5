/*
 * Stand-in for the Shanyan one-key login SDK's OneKeyLoginListener
 * (com.chuanglan.shanyan_sdk.listener), which Maven Central does not serve: hears the sign-in
 * result (code 1000 = success, result a JSON object carrying "token").
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
