/*
 * Plain data holder for a user's avatar URL, three int binding flags and three String fields, each
 * with a getter and setter that store or return the value with no checks, so values stay exactly
 * as set and unset fields default to null or 0.
 */
package com.seldevia.squirrelhelp.entity.user;

public class UserEntity {
    private String headimgurl;
    private int is_bind_phone;

    public int getIs_bind_code() {
        return is_bind_code;
    }

    public void setIs_bind_code(int is_bind_code) {
        this.is_bind_code = is_bind_code;
    }

    /**
     * Stored as int here, while UserInfoEntity keeps a same-named flag as boolean, so moving the
     * value between the two needs an explicit conversion.
     */
    private int is_bind_code;

    public int getIs_bind_phone() {
        return is_bind_phone;
    }

    public void setIs_bind_phone(int is_bind_phone) {
        this.is_bind_phone = is_bind_phone;
    }

    private int is_bind_wx;
    private String token_app;
    private String custom_login;
    private String custom_share;

    public String getToken_app() {
        return token_app;
    }

    public void setToken_app(String token_app) {
        this.token_app = token_app;
    }

    public String getCustom_login() {
        return custom_login;
    }

    public void setCustom_login(String custom_login) {
        this.custom_login = custom_login;
    }

    public String getCustom_share() {
        return custom_share;
    }

    public void setCustom_share(String custom_share) {
        this.custom_share = custom_share;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getIs_bind_wx() {
        return is_bind_wx;
    }

    public void setIs_bind_wx(int is_bind_wx) {
        this.is_bind_wx = is_bind_wx;
    }
}
