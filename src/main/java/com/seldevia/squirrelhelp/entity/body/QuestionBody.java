/*
 * Collects the feedback text, a project id and photos. Only setters exist, so the fields are read
 * only through reflective serialization.
 */
package com.seldevia.squirrelhelp.entity.body;

/**
 * Request body of user/question/put_question (feedback).
 */
public class QuestionBody {

    private String project_id;
    private String question;
    private String photos;

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }
}
