package com.seldevia.squirrelhelp.entity;

/**
 * Parameters a web page passes with a task operation button (getBalloon, inviteOper, taskOper,
 * getOper): the operation type and the task id, plus what the chosen operation needs.
 */
public class TaskOperEntity {

    private int type;
    private long id;
    private int num;
    private int fee_cancel;
    private String need_pay;
    private String un_order_no;
    private float task_need;
    private float fee_need;
    private boolean is_reload;

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public int getFee_cancel() {
        return fee_cancel;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public String getUn_order_no() {
        return un_order_no;
    }

    public float getTask_need() {
        return task_need;
    }

    public float getFee_need() {
        return fee_need;
    }

    public boolean isIs_reload() {
        return is_reload;
    }
}
