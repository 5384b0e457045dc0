/*
 * Runs once a picture delete is confirmed. It picks the doc key list and the picture list that
 * match the tapped gallery's view id, then finds the index of the selected doc key. It then calls
 * deletePic with the gallery, the view position, the role type and that picture's doc id;
 * PicDeleteCallback drops the picture from both lists once the server has deleted it.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3;

import java.util.ArrayList;
import java.util.List;

class PicRemoveConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final PicActionDialogListener parent;

    PicRemoveConfirmListener(PicActionDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // The lists are picked by the view id, not by targetRoleType; an unknown id gives empty
        // lists, so the search fails and the error toast shows.
        int actionType = parent.fragment.picRecyclerView.getId();
        List<String> docKeys;
        List<SampleDetailV3.SampleBean.PicsBean.PicBean> tempPics;
        switch (actionType) {
            case R.id.rv_public_pic:// 公开图片
                docKeys = parent.fragment.publicDocKeys;
                tempPics = parent.fragment.publicPics;
                break;
            case R.id.rv_private_pic:// 私密图片
                docKeys = parent.fragment.privateDocKeys;
                tempPics = parent.fragment.privatePics;
                break;
            case R.id.rv_inner_pic:// 内部图片
                docKeys = parent.fragment.innerDocKeys;
                tempPics = parent.fragment.innerPics;
                break;
            case R.id.rv_details_pic:// 详情图片
                docKeys = parent.fragment.detailDocKeys;
                tempPics = parent.fragment.detailPics;
                break;
            default:
                docKeys = new ArrayList<>();
                tempPics = new ArrayList<>();
                break;
        }
        int position = -1;
        for (String docKey : docKeys) {
            // The comparison ignores case, unlike the exact match in PicItemClickListener; indexOf
            // returns the first element equal to the matched key, which is that same element
            // unless the key appears twice.
            if (docKey.equalsIgnoreCase(parent.fragment.selectedDocKey)) {
                position = docKeys.indexOf(docKey);
                break;
            }
        }
        if (position < 0 || position >= tempPics.size()) {
            parent.fragment.showToast("数据有误");
            return;
        }
        // The index found in the doc key list is used on the picture list, so the two lists must
        // stay in the same order; for example, a key at index 2 deletes the doc id of
        // tempPics.get(2).
        // The local entries are removed by PicDeleteCallback only when the delete succeeds.
        parent.fragment.deletePic(parent.fragment.picRecyclerView, parent.fragment.selectedPosition,
                parent.fragment.selectedRoleTypeA, tempPics.get(position).getDocId());
    }
}
