/*
 * Read-only category: an int id with its display name, filled by deserialization.
 */
package com.seldevia.squirrelhelp.entity.trend;

/**
 * An article category.
 */
public class ArticleCateEntity {

    private int id;
    private String cate_name;

    public int getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
