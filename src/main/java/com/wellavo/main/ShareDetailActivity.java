/*
 * Shows the shared detail of one sample. onCreate reads sampleId from the Intent, prepares an
 * attribute list and a photo grid, then requests the share detail. On success, showDetail appends
 * seven label/value rows to the list the adapter already holds. It then passes the pictures' doc
 * keys to the photo view, or shows an empty text when there are none.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleDetailAttributeAdapter;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.ShareDetail;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ShareDetailActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_share_pic)
    PhotoRecyclerView rvSharePic;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private long sampleId;
    /**
     * The adapter is given this same list instance, so rows added here appear once
     * notifyDataSetChanged is called.
     */
    private List<SampleDetailV3.SampleBean.AttributesBean> attributes = new ArrayList<>();
    private SampleDetailAttributeAdapter attributeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra makes the screen request sample 0.
        sampleId = getIntent().getLongExtra("sampleId", 0);

        initViews();

        loadShareDetail();
    }

    private void initViews() {
        tvHead.setText("分享详情");
        attributeAdapter = new SampleDetailAttributeAdapter(this, attributes);
        rvAttribute.setLayoutManager(new LinearLayoutManager(this));
        rvAttribute.setAdapter(attributeAdapter);

        rvSharePic.setupAdapterDefault(true, false);
    }

    void showDetail(ShareDetail detail) {
        // Each call appends seven rows without clearing the list; loadShareDetail calls it once
        // per successful response.
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("样品编号:", detail.getItemNo()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("样品名称:", detail.getName()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("英文名称:", detail.getNameEn()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("成分:", detail.getComponent()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("规格:", detail.getSpecification()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("门幅:", detail.getWidth()));
        attributes.add(new SampleDetailV3.SampleBean.AttributesBean("克重:", detail.getWeight()));
        attributeAdapter.notifyDataSetChanged();

        ArrayList<String> photoList = new ArrayList<>();
        for ( SampleDetailV3.SampleBean.PicsBean.PicBean pic : detail.getPic() ) {
            photoList.add(pic.getSampleDocKey());
        }
        // With no pictures, the photo view is hidden and tvEmpty is shown instead of passing an
        // empty list.
        if ( photoList.size() == 0 ) {
            rvSharePic.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            rvSharePic.setRemoteData(photoList);
        }
    }

    private void loadShareDetail() {
        Call<ShareDetail> call = config.getSampleShares(sampleId);
        call.enqueue(new ResultCallback<ShareDetail>() {
            @Override
            public void onSuccess(ShareDetail shareDetail) {
                showDetail(shareDetail);
            }
        });
        addCall(call);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.share_detail;
    }
}
