package com.seldevia.squirrelhelp.core.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie 的储存者：StoreCookieJar 把响应的 Cookie 交给它保存，请求时再从它取出。
 */
public interface CookieStore {

    /** 保存 url 对应的 Cookie */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** 取出发往 url 的请求应带的 Cookie */
    List<Cookie> loadCookie(HttpUrl url);
}
