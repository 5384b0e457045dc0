/*
 * Stands in for a second listener type of Luban 1.1 (top.zibin:Luban, not served), kept under its
 * obfuscated name `e` as its real name is not known. It has OnCompressListener's shape: a() onStart,
 * a(File) onSuccess, a(Throwable) onError.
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
