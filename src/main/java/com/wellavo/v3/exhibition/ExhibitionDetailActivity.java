/*
 * Shows the details of one exhibition and lets the user choose it. onCreate reads the id and name
 * from the launching intent and puts the name in the header. It then starts the detail request,
 * and showExpo fills the views when the request succeeds. Pressing select finishes the screen and
 * returns the same id and name to the caller with RESULT_OK.
 */
package com.wellavo.v3.exhibition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.ExhibitionDetail;
import com.wellavo.model.ExpoBean;
import com.wellavo.utils.ResourceUtils;
import com.bumptech.glide.Glide;

import retrofit2.Call;

/**
 * 查看展会
 */

public class ExhibitionDetailActivity extends BaseActivity {

    @BindView(R.id.img_exhibition)
    ImageView imgExhibition;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_head)
    TextView tvHead;

    private long exhibitionId;
    private String exhibitionName;

    @OnClick({R.id.btn_select, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select:
                Intent intent = new Intent();
                intent.putExtra("exhibitionName", exhibitionName);
                intent.putExtra("exhibitionId", exhibitionId);
                // The result carries the values received in onCreate, not values from the loaded
                // detail.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives id 0, and that 0 is still sent to getExhibitionDetail.
        exhibitionId = getIntent().getLongExtra("exhibitionId", 0);
        exhibitionName = getIntent().getStringExtra("exhibitionName");
        initViews();
        loadDetail();
    }

    private void initViews() {
        tvHead.setText(exhibitionName);
    }

    void showExpo(ExpoBean expo) {
        tvTitle.setText(expo.getExpoName());
        tvAddress.setText(expo.getAddress());
        tvDuration.setText(ResourceUtils.getString(R.string.exhibition_duration, expo.getStartDate(), expo.getEndDate()));
        String[] statuses = ResourceUtils.getStringArray2(R.array.exhibition_status);
        // The index is capped at 2, so any start status above 2 shows the third exhibition_status
        // entry. For example, status 4 reads index 2.
        tvStatus.setText(statuses[Math.min(expo.getStartStatus(), 2)]);
        tvDesc.setText(expo.getExpoDesc());
        // The picture key is passed to Glide as-is as the image source.
        Glide.with(this).load(expo.getExpoPicKey()).into(imgExhibition);
    }

    private void loadDetail() {
        Call<ExhibitionDetail> call = config.getExhibitionDetail(exhibitionId);
        call.enqueue(new ResultCallback<ExhibitionDetail>() {
            @Override
            public void onSuccess(ExhibitionDetail result) {
                showExpo(result.getExpo());
            }
        });
        // The pending call is registered with BaseActivity through addCall after it has been
        // enqueued.
        addCall(call);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exhibition_detail;
    }

}
