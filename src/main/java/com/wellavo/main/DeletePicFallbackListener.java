/*
 * Runs after option 2's deletion is confirmed. It takes the same steps as the option 1
 * confirmation: it looks up sampleDocKey in the key list of the group shown by picView, drops the
 * picture at that index, and reloads the view.
 */
package com.wellavo.main;

import java.util.ArrayList;
import java.util.List;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class DeletePicFallbackListener implements SweetAlertDialog.OnSweetClickListener {
    private final DeleteDialogListener dialogListener;

    DeletePicFallbackListener(DeleteDialogListener dialogListener) {

        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        List<String> picKeys;
        List pics;
        // The group comes from picView's id. Any other id gives empty lists, which leads to the
        // "数据有误" toast below.
        switch (dialogListener.fragment.selectedRecyclerView.getId()) {
            case R.id.rv_public_pic:
                picKeys = dialogListener.fragment.publicPicKeys;
                pics = dialogListener.fragment.publicPics;
                break;
            case R.id.rv_inner_pic:
                picKeys = dialogListener.fragment.innerPicKeys;
                pics = dialogListener.fragment.innerPics;
                break;
            case R.id.rv_private_pic:
                picKeys = dialogListener.fragment.privatePicKeys;
                pics = dialogListener.fragment.privatePics;
                break;
            default:
                picKeys = new ArrayList<>();
                pics = new ArrayList<>();
                break;
        }
        int indexToDelete = -1;
        // The first key equal to sampleDocKey, ignoring case, wins. indexOf then gives that same
        // position, since an earlier exact match would have been found first.
        for (String k : picKeys) {
            if (k.equalsIgnoreCase(dialogListener.fragment.selectedPicKey)) {
                indexToDelete = picKeys.indexOf(k);
                break;
            }
        }
        if (indexToDelete < 0) {
            dialogListener.fragment.showToast("数据有误");
            return;
        }
        // Nothing is removed when the index is past the end of pics, for example index 2 with 2
        // pictures, and the view is still reloaded with the unchanged list.
        if (pics.size() > indexToDelete) {
            pics.remove(indexToDelete);
        }
        dialogListener.fragment.deletePic(dialogListener.fragment.selectedRecyclerView, dialogListener.fragment.selectedPosition,
                dialogListener.fragment.selectedRole, pics);
    }
}
