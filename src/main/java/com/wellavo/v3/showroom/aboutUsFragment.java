/*
 * Shows a company's description text. newInstance puts the company key in the arguments, and
 * onViewCreated reads it back and calls loadCompanyDetail. loadCompanyDetail posts the key as JSON
 * to the public company-detail endpoint and writes the returned description into tvAboutUs.
 */
package com.wellavo.v3.showroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.network.ResultCallback;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ShopDetail;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class aboutUsFragment extends BaseFragment {

    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    private String companyKey;

    /**
     * Keeping the key in the argument bundle means it is restored with the fragment when the
     * system recreates it, so onViewCreated can still read it.
     */
    public static aboutUsFragment newInstance(String companyKey){
        aboutUsFragment aboutUsFragment = new aboutUsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("companyKey", companyKey);
        aboutUsFragment.setArguments(bundle);

        return aboutUsFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        companyKey = getArguments().getString("companyKey");

        loadCompanyDetail();
    }

    public void loadCompanyDetail() {
        Map map = new HashMap();
        map.put("companyKey", companyKey);

        Call<ShopDetail> call = getApiService().getPublicCompanyDetail(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(ShopDetail result) {
                if (getView() == null) return; // the view is gone: a call made while the screen was closing is not held, so not cancelled
                // The reply must contain a company object, since getCompany() is dereferenced
                // without a check.
                tvAboutUs.setText(result.getCompany().getCompanyDesc());
            }
        });
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_us;
    }
}
