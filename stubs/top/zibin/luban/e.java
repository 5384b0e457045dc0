/*
 * Stands in for Luban 1.1's OnCompressListener (top.zibin:Luban, not served) under its obfuscated
 * name a.a.a.e (the same listener under a second obfuscated name).
 */
package top.zibin.luban;

import java.io.File;

public interface e {

    /** onStart: compression begins. */
    void a();

    /** onSuccess: the smaller JPEG. */
    void a(File file);

    /** onError: the image could not be compressed. */
    void a(Throwable throwable);
}
