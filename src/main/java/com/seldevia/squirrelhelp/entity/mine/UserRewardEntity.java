/*
 * Holds two reward amounts as boxed Double, so either may be null; unboxing a null value into a
 * double throws NullPointerException.
 */
package com.seldevia.squirrelhelp.entity.mine;

public class UserRewardEntity {

    private Double son_reward;
    private Double total_son_reward;

    public Double getSon_reward() {
        return son_reward;
    }

    public void setSon_reward(Double son_reward) {
        this.son_reward = son_reward;
    }

    public Double getTotal_son_reward() {
        return total_son_reward;
    }

    public void setTotal_son_reward(Double total_son_reward) {
        this.total_son_reward = total_son_reward;
    }
}
