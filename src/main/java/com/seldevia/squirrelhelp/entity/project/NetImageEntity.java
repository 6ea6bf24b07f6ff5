package com.seldevia.squirrelhelp.entity.project;

/**
 * One picture of a grid of network images. position is its index in the list handed to the image
 * viewer. show, showlast and num serve the project grid: whether the cell is shown, whether it is
 * the last shown cell that covers the rest, and how many pictures it covers.
 */
public class NetImageEntity {

    private int position;
    private String url;
    private boolean show;
    private boolean showlast;
    private int num;

    public NetImageEntity(int position, String url) {
        this.position = position;
        this.url = url;
    }

    public NetImageEntity(int position, String url, boolean show, boolean showlast, int num) {
        this.position = position;
        this.url = url;
        this.show = show;
        this.showlast = showlast;
        this.num = num;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isShowlast() {
        return showlast;
    }

    public int getNum() {
        return num;
    }
}
