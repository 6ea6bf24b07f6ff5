/*
 * Ordered verbosity levels; NONE makes the interceptor skip logging entirely.
 */
package com.seldevia.squirrelhelp.core.http.interceptor.logging;

public enum  Level {
    NONE,
    BASIC, //只打印请求url、返回码、时间
    HEADERS, //打印基本信息和header头信息
    BODY   //打印所有请求信息
}
