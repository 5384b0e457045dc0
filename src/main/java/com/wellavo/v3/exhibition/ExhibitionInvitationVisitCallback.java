/*
 * Result handler for the request that changes an invitation's visited state. On success it flips
 * the bean's flag and broadcasts the changed bean.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.event.InvitationEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ExhibitionInvitation;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class ExhibitionInvitationVisitCallback extends ResultCallback<CommonResult> {
    private final ExhibitionInvitationFragment fragment;
    private final ExhibitionInvitation.InvitationBean bean;

    ExhibitionInvitationVisitCallback(ExhibitionInvitationFragment fragment, ExhibitionInvitation.InvitationBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Loading is dismissed in onComplete, so it closes whether the request succeeds or fails.
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(CommonResult result) {
        // 在 0 和 1 之间切换拜访状态
        bean.setIsVisited(Math.abs(bean.getIsVisited() - 1));
        // For example, 1 becomes 0 and 0 becomes abs(-1) = 1, but a 2 would become 1. The event
        // carries the same bean object, now updated.
        EventBus.getDefault().post(new InvitationEvent(bean));
    }
}
