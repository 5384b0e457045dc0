/*
 * Shows one production instruction order and lets the user close or reopen it. onCreate reads the
 * order id and two display flags from the Intent and requests the user's authorities. That
 * callback sets the delete and progress rights, then setupHeader builds the popup and requests the
 * order detail. The detail callback creates the goods adapter, fills the header views and keeps
 * the status, sample list and full detail. Item clicks read those stored values to start
 * productionInstructProgressStatisticActivity, and the popup's button flips the order between
 * closed and open through closeProductionInstruct.
 */
package com.wellavo.v3.production;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.wellavo.adapter.ProductionInstructDetailAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ProductionInstructDetail;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 生产指示单详情
 */
public class productionInstructListDetailActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_orderDate)
    TextView tvOrderDate;
    @BindView(R.id.tv_customerName)
    TextView tvCustomerName;
    @BindView(R.id.tv_sellOrderNo)
    TextView tvSellOrderNo;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;
    @BindView(R.id.tv_itemNo)
    TextView tvItemNo;
    @BindView(R.id.tv_width)
    TextView tvWidth;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_others)
    TextView tvOthers;
    @BindView(R.id.tv_lightSource)
    TextView tvLightSource;
    @BindView(R.id.tv_preStartDate)
    TextView tvPreStartDate;
    @BindView(R.id.tv_leadTime)
    TextView tvLeadTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_taxType)
    TextView tvTaxType;
    @BindView(R.id.tv_managerName)
    TextView tvManagerName;
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.tv_packUpBtn)
    TextView tvPackUpBtn;
    @BindView(R.id.gv_goods_detail)
    RecyclerView gvGoodsDetail;
    @BindView(R.id.cl_root)
    LinearLayout clRoot;
    @BindView(R.id.ll_packUp)
    LinearLayout llPackUp;
    @BindView(R.id.img_more)
    ImageView imgMore;

    /**
     * Assigned in setupMorePopup, which runs only after the authority request succeeds.
     * loadInstructDetail sets its text inside a later callback, so the popup must be built before
     * that request is sent.
     */
    TextView tvComplete;
    DimBackgroundPopupWindow morePopup;

    /**
     * Running total kept by addProcessNum; loadInstructDetail resets it to 0 before each
     * summation, so a repeated load does not add to the previous sum.
     */
    double totalProcessNum = 0;
    /**
     * Rebuilt by initGoodsList on every detail load. It receives hasProgressRight at construction,
     * which is why it is created only after the authority callback has set that flag.
     */
    ProductionInstructDetailAdapter goodsAdapter;
    /**
     * Read from the Intent and forwarded to the progress screen. The customer name is shown only
     * when this is true and isProductionInstructView is false; otherwise it is masked.
     */
    boolean isContactCustomer = false;
    /**
     * Forwarded to the progress screen; when true it also masks the customer name.
     */
    private boolean isProductionInstructView = false;    //是否仅仅为生产指示详情
    /**
     * Flipped by the pack-up button; true means llPackUp is visible and the button reads 收起.
     */
    private boolean isPackedUp = false;     //是否收起
    /**
     * 生产指示单id
     */
    Long orderId;

    /**
     * 查看删除权限
     */
    boolean hasDeleteRight = false;

    /**
     * 查看进度权限
     */
    boolean hasProgressRight = false;
    /**
     * Status from the last detail load. "反完工" sends this value back so the order returns to the
     * status it had when loaded. If the order was loaded already finished (3), reopening sends 2
     * (生产中).
     */
    int productionStatus;    //生产状态

    /**
     * Whole detail from the last load, null until the detail callback runs; item clicks read its
     * process set.
     */
    public ProductionInstructDetail instructDetail;
    /**
     * Same list the adapter shows, so an adapter position indexes it directly.
     */
    public List<ProductionInstructDetail.ProductionInstructDetailBean> sampleList;    //子页面过度所用

    @Override
    protected int getLayoutResId() {
        return R.layout.process_instruct;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 1::::::::::初始化各种变量数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        orderId = intent.getLongExtra("orderId", 0);
        isContactCustomer = intent.getBooleanExtra("contactCustomer", false);
        isProductionInstructView = intent.getBooleanExtra("productionInstructView", false);
        // This starts the authority request. Everything else on the screen is
        // loaded from its success callback, so a failed authority call leaves the screen unfilled.
        loadUserAuthority();
    }

    /**
     * Requests the authorities for recentCompanyId. Keys other than the two matched below are
     * ignored, and a key that is absent leaves its flag false. The call is passed to
     * BaseActivity's addCall.
     */
    private void loadUserAuthority() {
        //查询权限
        Call<UserAuthority> authorityCall = config.getUserAuthority(recentCompanyId, "");
        authorityCall.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                for (UserAuthority.UserAuthorityItemsBean authority : result.getUserAuthorityItems()) {
                    switch (authority.getKey()) {
                        case "production_instruct_delete":
                            //  生产指示单：删除
                            hasDeleteRight = authority.getHaveRight() == 1;
                            break;
                        case "documentary_progress_table":
                            //  跟单：查看跟单进度表
                            hasProgressRight = authority.getHaveRight() == 1;
                            break;
                    }
                }
                // Runs after the loop so both flags are final before the popup and adapter use
                // them.
                setupHeader();
            }
        });
        addCall(authorityCall);
    }

    /**
     * Chains the rest of the setup. The popup is built before the detail request so that
     * tvComplete exists when the detail callback writes to it.
     */
    void setupHeader() {
        tvHead.setText("生产指示单详情");
        if (hasDeleteRight) {
            imgMore.setVisibility(View.VISIBLE);
        } else {
            imgMore.setVisibility(View.GONE);
        }
        setupMorePopup();
        loadInstructDetail();        //获取详情信息

    }

    /**
     * 多功能入口
     */
    private void setupMorePopup() {
        if (morePopup == null) {
            morePopup = new DimBackgroundPopupWindow(this, R.layout.pw_production_instruct_detail_more, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View popupView = morePopup.getContentView();
        morePopup.setAnimationStyle(R.style.anim_popup_window_bottom);
        tvComplete = (TextView) ButterKnife.findById(popupView, R.id.tv_complete);
        TextView tvCancel = (TextView) ButterKnife.findById(popupView, R.id.tv_cancel);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
                // The prompt embeds the button text, e.g. "确定要完工吗?".
                showConfirmDialog("确定要" + tvComplete.getText() + "吗?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dlg) {
                        Map<String, Object> param = new HashMap<>(2);
                        // The button text is the only record of the order's open or closed state.
                        // "完工" sends isClosed 1 with status 3, and the text changes to "反完工" only
                        // in onSuccess, so the next tap reopens the order.
                        if (tvComplete.getText().equals("完工")) {
                            param.put("isClosed", 1);
                            param.put("productionStatus", 3);
                            config.closeProductionInstruct(orderId, CommonUtils.toJsonRequestBody(param)).enqueue(new ResultCallback<CommonResult>() {
                                @Override
                                public void onSuccess(CommonResult result) {
                                    tvComplete.setText("反完工");
                                }
                            });
                        } else {
                            param.put("isClosed", 0);
                            // Reopening restores the status captured at load time; an order loaded
                            // already finished (3) goes back to 生产中 (2).
                            param.put("productionStatus", productionStatus == 3 ? 2 : productionStatus);
                            config.closeProductionInstruct(orderId, CommonUtils.toJsonRequestBody(param)).enqueue(new ResultCallback<CommonResult>() {
                                @Override
                                public void onSuccess(CommonResult result) {
                                    tvComplete.setText("完工");
                                }
                            });
                        }
                    }
                });
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
            }
        });
    }

    /**
     * Creates a new adapter over an empty list and binds it to the RecyclerView; data arrives
     * later through setNewData. Nested scrolling is off so the list does not scroll separately
     * from its parent. orderNo and orderDate are captured for the click listener.
     */
    void initGoodsList(final String orderNo, final String orderDate) {

        goodsAdapter = new ProductionInstructDetailAdapter(this, new ArrayList<ProductionInstructDetail.ProductionInstructDetailBean>(), hasProgressRight);
        gvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(gvGoodsDetail);
        gvGoodsDetail.setNestedScrollingEnabled(false);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int itemPosition = position;

                // Sums putableNum over the clicked sample's materials, e.g. 2.5 + 1.5 = 4.0, which
                // is sent as "4.0" followed by the sample's unit.
                double putableNum = 0d;

                for (int i = 0; i < sampleList.get(itemPosition).getMaterials().size(); i++) {
                    putableNum += sampleList.get(itemPosition).getMaterials().get(i).getPutableNum();
                }

                // Collects the 1-based positions of processes whose mergeProcess flag is 1, e.g.
                // flags [0, 1, 1] give [2, 3].
                ArrayList<Integer> mergeProcess = new ArrayList<>();
                for (int j = 0; j < instructDetail.getProcessSet().size(); j++) {
                    if (instructDetail.getProcessSet().get(j).getMergeProcess() == 1){
                        mergeProcess.add(j+1);
                    }
                }


                Intent intent = new Intent();
                intent.putExtra("samplePicKey", sampleList.get(itemPosition).getSamplePicKey());
                intent.putExtra("instructOrderId", orderId);
                intent.putExtra("instructOrderNo", orderNo);
                intent.putExtra("OrderNoDate", orderDate);
                intent.putExtra("contactCustomer", isContactCustomer);
                intent.putExtra("productionInstructView", isProductionInstructView);
                intent.putExtra("itemNo", sampleList.get(itemPosition).getItemNo());
                intent.putExtra("sampleName", sampleList.get(itemPosition).getSampleName());

                // Color is empty only when both the mark and the name are empty; otherwise it is
                // "mark#name", e.g. mark "A1" with an empty name gives "A1#".
                if (sampleList.get(itemPosition).getColorMark().equals("") && sampleList.get(itemPosition).getColorName().equals("")) {
                    intent.putExtra("color", "");
                } else {
                    intent.putExtra("color", sampleList.get(itemPosition).getColorMark() + "#" + sampleList.get(itemPosition).getColorName());
                }

                // Sent as one string: the double, then the unit appended directly.
                intent.putExtra("processNum", sampleList.get(itemPosition).getProcessNum() + sampleList.get(itemPosition).getNumUnit());
                intent.putExtra("confirmColorMark", sampleList.get(itemPosition).getConfirmColorMark());
                intent.putExtra("putableNum", putableNum + sampleList.get(itemPosition).getNumUnit());
                intent.putExtra("pos", itemPosition);
                intent.putIntegerArrayListExtra("mergeProcess", mergeProcess);
                // True only for the final sample in the list.
                if (itemPosition == sampleList.size() - 1) {
                    intent.putExtra("isLastProcess", true);
                } else {
                    intent.putExtra("isLastProcess", false);
                }


                intent.setClass(getSelf(), productionInstructProgressStatisticActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取该生产指示单详情，绑定adapter
     */
    private void loadInstructDetail() {
        // Inside the callback, initGoodsList runs first so goodsAdapter exists before setNewData
        // at the end.
        Call<ProductionInstructDetail> orderDetail = config.getProductionInstruct(orderId);
        orderDetail.enqueue(new ResultCallback<ProductionInstructDetail>() {
            @Override
            public void onSuccess(ProductionInstructDetail result) {

                initGoodsList(result.getOrderNo(), result.getOrderDate());
                tvOrderNo.setText(result.getOrderNo());
                tvOrderDate.setText(result.getOrderDate());
                // The customer name is shown only for contact customers outside the
                // instruction-only view; otherwise it is masked.
                if (isContactCustomer && !isProductionInstructView)
                    tvCustomerName.setText(result.getCustomerName());
                else tvCustomerName.setText("******");
                tvSellOrderNo.setText(result.getSellOrderNo());
                tvWarehouseName.setText(result.getWarehouseName());
                // Header fields come from the first sample only. They stay unset when the sample list is empty.
                if (!result.getSamples().isEmpty()) {
                    tvItemNo.setText(result.getSamples().get(0).getItemNo());
                    tvWidth.setText(result.getSamples().get(0).getWidth());
                    tvWeight.setText(result.getSamples().get(0).getWeight());
                    tvSpecification.setText(result.getSamples().get(0).getSpecification());
                }
                tvOthers.setText(result.getOthers());
                tvLightSource.setText(result.getLightSource());
                tvPreStartDate.setText(result.getPreStartDate());
                tvLeadTime.setText(result.getLeadTime());
                // Kept for the reopen request in the popup.
                productionStatus = result.getStatus();
                // Status values outside 0–3 leave the text as it was.
                switch (result.getStatus()) {
                    case 0:
                        tvStatus.setText("未发放");
                        break;
                    case 1:
                        tvStatus.setText("已发放");
                        break;
                    case 2:
                        tvStatus.setText("生产中");
                        break;
                    case 3:
                        tvStatus.setText("已完工");
                        break;
                }

                //状态
                if (result.getStatus() == 3) {
                    tvComplete.setText("反完工");
                }

                // Tax types outside 0–2 leave the text unchanged.
                switch (result.getTaxType()) {
                    case 0:
                        tvTaxType.setText("不计税");
                        break;
                    case 1:
                        tvTaxType.setText("应税内含");
                        break;
                    case 2:
                        tvTaxType.setText("应税外加");
                        break;
                }
                tvManagerName.setText(result.getManagerName());
                tvCreatorName.setText(result.getCreatorName());
                tvRemark.setText(result.getProcessRequirement());

                // Each addProcessNum call returns the running total, so after the loop processNum
                // holds the full sum. For sample amounts 100, 0 and 50 it is 150.0; with no
                // samples it stays 0.
                double processNum = 0;

                totalProcessNum = 0;
                for (int i = 0; i < result.getSamples().size(); i++) {
                    processNum = addProcessNum(result.getSamples().get(i).getProcessNum());
                }

                // The unit comes from the first sample only. Two samples of 100 and 50 give
                // "2种,共150.0" plus that unit; an empty list gives "0种,共0.0".
                tvGoodsDetail.setText(result.getSamples().size() + "种," + "共" + processNum + (result.getSamples().isEmpty() ? "" : result.getSamples().get(0).getNumUnit()));
                // Stored before setNewData, because item clicks index sampleList and read
                // instructDetail.
                sampleList = result.getSamples();
                instructDetail = result;

                goodsAdapter.setNewData(result.getSamples());
            }
        });
    }


    /**
     * 3::::::::::累加生产指示单详情进度
     */
    public double addProcessNum(double temp) {
        if (temp != 0) {
            totalProcessNum = totalProcessNum + temp;
        }
        return totalProcessNum;
    }

    /**
     * Receives clicks from the back icon, the more icon and the pack-up button.
     */
    @OnClick({R.id.img_back, R.id.img_more, R.id.ll_packUpBtn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // The keyboard is hidden before the bottom popup opens.
                KeyboardUtils.hideKeyboard(this);
                // morePopup exists only after the authority callback, which builds it; the icon
                // shows before that, and a tap then does nothing.
                if (morePopup != null) {
                    morePopup.showAtLocation(clRoot, Gravity.BOTTOM, 0, 0);
                }

                break;

            // Each tap flips isPackedUp together with llPackUp's visibility, the label and the
            // arrow icon.
            case R.id.ll_packUpBtn:
                Drawable up2;

                if (isPackedUp) {
                    isPackedUp = false;
                    llPackUp.setVisibility(View.GONE);
                    tvPackUpBtn.setText("展开");
                    up2 = getResources().getDrawable(R.drawable.pack_down);
                } else {
                    isPackedUp = true;
                    llPackUp.setVisibility(View.VISIBLE);
                    tvPackUpBtn.setText("收起");
                    up2 = getResources().getDrawable(R.drawable.pack_up);
                }

                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first or the icon would have no size.
                up2.setBounds(0, 0, up2.getMinimumWidth(), up2.getMinimumHeight());
                tvPackUpBtn.setCompoundDrawables(null, null, up2, null);

                break;
        }
    }

}
