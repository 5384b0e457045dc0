/*
 * Handles confirmation on the non-Wifi warning. It downloads from the URL held by the parent
 * confirm listener, reaching the activity through two parent links.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

/**
 * 下载新版应用的确定事件
 */
class WelcomeDownloadConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final WelcomeUpdateConfirmListener parent;

    WelcomeDownloadConfirmListener(WelcomeUpdateConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        parent.parent.activity.downloadApk(parent.result.getDownloadUrl());
    }
}
