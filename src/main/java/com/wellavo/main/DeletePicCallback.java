/*
 * Handles the server's reply to a picture delete. On success it removes the picture from the
 * sample's stored picture groups and from the recycler view, then posts a MODIFY event with the
 * sample id and cover key. The loading indicator is dismissed in onComplete.
 */
package com.wellavo.main;

import com.wellavo.event.SampleEvent;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;

class DeletePicCallback extends ResultCallback<CommonResult> {
    private final SampleDetailBasicFragment fragment;
    /**
     * This field picks which PicsBean group of the sample is searched.
     */
    private final int roleType;
    private final PhotoRecyclerView recyclerView;
    /**
     * This field is the index, in recyclerView's remote data, of the deleted picture's key.
     */
    private final int position;

    DeletePicCallback(SampleDetailBasicFragment fragment, int roleType,
                      PhotoRecyclerView recyclerView, int position) {

        this.fragment = fragment;
        this.roleType = roleType;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(CommonResult result) {
        fragment.showToast("删除成功");
        //从样品数据中移除被删除的图片
        for (SampleDetailV3.SampleBean.PicsBean picsBean : fragment.sample.getPics()) {
            if (picsBean.getRoleType() == roleType) {
                Iterator<SampleDetailV3.SampleBean.PicsBean.PicBean> iterator = picsBean.getPic().iterator();
                while (iterator.hasNext()) {
                    SampleDetailV3.SampleBean.PicsBean.PicBean picBean = iterator.next();
                    // The key is read here, before removeItem runs below. Removing the item first
                    // would shift a different key into position.
                    if (picBean.getSampleDocKey().equals(recyclerView.getRemoteData().get(position))) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        // The view is updated after the model, whether or not a matching PicBean was found.
        recyclerView.removeItem(position);

        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, fragment.sample.getSampleId(),
                fragment.findCoverPicKey()));
    }
}
