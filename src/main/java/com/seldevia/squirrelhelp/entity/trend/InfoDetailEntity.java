/*
 * Read-only article detail, filled by deserialization. It carries no id or image, so the caller
 * must already know which article it asked for.
 */
package com.seldevia.squirrelhelp.entity.trend;

/**
 * An article's detail; con is its HTML body.
 */
public class InfoDetailEntity {

    private String title;
    private String remark;
    private String con;
    private String add_time;
    private int view_num;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getCon() {
        return con;
    }

    public String getAdd_time() {
        return add_time;
    }

    public int getView_num() {
        return view_num;
    }
}
