/*
 * Removes one picture from picList and from rvPic. The first PicBean whose path equals the
 * compressed or original path of the media at position, and whose role type equals picRole, is
 * dropped. Then the media entry is removed and updatePicLimit runs.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.PicBean;

import java.util.Iterator;

class SampleAdd2DeletePicConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    private final SampleAdd2DeletePicClickListener owner;
    private final int position;

    SampleAdd2DeletePicConfirmListener(SampleAdd2DeletePicClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Iterator<PicBean> iterator = owner.activity.picBeans.iterator();
        while (iterator.hasNext()) {
            PicBean bean = iterator.next();
            if ((bean.getPicPath().equals(owner.activity.rvPic.getLocalData().get(position).getCompressPath()) ||
                    bean.getPicPath().equals(owner.activity.rvPic.getLocalData().get(position).getPath())) &&
                    bean.getRoleType() == owner.activity.picRoleType) {
                iterator.remove();
                break;
            }
        }
        // picList is searched first because the match reads rvPic's media at position, and
        // removeMedia takes that entry away.
        owner.activity.rvPic.removeItem(position);
        owner.activity.refreshPicCount();
    }
}
