/*
 * Stands in for Luban 1.1's OnCompressListener (top.zibin:Luban, not served).
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Compression begins. */
    void onStart();

    /** The smaller JPEG. */
    void onSuccess(File file);

    /** The image could not be compressed. */
    void onError(Throwable throwable);
}
