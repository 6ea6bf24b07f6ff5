/*
 * Holds the details of one appeal: two user ids with their names, a task number, a sub number and
 * an int status, all set and read through plain accessors with no logic.
 */
package com.seldevia.squirrelhelp.entity.mine;

public class AppealDetailEntity {
    /**
     * pub_uid pairs with pub_name and apply_uid with apply_name. Setting an id does not update its
     * name, or the reverse, so both halves of a pair are set separately.
     */
    private long pub_uid;

    private long apply_uid;

    /**
     * task_no and sub_no are long, so values beyond the int range are kept intact.
     */
    private long task_no;
    private long sub_no;
    private int status;
    private String pub_name;
    private String apply_name;

    public long getPub_uid() {
        return pub_uid;
    }

    public void setPub_uid(long pub_uid) {
        this.pub_uid = pub_uid;
    }

    public long getApply_uid() {
        return apply_uid;
    }

    public void setApply_uid(long apply_uid) {
        this.apply_uid = apply_uid;
    }

    public long getTask_no() {
        return task_no;
    }

    public void setTask_no(long task_no) {
        this.task_no = task_no;
    }

    public long getSub_no() {
        return sub_no;
    }

    public void setSub_no(long sub_no) {
        this.sub_no = sub_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPub_name() {
        return pub_name;
    }

    public void setPub_name(String pub_name) {
        this.pub_name = pub_name;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }
}
