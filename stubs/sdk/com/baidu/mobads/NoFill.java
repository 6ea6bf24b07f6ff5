/*
 * Part of the Baidu Mobads SDK stand-in (com.baidu.mobads), which Maven Central does not serve: the
 * reason every request gets here, since no ad server is reached.
 */
package com.baidu.mobads;

public final class NoFill {
    public static final String REASON = "没有广告";

    private NoFill() {
    }
}
