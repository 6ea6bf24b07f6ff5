/*
 * Read-only row for one listed project, with the publisher's name, avatar and publish time. It has
 * no id field, so a row cannot be matched back to a project by id.
 */
package com.seldevia.squirrelhelp.entity.trend;

/**
 * A project in the new-project list; published 1 once online.
 */
public class NewProjectEntity {

    private String project_name;
    private String nickname;
    private String head_img;
    private String publish_time;
    /**
     * published and status are separate int codes.
     */
    private int published;
    private int status;

    public String getProject_name() {
        return project_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public int getPublished() {
        return published;
    }

    public int getStatus() {
        return status;
    }
}
