/*
 * Lists the detail pictures of one public sample. It uses the same layout, view id and
 * sample-detail endpoint as baseAttributeFragment, but onSuccess builds a SamplePicAdapter from
 * the sample's detail picture list instead of its attributes. newInstance must be used so that the
 * publicKey argument exists when loadDetailPics reads it.
 */
package com.wellavo.v3.showroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.SamplePicAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.PublicSample;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class baseDetailPicsFragment extends BaseFragment {

    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;

    public static baseDetailPicsFragment newInstance(String publicKey) {
        baseDetailPicsFragment baseDetailPicsFragment = new baseDetailPicsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("publicKey", publicKey);
        baseDetailPicsFragment.setArguments(bundle);

        return baseDetailPicsFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure sizes the list to its pictures, and turning off nested scrolling stops it
        // from dispatching nested scroll events to a parent.
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvAttribute.setLayoutManager(linearLayoutManager);
        rvAttribute.setNestedScrollingEnabled(false);
        loadDetailPics();
    }

    private void loadDetailPics() {
        Map map = new HashMap();
        map.put("publicKey", getArguments().getString("publicKey"));
        Call<PublicSample> call = getApiService().getPublicSampleDetail(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<PublicSample>() {
            @Override
            public void onSuccess(PublicSample result) {
                // The activity, not the fragment, is passed as the adapter's context. A new
                // adapter replaces the old one on every successful reply, and getSample() must not
                // return null.
                SamplePicAdapter samplePicAdapter = new SamplePicAdapter(baseDetailPicsFragment.this.getActivity(), result.getSample().getDetailPics());
                rvAttribute.setAdapter(samplePicAdapter);
            }
        });
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attribute;
    }

}
