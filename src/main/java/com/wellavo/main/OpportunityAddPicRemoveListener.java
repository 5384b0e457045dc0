/*
 * Removes one picture from OpportunityAddActivity by dropping its bizOppPics entry and removing it
 * from rvPic, then re-enables adding when below the limit and sets needUpload.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.model.Opportunities;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Iterator;

class OpportunityAddPicRemoveListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OpportunityAddActivity activity;

    OpportunityAddPicRemoveListener(OpportunityAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Iterator<Opportunities.BizOppsBean.BizOppPicBean> iterator = activity.bizOppPics.iterator();
        // The key is the compressed path when the picture was compressed, else the original path,
        // and it is read before removePic runs, while position still points at the tapped picture.
        String url = activity.rvPic.getLocalData().get(position).isCompressed() ? activity.rvPic.getLocalData().get(position).getCompressPath() :
                activity.rvPic.getLocalData().get(position).getPath();
        while (iterator.hasNext()) {
            // Only the first entry whose key matches is removed, and with no match bizOppPics
            // stays as it was.
            if (url.equals(iterator.next().getBizOppPicKey())) {
                iterator.remove();
                break;
            }
        }
        // After removal, adding is enabled again while fewer than getMaxPicCount pictures remain,
        // so with a limit of 9, removing one of 9 leaves 8 and turns adding back on.
        activity.rvPic.removeItem(position);
        // 更新控件
        activity.rvPic.updateHeader(activity.rvPic.getLocalData().size() < activity.rvPic.getLocalMaxSize());
        activity.picsChanged = true;
    }

}
