/*
 * Stands in for PictureSelector 1.x's FunctionOptions (com.luck.picture.lib, not served): the
 * settings of one picking, set through its Builder (some setters still under obfuscated names whose
 * reading is unsure). The stand-in's picker reads the number, the mode, compression and the
 * pictures already picked; the other setters concern the picker screen, which the stand-in does
 * not have, and are only accepted.
 */
package com.luck.picture.lib.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FunctionOptions {

    /** MODE_MULTIPLE: several pictures may be picked. */
    public static final int MODE_MULTIPLE = 1;
    /** MODE_SINGLE: one picture is picked and delivered alone. */
    public static final int MODE_SINGLE = 2;

    int maxSelectNum = 9;
    int selectMode = MODE_MULTIPLE;
    boolean compress;
    int maxB;
    List<LocalMedia> selectMedia = new ArrayList<>();

    /** Builder of the settings. */
    public static class Builder {

        private final FunctionOptions options = new FunctionOptions();

        /** 1 pictures (the stand-in picks pictures only, so it is only accepted). */
        public Builder setType(int type) {
            return this;
        }

        /** At most this many pictures. */
        public Builder setMaxSelectNum(int maxSelectNum) {
            options.maxSelectNum = maxSelectNum;
            return this;
        }

        /** A lower bound of the picker screen (0 at every call site; unread). */
        public Builder c(int minSelectNum) {
            return this;
        }

        /** MODE_MULTIPLE (1) or MODE_SINGLE (2). */
        public Builder setSelectMode(int selectMode) {
            options.selectMode = selectMode;
            return this;
        }

        /** A layout number of the picker screen (3 at every call site; unread). */
        public Builder e(int spanCount) {
            return this;
        }

        /** A switch of the picker screen (unread: the stand-in has no picker screen). */
        public Builder b(boolean showCamera) {
            return this;
        }

        /** A switch of the picker screen (unread: the stand-in has no picker screen). */
        public Builder f(boolean enablePreview) {
            return this;
        }

        /** A switch of the picker screen, set with compression (unread). */
        public Builder e(boolean enableCrop) {
            return this;
        }

        /** Whether each picked picture also gets a compressed JPEG copy. */
        public Builder h(boolean compress) {
            options.compress = compress;
            return this;
        }

        /** The compressed copy's target size in bytes. */
        public Builder setMaxB(int maxB) {
            options.maxB = maxB;
            return this;
        }

        /** A compression setting (1 at every call site); the stand-in compresses one way, so it is only accepted. */
        public Builder p(int compressFlag) {
            return this;
        }

        /** The pictures already picked. */
        public Builder setSelectMedia(List<LocalMedia> selectMedia) {
            options.selectMedia = selectMedia != null ? selectMedia : new ArrayList<LocalMedia>();
            return this;
        }

        /** A switch of the picker screen (unread: the stand-in has no picker screen). */
        public Builder j(boolean gif) {
            return this;
        }

        /** Another switch of the picker screen (unread: the stand-in has no picker screen). */
        public Builder k(boolean checkNumMode) {
            return this;
        }

        /** A number setting of the picker screen (1 at every call site; unread). */
        public Builder u(int themeStyle) {
            return this;
        }

        /** A last switch of the picker screen (true at every call site; unread). */
        public Builder a(boolean immersive) {
            return this;
        }

        /** The settings. */
        public FunctionOptions create() {
            return options;
        }
    }
}
