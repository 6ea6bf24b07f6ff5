package com.seldevia.squirrelhelp.entity.body;

/**
 * Request body of project/publish/add_invite. id and pub_id are boxed: a null id (a new entry) is
 * left out of the JSON.
 */
public class AddPublishInviteBody {

    private Long id;
    private Long pub_id;
    private String project_name;
    private String content;
    private String imgs;
    private String qrcode_group;
    private String qrcode_user;

    public void setId(Long id) {
        this.id = id;
    }

    public void setPub_id(Long pub_id) {
        this.pub_id = pub_id;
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
