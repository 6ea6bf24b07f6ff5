package com.seldevia.squirrelhelp.entity.body;

/**
 * Request body of task/user_task/check: is_agree 1 passes the submission, 0 rejects it with a
 * reason and comma-separated images.
 */
public class UserCheckBody {

    private long accept_id;
    private int is_agree;
    private String reason;
    private String imgs;

    public void setAccept_id(long accept_id) {
        this.accept_id = accept_id;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
