package com.seldevia.squirrelhelp.entity.trend;

/**
 * A task type from the server (id and name), or one of the publish screen's time options (name and
 * time in hours). Both are listed in the same popup menu, hence the PopMenuEntity base.
 */
public class TaskTypesEntity extends PopMenuEntity {

    private int id;
    private double time;

    public TaskTypesEntity() {
    }

    public TaskTypesEntity(String name, double time) {
        setName(name);
        this.time = time;
    }

    public TaskTypesEntity(int id, String name) {
        this.id = id;
        setName(name);
    }

    public int getId() {
        return id;
    }

    public double getTime() {
        return time;
    }
}
