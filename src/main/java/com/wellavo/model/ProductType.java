package com.wellavo.model;

/**
 * A product class tab of a shop; chick marks the chosen one.
 */
public class ProductType {
    private String showName;
    private boolean chick;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public boolean isChick() {
        return chick;
    }

    public void setChick(boolean chick) {
        this.chick = chick;
    }
}
