/* Stand-in for the image compressor module's lib.image.compress.CompressListener: told when a compression starts, ends or fails. */
package lib.image.compress;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
