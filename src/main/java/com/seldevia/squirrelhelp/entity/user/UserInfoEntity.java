/*
 * Holds a user's account profile: ids, names and avatar, phone, a payment password flag, share and
 * referral data, balance, coin counts, parent account details, and fee and coupon values. Each
 * field has a plain getter and setter with no checks, so nulls, negatives and out-of-range flags
 * are stored as given. The class extends the data binding BaseObservable, but no setter calls
 * notifyChange or notifyPropertyChanged. A bound view therefore sees new values only after a
 * caller raises a notification itself. Its own fields are all primitives or Strings, which default
 * Java serialization handles.
 */
package com.seldevia.squirrelhelp.entity.user;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class UserInfoEntity extends BaseObservable implements Serializable {

    /**
     * 账号ID
     */
    private long uid;
    /**
     * 微信标识ID
     */
    private String open_id;

    /**
     * 昵称
     */
    private String nickname;
    /**
     * 微信中昵称
     */
    private String wechat_name;
    /**
     * 头像
     */
    private String head_img;
    /**
     * 手机号
     */
    private String phone_num;
    /**
     * 支付密码  是否设置  先看status
     * 0未设置 1已设置
     */
    private String safe_pwd;
    /**
     * 分享码
     */
    private String share_code;
    private int user_level;
    /**
     * Independent of parent_nickname below: setting one never changes the other, so code reading a
     * parent's name must pick the field its data source fills.
     */
    private String p_nickname;
    /**
     * 状态 1正常 0锁定
     */
    private int status;
    private int share_order;
    /**
     * 是否是VIP
     * 0否 1是
     */
    private int child_vip;
    /**
     * 此用户分享的人数
     */
    private int friend_cnt;
    /**
     * 绑定真实用户名称
     */
    private String real_name;
    /**
     * 余额
     */
    private float remain;
    /**
     * 是否首次购买 0未购买， 1购买
     */
    private int is_first_buy;
    /**
     * Kept alongside is_first_buy but set separately, so this text can be non-null whatever the
     * flag holds.
     */
    private String first_buy_msg;
    /**
     * 领取提示
     */
    private String reward;

    /**
     * 卡币
     */
    private int coin;
    /**
     * 历史卡币总数
     */
    private int total_coin;
    /**
     * 待领的友情卡币
     */
    private String friend_coin;
    /**
     * 友情卡币完整记录
     */
    private String total_friend_coin;
    /**
     * 每日登陆可获得一个卡币
     * 0不可以 1可以
     */
    private int daily_coin;
    /**
     * 父类昵称
     */
    private String parent_nickname;

    /**
     * An int, unlike the long uid, so a uid above Integer.MAX_VALUE (2147483647) cannot be stored
     * here without a narrowing cast that changes its value.
     */
    private int parent_id;

    //私有参数
    /**
     *  认证
     * 0未认证 1已认证
     */
    private int is_verify;
    /**
     * 是否绑定
     */
    private boolean is_bind_code;

    private String parent_head_img;

    /**
     * Defaults to 0 until setUid is called, so a 0 here can mean an object that was never filled.
     */
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    /**
     * Returns the flag as a String, so callers compare text, for example
     * "1".equals(getSafe_pwd()), rather than numbers; a null result means the value was never set.
     */
    public String getSafe_pwd() {
        return safe_pwd;
    }

    public void setSafe_pwd(String safe_pwd) {
        this.safe_pwd = safe_pwd;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShare_order() {
        return share_order;
    }

    public void setShare_order(int share_order) {
        this.share_order = share_order;
    }

    public int getChild_vip() {
        return child_vip;
    }

    public void setChild_vip(int child_vip) {
        this.child_vip = child_vip;
    }

    public int getFriend_cnt() {
        return friend_cnt;
    }

    public void setFriend_cnt(int friend_cnt) {
        this.friend_cnt = friend_cnt;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    /**
     * The balance is a binary float, so amounts like 0.1 are held only approximately, and sums of
     * many values can drift by small fractions.
     */
    public float getRemain() {
        return remain;
    }

    public void setRemain(float remain) {
        this.remain = remain;
    }

    public String getFirst_buy_msg() {
        return first_buy_msg;
    }

    public void setFirst_buy_msg(String first_buy_msg) {
        this.first_buy_msg = first_buy_msg;
    }

    public int getIs_first_buy() {
        return is_first_buy;
    }

    public void setIs_first_buy(int is_first_buy) {
        this.is_first_buy = is_first_buy;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(int total_coin) {
        this.total_coin = total_coin;
    }

    /**
     * Returns a String even though coin and total_coin are ints, so arithmetic needs
     * Integer.parseInt or similar, which throws NumberFormatException on null or non-numeric text.
     */
    public String getFriend_coin() {
        return friend_coin;
    }

    public void setFriend_coin(String friend_coin) {
        this.friend_coin = friend_coin;
    }

    public String getTotal_friend_coin() {
        return total_friend_coin;
    }

    public void setTotal_friend_coin(String total_friend_coin) {
        this.total_friend_coin = total_friend_coin;
    }

    public int getDaily_coin() {
        return daily_coin;
    }

    public void setDaily_coin(int daily_coin) {
        this.daily_coin = daily_coin;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public void setParent_nickname(String parent_nickname) {
        this.parent_nickname = parent_nickname;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getParent_head_img() {
        return parent_head_img;
    }

    public void setParent_head_img(String parent_head_img) {
        this.parent_head_img = parent_head_img;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }

    /**
     * Uses the JavaBeans is-prefix for a boolean, giving isIs_bind_code, whereas UserEntity stores
     * its same-named flag as int behind getIs_bind_code.
     */
    public boolean isIs_bind_code() {
        return is_bind_code;
    }

    public void setIs_bind_code(boolean is_bind_code) {
        this.is_bind_code = is_bind_code;
    }

    /**
     * Reads pid, which is separate from parent_id; the two are set independently and nothing keeps
     * them equal.
     */
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getP_nickname() {
        return p_nickname;
    }

    public void setP_nickname(String p_nickname) {
        this.p_nickname = p_nickname;
    }

    private int pid;
    private  int son_rate;
    private String discount_coupon;
    private  float cash_out_fee;
    private int show_code;

    public int getSon_rate() {
        return son_rate;
    }

    public void setSon_rate(int son_rate) {
        this.son_rate = son_rate;
    }

    public String getDiscount_coupon() {
        return discount_coupon;
    }

    public void setDiscount_coupon(String discount_coupon) {
        this.discount_coupon = discount_coupon;
    }

    /**
     * Also a float, so a fee multiplied by an amount gives only an approximate result, with the
     * same binary rounding as remain.
     */
    public float getCash_out_fee() {
        return cash_out_fee;
    }

    public void setCash_out_fee(float cash_out_fee) {
        this.cash_out_fee = cash_out_fee;
    }

    public int getShow_code() {
        return show_code;
    }

    public void setShow_code(int show_code) {
        this.show_code = show_code;
    }

    /**
     * The backing field is declared at the end of the class; field order does not affect access in
     * Java, so this getter works as written.
     */
    public String getShow_code_tip() {
        return show_code_tip;
    }

    public void setShow_code_tip(String show_code_tip) {
        this.show_code_tip = show_code_tip;
    }

    private String show_code_tip;
}
