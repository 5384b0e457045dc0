// Stand-in for PictureSelector 1.x (com.luck.picture.lib, not served by a registry): a picked picture.
package com.luck.picture.lib.entity;

import java.io.File;
import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private boolean compressed;
    private long duration;
    private long lastUpdateAt = -1L;
    private int type = 1;

    public LocalMedia() {
    }

    /** A picture at path. */
    public LocalMedia(String path) {
        this.path = path;
    }

    /** A media item: path, last-modified time, duration, type (1 = image). */
    public LocalMedia(String path, long lastUpdateAt, long duration, int type) {
        this.path = path;
        this.lastUpdateAt = lastUpdateAt;
        this.duration = duration;
        this.type = type;
    }

    /** A picture of a file on disk, stamped with its last-modified time. */
    static LocalMedia ofFile(File file) {
        return new LocalMedia(file.getAbsolutePath(), file.lastModified(), 0, 1);
    }

    public String getPath() { return path; }                       // the picture's path or URL
    public void setPath(String path) { this.path = path; }
    public String getCompressPath() { return compressPath; }       // path of the compressed copy, if any
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public boolean isCompressed() { return compressed; }           // whether compressPath holds a copy
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public long getLastUpdateAt() { return lastUpdateAt; }         // last-modified time, -1 when unknown
    public long getDuration() { return duration; }
    public int getType() { return type; }
}
