/*
 * Shows a sample's attributes and picture on the same layout as the sale return screen, with the
 * packing table, totals and print bar hidden. onCreate reads the sample id, colour and picture key
 * from the intent and starts one request, and the response fills the text fields and the image.
 */
package com.wellavo.v3.sale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

/**
 * 样品详情
 */
public class SaleSampleActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.scrollView1)
    ScrollView scrollView;
    @BindView(R.id.tv_sample_name)
    TextView tvSampleName;
    @BindView(R.id.tv_sample_color)
    TextView tvSampleColor;
    @BindView(R.id.tv_sample_price)
    TextView tvSamplePrice;
    @BindView(R.id.tv_sample_sum)
    TextView tvSampleSum;
    @BindView(R.id.tv_sample_ingredient)
    TextView tvSampleIngredient;
    @BindView(R.id.iv_sample)
    ImageView ivSample;
    String colorName;
    String colorMark;
    String samplePicKey;
    private Long sampleId;

    @Override
    protected int getLayoutResId() {
        // Shares its layout with SaleReturnSampleActivity, which is why onCreate hides the table
        // parts.
        return R.layout.select_item_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("已选商品详情");
        // INVISIBLE hides the packing table while keeping its space in the layout.
        scrollView.setVisibility(View.INVISIBLE);
        // Nor are its column captions, totals and print buttons, which this screen never fills or handles.
        findViewById(R.id.table_head).setVisibility(View.GONE);
        findViewById(R.id.ll_total).setVisibility(View.GONE);
        findViewById(R.id.rl_print).setVisibility(View.GONE);
        // sampleId defaults to 0 when the intent lacks it; a missing colour extra is null and
        // appears as the text null in the colour line.
        sampleId = getIntent().getLongExtra("sampleId", 0);
        colorMark = getIntent().getStringExtra("colorMark");
        colorName = getIntent().getStringExtra("colorName");
        samplePicKey = getIntent().getStringExtra("SamplePicKey");
        loadSampleDetail();
    }


    private void loadSampleDetail() {
        config.getSampleDetail(sampleId).enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail bean) {
                // Attributes are read by fixed position (0, 3, 4 and 2), as in the return screen,
                // and a list with fewer than five entries throws.
                tvSampleName.setText(bean.getSample().getAttributes().get(0).getValue());
                tvSampleColor.setText("颜色:" + colorMark + "#" + colorName);
                tvSamplePrice.setText("门幅:" + bean.getSample().getAttributes().get(3).getValue());
                tvSampleSum.setText("克重:" + bean.getSample().getAttributes().get(4).getValue());
                tvSampleIngredient.setText("成分:" + bean.getSample().getAttributes().get(2).getValue());

                // Falls back to the bundled default picture when no key was passed.
                Glide.with(getSelf())
                        .load(TextUtils.isEmpty(samplePicKey) ? R.drawable.sample_default_pic : samplePicKey)
                        .into(ivSample);
            }
        });
    }


    @Override
    @OnClick(R.id.img_back)
    public void onClick(View view) {
        // Only the back button is wired to this handler.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Adds nothing to the base class teardown.
        super.onDestroy();
    }


}
