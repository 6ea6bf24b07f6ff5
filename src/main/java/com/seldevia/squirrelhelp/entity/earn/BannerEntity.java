package com.seldevia.squirrelhelp.entity.earn;

/**
 * A home banner: url is its image, type the page a tap opens.
 */
public class BannerEntity {

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
