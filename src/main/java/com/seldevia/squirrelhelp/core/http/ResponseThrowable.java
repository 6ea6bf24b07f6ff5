/*
 * Single exception type for failed requests. handleException maps any Throwable from a request to
 * a code and a Chinese user message, keeping the original as the cause. HTTP errors keep their
 * status as the code; the other cases use constants in the 1000 range, which cannot clash with
 * three-digit HTTP status codes.
 */
package com.seldevia.squirrelhelp.core.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 网络请求的异常，错误回调收到的都是它：code 为错误类型（HTTP 错误时为状态码），message 为给用户看的提示。
 */
public class ResponseThrowable extends Exception {
    /** 未知错误 */
    public static final int UNKNOWN = 1000;
    /** 解析错误 */
    public static final int PARSE_ERROR = 1001;
    /** 网络连接失败 */
    public static final int NETWORK_ERROR = 1002;
    /** 证书出错 */
    public static final int SSL_ERROR = 1005;
    /** 连接超时 */
    public static final int TIMEOUT_ERROR = 1006;
    /** 主机地址未知 */
    public static final int UNKNOWN_HOST = 1007;

    /**
     * Public and mutable; message repeats the text that is also passed to super as the exception
     * message.
     */
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }

    /**
     * 把请求过程中的任何异常转换成 ResponseThrowable（已是 ResponseThrowable 的原样返回）。
     */
    public static ResponseThrowable handleException(Throwable e) {
        // An already mapped exception comes back as is, so calling this twice on the same error
        // keeps its first code.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            // The HTTP status becomes the code: a 404 from Retrofit yields code 404 with message
            // 网络错误.
            return new ResponseThrowable(e, ((HttpException) e).code(), "网络错误");
        }
        // JSON and text parse failures all collapse into PARSE_ERROR.
        if (e instanceof JsonParseException || e instanceof MalformedJsonException || e instanceof JSONException
                || e instanceof ParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof ConnectException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败");
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof UnknownHostException) {
            return new ResponseThrowable(e, UNKNOWN_HOST, "主机地址未知");
        }
        // Anything not matched above, including other IOExceptions, falls back to UNKNOWN.
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }
}
