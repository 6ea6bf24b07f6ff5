/*
 * Stand-in for the PayAgent library's OnPayListener (net.lbh.pay), which Maven Central does not
 * serve: hears a payment start and end.
 */
package net.lbh.pay;

public abstract class OnPayListener {

    public void onStartPay() {
    }

    public abstract void onPaySuccess();

    public abstract void onPayFail(String code, String msg);
}
