package com.seldevia.squirrelhelp.entity.mine;

/**
 * An entry of the mine page's list: title, icon resource and a count.
 */
public class MineOtherEntity {

    private String title;
    private int res;
    private int num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
