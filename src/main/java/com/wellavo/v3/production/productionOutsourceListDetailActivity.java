/*
 * Shows one outsourced processing order and lets the user put raw material in, record completion,
 * transfer finished goods to the next process, and toggle the whole order between completed and
 * reopened. Startup runs over asynchronous calls: user authority first, then views, company
 * settings and the order detail. Each detail load recomputes the read-only and last-process flags,
 * rebuilds the goods adapter, and stores the sample list in details. A row button records its
 * position in selectedPosition and opens a dialog or the completion screen. The matching submit
 * method then reads that position and the entered values to build its JSON body. Each of the three
 * submit methods reloads the detail on success, so the rows show the server's new amounts.
 */
package com.wellavo.v3.production;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.ProcessOutsourceDetailAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.dialog.CompleteDialog;
import com.wellavo.interfacetool.dialog.MaterialDialog;
import com.wellavo.interfacetool.dialog.TransferDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanySettings;
import com.wellavo.model.InventoryInfo;
import com.wellavo.model.ProductionOutsourceDetail;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 加工生产单明细
 */

public class productionOutsourceListDetailActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;   //加工生产单号
    @BindView(R.id.tv_orderDate)
    TextView tvOrderDate;  //下单日期
    @BindView(R.id.tv_customerName)
    TextView tvCustomerName;  //客户名称
    @BindView(R.id.tv_processorName)
    TextView tvProcessorName;  //加工厂名称
    @BindView(R.id.tv_width)
    TextView tvWidth;  //幅宽
    @BindView(R.id.tv_weight)
    TextView tvWeight;        //克重
    @BindView(R.id.tv_specification)
    TextView tvSpecification;   //规格编号
    @BindView(R.id.tv_others)
    TextView tvOthers;   //外观
    @BindView(R.id.tv_lightSource)
    TextView tvLightSource;   //灯光源
    @BindView(R.id.tv_preStartDate)
    TextView tvPreStartDate;   //预计上机日期
    @BindView(R.id.tv_leadTime)
    TextView tvLeadTime;   //周期
    @BindView(R.id.tv_remark)
    TextView tvRemark;   //工艺要求
    @BindView(R.id.tv_instructOrderNo)
    TextView tvInstructOrderNo;   //工艺指令单号
    @BindView(R.id.tv_processName)
    TextView tvProcessName;        //工序名称
    @BindView(R.id.gv_goods_detail)
    RecyclerView gvGoodsDetail;
    /**
     * Anchor view for the bottom "more" popup.
     */
    @BindView(R.id.cl_root)
    LinearLayout clRoot;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_managerName)
    TextView tvManagerName;  //责任助理名称
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;  //创建人名称
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.tv_packUpBtn)
    TextView tvPackUpBtn;   //收起
    /**
     * Hidden in initViews, although tvCustomerName inside it is still filled, or masked, on every
     * load.
     */
    @BindView(R.id.ll_customerName)
    LinearLayout llCustomerName;

    @BindView(R.id.ll_packUp)
    LinearLayout llPackUp;   //收起
    @BindView(R.id.tv_2)
    TextView tvExtra;


    /**
     * Created once in initMorePopup and reused after that; it stays null until the authority
     * response has started initViews.
     */
    DimBackgroundPopupWindow morePopup;  //弹出菜单
    /**
     * Taken from the "orderId" extra, or 0 when it is absent; every order request and submit uses
     * it.
     */
    long processOrderId;  //id
    long sampleId;  //样品id  默认传入第一个样品的id
    ProcessOutsourceDetailAdapter goodsAdapter;
    /**
     * Replaced on each detail load by the response's sample list, the same list handed to the
     * adapter, so adapter positions index directly into it.
     */
    public List<ProductionOutsourceDetail.ProductionOutsourceDetailBean> details; //工序下的所有货品（样品）信息  列表
    /**
     * Filled from getStatus(), not getProductionStatus(), which decides readOnly; reverse-complete
     * sends it back with 3 turned into 2.
     */
    int productionStatus; // 生产状态，0未发放，1已发放，2生产中，3已完工
    /**
     * Reset to 0 at the start of each detail load, then accumulated through addProcessNum.
     */
    double totalProcessNum = 0;//所有货品下单总数  需要累加

    /**
     * Reset to false on each load and passed into the new adapter, which decides what the rows
     * allow.
     */
    boolean readOnly = false;// 是否可操作按钮
    /**
     * Only ever set to true, from the company's module list; loadOrderDetail reads it together
     * with hasProduction.
     */
    boolean hasDocumentary;  //文控模块权限
    boolean hasProduction;  //加工厂模块权限
    /**
     * Recomputed on each load; also blocks transfers and is passed to the completion screen.
     */
    boolean isLastProcess = false;//是否是最后一道工序    true不能进行转移

    boolean hasContactCustomerRight;  //是否有客户信息的查看权限

    private boolean isPackedUp = false;//详情是否收起

    ProductionOutsourceDetail orderDetail;  //委外加工单详情
    /**
     * Replaced whole by the put dialog's result; submitPut reads its "packageNum" and "num" keys.
     */
    HashMap<String, String> putData = new HashMap<>();  //点投数据
    /**
     * Replaced whole by the transfer dialog's values; submitTransfer reads "transferPackageNum"
     * and "transferNum".
     */
    HashMap<String, String> transferData = new HashMap<>(); //转移数据
    /**
     * Every submit sends the device's current time in this pattern as orderDate.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    MaterialDialog putDialog;
    TransferDialog transferDialog;

    /**
     * Set on any row-child click. Dialog confirms, the inventory callback and all three submits
     * read it later, so they act on the row tapped most recently.
     */
    int selectedPosition;  //当前选择的position
    /**
     * Set from the first inventory entry of the latest stock lookup; the put confirm compares the
     * entered pieces against it.
     */
    long stockPackageNum;  //库存匹数
    double stockQuantity;  //库存数量
    /**
     * From the "processName" extra; it is only displayed.
     */
    String processName;

    //完工弹窗参数
    private String picKeys;
    /**
     * Kept as strings exactly as the completion screen returned them, and sent unchanged by
     * submitComplete.
     */
    private String completePackageNum;
    private String completeNum;
    private String returnPackageNum;
    private String returnNum;
    private String qualityDesc;

    /**
     * Bound in initMorePopup. Its label picks which close request is sent, and each detail load
     * resets that label.
     */
    TextView completeButton;  //完工or反完工

    @Override
    protected int getLayoutResId() {
        // Layout that holds all the @BindView targets above.
        return R.layout.process_outsource;
    }

    /**
     * Adds nothing beyond the superclass; the detail is not reloaded here, only through
     * loadUserAuthority and the submit callbacks.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra key is "orderId", while the relevance screen is given the same value under
        // "processOrderId".
        processOrderId = getIntent().getLongExtra("orderId", 0);
        processName = getIntent().getStringExtra("processName");
        // Startup is a chain: user authority, then initViews, which starts the company settings
        // request, builds the popup and loads the order. The customer-right flag is known before
        // the detail is shown.
        loadUserAuthority();
    }

    /**
     * Sets up the header, the popup and the
     * first detail load, and runs only after the authority response arrives.
     */
    void initViews() {
        tvHead.setText("委外加工单详情");
        llCustomerName.setVisibility(View.GONE);
        tvExtra.setVisibility(View.GONE);

        transferDialog = new TransferDialog(getSelf());
        transferDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //公司模块权限
        loadCompanySettings();
        //初始化弹出窗口
        initMorePopup();
        loadOrderDetail();
    }

    /**
     * Reads the company's enabled modules into hasDocumentary and hasProduction, which
     * loadOrderDetail uses to decide readOnly.
     */
    private void loadCompanySettings() {
        Call<CompanySettings> call = config.getCompanySettings(recentCompanyId);
        call.enqueue(new ResultCallback<CompanySettings>() {
            @Override
            public void onSuccess(CompanySettings result) {
                if (result.getModules().contains("documentary")) {
                    hasDocumentary = true;
                }
                if (result.getModules().contains("production")) {
                    hasProduction = true;
                }
                // This request races the detail load started right after it in initViews. If the
                // detail arrived first, it was built with unset module flags, so it is loaded
                // again; if the settings arrive first, the single load already sees them.
                if (orderDetail != null) {
                    loadOrderDetail();
                }
            }
        });
        addCall(call);
    }

    /**
     * Reads the user's authority items and then
     * starts the rest of the screen. It is called again when returning from the relevance screen
     * (request 2), which also rebuilds the popup and reloads the order.
     */
    private void loadUserAuthority() {
        Call<UserAuthority> call = config.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {

                // Only the "contact_customer" key matters. If it is missing,
                // hasContactCustomerRight keeps its current value, which is false on first start.
                for (UserAuthority.UserAuthorityItemsBean auth : result.getUserAuthorityItems()) {
                    switch (auth.getKey()) {
                        case "contact_customer":
                            hasContactCustomerRight = auth.getHaveRight() == 1;
                            break;
                    }
                }
                // Runs on every authority response, including the one after returning from the
                // relevance screen, so the header, popup and detail are all set up again then.
                initViews();
            }
        });
        addCall(call);
    }


    /**
     * Binds the popup's complete/reverse-complete and cancel buttons. On a repeat call the
     * existing popup is reused and only its listeners and completeButton are bound again.
     */
    private void initMorePopup() {
        if (morePopup == null) {
            morePopup = new DimBackgroundPopupWindow(this,
                    R.layout.pw_production_instruct_detail_more,
                    DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View view = morePopup.getContentView();
        morePopup.setAnimationStyle(R.style.anim_popup_window_bottom);
        completeButton = ButterKnife.findById(view, R.id.tv_complete);  //完工or反完工
        TextView cancelButton = ButterKnife.findById(view, R.id.tv_cancel);

        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //完工or反完工
                morePopup.dismiss();
                // The confirm text is built from the button's current label, so it reads either 完工
                // or 反完工.
                showConfirmDialog("确定要" + completeButton.getText() + "吗?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        HashMap<String, Object> goodsData = new HashMap<>(2);
                        if (completeButton.getText().equals("完工")) {  //完工
                            // Completing sends isClosed=1 with status 3. Reverse-complete sends
                            // isClosed=0 with the status saved at the last load. If that load
                            // already saw status 3, reverse-complete sends 2 (生产中).
                            goodsData.put("isClosed", 1);
                            goodsData.put("productionStatus", 3);
                            // On success only the label flips; the detail is not reloaded, so
                            // tvStatus and productionStatus keep the values from the last load.
                            config.closeOutsourceProcess(processOrderId,
                                    CommonUtils.toJsonRequestBody(goodsData)).enqueue(new ResultCallback<CommonResult>() {
                                @Override
                                public void onSuccess(CommonResult result) {
                                    completeButton.setText("反完工");
                                }
                            });
                        } else {//反完工
                            goodsData.put("isClosed", 0);
                            // Example: with a loaded status of 3, reverse-complete sends 2; with a
                            // loaded status of 1, it sends 1 unchanged.
                            goodsData.put("productionStatus", productionStatus == 3 ? 2 : productionStatus);
                            config.closeOutsourceProcess(processOrderId,
                                    CommonUtils.toJsonRequestBody(goodsData)).enqueue(new ResultCallback<CommonResult>() {
                                @Override
                                public void onSuccess(CommonResult result) {
                                    completeButton.setText("完工");
                                }
                            });
                        }
                    }
                });

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopup.dismiss();
            }
        });
    }

    /**
     * Builds a fresh adapter on every detail load, starting with an empty list and the current
     * readOnly and isLastProcess values; loadOrderDetail fills it through setNewData afterwards.
     */
    void setupGoodsList(String orderNo, String orderDate, boolean readOnly, boolean isLastProcess) {
        goodsAdapter = new ProcessOutsourceDetailAdapter(this,
                new ArrayList<ProductionOutsourceDetail.ProductionOutsourceDetailBean>(),
                readOnly, isLastProcess);

        gvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(gvGoodsDetail);
        gvGoodsDetail.setNestedScrollingEnabled(false);

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Stored before any check, so later callbacks use this row even when a check below
                // returns early.
                selectedPosition = position;
                long processedNum = 0;
                switch (view.getId()) {
                    case R.id.btn_complete:  //完工
                        //判断条件
                        if (details.get(position).getPutPackageNum() <= 0 && orderDetail.getProcessSequence() == 1) {  //判断是不是第一道工序需要投坯
                            showToast("请先进行投坯");
                            return;
                        }
                        // Example: processNum 100 and completeNum 100 means nothing is left to
                        // complete, so the screen is not opened.
                        if (details.get(position).getCompleteNum() >= details.get(position).getProcessNum()) {  //判断本条已经没有可以完工的数量
                            showToast("本条已经没有可以完工的数量");
                            return;
                        }
                        if (orderDetail.getLastMergeProcess() == 0) {  //前道工序不是并道
                            //判断当前完工匹数 >= 上道转移匹数 + 已投坯匹数
                            if (details.get(position).getCompletePackageNum() >= details.get(position).getLastProcessTransferPackageNum() + details.get(position).getPutPackageNum()) {
                                showToast("本条已经没有可以完工的数量");
                                return;
                            }
                        }
                        if (orderDetail.getLastMergeProcess() == 1) {
                            //判断总完工匹数从最后的工序转移的总匹数
                            for (int i = 0; i < details.size(); i++) {
                                processedNum = processedNum + details.get(i).getCompletePackageNum();
                            }
                            if (processedNum >= orderDetail.getTotalLastProcessTransferPackageNum()) {  //已完工匹数 大于等于 总共可完工匹数
                                showToast("已经全部完工上道工序转移量");
                                return;
                            }
                        }

                        // Opens the completion screen with request code 1; onActivityResult picks
                        // up its values and calls submitComplete.
                        Intent intent = new Intent(getSelf(), CompleteDialog.class);
                        intent.putExtra("isAdd", true);
                        intent.putExtra("isOutsource", true);  //完工包是否是委外
                        intent.putExtra("isLastProcess", productionOutsourceListDetailActivity.this.isLastProcess);  //是否是最后一道工序
                        intent.putExtra("processSequence", orderDetail.getProcessSequence());  //工序号
                        intent.putExtra("lastProcessTransferPackageNum", details.get(position).getLastProcessTransferPackageNum());  //上道工序转移匹数
                        intent.putExtra("putPackageNum", details.get(position).getPutPackageNum());  //投坯匹数
                        intent.putExtra("numUnit", details.get(position).getNumUnit());  //数量单位
                        intent.putExtra("processNum", details.get(position).getProcessNum());  //下单数量
                        // A new completion starts from zero, while the row's totals so far go in
                        // the separate complete and return extras below.
                        intent.putExtra("completedPackageNum", 0);
                        intent.putExtra("completedNum", 0);

                        //完工匹数和数量
                        intent.putExtra("completePackageNum", details.get(position).getCompletePackageNum());
                        intent.putExtra("completeNum", details.get(position).getCompleteNum());

                        //退货匹数和数量
                        intent.putExtra("returnPackageNum", details.get(position).getReturnPackageNum());
                        intent.putExtra("returnNum", details.get(position).getReturnNum());
                        intent.putExtra("picPath", "");
                        intent.putExtra("totalLastProcessTransferPackageNum", orderDetail.getTotalLastProcessTransferPackageNum());  //总匹数
                        //已完工匹数
                        intent.putExtra("alreadyCompletePackageNum", processedNum);  //已完工匹数

                        startActivityForResult(intent, 1);
                        break;
                    case R.id.btn_material:  //投坯
                        // A new dialog is built for each tap. It is shown only from the inventory
                        // callback below, after the stock fields have been refreshed for this row.
                        putDialog = new MaterialDialog(productionOutsourceListDetailActivity.this.getSelf());
                        putDialog.setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                putData = putDialog.getResult();
                                // Blank entries stop here before they can reach the number parsing
                                // below and in submitPut.
                                if (putData.get("packageNum").equals("") || putData.get("num").equals("")) {
                                    showToast("请输入投坯量");
                                    return;
                                }
                                // Input is limited by both stock pieces and stock quantity, as
                                // fetched for this row's putable material.
                                if (stockPackageNum < Long.parseLong(putData.get("packageNum")) || stockQuantity < Double.parseDouble(putData.get("num"))) {
                                    showToast("超出库存");
                                } else {
                                    submitPut();
                                    putDialog.dismiss();
                                }
                            }
                        });
                        // Stock is looked up using the putable material's color and warehouse,
                        // the same one the submit books. A row without materials throws here.
                        final int putableMaterialPosition = putableMaterialIndex(position);  //点投物料下标
                        config.listInventory(details.get(position).getSampleId(),
                                recentCompanyId,
                                details.get(position).getMaterials().get(putableMaterialPosition).getMaterialColorId(),
                                details.get(position).getMaterials().get(putableMaterialPosition).getWarehouseId(),
                                "color", 1, 99)
                                .enqueue(new ResultCallback<InventoryInfo>() {
                                    @Override
                                    public void onSuccess(InventoryInfo result) {
                                        // No matching stock means nothing to put in, so the dialog
                                        // is never shown.
                                        if (result.getDataResult().size() <= 0) {
                                            showToast("库存不足，请进行原料入库");
                                            return;
                                        }
                                        // Only the first entry is checked. When its cFlag is 1,
                                        // the put-in stops with a prompt to choose another
                                        // warehouse.
                                        if (result.getDataResult().get(0).getcFlag() == 1) {
                                            showToast("请更换无细码单的仓库");
                                            return;
                                        }
                                        stockPackageNum = result.getDataResult().get(0).getPackageNum();  // 库存匹数
                                        stockQuantity = result.getDataResult().get(0).getQuantity();  // 库存数量
                                        //初始化弹出窗口
                                        putDialog.setData(details.get(selectedPosition).getMaterials().get(putableMaterialPosition).getPutableNum(),  //默认可投坯数量
                                                details.get(selectedPosition).getPutPackageNum(), details.get(selectedPosition).getPutNum(),
                                                details.get(selectedPosition).getNumUnit(), true);

                                        putDialog.show();
                                    }
                                });
                        break;
                    case R.id.btn_transfer: //转移
                        // The checks run in this order: something transferable, not the last
                        // process, then something already completed; the first failing one shows
                        // its message.
                        if (details.get(selectedPosition).getTransferablePackageNum() == 0) {  //判断是否有可转移的
                            showToast("本条已经没有可以转移的数量");
                            return;
                        }
                        if (productionOutsourceListDetailActivity.this.isLastProcess) {  //是否是最后一道工序
                            showToast("最后一道工序不能进行转移");
                            return;
                        }
                        if (details.get(selectedPosition).getCompleteNum() == 0) {  //判断是否已完工
                            showToast("请先进行完工操作");
                            return;
                        }
                        //初始化转移输入框
                        transferDialog = new TransferDialog(getSelf());
                        transferDialog.setConfirmListener(new View.OnClickListener() {  //设置点击事件
                            @Override
                            public void onClick(View view) {
                                transferData = transferDialog.getValues();
                                // The limit is the transferable amount. For example, 20
                                // transferable allows up to 20. Blank input is rejected first.
                                if (transferData.get("transferNum").equals("") || transferData.get("transferPackageNum").equals("")) {
                                    showToast("请输入转移量");
                                    return;
                                }
                                if (Double.parseDouble(transferData.get("transferNum")) > details.get(selectedPosition).getTransferableNum()) {
                                    showToast("转移量不能大于可转移量");
                                } else if (Double.parseDouble(transferData.get("transferPackageNum")) > details.get(selectedPosition).getTransferablePackageNum()) {
                                    showToast("转移匹数不能大于可转移匹数");
                                } else {
                                    transferDialog.dismiss();
                                    submitTransfer();
                                }

                            }
                        });
                        //设置转移弹出窗的数据
                        transferDialog.setData(details.get(position).getTransferablePackageNum(), details.get(position).getTransferableNum(), 0, 0, details.get(position).getNumUnit());
                        transferDialog.show();

                        break;

                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:  //完工
                if (resultCode == Activity.RESULT_OK) {
                    // The entered values are kept in fields because submitComplete takes no
                    // arguments and reads them, with selectedPosition, from there.
                    picKeys = data.getStringExtra("sbPicKeys");  //图片keys
                    completePackageNum = data.getStringExtra("completePackageNum");
                    completeNum = data.getStringExtra("completeNum");
                    returnPackageNum = data.getStringExtra("returnPackageNum");
                    returnNum = data.getStringExtra("returnNum");
                    qualityDesc = data.getStringExtra("qualityDesc");
                    submitComplete();
                }
                break;
            case 2:
                // Returning from the relevance screen restarts the whole load chain, whatever the
                // result code.
                loadUserAuthority();
                break;
        }

    }

    /**
     * Books a put-in of raw material for the selected row. The sample entry carries the material
     * figures, the packing-list entry carries the pieces and quantity, and commonParams carries
     * the order, processor, warehouse and manager ids.
     */
    void submitPut() {   //投坯
        HashMap<String, Object> commonParams = new HashMap<>(6);
        HashMap<String, Object> sample = new HashMap<>(6);
        HashMap<String, Object> packingListDetailPack = new HashMap<>(6);

        List<Map<String, Object>> samples = new ArrayList<>();
        List<Map<String, Object>> packingListDetail = new ArrayList<>();

        commonParams.put("companyId", recentCompanyId);
        commonParams.put("orderDate", dateFormat.format(new Date()));
        commonParams.put("processorId", orderDetail.getProcessorId());
        commonParams.put("processOrderId", processOrderId);
        commonParams.put("processId", orderDetail.getProcessId());
        commonParams.put("remark", "");
        commonParams.put("managerId", orderDetail.getManagerId());

        sample.put("sampleId", orderDetail.getSamples().get(selectedPosition).getSampleId());
        sample.put("colorId", orderDetail.getSamples().get(selectedPosition).getColorId());

        // Each material with a positive putable amount overwrites the previous one's values, so
        // the last such material wins, the same one putableMaterialIndex picked for the stock
        // check. If none qualifies, the material keys and warehouseId are left out.
        for (int i = 0; i < orderDetail.getSamples().get(selectedPosition).getMaterials().size(); i++) {
            if (orderDetail.getSamples().get(selectedPosition).getMaterials().get(i).getPutableNum() > 0) {
                sample.put("materialColorId", orderDetail.getSamples().get(selectedPosition).getMaterials().get(i).getMaterialColorId());
                packingListDetailPack.put("colorId", orderDetail.getSamples().get(selectedPosition).getMaterials().get(i).getMaterialColorId());
                sample.put("sendableNum", orderDetail.getSamples().get(selectedPosition).getMaterials().get(i).getSendableNum());
                sample.put("wastageRate", orderDetail.getSamples().get(selectedPosition).getMaterials().get(i).getWastageRate());
                sample.put("wastageNum", orderDetail.getSamples().get(selectedPosition).getMaterials().get(i).getWastageNum());
                sample.put("putableNum", orderDetail.getSamples().get(selectedPosition).getMaterials().get(i).getPutableNum());
                commonParams.put("warehouseId", orderDetail.getSamples().get(selectedPosition).getMaterials().get(i).getWarehouseId());
            }
        }
        sample.put("numUnit", orderDetail.getSamples().get(selectedPosition).getNumUnit());
        // The same entered pieces and quantity go into both the sample entry and the packing-list
        // entry.
        sample.put("packageNum", Long.parseLong(putData.get("packageNum")));
        sample.put("num", Double.parseDouble(putData.get("num")));
        sample.put("remark", "");

        samples.add(sample);

        packingListDetailPack.put("sampleId", orderDetail.getSamples().get(selectedPosition).getSampleId());
        // Dyelot, package number and bolt number are sent as explicit nulls.
        packingListDetailPack.put("dyelot", null);
        packingListDetailPack.put("packageNum", Long.parseLong(putData.get("packageNum")));
        // The unit fields are taken from the selected row.
        packingListDetailPack.put("quantityUnit", orderDetail.getSamples().get(selectedPosition).getNumUnit());
        packingListDetailPack.put("quantity", Double.parseDouble(putData.get("num")));
        packingListDetailPack.put("packageNo", null);
        packingListDetailPack.put("packageUnit", orderDetail.getSamples().get(selectedPosition).getPackageUnit());
        packingListDetailPack.put("boltNo", null);

        packingListDetail.add(packingListDetailPack);

        commonParams.put("samples", samples);
        commonParams.put("packingListDetail", packingListDetail);

        config.addProductionStore(CommonUtils.toJsonRequestBody(commonParams))
                .enqueue(new ResultCallback<CommonResult>() {
                    @Override
                    public void onSuccess(CommonResult result) {
                        showToast("提交成功");
                        loadOrderDetail();
                    }


                });
    }

    /**
     * Sends one completion record for the selected row, built from the order detail and the fields
     * filled by the completion screen's result.
     */
    private void submitComplete() {//完工包
        HashMap<String, Object> commonParams = new HashMap<>(5);
        HashMap<String, Object> sample = new HashMap<>();

        List<Map<String, Object>> samples = new ArrayList<>();

        commonParams.put("companyId", recentCompanyId);
        commonParams.put("orderDate", dateFormat.format(new Date()));
        commonParams.put("processorId", orderDetail.getProcessorId());
        commonParams.put("processOrderId", processOrderId);
        commonParams.put("processId", orderDetail.getProcessId());
        // nextProcessId is 0 when there is no next process; it is sent as it is.
        commonParams.put("nextProcessId", orderDetail.getNextProcessId());
        commonParams.put("qualityDesc", qualityDesc);
        commonParams.put("pic", picKeys);
        commonParams.put("managerId", orderDetail.getManagerId());

        sample.put("sampleId", orderDetail.getSamples().get(selectedPosition).getSampleId());
        sample.put("colorId", orderDetail.getSamples().get(selectedPosition).getColorId());
        // The row's ordered quantity is sent alongside the new complete and return figures.
        sample.put("processNum", orderDetail.getSamples().get(selectedPosition).getProcessNum());
        sample.put("numUnit", orderDetail.getSamples().get(selectedPosition).getNumUnit());
        sample.put("remark", "");
        sample.put("completePackageNum", completePackageNum);
        sample.put("completeNum", completeNum);
        sample.put("returnPackageNum", returnPackageNum);
        sample.put("returnNum", returnNum);

        samples.add(sample);

        commonParams.put("samples", samples);

        config.addProcessComplete(CommonUtils.toJsonRequestBody(commonParams))
                .enqueue(new ResultCallback<CommonResult>() {
                    @Override
                    public void onSuccess(CommonResult result) {
                        showToast("提交成功");
                        loadOrderDetail();
                    }

                });
    }

    /**
     * Moves the entered amounts of the selected row to the next process order named in the detail.
     */
    void submitTransfer() {
        HashMap<String, Object> commonParams = new HashMap<>(6);
        HashMap<String, Object> sample = new HashMap<>(6);

        List<Map<String, Object>> samples = new ArrayList<>();

        commonParams.put("companyId", recentCompanyId);
        commonParams.put("orderDate", dateFormat.format(new Date()));
        commonParams.put("processorId", orderDetail.getProcessorId());
        commonParams.put("processOrderId", processOrderId);
        commonParams.put("processId", orderDetail.getProcessId());
        commonParams.put("nextProcessId", orderDetail.getNextProcessId());
        // Both the next process id and the next process order id come from the last loaded detail.
        commonParams.put("nextProcessOrderId", orderDetail.getNextProcessOrderId());
        commonParams.put("remark", "");
        commonParams.put("managerId", orderDetail.getManagerId());

        sample.put("sampleId", orderDetail.getSamples().get(selectedPosition).getSampleId());
        sample.put("colorId", orderDetail.getSamples().get(selectedPosition).getColorId());
        // The entered pieces are parsed as a whole number and the quantity as a decimal, matching
        // the put-in's parsing.
        sample.put("transferPackageNum", Long.parseLong(transferData.get("transferPackageNum")));
        sample.put("transferNum", Double.parseDouble(transferData.get("transferNum")));
        sample.put("numUnit", orderDetail.getSamples().get(selectedPosition).getNumUnit());

        samples.add(sample);

        commonParams.put("samples", samples);
        config.addProcessTransfer(CommonUtils.toJsonRequestBody(commonParams))
                .enqueue(new ResultCallback<CommonResult>() {
                    @Override
                    public void onSuccess(CommonResult result) {
                        showToast("提交成功");
                        loadOrderDetail();
                    }


                });
    }

    /**
     * Fetches the order and rebuilds the screen from it: flags, header fields, status label,
     * totals and a new goods adapter. It runs at startup, after company settings if the detail was
     * already loaded, and after each successful submit.
     */
    void loadOrderDetail() {
        Call<ProductionOutsourceDetail> call = config.getOutsourceProcess(processOrderId);
        call.enqueue(new ResultCallback<ProductionOutsourceDetail>() {
            @Override
            public void onSuccess(ProductionOutsourceDetail result) {
                // Both flags are reset first so a value from an earlier load does not carry over.
                readOnly = false;
                isLastProcess = false;
                //判断按钮权限
                orderDetail = result;
                // readOnly is true when only the production module is enabled without documentary,
                // or when the production status is 0 or 3.
                if (hasProduction && !hasDocumentary) {//本方无文控 只有加工单位模块
                    readOnly = true;//不允许操作按钮
                }

                if (result.getProductionStatus() == 0 || result.getProductionStatus() == 3) {  //当前状态  生产状态（0未发放1已发放2生产中3已完工）
                    readOnly = true;
                }
                //判断是不是最后一道工序
                if (result.getNextProcessId() == 0) { //下个工序为0
                    isLastProcess = true;
                }
                if (result.getProcessorName().equals(result.getNextProcessorName())) { //下个工序的加工厂为同一个
                    isLastProcess = true;
                }

                setupGoodsList(result.getOrderNo(), result.getOrderDate(), readOnly, isLastProcess);
                tvOrderNo.setText(result.getOrderNo());
                tvOrderDate.setText(result.getOrderDate());
                // Without the customer right the name is masked, not hidden.
                if (hasContactCustomerRight) { //是否有联系人权限
                    tvCustomerName.setText(result.getCustomerName());
                } else {
                    tvCustomerName.setText("******");
                }
                tvInstructOrderNo.setText(result.getInstructOrderNo());
                tvProcessorName.setText(result.getProcessorName());
                // The first sample's id, width and unit are read only when the order has samples.
                if (!result.getSamples().isEmpty()) {
                    sampleId = result.getSamples().get(0).getSampleId();
                    tvWidth.setText(result.getSamples().get(0).getWidth());
                    tvWeight.setText(result.getSamples().get(0).getWeight());
                    tvSpecification.setText(result.getSamples().get(0).getSpecification());
                }
                tvOthers.setText(result.getOthers());
                tvLightSource.setText(result.getLightSource());
                tvPreStartDate.setText(result.getPreStartDate());
                tvLeadTime.setText(result.getLeadTime());
                tvProcessName.setText(processName);
                // This is the status that reverse-complete sends back (2 in place of 3).
                productionStatus = result.getStatus();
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
                // This runs after initMorePopup, because initViews calls that first, so
                // completeButton is already bound.
                if (result.getStatus() == 3) {
                    // The label is set to "反完工" here for a finished order and to "完工" otherwise.
                    // The popup's own layout supplies the initial label.
                    completeButton.setText("反完工");
                } else {
                    completeButton.setText("完工");
                }
                tvManagerName.setText(result.getManagerName());  //责任助理名称
                tvCreatorName.setText(result.getCreatorName());  //创建人
                tvRemark.setText(result.getProcessRequirement());
                // Example: process numbers 30, 0 and 20 build a running total of 30, 30 and 50,
                // and the summary shows "3种,共50.0" followed by the first sample's unit.
                double lastNum = 0;
                totalProcessNum = 0;
                for (int i = 0; i < result.getSamples().size(); i++) {  //销售和货品块
                    lastNum = addProcessNum(result.getSamples().get(i).getProcessNum());
                }
                // The total is labelled with the first sample's unit, even if other rows use a
                // different unit; an empty sample list shows no unit.
                tvGoodsDetail.setText(result.getSamples().size() + "种" + "," + "共" + lastNum + (result.getSamples().isEmpty() ? "" : result.getSamples().get(0).getNumUnit()));

                // Assigned after the adapter is rebuilt. Both point to the same list, so row
                // clicks and submits read the amounts just loaded.
                details = result.getSamples();
                goodsAdapter.setNewData(result.getSamples());
            }
        });
    }

    /**
     * Adds a non-zero amount to totalProcessNum and returns the running total, so the last call's
     * value is the sum of all rows.
     */
    public double addProcessNum(double num) {  //计算工作量总和
        if (num != 0) {
            totalProcessNum = totalProcessNum + num;
        }
        return totalProcessNum;
    }

    /**
     * The material of the row that a put-in books: when several have a positive putable amount,
     * the last one wins; if none qualify, index 0 is used.
     */
    private int putableMaterialIndex(int position) {
        // Starts at 0, so a row with no putable material still uses its first material.
        int index = 0;
        for (int i = 0; i < details.get(position).getMaterials().size(); i++) {
            if (details.get(position).getMaterials().get(i).getPutableNum() > 0) {
                index = i;
            }
        }
        return index;
    }

    @Override
    @OnClick({R.id.img_back, R.id.img_more, R.id.ll_packUpBtn,R.id.ll_relevance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // The keyboard is hidden before the bottom popup opens over the page.
                KeyboardUtils.hideKeyboard(productionOutsourceListDetailActivity.this);
                // morePopup exists only after the authority response has arrived. Tapping "more"
                // before that does nothing.
                if (morePopup != null) {
                    morePopup.showAtLocation(clRoot, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.ll_packUpBtn:  //收起
                // isPackedUp true means llPackUp is visible and the button offers 收起; each tap
                // flips both the section and the button.
                if (isPackedUp) { //收起
                    isPackedUp = false;
                    llPackUp.setVisibility(View.GONE);
                    tvPackUpBtn.setText("展开");
                    Drawable drawable1 = getResources().getDrawable(R.drawable.pack_down); // 下展开
                    // setCompoundDrawables needs bounds; the drawable's minimum width and height
                    // are used as its size.
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    // 给右边添加图标
                    tvPackUpBtn.setCompoundDrawables(null, null, drawable1, null);
                } else { //展开
                    isPackedUp = true;
                    llPackUp.setVisibility(View.VISIBLE);
                    tvPackUpBtn.setText("收起");
                    Drawable drawable = getResources().getDrawable(R.drawable.pack_up); //收起
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // 给右边添加图标
                    tvPackUpBtn.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.ll_relevance: //关联
                // Request code 2; onActivityResult reloads authority and the whole screen when
                // this screen closes.
                Intent intent = new Intent(getSelf(), outsourceRelevanceActivity.class);
                intent.putExtra("processOrderId", processOrderId);
                startActivityForResult(intent, 2);
        }
    }
}
