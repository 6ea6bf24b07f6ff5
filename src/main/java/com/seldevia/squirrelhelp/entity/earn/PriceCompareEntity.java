/*
 * Read-only view of one compared task, filled from the server reply. There are no setters, so the
 * fields change only through deserialization.
 */
package com.seldevia.squirrelhelp.entity.earn;

/**
 * A task in the price-compare list.
 */
public class PriceCompareEntity {

    private long id;
    private String title;
    private String proj_name;
    private String type_name;
    private String head_img;
    private float price;
    /**
     * ready_num and total_num are independent counts; nothing here keeps ready_num at or below
     * total_num.
     */
    private int ready_num;
    private int total_num;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getProj_name() {
        return proj_name;
    }

    public String getType_name() {
        return type_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public float getPrice() {
        return price;
    }

    public int getReady_num() {
        return ready_num;
    }

    public int getTotal_num() {
        return total_num;
    }
}
