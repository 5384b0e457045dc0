/*
 * Accessor pairs for key, prettyName and isSelected, implemented by av and used by its copy and
 * insert code.
 */
package io.realm;

public interface aw {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$prettyName();
    public void realmSet$prettyName(String value);
    public int realmGet$isSelected();
    public void realmSet$isSelected(int value);
}
