/*
 * Follows the same confirmed-delete path as PicRemoveConfirmListener and is reached from the
 * fourth dialog entry, where secret access puts three move options ahead of delete. It resolves
 * the lists by view id, finds the selected key's index and calls deletePic with that picture's doc
 * id; PicDeleteCallback removes it locally once the server has deleted it.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3;

import java.util.ArrayList;
import java.util.List;

class PicRemoveFallbackListener implements SweetAlertDialog.OnSweetClickListener {
    private final PicActionDialogListener parent;

    PicRemoveFallbackListener(PicActionDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // The view id decides which doc key list and picture list are used; any id not listed
        // gives empty lists and leads to the error toast.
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
            // The case-insensitive match is followed by indexOf, which yields the first equal
            // entry in the list.
            if (docKey.equalsIgnoreCase(parent.fragment.selectedDocKey)) {
                position = docKeys.indexOf(docKey);
                break;
            }
        }
        if (position < 0 || position >= tempPics.size()) {
            parent.fragment.showToast("数据有误");
            return;
        }
        // The position in the view (selectedPicPosition) and the index in the list (position) are
        // separate values; the index is used only to read the doc id from the parallel picture
        // list.
        // The picture is dropped from the local lists by PicDeleteCallback, only on success.
        parent.fragment.deletePic(parent.fragment.picRecyclerView, parent.fragment.selectedPosition,
                parent.fragment.selectedRoleTypeA, tempPics.get(position).getDocId());
    }
}
