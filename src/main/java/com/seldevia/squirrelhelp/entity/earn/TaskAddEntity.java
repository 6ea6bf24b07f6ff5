package com.seldevia.squirrelhelp.entity.earn;

/**
 * One step of a task (finish_step / check_step / upload_step): its text, image url and web link.
 * vague is set by the app on a step image it shows blurred.
 */
public class TaskAddEntity {

    private String content;
    private String url;
    private String web;
    private boolean vague;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public void setVague(boolean vague) {
        this.vague = vague;
    }
}
