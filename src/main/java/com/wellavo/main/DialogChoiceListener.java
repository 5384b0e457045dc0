/*
 * Turns the picture-type dialog choice into a setChoosePictureProperty argument.
 */
package com.wellavo.main;

import android.content.DialogInterface;

class DialogChoiceListener implements DialogInterface.OnClickListener {

    final SampleAddBasicFragment fragment;

    DialogChoiceListener(SampleAddBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.picTypeDialog.dismiss();
        // With showInnerPic the choice index passes through unchanged; otherwise 1 becomes 2 and
        // every other index becomes 0.
        if (fragment.showInnerPic)
            fragment.switchPicType(which);
        else
            fragment.switchPicType(which == 1 ? 2 : 0);
    }
}
