/*
 * Records uploaded images on SampleAdd2Activity. Each returned picture id is paired with its local
 * path and the upload role into a PicBean in picList. Then the items go to rvPic.appendLocalData and the picture
 * limit is updated. Progress is hidden in onComplete.
 */
package com.wellavo.v3;

import com.wellavo.model.PicBean;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;

import java.util.List;

class UploadPicCallback extends ResultCallback<UploadPicResult> {
    final SampleAdd2Activity activity;
    final List items;
    final List paths;
    final int role;

    UploadPicCallback(SampleAdd2Activity activity, List paths, int role, List items) {
        this.activity = activity;
        this.paths = paths;
        this.role = role;
        this.items = items;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(UploadPicResult result) {
        // A null id list means no toast and no change to picList.
        if (result.getPicIds() != null) {
            this.activity.showToast("上传成功");
            // Pairs by index up to the shorter list, so 3 paths with 2 ids adds only the first 2
            // pictures.
            int size = Math.min(this.paths.size(), result.getPicIds().size());
            for (int i = 0; i < size; i++) {
                this.activity.picBeans.add(new PicBean(result.getPicIds().get(i).longValue(), (String) this.paths.get(i), this.role));
            }
            this.activity.rvPic.appendLocalData(this.items);
            this.activity.refreshPicCount();
        }
    }
}
