/*
 * Runs after selectedPic has been added to a picture group on the server. It copies selectedPic
 * into the group's local list and recycler view, then refreshes that group. It then removes the
 * picture from the pending list and from picView at selectedIndex, and posts a MODIFY event.
 */
package com.wellavo.main;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class PicAddedCallback extends ResultCallback<CommonResult> {
    private final SampleDetailBasicFragment fragment;
    /**
     * The value is 0, 1 or 2, and it picks the list, the recycler and the updatePicList type.
     */
    private final int picType;

    PicAddedCallback(SampleDetailBasicFragment fragment, int picType) {

        this.fragment = fragment;
        this.picType = picType;
    }

    @Override
    public void onSuccess(CommonResult data) {
        // 0 = 公开图片, 1 = 内部图片, 2 = 私有图片
        switch (picType) {
            // Each case appends the picture object, shows its sampleDocKey in the matching
            // recycler, and calls updatePicList for that group.
            case 0:
                fragment.publicPics.add(fragment.selectedPic);
                fragment.rvPublicPic.addRemotePath(fragment.selectedPic.getSampleDocKey());
                fragment.updatePicsOfRole(fragment.publicPics, picType);
                break;
            case 1:
                fragment.innerPics.add(fragment.selectedPic);
                fragment.rvInnerPic.addRemotePath(fragment.selectedPic.getSampleDocKey());
                fragment.updatePicsOfRole(fragment.innerPics, picType);
                break;
            case 2:
                fragment.privatePics.add(fragment.selectedPic);
                fragment.rvPrivatePic.addRemotePath(fragment.selectedPic.getSampleDocKey());
                fragment.updatePicsOfRole(fragment.privatePics, picType);
                break;
            // An unknown type returns here, so the picture stays in pendingPics and in picView and
            // no event is posted.
            default:
                return;
        }
        // This runs only after a known type was handled. It relies on selectedPic and
        // selectedIndex being unchanged since the request was made.
        fragment.selectedPicList.remove(fragment.selectedPic);
        fragment.selectedRecyclerView.removeItem(fragment.selectedPosition);

        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true,
                fragment.sample.getSampleId(), fragment.findCoverPicKey()));
    }
}
