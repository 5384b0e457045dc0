package com.wellavo.model;

/**
 * A menu cell: an icon resource and its title.
 */
public class Bean {
    private int bitmapId;
    private String name;

    public Bean() {
    }

    public Bean(int bitmapId, String name) {
        this.bitmapId = bitmapId;
        this.name = name;
    }

    public int getBitmapId() {
        return bitmapId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
