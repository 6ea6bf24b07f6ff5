package com.seldevia.squirrelhelp.entity.body;

/**
 * Request body of task/accept/appeal: the task taker appeals; photos is a comma-separated list of
 * uploaded file paths.
 */
public class AcceptAppealBody {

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
