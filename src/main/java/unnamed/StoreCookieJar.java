/*
 * Adapts a CookieStore to OkHttp's CookieJar, forwarding each save and load with the URL
 * unchanged. Both methods are synchronized on the jar, so concurrent cookie reads and writes
 * through it run one at a time.
 */
package unnamed;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * CookieJar，只要有访问网络的地方，都会调用这里面的两个方法
 * <p>
 * 解析：StoreCookieJar(CookieStore cookieStore)
 * 在构造函数里面传入Cookie的储存者对象
 * <p>
 * 方法：saveFromResponse(HttpUrl url, List<Cookie> cookies)
 * 在保存Cookie到本地
 * <p>
 * 方法：loadForRequest(HttpUrl url)
 * 在给网络请求提供Cookie
 */
public class StoreCookieJar implements CookieJar {
    private com.seldevia.squirrelhelp.core.http.cookie.store.CookieStore cookieStore;

    public StoreCookieJar(com.seldevia.squirrelhelp.core.http.cookie.store.CookieStore cookieStore) {
        // Rejected here so the forwarding methods never need a null check.
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        // The store's list is returned as is; whatever the store gives back goes straight to
        // OkHttp.
        List<Cookie> cookies = cookieStore.loadCookie(url);
        return cookies;
    }

    public com.seldevia.squirrelhelp.core.http.cookie.store.CookieStore getCookieStore() {
        return cookieStore;
    }
}
