/*
 * Lists the attributes of one public sample. newInstance stores the sample's publicKey in the
 * arguments, and onViewCreated sets up a vertical list and calls loadAttributes. loadAttributes
 * requests the public sample detail and, on success, installs a new SampleAttributeAdapter4 built
 * from the sample's attribute list.
 */
package com.wellavo.v3.showroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.SampleAttributeAdapter4;
import com.wellavo.network.ResultCallback;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.PublicSample;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class baseAttributeFragment extends BaseFragment {

    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;

    public static baseAttributeFragment newInstance(String publicKey) {
        baseAttributeFragment baseAttributeFragment = new baseAttributeFragment();

        Bundle bundle = new Bundle();
        bundle.putString("publicKey", publicKey);
        baseAttributeFragment.setArguments(bundle);

        return baseAttributeFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure lets the list size itself to its content, and turning off nested scrolling
        // keeps this RecyclerView out of nested scroll dispatch with a scrolling parent.
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvAttribute.setLayoutManager(linearLayoutManager);
        rvAttribute.setNestedScrollingEnabled(false);
        loadAttributes();
    }

    private void loadAttributes() {
        Map map = new HashMap();
        // The key is read from the arguments on each call, so loadAttributes needs the bundle that
        // newInstance sets.
        map.put("publicKey", getArguments().getString("publicKey"));
        Call<PublicSample> call = getApiService().getPublicSampleDetail(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<PublicSample>() {
            @Override
            public void onSuccess(PublicSample result) {

                // A fresh adapter replaces any earlier one on each successful reply; getSample()
                // is used without a null check, so the reply must carry a sample.
                SampleAttributeAdapter4 sampleAttributeAdapter4 = new SampleAttributeAdapter4(result.getSample().getAttribute(), false);
                rvAttribute.setAdapter(sampleAttributeAdapter4);
            }
        });
        addRequest(call);
    }

    private void reserved() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attribute;
    }

}
