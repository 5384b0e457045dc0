/*
 * Accessor pairs for seven stored fields: a long attributeId, the strings name, prettyName and
 * prettyNameEn, and the ints scope, valueType and isRequired. Each setter takes the same type its
 * getter returns.
 */
package io.realm;

public interface CustomAttributeBeanRealmProxyInterface {
    public long realmGet$attributeId();
    public void realmSet$attributeId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$prettyName();
    public void realmSet$prettyName(String value);
    public String realmGet$prettyNameEn();
    public void realmSet$prettyNameEn(String value);
    public int realmGet$scope();
    public void realmSet$scope(int value);
    public int realmGet$valueType();
    public void realmSet$valueType(int value);
    public int realmGet$isRequired();
    public void realmSet$isRequired(int value);
}
