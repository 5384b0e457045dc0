/*
 * Switches the remark box between the public and private remark: the text in etRemark is saved
 * under the role being left, then the saved text and hint of the chosen role are shown, and
 * remarkRole records the new role.
 */
package com.wellavo.v3;

import android.content.DialogInterface;

class RemarkTypeClickListener implements DialogInterface.OnClickListener {

    private final SampleAdd2Activity activity;

    RemarkTypeClickListener(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Picking the role already shown does nothing, and the dialog is left open.
        if (which == activity.remarkType) return;
        dialog.dismiss();
        switch (which) {
            case 0: //公有
                activity.privateRemarkDraft = activity.etRemark.getText().toString().trim();
                break;
            case 1: //私有
                activity.publicRemarkDraft = activity.etRemark.getText().toString().trim();
                break;
            default:
                return;
        }
        activity.etRemark.setText(which == 1 ? activity.privateRemarkDraft : activity.publicRemarkDraft);
        activity.etRemark.setHint(which == 1 ? "输入私有备注" : "输入公有备注");
        activity.tvRemark.setText(activity.remarkTypeNames[which]);
        activity.remarkType = which;
    }
}
