/*
 * On a share-icon click, builds a new share popup and ShareHelper on the exhibition fragment,
 * wires both callbacks back through this listener, and then shows the popup.
 */
package com.wellavo.v2;

import android.view.View;

import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.window.SharePopupWindow;

class ExhibitionShareClickListener implements View.OnClickListener {
    final exhibitionFragment shareHost;

    ExhibitionShareClickListener(exhibitionFragment exhibitionFragment) {
        this.shareHost =exhibitionFragment;
    }

    @Override
    public void onClick(View v) {
        // A new popup is created on every click, anchored on llRoot and offering only the
        // fragment's shareTypes.
        shareHost.sharePopup = new SharePopupWindow(shareHost.getActivity(), shareHost.llRoot, shareHost.shareTypes);
        shareHost.sharePopup.setOnShareListener(new ShareTypeCallback(this));
        // The helper is stored on the fragment, where ShareTypeCallback reads it once the user
        // picks a share type.
        shareHost.shareHelper = new WeChatShareHelper(shareHost.getContext());
        shareHost.shareHelper.setShareListener(new ShareSuccessCallback(this));
        shareHost.sharePopup.show();
    }
}
