/*
 * Shows a generic success toast on the contact fragment when a request returning a plain
 * CommonResult succeeds; the result itself is not read.
 */
package com.wellavo.v2;

import com.wellavo.model.CommonResult;

class ContactResultCallback extends com.wellavo.network.ResultCallback<CommonResult> {
    final ContactV2Fragment contactHost;

    ContactResultCallback(ContactV2Fragment contactV2Fragment) {
        this.contactHost = contactV2Fragment;
    }

    @Override
    public void onSuccess(CommonResult result) {
        contactHost.showToast("成功");
    }
}
