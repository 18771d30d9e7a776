package com.cyrarix.awfarshop.model;

/**
 * One drawer row: an icon resource id, a title and a counter shown when above zero.
 */
public class Navitem {

    private int icon;
    private String title;
    private int count;

    public Navitem(int icon, String title, int count) {
        this.icon = icon;
        this.title = title;
        this.count = count;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
