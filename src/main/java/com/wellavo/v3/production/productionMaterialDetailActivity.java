/*
 * Shows one production material order and lets the user change one row's quantities or delete the
 * whole order. onCreate reads orderId and builds the quantity dialog, then loadUserAuthority
 * fetches permissions; only its reply calls initViews, which sets up the list and popup and calls
 * loadDetail to fill the header and the samples list. Tapping a row child records its index, and
 * loadInventory fetches that sample's stock and opens the dialog. Confirming checks the stock, and
 * submitUpdate sends the whole order back with that row's new amounts and then reloads it. The
 * callbacks share detail, samples, the selected index, the fetched stock and the dialog input as
 * fields.
 */
package com.wellavo.v3.production;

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

import com.wellavo.adapter.ProcessTransferDetailAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.dialog.MaterialDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.InventoryInfo;
import com.wellavo.model.ProductionMaterialDetail;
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

/**
 * Desc   : 投坯单详情
 *
 */
public class productionMaterialDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_orderNo1)
    TextView tvOrderNo1;
    @BindView(R.id.tv_processName1)
    TextView tvProcessName1;
    @BindView(R.id.gv_goods_detail)
    RecyclerView gvGoodsDetail;
    @BindView(R.id.cl_root)
    LinearLayout clRoot;
    @BindView(R.id.ll_nextProcess)
    LinearLayout llNextProcess;
    @BindView(R.id.ll_nextProcessOrder)
    LinearLayout llNextProcessOrder;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_manager1)
    TextView tvManager1;
    @BindView(R.id.img_more)
    ImageView imgMore;
    /**
     * Running sum of sample quantities. loadDetail resets it to zero before each load and
     * accumulateNum adds to it.
     */
    double totalNum = 0;
    /**
     * Both flags stay false until the authority reply sets them, and initViews reads them only
     * after that reply.
     */
    boolean canDelete = false;
    boolean canEdit = false;
    @Override
    protected int getLayoutResId() {
        return R.layout.process_transfer;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Order id from the intent extra "orderId", or 0 when the extra is absent. The detail, update
     * and delete requests all use it.
     */
    Long orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getLongExtra("orderId", 0);
        quantityDialog = new MaterialDialog(getSelf());
        // The confirm check compares the typed amounts against the fetched stock plus what the row
        // already holds. With stock 10 packages and a row of 4, up to 14 packages pass. On failure
        // the dialog stays open and a toast is shown.
        quantityDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputParams = quantityDialog.getResult();
                // The dialog result strings are parsed with Long.parseLong and Double.parseDouble,
                // so text that is not a number throws NumberFormatException here.
                if (inventoryPackageNum + samples.get(selectedSampleIndex).getPackageNum() >= Long.parseLong(inputParams.get("packageNum"))
                        && !(inventoryNum + samples.get(selectedSampleIndex).getNum() < Double.parseDouble(inputParams.get("num")))) {
                    submitUpdate();
                    quantityDialog.dismiss();
                } else {
                    showToast("超出库存");
                }
            }
        });

        // Starts the chain authority → initViews → loadDetail, so nothing on screen is filled
        // before permissions return.
        loadUserAuthority();
    }

    /**
     * Fetches the user's rights for recentCompanyId and sets canEdit and canDelete. Keys other
     * than the two matched leave the flags false. initViews runs only from onSuccess, so a
     * failed call leaves the screen unpopulated.
     */
    private void loadUserAuthority() {
        Call<UserAuthority> authority = RetrofitClient.apiService.getUserAuthority(recentCompanyId, "");
        authority.enqueue(new ResultCallback<UserAuthority>() {

            @Override
            public void onSuccess(UserAuthority userAuthority) {
                for (UserAuthority.UserAuthorityItemsBean bean : userAuthority.getUserAuthorityItems()) {
                    switch (bean.getKey()) {
                        case "production_material_add_update":
                            canEdit = bean.getHaveRight() == 1;
                            break;
                        case "production_material_delete":
                            canDelete = bean.getHaveRight() == 1;
                            break;
                    }
                }
                initViews();
            }
        });
        addCall(authority);
    }

    /**
     * Rebuilds the full order payload from detail and every entry of samples, not just the edited
     * one. It needs detail and samples from loadDetail and inputParams from the dialog. Only the
     * row at selectedPosition takes the typed amounts.
     */
    void submitUpdate() {
        Map<String, Object> orderParams = new HashMap<>(6);
        List<Map<String, Object>> samples_new = new ArrayList<>();
        List<Map<String, Object>> samples_stock = new ArrayList<>();
        // Header fields are copied unchanged from the loaded detail, so the update alters only the
        // sample amounts.
        orderParams.put("orderDate", detail.getOrderDate());
        orderParams.put("managerId", detail.getManagerId());
        orderParams.put("warehouseId", detail.getWarehouseId());
        orderParams.put("remark", detail.getRemark());
        for (int i = 0; i < samples.size(); i++) {
            Map<String, Object> sample = new HashMap<>(6);
            Map<String, Object> materialColorDetails = new HashMap<>(6);
            sample.put("sampleId", samples.get(i).getSampleId());
            sample.put("colorId", samples.get(i).getColorId());
            sample.put("materialColorId", samples.get(i).getMaterialColorId());
            sample.put("numUnit", samples.get(i).getNumUnit());
            sample.put("sendableNum", samples.get(i).getSendableNum());
            sample.put("wastageRate", samples.get(i).getWastageRate());
            sample.put("wastageNum", samples.get(i).getWastageNum());
            sample.put("putableNum", samples.get(i).getPutableNum());
            sample.put("remark", samples.get(i).getRemark());
            // Every packing entry takes sampleId and colorId from its own row i. The colorId value
            // is the material color id.
            materialColorDetails.put("sampleId", samples.get(i).getSampleId());
            materialColorDetails.put("colorId", samples.get(i).getMaterialColorId());
            materialColorDetails.put("dyelot", null);
            materialColorDetails.put("packageNo", null);
            materialColorDetails.put("boltNo", null);
            // Rows other than the selected one resend their stored packageNum and num. The
            // selected row sends the parsed dialog values in both the sample map and the packing
            // map.
            if (i != selectedPosition) {
                sample.put("packageNum", samples.get(i).getPackageNum());
                sample.put("num", samples.get(i).getNum());
                materialColorDetails.put("quantityUnit", samples.get(i).getNumUnit());
                materialColorDetails.put("packageUnit", samples.get(i).getPackageUnit());
                materialColorDetails.put("packageNum", samples.get(i).getPackageNum());
                materialColorDetails.put("quantity", samples.get(i).getNum());
            } else {
                sample.put("packageNum", Long.parseLong(inputParams.get("packageNum")));
                sample.put("num", Double.parseDouble(inputParams.get("num")));
                materialColorDetails.put("quantityUnit", samples.get(i).getNumUnit());
                materialColorDetails.put("packageUnit", samples.get(i).getPackageUnit());
                materialColorDetails.put("packageNum", Long.parseLong(inputParams.get("packageNum")));
                materialColorDetails.put("quantity", Double.parseDouble(inputParams.get("num")));
            }
            // Inserting at index i appends, because each list holds exactly i entries at this
            // point. Both lists therefore stay in sample order and the same length.
            samples_stock.add(i, materialColorDetails);
            samples_new.add(i, sample);
        }
        orderParams.put("samples", samples_new);
        orderParams.put("packingListDetail", samples_stock);
        RetrofitClient.apiService.updateProductionMaterial(orderId,
                CommonUtils.toJsonRequestBody(orderParams)).enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult commonResult) {
                showToast("提交成功");
                // Reloading replaces detail and samples, so the list and total show the saved
                // amounts.
                loadDetail();
            }
        });
    }

    /**
     * Reuses the process_transfer layout. It sets this screen's titles and hides the next-process
     * rows and two other labels. The "more" button is shown only when canDelete is true.
     */
    void initViews() {

        tvHead.setText("投坯单详情");
        tvOrderNo1.setText("投坯单");
        tvProcessName1.setText("工序");
        tvManager1.setText("仓库");
        llNextProcess.setVisibility(View.GONE);
        llNextProcessOrder.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tv_8.setVisibility(View.GONE);
        if (canDelete) {
            imgMore.setVisibility(View.VISIBLE);
        } else {
            imgMore.setVisibility(View.GONE);
        }
        // The adapter starts empty and receives canEdit. loadDetail later fills it with
        // setNewData.
        adapter = new ProcessTransferDetailAdapter(this, new ArrayList<>(), canEdit);
        gvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        this.adapter.bindToRecyclerView(gvGoodsDetail);
        gvGoodsDetail.setNestedScrollingEnabled(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedPosition must be set before loadInventory, which reads it for the
                // request and captures it to match the reply.
                selectedPosition = position;
                // loadInventory returns asynchronously. The dialog opens once the reply arrives, so
                // the confirm check uses the tapped sample's stock.
                loadInventory();
                // the dialog uses the tapped sample
                selectedSampleIndex=position;
                    // The dialog is filled from the tapped row's putable number, package count,
                    // quantity and unit before the stock reply arrives.
                    quantityDialog.setData(
                        samples.get(selectedSampleIndex).getPutableNum(),
                        samples.get(selectedSampleIndex).getPackageNum(),
                        samples.get(selectedSampleIndex).getNum(),
                        samples.get(selectedSampleIndex).getNumUnit(),
                        false);
            }
        });
        // The popup is built before the detail request, so the "more" tap works once initViews has
        // run.
        initMorePopup();
        loadDetail();
    }

    DimBackgroundPopupWindow morePopup;

    /**
     * Creates the popup only once at full screen width, then wires its delete and cancel rows.
     * Delete closes the popup and asks for confirmation before deleteOrder runs.
     */
    private void initMorePopup() {
        if (morePopup == null) {
            morePopup = new DimBackgroundPopupWindow(this, R.layout.pw_production_detail_more, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View contentView = morePopup.getContentView();
        morePopup.setAnimationStyle(R.style.anim_popup_window_bottom);

        TextView tvDeleteOrder = ButterKnife.findById(contentView, R.id.tv_delete);
        TextView tvCancel = ButterKnife.findById(contentView, R.id.tv_cancel);

        tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
                showConfirmDialog("确定要删除该投坯单?", new SweetAlertDialog.OnSweetClickListener() {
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

    /**
     * Deletes the order by orderId. On success it posts a DELETE SampleEvent carrying orderId and
     * true, then closes the screen.
     */
    void deleteOrder() {
        Call<CommonResult> delete = RetrofitClient.apiService.deleteProductionMaterial(orderId);
        delete.enqueue(new ResultCallback<CommonResult>() {

            @Override
            public void onSuccess(CommonResult commonResult) {
                showToast("删除成功");
                EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE,true,orderId));
                finish();
            }
        });
        // The call is passed to addCall, like the authority request.
        addCall(delete);
    }
    ProductionMaterialDetail detail;

    /**
     * Fetches the order and replaces detail and samples with the reply. It fills the header texts,
     * the summary line and the adapter.
     */
    void loadDetail() {
        RetrofitClient.apiService.getProductionMaterial(orderId).enqueue(new ResultCallback<ProductionMaterialDetail>() {
            @Override
            public void onSuccess(ProductionMaterialDetail detail_new) {
                detail = detail_new;
                tvOrderNo.setText(detail.getOrderNo());
                tvOrderDate.setText(detail.getOrderDate());
                tvProcessor.setText(detail.getProcessorName());
                tvProcessOrder.setText(detail.getProcessOrderNo());
                tvProcessName.setText(detail.getProcessName());
                tvManager.setText(detail.getWarehouseName());
                tvCreatorName.setText(detail.getCreatorName());
                tvRemark.setText(detail.getRemark());
                // After the loop count holds the final totalNum, and zero quantities are skipped.
                // Quantities 2.5, 0 and 3 give 5.5. An empty list leaves count at 0.
                double count = 0;
                totalNum = 0;
                for (int j = 0; j < detail.getSamples().size(); j++) {
                    count = accumulateNum(detail.getSamples().get(j).getNum());
                }
                // samples and the adapter get the same list from the reply, so adapter positions
                // index samples directly.
                samples = detail.getSamples();
                // The unit shown is taken from the first sample only; an empty sample list shows
                // none.
                tvGoodsDetail.setText(detail.getSamples().size() + "种,共" + count + (detail.getSamples().isEmpty() ? "" : detail.getSamples().get(0).getNumUnit()));
                adapter.setNewData(detail.getSamples());
            }


        });
    }

    /**
     * Rows of the loaded order. It is null until the first loadDetail reply, and the update and
     * inventory requests read it.
     */
    List<ProductionMaterialDetail.ProductionMaterialDetailBean> samples;

    /**
     * Queries stock for the selected row's sample and material color in the order's warehouse. The
     * "color", 1 and 99 arguments are passed as they stand.
     */
    void loadInventory() {
        // The index is captured so the reply can be matched to the row that asked for it.
        final int requestedPosition = selectedPosition;
        RetrofitClient.apiService.listInventory(samples.get(selectedPosition).getSampleId(), recentCompanyId, samples.get(selectedPosition).getMaterialColorId(), detail.getWarehouseId(), "color", 1, 99)
                .enqueue(new ResultCallback<InventoryInfo>() {
                    @Override
                    public void onSuccess(InventoryInfo inventoryInfo) {
                        // If another row was tapped before this reply came back, the reply is
                        // dropped and the dialog is not shown for it.
                        if (requestedPosition != selectedPosition) {
                            return;
                        }
                        // With no rows returned, the stock is taken as zero.
                        if (inventoryInfo.getDataResult().size() > 0) {
                            // Only the first returned row is used as the stock figure.
                            inventoryPackageNum = inventoryInfo.getDataResult().get(0).getPackageNum();
                            inventoryNum = inventoryInfo.getDataResult().get(0).getQuantity();
                        } else {
                            inventoryPackageNum = 0;
                            inventoryNum = 0;
                        }
                        quantityDialog.show();
                    }
                });
    }

    ProcessTransferDetailAdapter adapter;
    /**
     * Adapter position of the last tapped row. loadInventory reads it, the stock reply compares
     * against it, and submitUpdate uses it to pick the row that takes the dialog input.
     */
    int selectedPosition;
    /**
     * Stock fetched for the selected row. The confirm check reads it, and a reply with no rows
     * sets it to zero.
     */
    long inventoryPackageNum;
    double inventoryNum;
    /**
     * Created once in onCreate and reused for every row. setData refills it on each tap.
     */
    MaterialDialog quantityDialog;
    int selectedSampleIndex = 0;
    /**
     * Dialog result keyed "packageNum" and "num" as strings. submitUpdate parses these values
     * again when it builds the payload.
     */
    HashMap<String, String> inputParams = new HashMap<>();

    /**
     * Adds num to totalNum when it is nonzero and returns the running total, so repeated calls
     * accumulate until loadDetail resets it.
     */
    public double accumulateNum(double num) {
        if (num != 0)
            totalNum += num;
        return totalNum;
    }

    /**
     * The binding class routes both the back and the more buttons here by view id.
     */
    @Override
    @OnClick({R.id.img_back, R.id.img_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // The keyboard is hidden before the bottom popup opens.
                KeyboardUtils.hideKeyboard(this);
                // morePopup is set up in initViews, after permissions load; the button shows
                // before that, and a tap then does nothing.
                if (morePopup != null) {
                    morePopup.showAtLocation(clRoot, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }
}
