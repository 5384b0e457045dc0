/*
 * Shows one process transfer order fetched by id, lets the user change one row's transferred
 * amounts through a dialog, and lets the user delete the whole order. onCreate reads the order id,
 * wires the dialog and requests the user's permissions. Only that request's success handler calls
 * setupHeader, which builds the list and the delete popup and then requests the detail. loadDetail
 * stores the response in detail and detailBeans. submitTransfer later rebuilds the whole order
 * from those two fields, replacing only the selected row's numbers with the dialog's values, and
 * then reloads. Every request is passed to addCall.
 */
package com.wellavo.v3.production;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.ProcessTransferDetailAdapter2;
import com.wellavo.network.ResultCallback;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.dialog.TransferDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ProductionTransferDetail;
import com.wellavo.model.UserAuthority;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.network.RetrofitClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class productionProcessTransferDetailActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_orderDate)
    TextView tvOrderDate;
    @BindView(R.id.tv_processor)
    TextView tvProcessor;
    @BindView(R.id.tv_processOrder)
    TextView tvProcessOrder;
    @BindView(R.id.tv_processName)
    TextView tvProcessName;
    @BindView(R.id.tv_nextProcess)
    TextView tvNextProcess;
    @BindView(R.id.tv_nextProcessOrder)
    TextView tvNextProcessOrder;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.gv_goods_detail)
    RecyclerView gvGoodsDetail;
    @BindView(R.id.cl_root)
    LinearLayout clRoot;
    @BindView(R.id.img_more)
    ImageView imgMore;
    /**
     * Read from the intent extra "orderId" with 0 as the default when the extra is absent; the
     * fetch, update and delete requests all send it.
     */
    Long orderId;
    ProcessTransferDetailAdapter2 adapter;
    /**
     * Running sum built by addTotal; loadDetail resets it to 0 on each response, so a reload does
     * not add onto the previous total.
     */
    double totalNum;
    DimBackgroundPopupWindow morePopup;
    /**
     * Both permission flags stay false until the permission request succeeds, and each stays false
     * if its key is missing from the response.
     */
    boolean canDelete = false;
    boolean canAddUpdate = false;
    /**
     * Rows of the last loaded order, or null before the first load succeeds. Adapter positions
     * match its indexes, because the adapter is given the same list.
     */
    List<ProductionTransferDetail.ProductionTransferDetailBean> detailBeans;
    TransferDialog transferDialog;
    /**
     * Position of the row last tapped; the dialog's confirm handler and submitTransfer both read
     * it.
     */
    int selectedIndex;
    /**
     * Dialog values keyed "transferNum" and "transferPackageNum", replaced on each confirm and
     * read by submitTransfer after the dialog closes.
     */
    HashMap<String, String> transferData = new HashMap<>();
    /**
     * Last loaded order; submitTransfer copies its date, manager and remark into the update body
     * unchanged.
     */
    ProductionTransferDetail detail;

    @Override
    protected int getLayoutResId() {
        return R.layout.process_transfer;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getLongExtra("orderId", 0L);
        // One dialog is created here and reused for every row; each row tap refills it before
        // showing it.
        transferDialog = new TransferDialog(getSelf());
        transferDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured into the field before validation so that submitTransfer, which takes no
                // arguments, can read the accepted values.
                transferData = transferDialog.getValues();
                // The entered amount may not exceed what is still transferable plus what this row
                // already transfers, since the edit replaces the row's current amount. For
                // example, 30 transferable and 20 already transferred allow up to 50. Blank input
                // is rejected first.
                if (transferData.get("transferNum").equals("") || transferData.get("transferPackageNum").equals("")) {
                    showToast("请输入转移量");
                    return;
                }
                if (Double.parseDouble(transferData.get("transferNum")) > detailBeans.get(selectedIndex).getTransferableNum() + detailBeans.get(selectedIndex).getTransferNum()) {
                    showToast("转移量不能大于可转移量");
                } else if (Double.parseDouble(transferData.get("transferPackageNum")) > detailBeans.get(selectedIndex).getTransferablePackageNum() + detailBeans.get(selectedIndex).getTransferPackageNum()) {
                    showToast("转移匹数不能大于可转移匹数");
                } else {
                    transferDialog.dismiss();
                    submitTransfer();

                }

            }
        });
        // Permissions must arrive before the list is built, because the adapter takes canAddUpdate
        // at construction.
        loadUserAuthority();

    }

    private void loadUserAuthority() {
        Call<UserAuthority> call = RetrofitClient.apiService.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                List<UserAuthority.UserAuthorityItemsBean> items = userAuthority.getUserAuthorityItems();
                // Keys other than the two permission keys are ignored; if a key appears twice, the
                // later entry decides the flag.
                for (UserAuthority.UserAuthorityItemsBean bean : items) {
                    switch (bean.getKey()) {
                        case "process_transfer_delete":
                            canDelete = bean.getHaveRight() == 1;
                            break;
                        case "process_transfer_add_update":
                            canAddUpdate = bean.getHaveRight() == 1;
                            break;
                    }
                }
                // setupHeader is called only from this success handler, so the list, the popup and
                // the detail request all wait on this response.
                setupHeader();
            }
        });
        addCall(call);
    }

    //绑定adapter
    private void setupDetailList() {
        // The adapter starts empty and gets its rows from loadDetail through setNewData;
        // canAddUpdate is read here only once.
        adapter = new ProcessTransferDetailAdapter2(this, new ArrayList<ProductionTransferDetail.ProductionTransferDetailBean>(),canAddUpdate);
        gvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(gvGoodsDetail);
        gvGoodsDetail.setNestedScrollingEnabled(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before the dialog opens so that its confirm handler checks and submits
                // against this row.
                selectedIndex = position;
                // Arguments in order: transferable packages, transferable amount, current
                // packages, current amount, and unit.
                transferDialog.setData(detailBeans.get(position).getTransferablePackageNum(), detailBeans.get(position).getTransferableNum(), detailBeans.get(position).getTransferPackageNum(), detailBeans.get(position).getTransferNum(), detailBeans.get(position).getNumUnit());
                transferDialog.show();

            }
        });
    }

    void setupHeader() {
        tvHead.setText("工序转移单详情");
        // The more button, which opens the delete popup, is shown only with delete permission.
        if (canDelete) {
            imgMore.setVisibility(View.VISIBLE);
        } else {
            imgMore.setVisibility(View.GONE);
        }
        // Order matters: the adapter must exist before loadDetail, whose response calls
        // adapter.setNewData.
        setupDetailList();
        initMorePopup();
        loadDetail();
    }

    private void initMorePopup() {
        // The popup is built once; later calls only reattach the listeners to its existing content
        // view.
        if (morePopup == null) {
            morePopup = new DimBackgroundPopupWindow(this, R.layout.pw_production_detail_more, DisplayUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        View contentView = morePopup.getContentView();
        morePopup.setAnimationStyle(R.style.anim_popup_window_bottom);
        TextView tvDelete = ButterKnife.findById(contentView, R.id.tv_delete);
        TextView tvCancel = ButterKnife.findById(contentView, R.id.tv_cancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
                // The order is deleted only after the user confirms in the dialog.
                showConfirmDialog("确定要删除该工序转移单?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        deleteOrder();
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

    void deleteOrder() {
        Call<CommonResult> call = RetrofitClient.apiService.deleteProcessTransfer(orderId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("删除成功");
                // Posts a DELETE event carrying this order id before closing, so EventBus
                // subscribers can react to the removal.
                EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, orderId));
                finish();
            }
        });
        addCall(call);
    }

    void submitTransfer() {
        // The update body resends the whole order: the header fields from detail plus every row
        // under "samples".
        Map<String, Object> map = new HashMap<>();
        List<Map> list = new ArrayList<>();
        map.put("orderDate", detail.getOrderDate());
        map.put("managerId", detail.getManagerId());
        map.put("remark", detail.getRemark());
        for (int i = 0; i < detailBeans.size(); i++) {
            Map<String, Object> goods = new HashMap<>();
            goods.put("sampleId", detailBeans.get(i).getSampleId());
            goods.put("colorId", detailBeans.get(i).getColorId());
            goods.put("numUnit", detailBeans.get(i).getNumUnit());
            goods.put("remark", detailBeans.get(i).getRemark());
            // Only the selected row takes the dialog's values, the package count parsed as a long
            // and the amount as a double. Every other row resends its loaded numbers unchanged.
            if (i == selectedIndex) {
                goods.put("transferPackageNum", Long.parseLong(transferData.get("transferPackageNum")));
                goods.put("transferNum", Double.parseDouble(transferData.get("transferNum")));
            } else {
                goods.put("transferPackageNum", detailBeans.get(i).getTransferPackageNum());
                goods.put("transferNum", detailBeans.get(i).getTransferNum());
            }
            // Inserting at index i appends, because i always equals the list's current size at
            // this point.
            list.add(i, goods);
        }
        map.put("samples", list);
        Call<CommonResult> call = RetrofitClient.apiService.updateProcessTransfer(orderId, CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("提交成功");
                // Reloading refreshes the rows, the limits the dialog uses, and the total.
                loadDetail();
            }
        });
        addCall(call);
    }

    //加载详情
    void loadDetail() {
        Call<ProductionTransferDetail> call = RetrofitClient.apiService.getProcessTransfer(orderId);
        call.enqueue(new ResultCallback<ProductionTransferDetail>() {
            @Override
            public void onSuccess(final ProductionTransferDetail detail) {
                // Kept in the field for submitTransfer; the parameter shadows it inside this
                // handler.
                productionProcessTransferDetailActivity.this.detail = detail;
                tvOrderNo.setText(detail.getOrderNo());
                tvOrderDate.setText(detail.getOrderDate());
                tvProcessor.setText(detail.getProcessorName());
                tvProcessOrder.setText(detail.getProcessOrderNo());
                tvProcessName.setText(detail.getProcessName());
                tvNextProcess.setText(detail.getNextProcessName());
                tvNextProcessOrder.setText(detail.getNextProcessOrderNo());
                tvManager.setText(detail.getManagerName());
                tvCreatorName.setText(detail.getCreatorName());
                tvRemark.setText(detail.getRemark());
                totalNum = 0;

                // Each addTotal call returns the running sum, so after the loop total equals
                // totalNum. For example, amounts 10, 0 and 5.5 give 15.5, and an empty list leaves
                // 0.
                double total = 0;
                for (int i = 0; i < detail.getSamples().size(); i++) {
                    total = addTotal(detail.getSamples().get(i).getTransferNum());
                }
                // The unit label comes from the first sample only, and an empty sample list shows
                // no unit.
                tvGoodsDetail.setText(detail.getSamples().size() + "种," + "共" + total + (detail.getSamples().isEmpty() ? "" : detail.getSamples().get(0).getNumUnit()));
                //绑定数据
                detailBeans = detail.getSamples();
                // detailBeans and the adapter hold the same list, so a tapped position indexes
                // detailBeans directly.
                adapter.setNewData(detail.getSamples());
            }
        });
        addCall(call);
    }

    //累计数量
    public double addTotal(double total) {
        // Zero amounts are skipped, which leaves the sum unchanged either way; the current running
        // sum is always returned.
        if (total != 0) {
            totalNum += total;
        }
        return totalNum;
    }

    /**
     * Both ids are routed here by the binding class through its click listeners.
     */
    @OnClick({R.id.img_back, R.id.img_more})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                KeyboardUtils.hideKeyboard(this);
                // morePopup is built only after the permission call succeeds; a tap before that
                // does nothing.
                if (morePopup != null) {
                    morePopup.showAtLocation(clRoot, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

}
