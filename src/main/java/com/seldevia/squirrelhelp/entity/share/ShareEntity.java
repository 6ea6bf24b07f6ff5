package com.seldevia.squirrelhelp.entity.share;

import android.graphics.Bitmap;

/**
 * What to share, given by a web page or built by a screen. type tells what is shared, shareType
 * how it is shared.
 */
public class ShareEntity {

    private long id;
    private int type;
    private String title;
    private String content;
    private String url;
    private String img;
    private String tpl_text;
    /**
     * 0 web page, 1 image, 2 mini program.
     */
    private int shareType;
    private boolean showQQ;
    /**
     * Mini program cover; kept on the client only.
     */
    private transient Bitmap bitmap;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTpl_text() {
        return tpl_text;
    }

    public void setTpl_text(String tpl_text) {
        this.tpl_text = tpl_text;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public boolean isShowQQ() {
        return showQQ;
    }

    public void setShowQQ(boolean showQQ) {
        this.showQQ = showQQ;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
