/*
 * Read-only project entry filled from the server. Its fields mirror the publish request bodies,
 * but imgs arrives here as a list rather than the comma-separated string those bodies send.
 */
package com.seldevia.squirrelhelp.entity.project;

import java.util.List;

/**
 * A published project (recruit entry): status 0 approved, is_edit 1 editable by the user, sort the
 * top placements left.
 */
public class ProjectCommEntity {

    private long id;
    private long pub_id;
    private String project_name;
    private String nickname;
    private String head_img;
    private String content;
    private String qrcode_group;
    private String qrcode_user;
    /**
     * Not initialized here, so it may be null. Unlike ProjectTrendEntity.photos, each entry is the
     * string itself, not a wrapper object.
     */
    private List<String> imgs;
    private int status;
    /**
     * status, is_edit and sort are plain int codes, with no checks or constants in this class.
     */
    private int is_edit;
    private int sort;

    public long getId() {
        return id;
    }

    public long getPub_id() {
        return pub_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getContent() {
        return content;
    }

    public String getQrcode_group() {
        return qrcode_group;
    }

    public String getQrcode_user() {
        return qrcode_user;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_edit() {
        return is_edit;
    }

    public int getSort() {
        return sort;
    }
}
