/*
 * Holds one task record as mutable fields, each read and written only through its own getter and
 * setter, with no computation, validation or cross-field checks. Besides scalar values it carries
 * three lists of TaskAddEntity steps and a nested BtnBean holding a label and two int codes. Field
 * and accessor names keep their underscores, so the accessor for a field is its exact name
 * prefixed with get or set. Instances share no state, and no call order is needed, except that
 * reference fields read as null until set.
 */
package com.seldevia.squirrelhelp.entity.earn;

import java.util.List;

public class HelpEarnEntity {

    /**
     * Identifiers come in mixed widths: id, task_no, accept_id and uid are long, task_id is int,
     * and order_no is a String. Only the long ones can hold values above Integer.MAX_VALUE.
     */
    private long id;
    private String order_no;
    private long task_no;
    private int task_id;
    /**
     * task_need and fee_need are float, while need_pay and the three remain fields below are
     * String, so amounts arrive in two forms and code combining them must parse the strings first.
     * The float values also round in binary; for example, 0.1f is not exactly one tenth.
     */
    private float task_need;
    private float fee_need;
    private long accept_id;
    private long uid;
    private int type_id;
    private String proj_name;
    private String title;
    private String intro;
    /**
     * The four counters are independent ints. Nothing here keeps ready_num + checking_num +
     * finish_num within total_num, so code showing progress must not assume that sum holds.
     */
    private int total_num;
    private int ready_num;
    private int checking_num;
    private int finish_num;
    private float price;
    private int device_type;
    /**
     * Times use several types: finish_time and check_time are double, end_time is a String, and
     * online_time, top_time and add_time are long, so each needs its own conversion before two can
     * be compared.
     */
    private double finish_time;
    private double check_time;
    private int status;
    private String end_time;
    private long online_time;
    private String nickname;
    private String head_img;
    private long top_time;
    private long add_time;
    /**
     * The is_ and can_ flags, and avail, are plain ints rather than booleans. Any int is accepted,
     * so a test against one value such as 1 treats every other number alike.
     */
    private int is_top;
    private int is_accept;
    private int is_submit;
    private int is_pub;
    private int is_do_same_tip;
    private String need_pay;
    private String remain;
    private String remain_lock;
    private String remain_use;
    /**
     * The three step lists are stored and returned by reference with no copy, so a list changed
     * after setFinish_step, setCheck_step or setUpload_step shows the change through the getter.
     * Each list stays null until it is set.
     */
    private List<TaskAddEntity> finish_step;
    private List<TaskAddEntity> check_step;
    private List<TaskAddEntity> upload_step;
    /**
     * Stays null until setBtn is called, so callers must check it before reading its value,
     * disable or act.
     */
    private BtnBean btn;
    private int can_top;
    private int can_appeal;
    private int avail;

    //返回任务审核评论原因 驳回原因
    private String reason;
    private String type_name;
    /**
     * Nothing in this class orders records by sort; it is only stored and returned.
     */
    private int sort;
    private int flash_num;



    public long getAccept_id() {
        return accept_id;
    }

    public void setAccept_id(long accept_id) {
        this.accept_id = accept_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTask_no() {
        return task_no;
    }

    public void setTask_no(long task_no) {
        this.task_no = task_no;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getProj_name() {
        return proj_name;
    }

    public void setProj_name(String proj_name) {
        this.proj_name = proj_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getReady_num() {
        return ready_num;
    }

    public void setReady_num(int ready_num) {
        this.ready_num = ready_num;
    }

    public int getChecking_num() {
        return checking_num;
    }

    public void setChecking_num(int checking_num) {
        this.checking_num = checking_num;
    }

    public int getFinish_num() {
        return finish_num;
    }

    public void setFinish_num(int finish_num) {
        this.finish_num = finish_num;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getDevice_type() {
        return device_type;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public double getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(double finish_time) {
        this.finish_time = finish_time;
    }

    public double getCheck_time() {
        return check_time;
    }

    public void setCheck_time(double check_time) {
        this.check_time = check_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getRemain_lock() {
        return remain_lock;
    }

    public void setRemain_lock(String remain_lock) {
        this.remain_lock = remain_lock;
    }

    public String getRemain_use() {
        return remain_use;
    }

    public void setRemain_use(String remain_use) {
        this.remain_use = remain_use;
    }

    public long getOnline_time() {
        return online_time;
    }

    public void setOnline_time(long online_time) {
        this.online_time = online_time;
    }

    public long getTop_time() {
        return top_time;
    }

    /**
     * A call with an int argument resolves to this overload rather than the long one further down.
     * The int is widened into the long field, so for the same number both overloads store the same
     * value.
     */
    public void setTop_time(int top_time) {
        this.top_time = top_time;
    }

    public int getFlash_num() {
        return flash_num;
    }

    public void setFlash_num(int flash_num) {
        this.flash_num = flash_num;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getAvail() {
        return avail;
    }

    public void setAvail(int avail) {
        this.avail = avail;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_accept() {
        return is_accept;
    }

    public void setIs_accept(int is_accept) {
        this.is_accept = is_accept;
    }

    public int getIs_submit() {
        return is_submit;
    }

    public void setIs_submit(int is_submit) {
        this.is_submit = is_submit;
    }

    public int getIs_pub() {
        return is_pub;
    }

    public void setIs_pub(int is_pub) {
        this.is_pub = is_pub;
    }

    public List<TaskAddEntity> getFinish_step() {
        return finish_step;
    }

    public void setFinish_step(List<TaskAddEntity> finish_step) {
        this.finish_step = finish_step;
    }

    public List<TaskAddEntity> getCheck_step() {
        return check_step;
    }

    public void setCheck_step(List<TaskAddEntity> check_step) {
        this.check_step = check_step;
    }

    public List<TaskAddEntity> getUpload_step() {
        return upload_step;
    }

    public void setUpload_step(List<TaskAddEntity> upload_step) {
        this.upload_step = upload_step;
    }

    public int getCan_top() {
        return can_top;
    }

    public void setCan_top(int can_top) {
        this.can_top = can_top;
    }

    public BtnBean getBtn() {
        return btn;
    }

    public void setBtn(BtnBean btn) {
        this.btn = btn;
    }

    public int getCan_appeal() {
        return can_appeal;
    }

    public void setCan_appeal(int can_appeal) {
        this.can_appeal = can_appeal;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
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

    /**
     * Takes a long directly, so only this overload can set a top_time outside the int range.
     */
    public void setTop_time(long top_time) {
        this.top_time = top_time;
    }

    public int getIs_do_same_tip() {
        return is_do_same_tip;
    }

    public void setIs_do_same_tip(int is_do_same_tip) {
        this.is_do_same_tip = is_do_same_tip;
    }

    /**
     * Being a static nested class, BtnBean needs no HelpEarnEntity instance and can be created on
     * its own. It groups a label string with two int codes, disable and act, stored as given with
     * no checks.
     */
    public static class BtnBean {

        private String value;
        private int disable;
        private int act;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getDisable() {
            return disable;
        }

        public void setDisable(int disable) {
            this.disable = disable;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }
    }

}
