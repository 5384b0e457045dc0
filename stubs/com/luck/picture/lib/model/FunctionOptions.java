// Stand-in for PictureSelector 1.x FunctionOptions (not served): the picker's options, built with the
// obfuscated Builder setters the callers use (the Builder also goes by the names a and a_2).
package com.luck.picture.lib.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FunctionOptions {
    public static final int MODE_MULTIPLE = 1;
    public static final int MODE_SINGLE = 2;

    int type = 1;
    int maxSelectNum = 9;
    int selectMode = MODE_MULTIPLE;
    int spanCount = 4;
    int cropMode;
    int compressMaxSize;
    boolean enablePreview;
    boolean compress;
    List<LocalMedia> selectMedia = new ArrayList<>();

    public int getMaxSelectNum() { return maxSelectNum; }
    public int getSelectMode() { return selectMode; }

    public static class Builder {
        final FunctionOptions options = new FunctionOptions();

        public Builder a(int type) { options.type = type; return this; }                 // media type (1 = images)
        public Builder b(int maxSelectNum) { options.maxSelectNum = maxSelectNum; return this; } // most pictures one pick returns
        public Builder d(int selectMode) { options.selectMode = selectMode; return this; } // 1 several, 2 one
        public Builder e(int spanCount) { options.spanCount = spanCount; return this; }   // grid columns of the picker
        public Builder c(int cropMode) { options.cropMode = cropMode; return this; }      // crop mode (0 none)
        public Builder p(int value) { return this; }                                      // picker theme colour
        public Builder u(int value) { return this; }                                      // preview colour
        public Builder v(int maxBytes) { options.compressMaxSize = maxBytes; return this; } // compress target size
        public Builder a(List<LocalMedia> selected) { if (selected != null) options.selectMedia = selected; return this; } // already picked
        public Builder a(boolean value) { return this; }                                  // show camera tile
        public Builder b(boolean enablePreview) { options.enablePreview = enablePreview; return this; }
        public Builder e(boolean compress) { options.compress = compress; return this; }  // compress picks
        public Builder f(boolean value) { return this; }                                  // check number mode
        public Builder h(boolean value) { return this; }                                  // enable crop
        public Builder j(boolean value) { return this; }                                  // preview video
        public Builder k(boolean value) { return this; }                                  // preview eggs
        public FunctionOptions a() { return options; }                                    // build
    }

    public static class a extends Builder {
    }

    public static class a_2 extends Builder {
    }
}
