/*
 * Holds the fields of a new project publish request. Only setters exist, so the private fields are
 * read solely by reflection when the object is serialized.
 */
package com.seldevia.squirrelhelp.entity.body;

/**
 * Request body of project/proj/add_publish_new; imgs is a comma-separated list of uploaded file
 * paths.
 */
public class PublishProjectBody {

    /**
     * The id is primitive, so an unset id stays 0 and can never be null, unlike the boxed id of
     * AddPublishInviteBody.
     */
    private long id;
    private String project_name;
    private String content;
    private String imgs;
    private String qrcode_group;
    private String qrcode_user;

    public void setId(long id) {
        this.id = id;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setQrcode_group(String qrcode_group) {
        this.qrcode_group = qrcode_group;
    }

    public void setQrcode_user(String qrcode_user) {
        this.qrcode_user = qrcode_user;
    }
}
