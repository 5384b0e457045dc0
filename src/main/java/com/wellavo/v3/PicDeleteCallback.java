/*
 * Handles the reply to deleting one picture. On completion it hides the loading indicator. On
 * success it removes the picture from the sample's picture group of the same role and from the
 * fragment's picture list, removes the item (and so its doc key) from the gallery view and emits
 * a sample MODIFY event with the sample id and the first doc key.
 */
package com.wellavo.v3;

import com.wellavo.event.SampleEvent;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;

class PicDeleteCallback extends ResultCallback<CommonResult> {
    private final SampleDetailBasicFragment fragment;
    private final PhotoRecyclerView recyclerView;
    private final int roleType;
    private final int position;

    PicDeleteCallback(SampleDetailBasicFragment fragment, int roleType, PhotoRecyclerView recyclerView, int position) {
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
    public void onSuccess(CommonResult commonResult) {
        fragment.showToast("删除成功");
        // 在样本信息中删除对应角色图片
        for (SampleDetailV3.SampleBean.PicsBean picsBean : fragment.sample.getPics()) {
            // Only groups whose role type equals the one captured at construction are searched.
            if (picsBean.getRoleType() != roleType) continue;
            Iterator<SampleDetailV3.SampleBean.PicsBean.PicBean> iterator = picsBean.getPic().iterator();
            while (iterator.hasNext()) {
                SampleDetailV3.SampleBean.PicsBean.PicBean item = iterator.next();
                // The doc key is read from the view's remote data at the stored position, so this
                // must run before removeItem below shifts the positions.
                if (item.getSampleDocKey().equals(recyclerView.getRemoteData().get(position))) {
                    iterator.remove();
                    // The same bean leaves the gallery's picture list, which removeItem below
                    // keeps in step with the doc key list.
                    fragment.publicPics.remove(item);
                    fragment.innerPics.remove(item);
                    fragment.privatePics.remove(item);
                    fragment.detailPics.remove(item);
                    // Stops at the first match, so a duplicated doc key loses only one entry per
                    // group.
                    break;
                }
            }
        }
        // 图片从界面上删除
        recyclerView.removeItem(position);
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, fragment.sample.getSampleId(), fragment.getFirstDocKey()));
    }
}
