/*
 * Stores key, prettyName and isSelected as a Realm object. Each public getter and setter calls the
 * matching realmGet$ or realmSet$ method instead of using the field directly.
 */
package com.wellavo.model;

import io.realm.RealmObject;
import io.realm.aw;

public class WaterMarkerParamsBean extends RealmObject implements aw {

    private String key;
    private String prettyName;
    /**
     * An int rather than a boolean; this class does not restrict it to 0 or 1.
     */
    private int    isSelected;

    /**
     * Any new property needs the same pair of routes: a public accessor that calls a realmGet$ or
     * realmSet$ method. An accessor that reads the field directly misses the override.
     */
    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getPrettyName() {
        return realmGet$prettyName();
    }

    public void setPrettyName(String prettyName) {
        realmSet$prettyName(prettyName);
    }

    public int getIsSelected() {
        return realmGet$isSelected();
    }

    public void setIsSelected(int isSelected) {
        realmSet$isSelected(isSelected);
    }

    /**
     * Accessors go through realmGet$/realmSet$ so that a managed proxy (io.realm.av), which
     * overrides these, reads and writes its stored row instead of the plain fields.
     */
    public String realmGet$key() {
        return key;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    public String realmGet$prettyName() {
        return prettyName;
    }

    public void realmSet$prettyName(String prettyName) {
        this.prettyName = prettyName;
    }

    public int realmGet$isSelected() {
        return isSelected;
    }

    public void realmSet$isSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
