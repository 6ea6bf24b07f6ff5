/*
 * Holds a payment summary for a task: an order number, the task id, a need_check code and three
 * float amounts, each reached through a plain getter and setter. Nothing here ties need_pay to
 * task_need or fee_need, so all three keep whatever values were last set.
 */
package com.seldevia.squirrelhelp.entity.earn;

public class TaskPayEntity {
    private String order_no;
    /**
     * Unlike the same-named String field in HelpEarnEntity, need_pay here is a float.
     */
    private float need_pay;
    private int task_id;
    private int need_check;
    private float task_need;
    private float fee_need;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public float getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(float need_pay) {
        this.need_pay = need_pay;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public int getNeed_check() {
        return need_check;
    }

    public void setNeed_check(int need_check) {
        this.need_check = need_check;
    }

    public float getTask_need() {
        return task_need;
    }

    public void setTask_need(float task_need) {
        this.task_need = task_need;
    }

    public float getFee_need() {
        return fee_need;
    }

    public void setFee_need(float fee_need) {
        this.fee_need = fee_need;
    }
}
