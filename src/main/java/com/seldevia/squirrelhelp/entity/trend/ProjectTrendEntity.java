/*
 * Read-only trend post with its vote counts and photos. No setters exist, so a vote made on screen
 * cannot be recorded in this object, and the counts stay as loaded until the next deserialization.
 */
package com.seldevia.squirrelhelp.entity.trend;

import java.util.List;

/**
 * A project trend: true_num / false_num count the likes and dislikes, op_type is the user's own vote.
 */
public class ProjectTrendEntity {

    /**
     * trend_id is an int, whereas ProjectCommEntity and ArticleEntity use long ids.
     */
    private int trend_id;
    private String project_name;
    private String nickname;
    private String add_time;
    private String trend_con;
    private int true_num;
    private int false_num;
    private int op_type;
    /**
     * Each photo is wrapped in a PhotosBean, so the string sits one level down at getPhoto(). The
     * list itself may be null.
     */
    private List<PhotosBean> photos;

    public int getTrend_id() {
        return trend_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getTrend_con() {
        return trend_con;
    }

    public int getTrue_num() {
        return true_num;
    }

    public int getFalse_num() {
        return false_num;
    }

    public int getOp_type() {
        return op_type;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    /**
     * One trend photo.
     */
    public static class PhotosBean {

        private String photo;

        public String getPhoto() {
            return photo;
        }
    }
}
