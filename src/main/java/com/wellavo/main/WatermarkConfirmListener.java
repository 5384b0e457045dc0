/*
 * Uploads pictures after the user confirms despite missing watermark values.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

import java.util.List;

class WatermarkConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final WatermarkCheckCallback owner;
    final List list;
    final int length;
    final StringBuilder builder;

    WatermarkConfirmListener(WatermarkCheckCallback owner, List list, int length, StringBuilder builder) {
        this.owner = owner;
        this.list = list;
        this.length = length;
        this.builder = builder;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // length was taken when the text was built. For "A|B|" it is 4, giving "A|B"; 0 gives
        // null.
        owner.fragment.uploadPics(list, owner.fragment.picRoleType,
                length > 0 ? builder.substring(0, length - 1) : null);
    }
}
