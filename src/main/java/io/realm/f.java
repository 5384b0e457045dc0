/*
 * Holds fixed public constants, three strings, a boolean and an int, that other code reads at
 * compile time.
 */
package io.realm;

public final class f {
    public static final String c = "release";
    public static final String d = "base";
    public static final boolean a = false;
    public static final int e = -1;
    public static final String f = "3.4.0";
    public static final String b = "io.realm";
}
