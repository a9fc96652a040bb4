package com.jalromex.widget.filter;

/**
 * One option of a type filter: the id sent with the request and the name shown.
 */
public class FilterType {
    private long id;
    private String name;

    public FilterType(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
