/*
 * Holds three levels of invite data: the totals, a list of invitees, and for each invitee a list
 * of reward buttons. Everything is filled by deserialization. Afterward only a button's title and
 * btn_color can be changed, through setters.
 */
package com.seldevia.squirrelhelp.entity.mine;

import java.util.List;

/**
 * Invite page: number of invited users (son_num), the reward they brought and one row per invitee.
 */
public class MakeMoneyEntity {

    private int son_num;
    /**
     * This total is primitive, so it can never be null, unlike each invitee's to_pid_reward.
     */
    private double son_reward;
    private List<ListBean> list;

    public int getSon_num() {
        return son_num;
    }

    public double getSon_reward() {
        return son_reward;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One invitee and the reward buttons of that invitee.
     */
    public static class ListBean {

        private long uid;
        private String nickname;
        private String head_img;
        private String bind_time;
        /**
         * Boxed Double, so it can be null, and unboxing it into a double without a null check
         * throws a NullPointerException.
         */
        private Double to_pid_reward;
        /**
         * No default list is assigned, so btn_arr may be null.
         */
        private List<BtnArrBean> btn_arr;

        public long getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getBind_time() {
            return bind_time;
        }

        public Double getTo_pid_reward() {
            return to_pid_reward;
        }

        public List<BtnArrBean> getBtn_arr() {
            return btn_arr;
        }

        /**
         * A reward button: btn_color is its state (1 received), is_click 0 means it cannot be taken yet.
         */
        public static class BtnArrBean {

            private int type;
            private String title;
            private String tip;
            private String btn_msg;
            private int btn_color;
            /**
             * is_click is an int flag separate from btn_color; nothing here ties the two together.
             */
            private int is_click;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Together with setBtn_color, these are the only mutators of a button, letting code
             * change the label and state of a loaded button in place.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public String getTip() {
                return tip;
            }

            public String getBtn_msg() {
                return btn_msg;
            }

            public int getBtn_color() {
                return btn_color;
            }

            public void setBtn_color(int btn_color) {
                this.btn_color = btn_color;
            }

            public int getIs_click() {
                return is_click;
            }
        }
    }
}
