/* Stand-in for AMap location SDK's device-token holder (obfuscated name gh): keeps the umid token the SDK would send along. */
package com.amap.api.col;

public final class gh {
    private static volatile String umidToken;

    private gh() {
    }

    /** Sets the token. */
    public static void a(String token) {
        umidToken = token;
    }
}
