/*
 * Stands in for PictureSelector 1.x's PictureConfig under its obfuscated name `b` (not served);
 * the picking and preview are PictureConfig's. Adds the callback types the callers write on b.
 */
package com.luck.picture.lib.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class b extends PictureConfig {

    /** OnSelectResultCallback typed on b: a(List) the pictures of multiple mode, a(LocalMedia) the one of single mode. */
    public interface a_2 {
        void a(List<LocalMedia> resultList);

        void a(LocalMedia media);
    }

    /** The same callback under b's other obfuscated name. */
    public interface a {
        void a(List<LocalMedia> resultList);

        void a(LocalMedia media);
    }

    /** getInstance: the picker. */
    public static b a() {
        return new b();
    }
}
