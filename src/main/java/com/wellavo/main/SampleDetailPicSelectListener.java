/*
 * Prepares the picture-role dialog when a photo in one of the detail fragment's picture lists is
 * tapped. It records the tapped list, index and doc key. Then, by which list was tapped and
 * whether inner pictures are shown, it fills the dialog's option labels and sets pendingPics,
 * currentRoleType and pendingRoleType, plus pendingPosition in the three-list layout. Finally it
 * looks up the PicBean with the tapped key in the current role's list and shows picDialog when a
 * picture is selected.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 针对图片点击后所做的预处理
 */
class SampleDetailPicSelectListener implements PhotoRecyclerView.OnPhotoSelectListener {
    final SampleDetailBasicFragment fragment;

    SampleDetailPicSelectListener(SampleDetailBasicFragment sampleDetailBasicFragment) {
        this.fragment = sampleDetailBasicFragment;
    }

    @Override
    public boolean onItemLongClick(PhotoRecyclerView photoRecyclerView, String str, int i) {
        // Users without add/update rights get no role dialog, and no fragment field is touched.
        if (!fragment.canModify) {
            return false;
        }
        this.fragment.selectedRecyclerView = photoRecyclerView;
        this.fragment.selectedPosition = i;
        this.fragment.selectedPicKey = str;
        // Role types follow the lists they select further down: 0 public, 1 inner, 2 private. For
        // example, tapping rv_private_pic sets currentRoleType 2 and pendingRoleType 0, with the
        // labels to public and to inner.
        if (this.fragment.showInnerPic) {
            int id = photoRecyclerView.getId();
            if (id != R.id.rv_inner_pic) {
                if (id != R.id.rv_private_pic) {
                    if (id == R.id.rv_public_pic) {
                        this.fragment.fullMenuOptions[0] = "转为内部图片";
                        this.fragment.fullMenuOptions[1] = "转为私有图片";
                        this.fragment.selectedPicList = this.fragment.publicPics;
                        this.fragment.selectedRole = 0;
                        this.fragment.firstTargetRole = 1;
                        this.fragment.secondTargetRole = 2;
                    }
                } else {
                    this.fragment.fullMenuOptions[0] = "转为公共图片";
                    this.fragment.fullMenuOptions[1] = "转为内部图片";
                    this.fragment.selectedPicList = this.fragment.privatePics;
                    this.fragment.selectedRole = 2;
                    this.fragment.firstTargetRole = 0;
                    this.fragment.secondTargetRole = 1;
                }
            } else {
                this.fragment.fullMenuOptions[0] = "转为公共图片";
                this.fragment.fullMenuOptions[1] = "转为私有图片";
                this.fragment.selectedPicList = this.fragment.innerPics;
                this.fragment.selectedRole = 1;
                this.fragment.firstTargetRole = 0;
                this.fragment.secondTargetRole = 2;
            }
        } else {
            // Without inner pictures, only the public and private lists are handled, each with one
            // target; a tap on any other list changes no role field.
            int id2 = photoRecyclerView.getId();
            if (id2 != R.id.rv_private_pic) {
                if (id2 == R.id.rv_public_pic) {
                    this.fragment.limitedMenuOptions[0] = "转为私有图片";
                    this.fragment.selectedPicList = this.fragment.publicPics;
                    this.fragment.selectedRole = 0;
                    this.fragment.firstTargetRole = 2;
                }
            } else {
                this.fragment.limitedMenuOptions[0] = "转为公共图片";
                this.fragment.selectedPicList = this.fragment.privatePics;
                this.fragment.selectedRole = 2;
                this.fragment.firstTargetRole = 0;
            }
        }
        // currentRoleType chooses the list searched; when this tap matched no list, it keeps its
        // value from an earlier tap.
        List arrayList = new ArrayList();
        switch (this.fragment.selectedRole) {
            case 0:
                arrayList = this.fragment.publicPics;
                break;
            case 1:
                arrayList = this.fragment.innerPics;
                break;
            case 2:
                arrayList = this.fragment.privatePics;
                break;
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SampleDetailV3.SampleBean.PicsBean.PicBean picBean = (SampleDetailV3.SampleBean.PicsBean.PicBean) it.next();
            // The search stops at the first PicBean whose sampleDocKey equals the tapped key.
            if (this.fragment.selectedPicKey.equals(picBean.getSampleDocKey())) {
                this.fragment.selectedPic = picBean;
                break;
            }
        }
        if (this.fragment.selectedPic == null) {
            return true;
        }
        this.fragment.actionDialog.show();
        return true;
    }
}
