/*
 * Holds a balance as a float and a list of ListBean entries, each with a float change amount, a
 * message and a time string. The class extends BaseObservable for data binding and implements
 * Serializable. ListBean also implements Serializable, because serializing the outer object writes
 * every element of its list.
 */
package com.seldevia.squirrelhelp.entity.mine;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class MyWalletEntity extends BaseObservable implements Serializable {

    private float remain;
    private List<ListBean> list;

    public float getRemain() {
        return remain;
    }

    public void setRemain(float remain) {
        this.remain = remain;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Being static, ListBean holds no hidden reference to an outer MyWalletEntity, so an entry can
     * be created and serialized on its own.
     */
    public static class ListBean implements Serializable {

        private float change_num;
        private String change_msg;
        private String add_time;

        public float getChange_num() {
            return change_num;
        }

        public void setChange_num(float change_num) {
            this.change_num = change_num;
        }

        public String getChange_msg() {
            return change_msg;
        }

        public void setChange_msg(String change_msg) {
            this.change_msg = change_msg;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
