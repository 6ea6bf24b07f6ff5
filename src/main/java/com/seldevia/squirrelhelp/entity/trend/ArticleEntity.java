/*
 * Read-only list row for one article. The detail is a separate InfoDetailEntity that repeats
 * title, remark, time and view count and adds the body.
 */
package com.seldevia.squirrelhelp.entity.trend;

/**
 * An article in the info list; remark is its source.
 */
public class ArticleEntity {

    private long id;
    private String title;
    private String remark;
    private String img;
    /**
     * add_time is kept as the server's string; no date parsing happens here.
     */
    private String add_time;
    private int view_num;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getImg() {
        return img;
    }

    public String getAdd_time() {
        return add_time;
    }

    public int getView_num() {
        return view_num;
    }
}
