/* Stand-in for piterwilson's MP3RadioStreamDelegate (obfuscated name a_2): a = started, b = stopped, c = error, d = buffering. */
package com.piterwilson.audio;

public interface a_2 {
    void a(MP3RadioStreamPlayer player);

    void b(MP3RadioStreamPlayer player);

    void c(MP3RadioStreamPlayer player);

    void d(MP3RadioStreamPlayer player);
}
