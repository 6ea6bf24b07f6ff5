/*
 * Merges fixed headers into each OkHttp request, then, if enabled, logs the request, times the
 * network call and logs the response through Printer. Settings live in the nested Builder, which
 * the interceptor keeps by reference: level and headers are read on every call, but the enable
 * flag is copied once at construction. Text response bodies are read in full for printing, and the
 * response is then rebuilt around the same content.
 */
package com.seldevia.squirrelhelp.core.http.interceptor.logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {

    private Builder builder;
    /**
     * Copied from the builder once, so later loggable calls on that builder do not affect this
     * interceptor.
     */
    private boolean logEnabled;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
        this.logEnabled = builder.logEnabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        //add customer headers
        if (builder.getHeaders().size() > 0) {
            // Builder headers go first and each original header is added after them, so a name
            // present in both keeps both values; only the last value of each original name is
            // added back.
            Headers headers = request.headers();
            Iterator<String> iterator = headers.names().iterator();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.headers(builder.getHeaders());
            while (iterator.hasNext()) {
                String name = iterator.next();
                requestBuilder.addHeader(name, headers.get(name));
            }
            request = requestBuilder.build();
        }

        if (!logEnabled|| builder.getLevel() == Level.NONE) {
            return chain.proceed(request);
        }

        MediaType requestMediaType = request.body() != null ? request.body().contentType() : null;
        String reqSubtype = requestMediaType != null ? requestMediaType.subtype() : null;
        // Tested on the subtype alone: application/json; charset=utf-8 has subtype json and prints
        // as text, while multipart/form-data takes the other branch.
        if (reqSubtype != null && (reqSubtype.contains("json") || reqSubtype.contains("xml") ||
                reqSubtype.contains("plain") || reqSubtype.contains("html"))) {
            Printer.printTextRequest(builder, request);
        }else{
            Printer.printOtherRequest(builder, request);
        }
        // Started after the request is printed, so printing is not counted; convert truncates, so
        // 1,900,000 ns gives 1 ms.
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        List<String> segmentList = request.url().encodedPathSegments();
        long tookTime = TimeUnit.MILLISECONDS.convert(System.nanoTime() - t1, TimeUnit.NANOSECONDS);
        String header = response.headers().toString();
        int statusCode = response.code();
        boolean isSuccessful = response.isSuccessful();
        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        String subtype = null;

        if (contentType != null) {
            subtype = contentType.subtype();
        }

        if (subtype != null && (subtype.contains("json") || subtype.contains("xml") ||
                subtype.contains("plain") || subtype.contains("html"))) {
             // string() reads the whole body into memory and uses up its source, which is why a
             // new body is built from this same content below.
             String content = responseBody.string();
            String bodyString = Printer.formatBody(content);
            Printer.printTextResponse(builder,tookTime,isSuccessful,statusCode,header,bodyString,segmentList);
            // 响应体已被读取，需重新包装后返回
            ResponseBody newBody = ResponseBody.create(contentType,content);
            return response.newBuilder().body(newBody).build();
        }else{
            // Non-text bodies are never read, so the original response passes through untouched.
            Printer.printOtherResponse(builder,tookTime,isSuccessful,statusCode,header,segmentList);
            return response;
        }
    }


    public static class Builder {
        /**
         * Defaults are INFO priority and BASIC level, with logging disabled until loggable(true)
         * and no logger set.
         */
        private int logPriority = Log.INFO;
        private Level level = Level.BASIC;
        private Headers.Builder headers = new Headers.Builder();

        /**
         * Static, so tag() changes the fallback for every builder and interceptor, not just this
         * one.
         */
        private static String DEFAULT_TAG = "LoggingI";//默认tag
        private String requestTag;
        private String responseTag;
        private HttpLogger logger;
        private boolean logEnabled;

        int getLogPriority(){
            return logPriority;
        }

        Level getLevel(){
            return level;
        }

        Headers getHeaders(){
            // Builds a fresh Headers snapshot on each call.
            return headers.build();
        }

        String getTag(boolean isRequest){
            if (isRequest) {
                // A null or empty side tag falls back to DEFAULT_TAG.
                return TextUtils.isEmpty(requestTag) ? DEFAULT_TAG : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? DEFAULT_TAG : responseTag;
            }
        }



        HttpLogger getLogger(){
            return logger;
        }

        public Builder addHeader(String key, String value) {
            // set replaces an earlier value for the key: addHeader("A","1").addHeader("A","2")
            // keeps only A: 2.
            headers.set(key, value);
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder tag(String tag){
            DEFAULT_TAG = tag;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder loggable(boolean isLogEnabled) {
            this.logEnabled=isLogEnabled;
            return this;
        }


        public Builder log(int priority) {
            this.logPriority = priority;
            return this;
        }

        public Builder logger(HttpLogger logger) {
            this.logger = logger;
            return this;
        }

        public LoggingInterceptor build() {
            // The interceptor keeps this builder itself, so later setLevel or addHeader calls
            // still take effect.
            return new LoggingInterceptor(this);
        }
    }

}
