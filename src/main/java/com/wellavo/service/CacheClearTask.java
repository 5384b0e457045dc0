/*
 * Carries a Context to the thread started by ImageCacheTask.clearCache and there makes the same
 * Glide.get(context).clearDiskCache() call that clearCache makes inline.
 */
package com.wellavo.service;

import android.content.Context;

import com.bumptech.glide.Glide;

class CacheClearTask implements Runnable {
    final ImageCacheTask owner;
    final Context context;

    CacheClearTask(ImageCacheTask owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
