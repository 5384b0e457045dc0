/*
 * Stands in for PictureSelector 1.x's LocalMedia (com.luck.picture.lib, JitPack only, not served):
 * one picked or shown picture, with its path and, once compressed, the smaller copy's path.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private boolean compressed;
    private long lastUpdateAt;
    private long duration;
    private int type = 1;

    public LocalMedia() {
    }

    /** A picture at this path or url. */
    public LocalMedia(String path) {
        this.path = path;
    }

    /** A picture or video at this path, changed at lastUpdateAt, lasting duration, of this type (1 image). */
    public LocalMedia(String path, long lastUpdateAt, long duration, int type) {
        this.path = path;
        this.lastUpdateAt = lastUpdateAt;
        this.duration = duration;
        this.type = type;
    }

    /** getPath: the picture's file path or url. */
    public String getPath() {
        return path;
    }

    /** setPath: sets the picture's file path or url. */
    public void setPath(String path) {
        this.path = path;
    }

    /** getCompressPath: the path of the compressed copy, if made. */
    public String getCompressPath() {
        return compressPath;
    }

    /** setCompressPath: sets the path of the compressed copy. */
    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /** isCompressed: whether a compressed copy was made. */
    public boolean isCompressed() {
        return compressed;
    }

    /** setCompressed: marks whether a compressed copy was made. */
    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /** getLastUpdateAt: when the file last changed, in milliseconds. */
    public long getLastUpdateAt() {
        return lastUpdateAt;
    }

    /** getType: 1 for a picture. */
    public int getType() {
        return type;
    }
}
