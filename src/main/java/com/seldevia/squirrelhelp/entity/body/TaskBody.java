/*
 * Carries every field of a task create or modify request. With setters only, the fields are
 * reached solely through reflective serialization, and any primitive left unset stays 0.
 */
package com.seldevia.squirrelhelp.entity.body;

/**
 * Request body of task/task/add and task/user_task/modify. finish_time and check_time are in hours;
 * finish_step and check_step are JSON arrays of TaskAddEntity.
 */
public class TaskBody {

    /**
     * The task id is primitive, so when setTask_id is never called it is 0, not null.
     */
    private long task_id;
    private int type_id;
    private String proj_name;
    private String title;
    private String intro;
    /**
     * total_num and price are Strings, so the text set is carried as-is; this class does no number
     * parsing or range check.
     */
    private String total_num;
    private String price;
    /**
     * Declared as double, the same type TaskTypesEntity.getTime returns for the publish screen's
     * time options.
     */
    private double finish_time;
    private double check_time;
    private String end_time;
    private int device_type;
    /**
     * Set with the JSON text of the step array rather than a list, so a List<TaskAddEntity> must
     * be serialized to a string first.
     */
    private String finish_step;
    private String check_step;

    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setProj_name(String proj_name) {
        this.proj_name = proj_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFinish_time(double finish_time) {
        this.finish_time = finish_time;
    }

    public void setCheck_time(double check_time) {
        this.check_time = check_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setFinish_step(String finish_step) {
        this.finish_step = finish_step;
    }

    public void setCheck_step(String check_step) {
        this.check_step = check_step;
    }
}
