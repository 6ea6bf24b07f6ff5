/*
 * Sends POST requests through one OkHttp client with ten-second connect and read timeouts, adding
 * a shared set of common parameters to each request. The form variant puts both the common and the
 * per-request parameters in the body. The JSON variant serializes the body with Gson and moves the
 * common parameters into the query string. Both go through send, which runs the call
 * asynchronously and reports to the ResponseCallback either a failure, for a bad URL or a network
 * error, or an HttpResponse parsed into the callback's type.
 */
package app.ads.net;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The ad SDK's HTTP client over OkHttp. Every request is a POST that carries the common parameters
 * as well as its own; the reply's JSON is parsed into the callback's type.
 */
public class HttpClient {
    public static final String TAG = "HttpClient";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    public final Gson gson = new Gson();
    /**
     * Insertion-ordered, and guarded by this instance's lock because addCommonParam may run while
     * a request copies the map.
     */
    public final Map<String, String> commonParams = new LinkedHashMap<>();
    public boolean debug;

    public synchronized void addCommonParam(String key, String value) {
        commonParams.put(key, value);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Posts the common and the given parameters as a form.
     */
    public <T> RequestHandle request(String url, RequestParams params, ResponseCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        synchronized (this) {
            for (Map.Entry<String, String> e : commonParams.entrySet()) {
                // String.valueOf turns a null value into the text "null".
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        for (Map.Entry<String, String> e : params.params.entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        // HttpUrl.parse returns null for anything that is not an http or https URL, and send then
        // reports a failure.
        return send(HttpUrl.parse(url), url, form.build(), callback);
    }

    /**
     * Posts the body as JSON; the common parameters go in the query.
     */
    public <T> RequestHandle request(String url, Object body, ResponseCallback<T> callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparsable URL skips the query step; send then reports it as a failure.
        if (httpUrl != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            synchronized (this) {
                for (Map.Entry<String, String> e : commonParams.entrySet()) {
                    builder.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            httpUrl = builder.build();
        }
        return send(httpUrl, url, RequestBody.create(JSON, gson.toJson(body)), callback);
    }

    public final <T> RequestHandle send(HttpUrl httpUrl, String url, RequestBody body, final ResponseCallback<T> callback) {
        // No call is made; the handle's call is null, so isCancelled is false, and the failure
        // still goes through the callback's usual delivery.
        if (httpUrl == null) {
            RequestHandle handle = new RequestHandle(null);
            callback.sendFailure(handle, new IllegalArgumentException("not an http(s) url: " + url));
            return handle;
        }
        if (debug) {
            Log.d(TAG, "POST " + httpUrl);
        }
        Call call = okHttpClient.newCall(new Request.Builder().url(httpUrl).post(body).build());
        final RequestHandle handle = new RequestHandle(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (debug) {
                    Log.d(TAG, "failed: " + call.request().url() + " " + e);
                }
                callback.sendFailure(handle, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any response that arrives goes to sendResponse, never to sendFailure. A non-2xx
                // status or a parse exception sets error and leaves parsed null, and isSuccess
                // checks only whether error is null.
                T parsed = null;
                String error = null;
                try (ResponseBody responseBody = response.body()) {
                    // string reads the whole body, which the try block then closes; Gson parses an
                    // empty text as null, so a successful reply with no body counts as a success
                    // with a null body.
                    String text = responseBody == null ? "" : responseBody.string();
                    if (debug) {
                        Log.d(TAG, response.code() + " " + call.request().url() + " " + text);
                    }
                    if (!response.isSuccessful()) {
                        error = "HTTP " + response.code() + " " + response.message();
                    } else {
                        parsed = gson.fromJson(text, callback.getResponseType());
                    }
                } catch (Exception e) {
                    error = e.toString();
                }
                callback.sendResponse(handle, new HttpResponse<T>(response.code(), parsed, error));
            }
        });
        return handle;
    }
}
