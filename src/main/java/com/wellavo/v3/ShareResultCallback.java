/*
 * Turns a share-key response into a share action chosen by shareType. Type 3 copies a share link
 * to the clipboard. Type 0 shares a link with a thumbnail. Any other value shares the link with
 * activity.sampleBitmap and passes shareType and flag on. The link shares use a title built from the
 * company name and the sample code, and a description built from five attributes.
 */
package com.wellavo.v3;

import com.wellavo.function.WeChatShareHelper;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.ShareResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ClipboardUtils;
import com.wellavo.utils.BitmapUtils;

import java.util.Iterator;

class ShareResultCallback extends ResultCallback<ShareResult> {
    final SampleDetailActivity activity;
    final int shareType;
    final boolean flag;

    ShareResultCallback(SampleDetailActivity activity, int shareType, boolean flag) {
        this.activity = activity;
        this.shareType = shareType;
        this.flag = flag;
    }

    @Override
    public void onSuccess(ShareResult response) {
        if (shareType == 3) {
            ClipboardUtils.copyToClipboard("样品分享链接", WeChatShareHelper.buildShareUrl(1,
                    response.getShareKey(), activity.companyName));
            activity.showToast("复制成功");
        } else {
            String factory = "";
            String code = "";
            String fineness = "";
            String carbon = "";
            String density = "";
            // Attribute ids 1 to 5 fill the five slots by id, not by list order. A later duplicate
            // id overwrites an earlier one. An absent id, including one SampleDetailCallback
            // dropped for an empty value, leaves its slot as "".
            for (Iterator<SampleDetailV3.SampleBean.AttributesBean> iterator = activity.sampleDetail.getSample().getAttributes().iterator(); iterator.hasNext(); ) {
                SampleDetailV3.SampleBean.AttributesBean attributesBean = iterator.next();
                long attributeId = attributesBean.getAttributeId();
                String value = attributesBean.getValue();

                if (attributeId == 1) {
                    code = value;
                } else if (attributeId == 2) {
                    fineness = value;
                } else if (attributeId == 3) {
                    factory = value;
                } else if (attributeId == 4) {
                    carbon = value;
                } else if (attributeId == 5) {
                    density = value;
                }
            }

            // Example: attributes {1: "A12", 3: "X"} give "编号:A12,品名:,成分:X,门幅:,克重:" followed by
            // the fixed bracketed suffix.
            String description = "编号:" + code + ",品名:" + fineness +
                    ",成分:" + factory + ",门幅:" + carbon + ",克重:" + density + "【布管家】";

            if (shareType == 0) {
                activity.shareHelper.shareMiniProgramCardThumb(1, response.getShareKey(), activity.sampleDetail.getSample().getCompanyName(),
                        activity.sampleDetail.getSample().getCompanyName() + "推荐新样----" + code,
                        description, BitmapUtils.getDefaultBitmap(activity.getActivity()));
            } else {
                activity.shareHelper.shareWithSceneThumb(1, response.getShareKey(), activity.sampleDetail.getSample().getCompanyName(),
                        activity.sampleDetail.getSample().getCompanyName() + "推荐新样----" + code,
                        description, activity.sampleBitmap, shareType, flag);
            }
        }
    }
}
