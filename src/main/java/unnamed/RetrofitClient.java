/*
 * Keeps one lazily built Retrofit whose OkHttp client holds in-memory cookies and runs its
 * interceptors in the order they are added: per-request timeouts, logging,
 * CommonParamsInterceptor, then TokenExpiryInterceptor. getInstance and resetInstance synchronize
 * on the class, so one instance is built and kept until the next reset. create makes service
 * proxies from the Retrofit this instance holds.
 */
package unnamed;

import android.util.Log;

import com.seldevia.squirrelhelp.app.AppConfig;
import com.seldevia.squirrelhelp.core.http.cookie.store.CookieStore;
import com.seldevia.squirrelhelp.core.http.interceptor.logging.Level;
import com.seldevia.squirrelhelp.core.http.interceptor.logging.LoggingInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端单例，接口地址取自 AppConfig.baseUrl。
 * 退出登录或切换服务器地址后调用 resetInstance()，下次 getInstance() 按当前地址重新创建。
 */
public class RetrofitClient {
    /**
     * 超时时间（秒），对之后发出的每个请求生效
     */
    public static int timeout = 30;

    /**
     * Null until the first getInstance and again after each resetInstance.
     */
    private static RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient(String url) {
        // Each client gets its own MemoryCookieStore, so cookies live only as long as this
        // instance.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new StoreCookieJar(new MemoryCookieStore()))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // timeout is read on each request, not when the client is built, so a
                        // change applies to later calls on the same client.
                        int seconds = timeout;
                        return chain.withConnectTimeout(seconds, TimeUnit.SECONDS)
                                .withReadTimeout(seconds, TimeUnit.SECONDS)
                                .withWriteTimeout(seconds, TimeUnit.SECONDS)
                                .proceed(chain.request());
                    }
                })
                // 在添加公共参数之前打印，日志里不出现 token
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(true)
                        .setLevel(Level.BASIC)
                        .log(Log.INFO)
                        .request("Request")
                        .response("Response")
                        .build())
                .addInterceptor(new CommonParamsInterceptor(null))
                .addInterceptor(new TokenExpiryInterceptor())
                .build();

        // Retrofit rejects a base URL whose path does not end in "/", so a bad AppConfig.baseUrl
        // fails here, inside getInstance.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        // Only the first call after a reset reads AppConfig.baseUrl; later changes to it take
        // effect after resetInstance.
        if (instance == null) {
            instance = new RetrofitClient(AppConfig.baseUrl);
        }
        return instance;
    }

    /**
     * 丢弃当前客户端（连同其 Cookie）
     */
    public static synchronized void resetInstance() {
        instance = null;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 内存中的 Cookie，按 host 保存
     */
    private static class MemoryCookieStore implements CookieStore {
        private final Map<String, List<Cookie>> allCookies = new HashMap<>();

        @Override
        public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
            // Cookies are grouped by the request's exact host, so a cookie set for a parent domain
            // is served back only to the host that received it.
            List<Cookie> stored = allCookies.get(url.host());
            if (stored == null) {
                stored = new ArrayList<>();
                allCookies.put(url.host(), stored);
            }
            for (Cookie cookie : cookies) {
                Iterator<Cookie> it = stored.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    // A new cookie replaces a stored one with the same name, domain and path; for
                    // example, a second "sid" for the same domain and path removes the first
                    // before it is appended, and this also applies within a single response.
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                stored.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadCookie(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            List<Cookie> stored = allCookies.get(url.host());
            if (stored != null) {
                long now = System.currentTimeMillis();
                Iterator<Cookie> it = stored.iterator();
                while (it.hasNext()) {
                    Cookie cookie = it.next();
                    // Expired cookies are pruned only here, at load time; matches(url) then
                    // filters the rest by domain, path and secure flag.
                    if (cookie.expiresAt() < now) {
                        it.remove();
                    } else if (cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }
    }
}
