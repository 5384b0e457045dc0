/*
 * Immutable event that hands a WeChat SDK response object on to its receivers.
 */
package com.wellavo.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WxRespEvent {
    private final BaseResp response;

    public WxRespEvent(BaseResp response) {
        this.response = response;
    }

    public BaseResp getResponse() {
        return response;
    }
}
