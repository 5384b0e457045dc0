/*
 * Stands in for PictureSelector 1.x's PictureConfig under its obfuscated name `d` (not served);
 * the picking and preview are PictureConfig's. Adds the callback types the callers write on d.
 */
package com.luck.picture.lib.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class d extends PictureConfig {

    /** OnSelectResultCallback typed on d: a(List) the pictures of multiple mode, a(LocalMedia) the one of single mode. */
    public interface a_2 {
        void a(List<LocalMedia> resultList);

        void a(LocalMedia media);
    }

    /** getInstance: the picker. */
    public static d a() {
        return new d();
    }
}
