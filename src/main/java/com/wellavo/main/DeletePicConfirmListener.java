/*
 * Runs after the delete is confirmed. It finds sampleDocKey in the key list of the picture group
 * shown by picView, removes the picture at that index from the matching picture list, and reloads
 * picView with what is left.
 */
package com.wellavo.main;

import java.util.ArrayList;
import java.util.List;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class DeletePicConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final DeleteDialogListener dialogListener;

    DeletePicConfirmListener(DeleteDialogListener dialogListener) {

        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        List<String> picKeys;
        List pics;
        // The view id picks the group. An unknown id gets empty lists, so the search finds nothing
        // and the "数据有误" toast is shown.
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
        // The match ignores case. indexOf(k) returns k's own position, because any earlier equal
        // key would have matched first. For example, keys ["A","b"] and sampleDocKey "B" give
        // index 1.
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
        // The size check keeps a key list longer than the picture list from throwing. For example,
        // index 3 with 3 pictures removes nothing, but the view is still reloaded.
        if (pics.size() > indexToDelete) {
            pics.remove(indexToDelete);
        }
        dialogListener.fragment.deletePic(dialogListener.fragment.selectedRecyclerView, dialogListener.fragment.selectedPosition,
                dialogListener.fragment.selectedRole, pics);
    }
}
