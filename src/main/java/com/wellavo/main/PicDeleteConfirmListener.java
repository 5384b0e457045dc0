/*
 * Deletes a picture once the user has confirmed.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.PicBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Iterator;

class PicDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final PicDeleteListener owner;
    final int index;

    PicDeleteConfirmListener(PicDeleteListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        for (Iterator<PicBean> iterator = owner.fragment.picBeans.iterator(); iterator.hasNext(); ) {
            final PicBean picBean = iterator.next();
            // Matches on either the compressed path or the original path of the media item at
            // index.
            if (picBean.getPicPath().equals(owner.fragment.rvPic.getLocalData().get(index).getCompressPath())
                    || picBean.getPicPath().equals(owner.fragment.rvPic.getLocalData().get(index).getPath())) {
                // The role type has to equal the current picType too; only the first match is
                // removed.
                if (picBean.getRoleType() == owner.fragment.picRoleType) {
                    iterator.remove();
                    break;
                }
            }
        }
        // The lookup above reads getLocalData() at index, so it has to run before removeItem is called with that same
        // index.
        owner.fragment.rvPic.removeItem(index);
        owner.fragment.updatePicLimit();
    }
}
