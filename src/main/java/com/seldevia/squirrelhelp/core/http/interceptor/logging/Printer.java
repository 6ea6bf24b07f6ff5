/*
 * Formats one request or response as a boxed block of log lines. Each entry method writes an
 * opening rule, then either the URL and method or the path, status and timing. Headers and body
 * follow as far as builder.getLevel allows, then a closing rule. The Text variants log the body
 * itself, with JSON reindented by formatBody, while the Other variants only note that the body was
 * omitted. Every line goes through log at the builder's priority, tagged with getTag(true) for
 * requests and getTag(false) for responses.
 */
package com.seldevia.squirrelhelp.core.http.interceptor.logging;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okio.Buffer;

/**
 * 把请求与响应按 Level 打印成带边框的多行日志：BASIC 打印 url、返回码与耗时，HEADERS 再加 header，
 * BODY 再加请求体与响应体。日志交给 Builder 的 logger，没有设置 logger 时用 JulLogger。
 */
class Printer {
    /**
     * JSON nesting is indented by 3 spaces per level.
     */
    private static final int JSON_INDENT = 3;
    /**
     * Platform line separator, used both to join labels to their text and to split multi-line text
     * into separately prefixed lines.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final String REQUEST_UP_LINE = "┌────── Request ────────────────────────────────────────────────────────────────────────";
    private static final String RESPONSE_UP_LINE = "┌────── Response ───────────────────────────────────────────────────────────────────────";
    private static final String END_LINE = "└───────────────────────────────────────────────────────────────────────────────────────";
    /**
     * Prefix for every content line, drawing the left edge of the box.
     */
    private static final String DEFAULT_LINE = "│ ";
    private static final String OMITTED_REQUEST = "Omitted request body";
    private static final String OMITTED_RESPONSE = "Omitted response body";

    private Printer() {
    }

    static void printTextRequest(LoggingInterceptor.Builder builder, Request request) {
        String tag = builder.getTag(true);
        log(builder, tag, REQUEST_UP_LINE);
        log(builder, tag, DEFAULT_LINE + "URL: " + request.url());
        log(builder, tag, DEFAULT_LINE + "Method: @" + request.method());
        printHeaders(builder, tag, request.headers().toString());
        // At BODY level the request body is read into memory and printed; at lower levels it is
        // skipped.
        if (builder.getLevel() == Level.BODY) {
            printLines(builder, tag, "Body:" + LINE_SEPARATOR + formatBody(bodyToString(request)));
        }
        log(builder, tag, END_LINE);
    }

    static void printOtherRequest(LoggingInterceptor.Builder builder, Request request) {
        String tag = builder.getTag(true);
        log(builder, tag, REQUEST_UP_LINE);
        log(builder, tag, DEFAULT_LINE + "URL: " + request.url());
        log(builder, tag, DEFAULT_LINE + "Method: @" + request.method());
        printHeaders(builder, tag, request.headers().toString());
        // The omission is noted only when there is a body, so a request without one shows no body
        // line.
        if (builder.getLevel() == Level.BODY && request.body() != null) {
            log(builder, tag, DEFAULT_LINE + OMITTED_REQUEST);
        }
        log(builder, tag, END_LINE);
    }

    static void printTextResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                  int code, String headers, String bodyString, List<String> segments) {
        String tag = builder.getTag(false);
        log(builder, tag, RESPONSE_UP_LINE);
        printResponseBasic(builder, tag, chainMs, isSuccessful, code, segments);
        printHeaders(builder, tag, headers);
        // bodyString arrives already read, so this method never touches the response stream.
        if (builder.getLevel() == Level.BODY) {
            printLines(builder, tag, "Body:" + LINE_SEPARATOR + bodyString);
        }
        log(builder, tag, END_LINE);
    }

    static void printOtherResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                   int code, String headers, List<String> segments) {
        String tag = builder.getTag(false);
        log(builder, tag, RESPONSE_UP_LINE);
        printResponseBasic(builder, tag, chainMs, isSuccessful, code, segments);
        printHeaders(builder, tag, headers);
        if (builder.getLevel() == Level.BODY) {
            log(builder, tag, DEFAULT_LINE + OMITTED_RESPONSE);
        }
        log(builder, tag, END_LINE);
    }

    /**
     * JSON 文本缩进排版，其余文本原样返回
     */
    static String formatBody(String msg) {
        // A null body prints as an empty string.
        if (msg == null) {
            return "";
        }
        // The trimmed text is used only to detect and parse JSON; if parsing fails or the text is
        // not JSON, the untrimmed msg is returned. Example: {"a":1} becomes three lines: {, then
        // "a": 1 indented by 3 spaces, then }.
        String trimmed = msg.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(JSON_INDENT);
            } else if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(JSON_INDENT);
            }
        } catch (JSONException e) {
            // 不是合法的 JSON，原样打印
        }
        return msg;
    }

    private static void printResponseBasic(LoggingInterceptor.Builder builder, String tag, long chainMs,
                                           boolean isSuccessful, int code, List<String> segments) {
        // Segments are joined with / and a leading / is added, so ["api", "user"] prints as
        // /api/user.
        String path = TextUtils.join("/", segments);
        log(builder, tag, DEFAULT_LINE + "/" + path + " - is success : " + isSuccessful
                + " - Received in: " + chainMs + "ms");
        log(builder, tag, DEFAULT_LINE + "Status Code: " + code);
    }

    private static void printHeaders(LoggingInterceptor.Builder builder, String tag, String headers) {
        // Headers appear only at HEADERS or BODY level, and only when they contain more than
        // whitespace.
        if ((builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY)
                && !TextUtils.isEmpty(headers) && !TextUtils.isEmpty(headers.trim())) {
            printLines(builder, tag, "Headers:" + LINE_SEPARATOR + headers.trim());
        }
    }

    private static void printLines(LoggingInterceptor.Builder builder, String tag, String text) {
        // Splitting per line keeps the DEFAULT_LINE prefix on every line of multi-line headers and
        // bodies.
        for (String line : text.split(LINE_SEPARATOR)) {
            log(builder, tag, DEFAULT_LINE + line);
        }
    }

    private static void log(LoggingInterceptor.Builder builder, String tag, String message) {
        HttpLogger logger = builder.getLogger();
        // A logger set on the builder takes precedence; JulLogger is the fallback.
        if (logger != null) {
            logger.log(builder.getLogPriority(), tag, message);
        } else {
            JulLogger.logMessage(builder.getLogPriority(), tag, message);
        }
    }

    private static String bodyToString(Request request) {
        if (request.body() == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            // Serializes the body by writing it into an okio Buffer and reading it back as UTF-8.
            request.newBuilder().build().body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // On failure returns a small JSON object holding the exception message, so the log
            // shows the error where the body would be.
            return "{\"err\": \"" + e.getMessage() + "\"}";
        }
    }
}
