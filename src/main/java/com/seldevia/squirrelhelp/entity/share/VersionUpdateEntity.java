package com.seldevia.squirrelhelp.entity.share;

/**
 * The latest app version: its code, notes, download url, whether the update is forced, and is_check
 * 1 while the version is under store review.
 */
public class VersionUpdateEntity {

    private int version_code;
    private String desc;
    private String url;
    private boolean force;
    private int is_check;

    public int getVersion_code() {
        return version_code;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForce() {
        return force;
    }

    public int getIs_check() {
        return is_check;
    }
}
