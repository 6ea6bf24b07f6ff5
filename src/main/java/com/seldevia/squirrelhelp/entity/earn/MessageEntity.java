package com.seldevia.squirrelhelp.entity.earn;

import java.util.List;

/**
 * Home messages about running tasks and appeals; is_pop 1 asks for the message popup.
 */
public class MessageEntity {

    private int is_pop;
    private List<ListBean> list;

    public int getIs_pop() {
        return is_pop;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One message: type picks the list it opens, status its tab; title and content are the text shown
     * in the popup row.
     */
    public static class ListBean {

        private int id;
        private int type;
        private int status;
        private long accept_id;
        private String title;
        private String content;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public long getAccept_id() {
            return accept_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
