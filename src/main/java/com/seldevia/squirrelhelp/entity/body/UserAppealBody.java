package com.seldevia.squirrelhelp.entity.body;

/**
 * Request body of task/user_task/appeal: the publisher reports a submission; photos is a
 * comma-separated list of uploaded file paths.
 */
public class UserAppealBody {

    private long id;
    private String photos;
    private String reason;

    public void setId(long id) {
        this.id = id;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
