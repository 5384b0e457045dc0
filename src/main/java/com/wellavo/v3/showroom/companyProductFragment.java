/*
 * Shows a company's product categories as a vertical list and hosts a ThemeFragment in
 * fragment_container that receives the current filters. onViewCreated reads the company key,
 * queues the company-detail request and then builds the list and its adapter. setupProductTypes
 * relies on setupRecyclerView having already created the adapter. When the detail arrives, the
 * list is filled and an initial ThemeFragment is shown. Tapping a category, tapping search, or
 * returning from the filter screen each replace the ThemeFragment with new arguments: company key,
 * chosen category, search text and up to seven filter values.
 */
package com.wellavo.v3.showroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ProductTypeAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.ProductType;
import com.wellavo.network.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class companyProductFragment extends BaseFragment {

    @BindView(R.id.rv_sample_type)
    RecyclerView rvSampleList;
    @BindView(R.id.et_serach)
    EditText etSerach;
    @BindView(R.id.ll_exhibition_sample)
    LinearLayout llExhibitionSample;

    /**
     * Read from the arguments and reused in the detail request and in every ThemeFragment argument
     * bundle.
     */
    private String companyKey;
    /**
     * Name of the last tapped category. It stays null until the first tap, so searching or
     * filtering before any tap passes null as "classify".
     */
    private String classify;
    /**
     * Rebuilt on each successful detail response. The click handler flips the selection flags here
     * by matching names.
     */
    private List<ProductType> productTypes;
    private ProductTypeAdapter productAdapter;
    private ThemeFragment themeFragment;

    /**
     * The key is put in the fragment arguments so onViewCreated can read it back, including after
     * the system recreates the fragment.
     */
    public static companyProductFragment newInstance(String companyKey) {
        companyProductFragment productFragment = new companyProductFragment();

        Bundle args = new Bundle();
        args.putString("companyKey", companyKey);
        productFragment.setArguments(args);

        return productFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_center;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments returns null for an instance made without newInstance, and this line would
        // then throw.
        companyKey = getArguments().getString("companyKey");

        loadCompanyDetail();
        setupRecyclerView();
    }


    public void loadCompanyDetail(){
        Map<String, Object> params = new HashMap<>();
        params.put("companyKey", companyKey);

        // The request body is the JSON form of the single-entry map {"companyKey": key}.
        Call<ShopDetail> call = getApiService().getPublicCompanyDetail(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(ShopDetail companyDetail) {
                setupProductTypes(companyDetail.getCompany().getClassifys());
            }
        });
        addRequest(call);
    }

    /**
     * Example: classifications with upper option ids 0, 0 and 5 give three entries: the 全部 entry,
     * then the two top-level names. The one with id 5 is skipped.
     */
    private void setupProductTypes( List<ShopDetail.CompanyBean.classifysBean> classifysBeans ) {
        productTypes = new ArrayList<>();

        ProductType productType = new ProductType();
        productType.setShowName("全部");
        productTypes.add(productType);

            // only top-level classifications become product types
            for (ShopDetail.CompanyBean.classifysBean productTypeTemp : classifysBeans) {

                if (productTypeTemp.getUpperOptionId()==0L) {
                    ProductType pType = new ProductType();
                    pType.setShowName(productTypeTemp.getName());
                    productTypes.add(pType);
                }
            }

        // Index 0 always exists because the 全部 entry is added first, even when no classification
        // is top-level.
        productTypes.get(0).setChick(true);
        // The adapter is attached only after its data is set, so the list never appears empty
        // before the response.
        productAdapter.setNewData(productTypes);
        rvSampleList.setAdapter(productAdapter);

        // First load uses an empty classify and the current search text. Any exception thrown by
        // the transaction is discarded here.
        try{
            showThemeFragment(companyKey,"",etSerach.getText().toString(),"","","","","","","");
        }catch (Exception e){

        }
    }

    private void setupRecyclerView() {
        rvSampleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        productAdapter = new ProductTypeAdapter();

        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Selection is matched by show name, so two entries with the same name would both
                // be marked. Only taps on tv_product_type change the flags, but the refresh and
                // reload below run for any child click.
                if (view.getId() == R.id.tv_product_type){
                    for (int i=0;i<productTypes.size();i++){
                        if (productTypes.get(i).getShowName().equals(productAdapter.getData().get(position).getShowName()))
                            productTypes.get(i).setChick(true);
                        else
                            productTypes.get(i).setChick(false);
                    }
                }

                productAdapter.notifyDataSetChanged();

                // Selecting the first entry sends its label 全部 as the classify value, not an empty
                // string.
                classify = productAdapter.getData().get(position).getShowName();
                showThemeFragment(companyKey,classify,etSerach.getText().toString(),
                        "","","","","","","");
            }
        });
    }


    /**
     * Builds a new ThemeFragment on each call. key1 goes under "key" (the search text), and key2
     * to key8 go to itemNo, name, component, width1, width2, weight1 and weight2 in that order.
     * commitAllowingStateLoss lets the replace run even after state is saved, but such a change is
     * not restored.
     */
    private void showThemeFragment(String key,String classify,String key1,String key2,String key3,String key4,
                                  String key5,String key6,String key7,String key8) {
        themeFragment = new ThemeFragment();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, themeFragment);
        Bundle args = new Bundle();
        args.putString("companyKey", key);
        args.putString("classify", classify);
        args.putString("key", key1);
        args.putString("itemNo", key2);
        args.putString("name", key3);
        args.putString("component", key4);
        args.putString("width1", key5);
        args.putString("width2", key6);
        args.putString("weight1", key7);
        args.putString("weight2", key8);
        themeFragment.setArguments(args);
        ft.commitAllowingStateLoss();
    }

    /**
     * The filter image opens exhibitionSearchActivity with request code 1. The search text reloads
     * with the current category and text and no extra filters.
     */
    @OnClick({R.id.img_filter, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_filter:
                navigateForResult(exhibitionSearchActivity.class,1);
                break;
            case R.id.tv_search:
                showThemeFragment(companyKey,classify,etSerach.getText().toString(),
                        "","","","","","","");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the navigateForResult call above. The seven extras are forwarded in the
        // same order as showThemeFragment's key2 to key8.
        if(requestCode == 1&&resultCode == Activity.RESULT_OK){
            String search_itemNo = data.getStringExtra("itemNo");
            String search_name = data.getStringExtra("name");
            String search_component = data.getStringExtra("component");
            String search_width1 = data.getStringExtra("width1");
            String search_width2 = data.getStringExtra("width2");
            String search_weight1 = data.getStringExtra("weight1");
            String search_weight2 = data.getStringExtra("weight2");
            showThemeFragment(companyKey,classify,etSerach.getText().toString(),
                    data.getStringExtra("itemNo"),data.getStringExtra("name"),
                    data.getStringExtra("component"), data.getStringExtra("width1"),
                    data.getStringExtra("width2"),data.getStringExtra("weight1"), data.getStringExtra("weight2"));
        }
    }
}
