/*
 * Shows one send-sample record. onCreate reads the ids from the Intent, requests the record with
 * recordId and contactUserId, and fills the header fields, the goods list and the reminder label
 * from the response. Tapping a goods row fetches that sample's detail and opens
 * SampleDetailActivity with its topType, and tapping an unset reminder label sends an update with
 * smsStatus 1. The more button opens a bottom popup whose delete action removes the record by
 * recordId1, broadcasts the change and closes the screen, while the loaded SendSample is kept in a
 * field that the later handlers read.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.SendSampleAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SendSample;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.v3.BroadcastHelper;
import com.wellavo.v3.SampleDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Detail screen for one send-sample record. The Intent carries four ids, and any missing one
 * defaults to 0. recordId is used for loading and reminding; recordId1 is used by the delete
 * request and its broadcast.
 */
public class SendSampleActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_sendsample1)
    TextView tvsendsample1;
    @BindView(R.id.tv_expresscompany)
    TextView tvexpresscompany;
    @BindView(R.id.tv_addressee)
    TextView tvaddressee;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_tips)
    TextView tvtips;
    @BindView(R.id.tv_sendsampler)
    TextView tvsendsampler;
    @BindView(R.id.tv_Inventory)
    TextView tvInventory;
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;
    @BindView(R.id.img_more)
    ImageView imgmore;
    private long recordId;
    private long recordId1;
    private long companyId;
    private long contactUserId;
    /**
     * Set only by the load callback. The goods-row click and reminder handlers read it, and
     * neither can fire until that callback has filled the list and attached the label listener.
     */
    private SendSample sendSample;
    private SendSampleAdapter goodsAdapter;
    private DimBackgroundPopupWindow moreWindow;
    @BindView(R.id.quotation)
    LinearLayout quotation1;

    /**
     * Holds the last detail response; only its topType is read, right before the detail screen
     * opens.
     */
    private SampleDetailV3 sampleDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordId = getIntent().getLongExtra("recordId", 0);
        recordId1 = getIntent().getLongExtra("recordId1", 0);
        contactUserId = getIntent().getLongExtra("contactUserId", 0);
        companyId = getIntent().getLongExtra("companyId", 0);

        tvHead.setText("寄样单详情");
        // The request is enqueued before setupGoodsList creates goodsAdapter, and its success
        // handler calls goodsAdapter.setNewData, so this order relies on the response arriving
        // after onCreate has finished.
        loadSendSample();
        setupGoodsList();
        setupMoreWindow();


    }

    private void setupGoodsList() {
        goodsAdapter = new SendSampleAdapter(this, new ArrayList<SendSample.SendSampleBean>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(rvGoodsDetail);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes sendSample.getSamples(), the same list handed to the adapter in
                // loadSendSample, so row N maps to sample N.
                final long sampleId = sendSample.getSamples().get(position).getSampleId();
                config.getSampleDetailV3(sampleId)
                        .enqueue(new ResultCallback<SampleDetailV3>() {
                            @Override
                            public void onSuccess(SampleDetailV3 sampleDetailV3) {
                                sampleDetail = sampleDetailV3;
                                Bundle bundle = new Bundle();
                                bundle.putLong("sampleId", sampleId);
                                // topType comes from the fetched detail, so the detail screen
                                // opens only when this request succeeds; companyId and the company
                                // name are passed through unchanged.
                                bundle.putInt("topType", sampleDetail.getSample().getTopType());
                                bundle.putLong("companyId", companyId);
                                bundle.putString("companyName", sendSample.getCompanyName());
                                openActivity(SampleDetailActivity.class, bundle);

                            }
                        });
            }
        });
    }

    private void loadSendSample() {
        Map<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);
        params.put("contactUserId", contactUserId);
        Call<SendSample> call = config.getSendForm(params);
        call.enqueue(new ResultCallback<SendSample>() {
            @Override
            public void onSuccess(SendSample result) {
                sendSample = result;
                tvsendsample1.setText(sendSample.getSendNo());
                tvexpresscompany.setText(sendSample.getExpressCompanyName());
                tvaddressee.setText(sendSample.getReceiverName());
                tvdate.setText(sendSample.getCreateTime());
                // Counts the entries in the samples list, e.g. three samples show "3种".
                tvInventory.setText(sendSample.getSamples().size() + "种");
                tvsendsampler.setText(sendSample.getSenderName());
                goodsAdapter.setNewData(sendSample.getSamples());

                // smsStatus 1 shows the fixed label with no listener; any other value turns the
                // label blue and makes it clickable.
                if (sendSample.getSmsStatus() == 1) {
                    tvtips.setText("已提醒");
                } else {
                    tvtips.setText("未提醒");
                    tvtips.setTextColor(getResources().getColor(R.color.blue));
                    tvtips.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the express number and company with smsStatus 1, keyed by the
                            // same recordId and contactUserId used for loading.
                            Map<String, Object> params = new HashMap<>(3);
                            params.put("recordId", recordId);
                            params.put("contactUserId", contactUserId);
                            params.put("expressNo", sendSample.getExpressNo());
                            params.put("expressCompanyName", sendSample.getExpressCompanyName());
                            params.put("smsStatus", 1);
                            Call<CommonResult> call1 = config.updateSendRecord(CommonUtils.toJsonRequestBody(params));
                            call1.enqueue(new ResultCallback<CommonResult>() {
                                @Override
                                public void onSuccess(CommonResult result) {
                                    // The label changes text and colour only after the server
                                    // reports success.
                                    tvtips.setText("已提醒");
                                    tvtips.setTextColor(getResources().getColor(R.color.zhu_zi));
                                }
                            });
                        }
                    });
                }
            }
        });
        addCall(call);
    }

    private void setupMoreWindow() {
        // The null check keeps a single popup instance; onCreate is the only caller shown, so it
        // is built once per activity.
        if (moreWindow == null) {
            // Spans the full screen width, and its height wraps the quotation_more layout's
            // content.
            moreWindow = new DimBackgroundPopupWindow(this, R.layout.quotation_more, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View moreContentView = moreWindow.getContentView();
        moreWindow.setAnimationStyle(R.style.anim_popup_window_bottom);
        TextView tvDelete = ButterKnife.findById(moreContentView, R.id.tv_delete);
        TextView tvCancel = ButterKnife.findById(moreContentView, R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreWindow.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent with recordId1, and the broadcast below names the
                // same record.
                Map<String, Object> params1 = new HashMap<>();
                params1.put("recordId", recordId1);
                params1.put("contactUserId", contactUserId);
                Call<CommonResult> call = config.deleteOpportunityDynamic(CommonUtils.toJsonRequestBody(params1));
                call.enqueue(new ResultCallback<CommonResult>() {
                    @Override
                    public void onSuccess(CommonResult result) {
                        Intent intent = new Intent();
                        // The id is sent as a string, e.g. a recordId1 of 5 goes out as "5", under
                        // the action upDataOpportunityRecordList.
                        intent.putExtra("recordId", recordId1 + "").setAction("upDataOpportunityRecordList");
                        BroadcastHelper.getInstance().sendBroadcast(getSelf(), intent);
                        // The screen closes only after the server confirms the delete; if the
                        // request fails, it stays open.
                        finish();
                    }
                });
                addCall(call);
                // The popup is dismissed at once, before the delete response comes back.
                moreWindow.dismiss();
            }
        });
    }

    /**
     * Bound to both img_back and img_more; any other id falls through the switch with no effect.
     */
    @Override
    @OnClick({R.id.img_back, R.id.img_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // Hides the soft keyboard first, then shows the popup anchored to the bottom of
                // the quotation layout.
                KeyboardUtils.hideKeyboard(this);
                moreWindow.showAtLocation(quotation1, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_send_sample;
    }
}
