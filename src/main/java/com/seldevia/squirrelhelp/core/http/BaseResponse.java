/*
 * Generic envelope for server results, filled by JSON deserialization: code tells success from
 * business errors, message holds the text to show, and data holds the typed payload.
 */
package com.seldevia.squirrelhelp.core.http;

/**
 * 服务端返回的统一外层结构：{"code": int, "message": String, "data": T}
 * <p>
 * code 为 200 时请求成功；其余为业务错误码（如 10013 登录过期、50003 未实名），message 为提示文字。
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only code 200 counts as success; a business code such as 10013 gives false even though the
     * HTTP call itself succeeded.
     */
    public boolean isOk() {
        return code == 200;
    }
}
