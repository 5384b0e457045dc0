/*
 * Runs when the new pictures have uploaded. It merges the uploaded picture ids into the existing
 * list for one picture type and sends a signed modifySample request with the result.
 * SaveSampleCallback handles the reply to that request.
 */
package com.wellavo.main;

import com.wellavo.function.CommonUtils;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

class UploadPicCallback4 extends ResultCallback<UploadPicResult> {
    /**
     * This field is package-visible so that SaveSampleCallback can reach the fragment.
     */
    final SampleDetailBasicFragment fragment;
    private final List existingPics;
    /**
     * The picture type is passed unchanged to buildModifyRequest.
     */
    private final int type;

    UploadPicCallback4(SampleDetailBasicFragment fragment, List existingPics, int type) {

        this.fragment = fragment;
        this.existingPics = existingPics;
        this.type = type;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.dismissLoading();
    }


    @Override
    public void onSuccess(UploadPicResult data) {
        // The new list holds the existing pictures first, then one PicBean per returned id. For
        // example, 2 existing pictures and ids [7, 9] give 4 entries.
        List<SampleDetailV3.SampleBean.PicsBean.PicBean> pics = new ArrayList<>();
        pics.addAll(existingPics);
        for (Long id : data.getPicIds()) {
            pics.add(new SampleDetailV3.SampleBean.PicsBean.PicBean(id.longValue()));
        }
        Call<CommonResult> call = fragment.getApiService()
                .updateSample(fragment.sample.getSampleId(),
                        CommonUtils.toJsonRequestBody(fragment.buildModifyRequest(type, pics)));
        call.enqueue(new SaveSampleCallback(this));
        // The call is registered with the fragment so that it is tracked along with its other
        // requests.
        fragment.addRequest(call);
    }
}
