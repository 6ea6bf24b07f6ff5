package com.seldevia.squirrelhelp.entity;

/**
 * System configuration: the top-placement offers (top by the hour, top_1 by the day, invite_top for
 * projects) and the price of a refresh pack.
 */
public class SysConfEntity {

    private TopBean top;
    private TopBean top_1;
    private TopBean invite_top;
    private float price_flash;

    public TopBean getTop() {
        return top;
    }

    public TopBean getTop_1() {
        return top_1;
    }

    public TopBean getInvite_top() {
        return invite_top;
    }

    public float getPrice_flash() {
        return price_flash;
    }

    /**
     * One top-placement offer: its unit (type), units included (time), price and the undiscounted
     * price_fake. active 1 marks the offer preselected.
     */
    public static class TopBean {

        private int id;
        private String type;
        private int time;
        private float price;
        private float price_fake;
        private int active;
        /**
         * Number of units chosen in the pay popup; kept on the client, the server does not send it.
         */
        private int payNum;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public int getTime() {
            return time;
        }

        public float getPrice() {
            return price;
        }

        public float getPrice_fake() {
            return price_fake;
        }

        public int getActive() {
            return active;
        }

        public int getPayNum() {
            return payNum;
        }

        public void setPayNum(int payNum) {
            this.payNum = payNum;
        }
    }
}
