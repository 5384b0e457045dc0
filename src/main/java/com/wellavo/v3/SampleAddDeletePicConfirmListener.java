/*
 * Deletes one picture from picList and from rvPic. The first PicBean whose path equals the
 * compressed or original path of the media at position, and whose role type equals picType, is
 * dropped. Then removeMedia runs and refreshPicAddButton updates the add button.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.PicBean;

import java.util.Iterator;

class SampleAddDeletePicConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    private final SampleAddDeletePicClickListener owner;
    private final int position;

    SampleAddDeletePicConfirmListener(SampleAddDeletePicClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Iterator<PicBean> iterator = owner.activity.picBeans.iterator();
        while (iterator.hasNext()) {
            PicBean bean = iterator.next();
            // Because the role must match as well as the path, the same file added under another
            // role keeps its entry; the break stops after one removal.
            if ((bean.getPicPath().equals(owner.activity.rvPic.getLocalData().get(position).getCompressPath()) ||
                    bean.getPicPath().equals(owner.activity.rvPic.getLocalData().get(position).getPath())) &&
                    bean.getRoleType() == owner.activity.picRole) {
                iterator.remove();
                break;
            }
        }
        owner.activity.rvPic.removeItem(position);
        owner.activity.refreshPicLimit();
    }
}
