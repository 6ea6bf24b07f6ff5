/*
 * Stand-in for the PayAgent library (net.lbh.pay.PayAgent: WeChat Pay / Alipay), which Maven
 * Central does not serve. No payment channel is reachable, so every payment ends unpaid: the
 * listener hears onStartPay, then onPayFail, on the main thread. Nothing in the app can make it
 * answer paid.
 */
package net.lbh.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayAgent {
    private static final String CODE_UNAVAILABLE = "-1";
    private static PayAgent instance;

    public enum PayType {
        WECHATPAY,
        ALIPAY
    }

    protected PayAgent() {
    }

    public static synchronized PayAgent getInstance() {
        if (instance == null) {
            instance = new PayAgent();
        }
        return instance;
    }

    public void onPay(final PayType payType, Activity activity, PayInfo payInfo, final OnPayListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStartPay();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPayFail(CODE_UNAVAILABLE, payType + " is not available");
            }
        });
    }
}
