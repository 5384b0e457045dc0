/*
 * Shows a company's public shop: a header with company details above a paged two-column grid of
 * its public samples. onCreate reads companyKey and shopName, and initViews builds the adapter,
 * inflates the header and attaches both. loadShop then requests the shop detail that fills
 * the header, and loadSamples requests the first page. Later pages come from the load-more
 * listener, which advances pageNo. Tapping a sample opens it by publicKey in
 * ExhibitionScanResultActivity with isEditable and isShowBottom false.
 */
package com.wellavo.v3;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.ShopSamplesAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.IntentUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.exhibition.ExhibitionScanResultActivity;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ShopActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.rv_public_sample)
    RecyclerView rvPublicSample;
    ShopSamplesAdapter shopSampleAdapter;
    private String companyKey;
    String shopName;
    /**
     * Page number sent with each sample request, starting at 1 and raised only by the load-more
     * listener.
     */
    int pageNo = 1;
    private int pageSize = 16;
    /**
     * Inflated by setupHeaderView. The views below point into it and are filled when the shop detail
     * arrives.
     */
    private View headView;
    ImageView companyImage;
    LinearLayout companyLayout;
    LinearLayout companyTitleLayout;
    TextView companyNameView;
    TextView companyContactView;
    TextView companyPhoneView;
    TextView companyNameTitleView;
    TextView companyAddressView;
    TextView callView;
    TextView mainBusinessView;

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyKey = getIntent().getStringExtra("companyKey");
        shopName = getIntent().getStringExtra("shopName");
        // Order matters: initViews must run before both requests, because their callbacks write
        // into the adapter and header views it creates.
        initViews();
        loadShop();
        loadSamples();
    }

    private void initViews() {
        tvHead.setText(shopName);
        shopSampleAdapter = new ShopSamplesAdapter(this, new ArrayList<>());
        shopSampleAdapter.openLoadAnimation(2);
        // Load-more listener. It advances pageNo and requests that page, and loadSamples appends
        // the response.
        shopSampleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                loadSamples();
            }
        }, rvPublicSample);
        shopSampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SamplesV3.SamplesBean bean = shopSampleAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("publicKey", bean.getPublicKey());
                bundle.putBoolean("isFromScan", false);
                bundle.putBoolean("isEditable", false);
                bundle.putBoolean("isShowBottom", false);
                bundle.putString("currentCompanyName", shopName);
                openActivity(ExhibitionScanResultActivity.class, bundle);
            }
        });
        rvPublicSample.setLayoutManager(new GridLayoutManager(this, 2));
        // The header must exist before it is handed to the adapter on the next line. The adapter
        // is set on the list only after header, listeners and layout manager are in place.
        setupHeaderView();
        shopSampleAdapter.addHeaderView(headView);
        rvPublicSample.setAdapter(shopSampleAdapter);
    }

    private void setupHeaderView() {
        // Inflated against rvPublicSample without attaching, so it gets the list's layout params
        // but is added only through the adapter.
        headView = LayoutInflater.from(this).inflate(R.layout.head_shop, rvPublicSample, false);
        companyImage = ButterKnife.findById(headView, R.id.img_company);
        companyLayout = ButterKnife.findById(headView, R.id.ll_company);
        companyTitleLayout = ButterKnife.findById(headView, R.id.ll_company_title);
        companyNameView = ButterKnife.findById(headView, R.id.tv_company_name);
        companyContactView = ButterKnife.findById(headView, R.id.tv_company_contact);
        companyPhoneView = ButterKnife.findById(headView, R.id.tv_company_phone);
        companyNameTitleView = ButterKnife.findById(headView, R.id.tv_company_name_title);
        companyAddressView = ButterKnife.findById(headView, R.id.tv_company_address);
        callView = ButterKnife.findById(headView, R.id.tv_call);
        mainBusinessView = ButterKnife.findById(headView, R.id.tv_main);
    }

    private void loadShop() {
        Map<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("companyKey", companyKey);
        Call<ShopDetail> call = RetrofitClient.apiService.getPublicShop(CommonUtils.toJsonRequestBody(paramsMap));
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(final ShopDetail detail) {
                // With a company photo, only the image is loaded and the text block stays as the
                // layout defines it. Without one, companyLayout is shown with name, contact and
                // phone, and shopName takes the company name. Contact and phone are hidden when
                // empty.
                if (!TextUtils.isEmpty(detail.getCompany().getCompanyPhoto())) {
                    Glide.with(getSelf()).load(detail.getCompany().getCompanyPhoto()).into(companyImage);
                } else {
                    companyLayout.setVisibility(View.VISIBLE);
                    companyNameView.setText(detail.getCompany().getName());
                    shopName = detail.getCompany().getName();
                    if (!TextUtils.isEmpty(detail.getCompany().getLinkman())) {
                        companyContactView.setText(getString(R.string.shop_contact, detail.getCompany().getLinkman()));
                        companyContactView.setVisibility(View.VISIBLE);
                    } else
                        companyContactView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(detail.getCompany().getTelephone())) {
                        companyPhoneView.setText(getString(R.string.shop_phone, detail.getCompany().getTelephone()));
                        companyPhoneView.setVisibility(View.VISIBLE);
                    } else
                        companyPhoneView.setVisibility(View.GONE);
                }
                // The title row is filled in both cases. A payStatus of 1 adds ic_shop_vip on the
                // right while keeping the existing left drawable from index 0.
                companyNameTitleView.setText(detail.getCompany().getName());
                if (detail.getCompany().getPayStatus() == 1) {
                    Drawable vipDrawable = ResourceUtils.getDrawable(R.drawable.ic_shop_vip);
                    vipDrawable.setBounds(0, 0, vipDrawable.getIntrinsicWidth(), vipDrawable.getIntrinsicHeight());
                    companyNameTitleView.setCompoundDrawables(companyNameTitleView.getCompoundDrawables()[0], null, vipDrawable, null);
                }
                companyAddressView.setText(detail.getCompany().getAddress());
                mainBusinessView.setText(detail.getCompany().getScope());
                // detail is final, so the listener reads the company telephone when clicked and
                // builds the call intent with IntentUtils.getCallIntent.
                callView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(IntentUtils.getCallIntent(detail.getCompany().getTelephone()));
                    }
                });
                companyTitleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        });
        addCall(call);
    }

    /**
     * Requests page pageNo with orderByType 2 and pageSize 16. Each response is appended, and once
     * pageNo reaches the reported pageCount, loadMoreEnd(true) is called. For example, with pageCount 3 the
     * responses for pages 1 and 2 only append, while the one for page 3 also calls loadMoreEnd(true).
     */
    void loadSamples() {
        Map<String, Object> paramsMap = new HashMap<>(4);
        paramsMap.put("companyKey", companyKey);
        paramsMap.put("orderByType", 2);
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);
        Call<SamplesV3> call = RetrofitClient.apiService.listPublicSamples(CommonUtils.toJsonRequestBody(paramsMap));
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 samples) {
                shopSampleAdapter.addData(samples.getSamples());
                shopSampleAdapter.loadMoreComplete();
                if (pageNo >= samples.getPageCount()) {
                    shopSampleAdapter.loadMoreEnd(true);
                }
            }
        });
        addCall(call);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop;
    }
}
