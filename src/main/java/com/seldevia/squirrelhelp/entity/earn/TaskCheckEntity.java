/*
 * Read-only review record for one submission: the reject reason, its images and the submitted
 * steps, all set only by deserialization.
 */
package com.seldevia.squirrelhelp.entity.earn;

import java.util.List;

/**
 * A submission under review: status 1 checking, 2 rejected, 3 passed, 4 appealed, 5 abandoned.
 */
public class TaskCheckEntity {

    private int status;
    private String sub_no;
    private String nickname;
    private String head_img;
    private String reason;
    /**
     * No list is created here, so reason_img and upload_step may be null, and readers must guard
     * before iterating.
     */
    private List<String> reason_img;
    private int show_appeal_btn;
    /**
     * Each step is a TaskAddEntity, the same type the task's own steps use.
     */
    private List<TaskAddEntity> upload_step;

    public int getStatus() {
        return status;
    }

    public String getSub_no() {
        return sub_no;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getReason_img() {
        return reason_img;
    }

    public int getShow_appeal_btn() {
        return show_appeal_btn;
    }

    public List<TaskAddEntity> getUpload_step() {
        return upload_step;
    }
}
