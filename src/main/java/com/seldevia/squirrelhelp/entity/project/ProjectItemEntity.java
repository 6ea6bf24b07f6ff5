/*
 * Holds one project listing: an id, logo and name strings, three double price figures, a download
 * link string, two launch fields, a focus flag and a focus count. Every field has a plain getter
 * and setter, and no method computes one value from another.
 */
package com.seldevia.squirrelhelp.entity.project;

public class ProjectItemEntity {

    private long project_id;
    private String logo;
    private String project_name;
    /**
     * price_change is stored as given and not derived from price_today and price_last_week. For
     * example, changing price_today from 1.0 to 2.0 leaves price_change at its earlier value until
     * setPrice_change is called.
     */
    private double price_today;
    private double price_last_week;
    private double price_change;
    private String download_url;
    /**
     * The launch moment is kept in two forms, online_date as an int and online_time as a String,
     * and neither setter updates the other field.
     */
    private int online_date;
    private String online_time;
    /**
     * is_focus and focus_num are independent, so toggling is_focus through setIs_focus leaves
     * focus_num unchanged, and code that shows the count must adjust it separately.
     */
    private int is_focus;
    private int focus_num;

    public long getProject_id() {
        return project_id;
    }

    public void setProject_id(long project_id) {
        this.project_id = project_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public double getPrice_today() {
        return price_today;
    }

    public void setPrice_today(double price_today) {
        this.price_today = price_today;
    }

    public double getPrice_last_week() {
        return price_last_week;
    }

    public void setPrice_last_week(double price_last_week) {
        this.price_last_week = price_last_week;
    }

    public double getPrice_change() {
        return price_change;
    }

    public void setPrice_change(double price_change) {
        this.price_change = price_change;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public int getOnline_date() {
        return online_date;
    }

    public void setOnline_date(int online_date) {
        this.online_date = online_date;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public int getFocus_num() {
        return focus_num;
    }

    public void setFocus_num(int focus_num) {
        this.focus_num = focus_num;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }
}
