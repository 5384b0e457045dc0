/*
 * Stands in for PictureSelector 1.x's PictureConfig (com.luck.picture.lib, JitPack only, not
 * served): picking pictures and previewing them. With no picker screen to show, a picking takes
 * the pictures of the folder that the setting wellavo.pictures.dir names (image files in name
 * order, as many as the options allow), compresses them if asked, and hands them to the callback
 * on the main thread; with the setting unset or no picture there, nothing is picked and the
 * callback hears nothing (as when the user backs out). The preview shows the pictures full screen.
 */
package com.luck.picture.lib.model;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureConfig {

    /** The setting naming the folder whose pictures a picking takes. */
    public static final String SETTING = "wellavo.pictures.dir";

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};

    /** Hears the picked pictures, one (single mode) or a list. */
    public interface OnSelectResultCallback {

        /** The pictures picked in multiple mode. */
        void onSelectSuccess(List<LocalMedia> resultList);

        /** The picture picked in single mode. */
        void onSelectSuccess(LocalMedia media);
    }

    private FunctionOptions options = new FunctionOptions.Builder().create();

    /** The picker. */
    public static PictureConfig getInstance() {
        return new PictureConfig();
    }

    /** The settings of the next picking. */
    public PictureConfig init(FunctionOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    /** Picks pictures for the callback. */
    public void openPhoto(Activity activity, final OnSelectResultCallback callback) {
        pick(activity, callback);
    }

    /** Shows the pictures full screen, starting at position. */
    public void externalPicturePreview(Activity activity, int position, List<LocalMedia> medias) {
        preview(activity, position, medias, null);
    }

    /**
     * externalPicturePreview with a folder for saving (the preview saves nothing) and a caption
     * made of the colour's mark, name and remark.
     */
    public void a(Activity activity, String directoryPath, int position, List<LocalMedia> medias,
                  String mark, String name, String remark) {
        StringBuilder caption = new StringBuilder();
        for (String part : new String[]{mark, name, remark}) {
            if (!TextUtils.isEmpty(part)) {
                if (caption.length() > 0) caption.append(' ');
                caption.append(part);
            }
        }
        preview(activity, position, medias, caption.toString());
    }

    // ---------------------------------------------------------------- picking

    private void pick(final Activity activity, final OnSelectResultCallback callback) {
        final FunctionOptions picked = options;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<LocalMedia> result = pictures(picked);
                if (result.isEmpty() || callback == null) return;
                if (picked.compress) {
                    for (LocalMedia media : result) {
                        compress(activity, media, picked.maxB);
                    }
                }
                if (picked.selectMode == FunctionOptions.MODE_SINGLE) {
                    callback.onSelectSuccess(result.get(0));
                } else {
                    callback.onSelectSuccess(result);
                }
            }
        });
    }

    /** The pictures of the setting's folder, in name order, as many as the options allow. */
    private static List<LocalMedia> pictures(FunctionOptions options) {
        List<LocalMedia> result = new ArrayList<>();
        String folder = System.getProperty(SETTING);
        if (TextUtils.isEmpty(folder)) return result;
        File[] files = new File(folder).listFiles();
        if (files == null) return result;
        Arrays.sort(files);
        int max = options.selectMode == FunctionOptions.MODE_SINGLE ? 1 : Math.max(0, options.maxSelectNum);
        for (File file : files) {
            if (result.size() >= max) break;
            if (!file.isFile() || !isImage(file.getName()) || alreadyPicked(options, file)) continue;
            result.add(new LocalMedia(file.getAbsolutePath(), file.lastModified(), 0, 1));
        }
        return result;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) return true;
        }
        return false;
    }

    private static boolean alreadyPicked(FunctionOptions options, File file) {
        for (LocalMedia media : options.selectMedia) {
            if (file.getAbsolutePath().equals(media.getPath())) return true;
        }
        return false;
    }

    /** Writes a JPEG copy of the picture into the cache, lowering the quality until it fits maxB. */
    private static void compress(Activity activity, LocalMedia media, int maxB) {
        Bitmap bitmap = BitmapFactory.decodeFile(media.getPath());
        if (bitmap == null) return;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            while (maxB > 0 && bytes.size() > maxB && quality > 10) {
                quality -= 10;
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }
            File dir = new File(activity.getCacheDir(), "picture_compress");
            if (!dir.isDirectory() && !dir.mkdirs()) return;
            File target = new File(dir, System.currentTimeMillis() + "_" + new File(media.getPath()).getName() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bytes.writeTo(out);
            }
            media.setCompressPath(target.getAbsolutePath());
            media.setCompressed(true);
        } catch (IOException e) {
            media.setCompressed(false);
        } finally {
            bitmap.recycle();
        }
    }

    // ---------------------------------------------------------------- preview

    private static void preview(Activity activity, int position, final List<LocalMedia> medias, String caption) {
        if (medias == null || medias.isEmpty()) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                LocalMedia media = medias.get(index);
                String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
                if (!TextUtils.isEmpty(path)) {
                    Glide.with(container.getContext()).load(path).into(image);
                }
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(position, medias.size() - 1)));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!TextUtils.isEmpty(caption)) {
            TextView text = new TextView(activity);
            text.setTextColor(Color.WHITE);
            text.setText(caption);
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        dialog.setContentView(root);
        dialog.show();
    }
}
