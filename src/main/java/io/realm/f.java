/*
 * Holds fixed public constants, three strings, a boolean and an int, that other code reads at
 * compile time, and the accessor pairs of Location's four stored fields (lat, lng, title,
 * snippet), implemented by Location and its proxy LocationRealmProxy.
 */
package io.realm;

public interface f {
    public static final String c = "release";
    public static final String d = "base";
    public static final boolean a = false;
    public static final int e = -1;
    public static final String f = "3.4.0";
    public static final String b = "io.realm";
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$snippet();
    public void realmSet$snippet(String value);
}
