/*
 * Second step of adding pictures: each picture id returned by the upload is wrapped as a picture
 * bean. The beans are then sent, together with the role type and operateType 0, in a signed save
 * request for the sample; PicSaveCallback handles the reply, and the call is also handed to the
 * fragment's addRequest.
 */
package com.wellavo.v3;

import com.wellavo.function.CommonUtils;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.CollectionUtils;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PicUploadCallback extends ResultCallback<UploadPicResult> {
    final SampleDetailBasicFragment fragment;
    /**
     * Role type that the saved pictures are filed under.
     */
    private final int roleType;

    PicUploadCallback(SampleDetailBasicFragment fragment, int roleType) {
        this.fragment = fragment;
        this.roleType = roleType;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(UploadPicResult uploadPicResult) {
        List<SampleDetailV3.SampleBean.PicsBean.PicBean> imagePics = new ArrayList<>();
        // One bean per returned id, kept in the order the server gave them.
        for (Long docId : uploadPicResult.getPicIds()) {
            imagePics.add(new SampleDetailV3.SampleBean.PicsBean.PicBean(docId));
        }
        //请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("operateType", 0);
        //角色类型
        params.put("roleType", roleType);
        //图片ID集合
        params.put("docIds", CollectionUtils.join(imagePics, ","));
        //保存样本图片
        Call<CommonResult> call = fragment.getApiService().updateSamplePics(fragment.sample.getSampleId(), CommonUtils.toJsonRequestBody(params));
        call.enqueue(new PicSaveCallback(this));
        fragment.addRequest(call);
    }
}
