package com.seldevia.squirrelhelp.entity.trend;

/**
 * An entry of a popup menu.
 */
public class PopMenuEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
