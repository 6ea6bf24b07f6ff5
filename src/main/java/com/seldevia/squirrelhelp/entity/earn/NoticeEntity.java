package com.seldevia.squirrelhelp.entity.earn;

/**
 * A notice; text is HTML, is_pop 1 shows it in a dialog.
 */
public class NoticeEntity {

    private long id;
    private String title;
    private String text;
    private int is_pop;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getIs_pop() {
        return is_pop;
    }
}
