/*
 * Stand-in for youth banner 1.4.10's com.youth.banner.loader.ImageLoader (not served): the
 * banner asks it to show each image in an ImageView it creates.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Shows the image (a URL, a file path or a drawable id) in the view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view a page is shown in. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
