/*
 * Handles the result of a picture upload.
 */
package com.wellavo.main;

import com.wellavo.model.PicBean;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;

import java.util.List;

class UploadPicCallback3 extends ResultCallback<UploadPicResult> {

    final SampleAddBasicFragment fragment;
    final List pics;
    final List picPaths;
    final int roleType;

    UploadPicCallback3(SampleAddBasicFragment fragment, List pics, int roleType, List picPaths) {
        this.fragment = fragment;
        this.pics = pics;
        this.roleType = roleType;
        this.picPaths = picPaths;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(UploadPicResult response) {
        // With no ids, no toast is shown and rvPic isn't updated, but onComplete still dismisses
        // the loading view.
        if (response.getPicIds() == null) return;
        fragment.showToast("上传成功");
        // Pairs ids with local paths by index; for example, 3 paths and 2 returned ids give
        // PicBeans for the first 2 paths, each tagged with roleType.
        final int min = Math.min(pics.size(), response.getPicIds().size());
        for (int i = 0; i < min; i++)
            fragment.picBeans.add(new PicBean(response.getPicIds().get(i).longValue(), ((String) pics.get(i)),
                    roleType));
        // picPaths goes to rvPic's appendLocalData, and then the picture limit is recalculated.
        fragment.rvPic.appendLocalData(picPaths);
        fragment.updatePicLimit();
    }
}
