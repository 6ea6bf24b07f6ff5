/*
 * Stand-in for the PayAgent library's PayInfo (net.lbh.pay), which Maven Central does not serve:
 * the pay order the backend returns, read from its JSON.
 */
package net.lbh.pay;

public class PayInfo {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
