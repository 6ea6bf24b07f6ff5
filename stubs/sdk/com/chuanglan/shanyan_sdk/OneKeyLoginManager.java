/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager), which
 * Maven Central does not serve. No carrier is reached: openLoginAuth reports the page as opened and
 * then the sign-in as done with a token, a plain random string; the app's backend turns the token
 * into the phone number. Both answers reach the listeners on the main thread.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class OneKeyLoginManager {
    private static final int CODE_SUCCESS = 1000;
    private static OneKeyLoginManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OneKeyLoginManager getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginManager();
        }
        return instance;
    }

    /**
     * @param isFinish whether the sign-in page closes itself after the sign-in (there is no page here)
     */
    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openLoginAuthListener,
                              final OneKeyLoginListener oneKeyLoginListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (openLoginAuthListener != null) {
                    openLoginAuthListener.getOpenLoginAuthStatus(CODE_SUCCESS, result("innerDesc", "open"));
                }
                if (oneKeyLoginListener != null) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    oneKeyLoginListener.getOneKeyLoginStatus(CODE_SUCCESS, result("token", token));
                }
            }
        });
    }

    private static String result(String key, String value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
