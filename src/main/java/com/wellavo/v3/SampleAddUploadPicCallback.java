/*
 * After an upload, pairs each returned picture id with its local path and role in picList, adds
 * the chosen media to rvPic and refreshes the add button; onComplete hides the progress indicator
 * after the base onComplete runs.
 */
package com.wellavo.v3;

import com.wellavo.model.PicBean;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class SampleAddUploadPicCallback extends ResultCallback<UploadPicResult> {

    private final SampleAddActivity activity;
    private final int roleType;
    private final List<LocalMedia> pics;
    private final List<String> paths;

    SampleAddUploadPicCallback(SampleAddActivity activity, List<String> paths, int roleType, List<LocalMedia> pics) {
        this.activity = activity;
        this.paths = paths;
        this.roleType = roleType;
        this.pics = pics;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(UploadPicResult result) {
        // A null id list ends here, with no toast and no media added.
        if (result.getPicIds() == null) return;
        activity.showToast("上传成功");
        // Ids and paths are paired by index up to the shorter list: for example, 3 paths and 2 ids
        // give 2 PicBeans, while all 3 media still go to rvPic.
        int count = Math.min(paths.size(), result.getPicIds().size());
        for (int i = 0; i < count; i++) {
            activity.picBeans.add(new PicBean(result.getPicIds().get(i), paths.get(i), roleType));
        }
        activity.rvPic.appendLocalData(pics);
        activity.refreshPicLimit(); //刷新上传图标
    }
}
