package com.wellavo.model;

import io.realm.RealmObject;

/**
 * Realm-stored watermark option; isSelected is an int flag rather than a boolean.
 */
public class WaterMarkerParamsBean extends RealmObject {

    private String key;
    private String prettyName;
    /**
     * Kept as an int, so code reading it compares numbers rather than testing a boolean.
     */
    private int    isSelected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPrettyName() {
        return prettyName;
    }

    public void setPrettyName(String prettyName) {
        this.prettyName = prettyName;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
