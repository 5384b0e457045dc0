/*
 * Applies a successful move of the selected picture to another role. It appends the picture to the
 * target role's list and gallery, calls setRolePics for that role, then removes the picture from
 * the source list and gallery recorded by PicItemClickListener and emits a MODIFY event.
 */
package com.wellavo.v3;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class PicMoveCallback extends ResultCallback<CommonResult> {
    private final SampleDetailBasicFragment fragment;
    /**
     * Target role type from 0 to 3; any other value returns before anything changes, so the source
     * stays untouched.
     */
    private final int type;

    PicMoveCallback(SampleDetailBasicFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        switch (type) {
            case 0:// 公开
                fragment.publicPics.add(fragment.selectedPic);
                fragment.rvPublicPic.addRemotePath(fragment.selectedPic.getSampleDocKey());
                fragment.setRolePics(fragment.publicPics, type);
                break;
            case 1:// 内部
                fragment.innerPics.add(fragment.selectedPic);
                fragment.rvInnerPic.addRemotePath(fragment.selectedPic.getSampleDocKey());
                fragment.setRolePics(fragment.innerPics, type);
                break;
            case 2:// 私密
                fragment.privatePics.add(fragment.selectedPic);
                fragment.rvPrivatePic.addRemotePath(fragment.selectedPic.getSampleDocKey());
                fragment.setRolePics(fragment.privatePics, type);
                break;
            case 3:// 详情
                fragment.detailPics.add(fragment.selectedPic);
                fragment.rvDetailsPic.addRemotePath(fragment.selectedPic.getSampleDocKey());
                fragment.setRolePics(fragment.detailPics, type);
                break;
            default:
                return;
        }
        // Removal from the source relies on selectedPics, picRecyclerView and selectedPicPosition
        // still describing the tapped picture. For example, a public picture moved with type 2 is
        // added to privatePics and rvPrivatePic, then removed from publicPics and rvPublicPic.
        fragment.selectedPics.remove(fragment.selectedPic);
        fragment.picRecyclerView.removeItem(fragment.selectedPosition);
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, fragment.sample.getSampleId(), fragment.getFirstDocKey()));
    }
}
