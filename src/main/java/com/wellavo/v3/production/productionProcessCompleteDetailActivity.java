/*
 * Shows one process-completion order fetched by id, and lets the user edit one goods row or delete
 * the whole order, with both actions gated by permissions fetched from the server. Each resume
 * requests the user's authority items and sets canAddUpdate and canDelete. initView then builds
 * the row adapter with the edit flag, prepares the delete popup and loads the order. Tapping a row
 * stores its index and opens CompleteDialog with request code 1; its result is merged with the
 * loaded rows in submitEdit, sent as an update, and the order is reloaded. Deleting posts a
 * SampleEvent and closes the screen.
 */
package com.wellavo.v3.production;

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

import com.wellavo.adapter.ProductionCompleteDetailAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.dialog.CompleteDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ProductionCompleteDetail;
import com.wellavo.model.UserAuthority;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class productionProcessCompleteDetailActivity extends BaseActivity {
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
    @BindView(R.id.rv_complete_pic)
    PhotoRecyclerView rvCompletePic;
    @BindView(R.id.img_more)
    ImageView imgMore;
    /**
     * Order id from the launching intent's "orderId" extra, 0 when absent; the load, update and
     * delete requests all use it.
     */
    Long orderId;
    /**
     * Text built up by appendText; it starts empty and is not reset in this class, so successive
     * calls keep appending.
     */
    private String accumulatedText = "";
    /**
     * Permission flags stay false until an authority response sets them; canDelete controls the
     * more button and canAddUpdate is handed to the row adapter.
     */
    boolean canDelete = false;
    boolean canAddUpdate = false;
    ProductionCompleteDetailAdapter detailAdapter;
    /**
     * The last loaded order and its sample rows; both stay null until the first loadDetail
     * response, and the row click and submitEdit read them.
     */
    ProductionCompleteDetail detail;
    List<ProductionCompleteDetail.ProductionCompleteDetailBean> details;
    DimBackgroundPopupWindow morePopup;
    /**
     * Position of the row last tapped; submitEdit writes the dialog's quantities into this row.
     */
    int selectedIndex = 0;
    /**
     * Values returned by the edit dialog, stored in onActivityResult just before submitEdit reads
     * them.
     */
    private String picKeys;
    private String editCompletePackageNum;
    private String editCompleteNum;
    private String editReturnPackageNum;
    private String editReturnNum;
    private String editQualityDesc;

    @Override
    protected int getLayoutResId() {
        return R.layout.process_complete;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Authority is refetched on every resume, and its success path calls initView, so the
        // adapter, popup and order data are rebuilt each time the screen comes back to the
        // foreground.
        this.loadAuthority();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onResume, so orderId is set before any request uses it.
        orderId = getIntent().getLongExtra("orderId", 0);
    }

    private void loadAuthority() {
        Call<UserAuthority> call = config.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority data) {
                // Example: an item with key process_complete_delete and haveRight 1 sets canDelete
                // true, and haveRight 0 sets it false. Keys not matched leave the flags as they
                // were, which is false on the first load.
                for (UserAuthority.UserAuthorityItemsBean item : data.getUserAuthorityItems()) {
                    String code = item.getKey();
                    switch (code) {
                        case "process_complete_add_update":
                            canAddUpdate = item.getHaveRight() == 1;
                            break;
                        case "process_complete_delete":
                            canDelete = item.getHaveRight() == 1;
                            break;
                        default:
                            break;
                    }
                }
                // The view is built only after the flags are known, because the adapter and the
                // more button read them.
                initView();
            }
        });
        addCall(call);
    }

    private void initAdapter() {
        // The adapter starts empty; rows arrive later through setNewData in loadDetail.
        detailAdapter = new ProductionCompleteDetailAdapter(this, new ArrayList<>(), canAddUpdate);
        gvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter.bindToRecyclerView(gvGoodsDetail);
        // Nested scrolling is turned off so the list scrolls with its parent rather than on its
        // own.
        gvGoodsDetail.setNestedScrollingEnabled(false);
        detailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is kept so the dialog's result can be matched back to this row in
                // submitEdit.
                selectedIndex = position;
                Intent intent = new Intent(getSelf(), CompleteDialog.class);
                intent.putExtra("isAdd", false);
                intent.putExtra("isOutsource", false);
                // Picture and quality description belong to the whole order, while the quantity
                // extras come from the tapped row; detail and details must already be loaded.
                intent.putExtra("picPath", detail.getPic());
                intent.putExtra("qualityDesc", detail.getQualityDesc());
                intent.putExtra("numUnit", details.get(position).getNumUnit());
                intent.putExtra("processNum", details.get(position).getProcessNum());
                intent.putExtra("completedPackageNum", details.get(position).getCompletedPackageNum());
                intent.putExtra("completedNum", details.get(position).getCompletedNum());
                intent.putExtra("completePackageNum", details.get(position).getCompletePackageNum());
                intent.putExtra("completeNum", details.get(position).getCompleteNum());
                intent.putExtra("returnPackageNum", details.get(position).getReturnPackageNum());
                intent.putExtra("returnNum", details.get(position).getReturnNum());
                intent.putExtra("transferPackageNum", details.get(position).getTransferPackageNum());
                intent.putExtra("putPackageNum", details.get(position).getPutPackageNum());
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled dialog or another request code leaves the order untouched.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            picKeys = data.getStringExtra("sbPicKeys");
            editCompletePackageNum = data.getStringExtra("completePackageNum");
            editCompleteNum = data.getStringExtra("completeNum");
            editReturnPackageNum = data.getStringExtra("returnPackageNum");
            editReturnNum = data.getStringExtra("returnNum");
            editQualityDesc = data.getStringExtra("qualityDesc");
            submitEdit();
        }
    }

    void initView() {
        tvHead.setText("工序完工单详情");
        // The more button is the only way to reach delete, so it is shown only with the delete
        // right.
        if (canDelete) {
            imgMore.setVisibility(View.VISIBLE);
        } else {
            imgMore.setVisibility(View.GONE);
        }
        initAdapter();
        setupMorePopup();
        loadDetail();
    }

    private void setupMorePopup() {
        // The popup is created once and reused on later calls; the listeners below are set again
        // each time.
        if (morePopup == null) {
            morePopup = new DimBackgroundPopupWindow(this
                    , R.layout.pw_production_detail_more
                    , DisplayUtils.getScreenWidth()
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View contentView = morePopup.getContentView();
        morePopup.setAnimationStyle(R.style.anim_popup_window_bottom);
        TextView delete = ButterKnife.findById(contentView, R.id.tv_delete);
        TextView cancel = ButterKnife.findById(contentView, R.id.tv_cancel);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
                // Deletion takes two steps: the popup's delete item, then confirming this dialog.
                showConfirmDialog("确定要删除该工序完工单?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        deleteCompleteOrder();
                    }
                });
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
            }
        });
    }

    void deleteCompleteOrder() {
        Call<CommonResult> call = config.deleteProcessComplete(orderId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult data) {
                showToast("删除成功");
                // Subscribers on the default EventBus learn which order was deleted through this
                // event before this screen finishes.
                EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, orderId));
                finish();
            }
        });
        addCall(call);
    }

    private void submitEdit() {
        // orderDate and managerId are resent from the loaded order unchanged, while pic and
        // qualityDesc come from the dialog result.
        Map<String, Object> map = new HashMap(5);
        List<Map> list = new ArrayList<>();
        map.put("orderDate", detail.getOrderDate());
        map.put("pic", picKeys);
        map.put("managerId", detail.getManagerId());
        map.put("qualityDesc", editQualityDesc);
        // Every row is sent, so the update carries the full row list; for example, with three rows
        // and selectedIndex 1, rows 0 and 2 keep their loaded quantities.
        for (int i = 0; i < details.size(); i++) {
            Map<String, Object> listMap = new HashMap(9);
            listMap.put("sampleId", details.get(i).getSampleId());
            listMap.put("colorId", details.get(i).getColorId());
            listMap.put("processNum", details.get(i).getProcessNum());
            listMap.put("numUnit", details.get(i).getNumUnit());
            listMap.put("remark", details.get(i).getRemark());
            // only the row edited in the dialog takes the returned quantities
            if (i == selectedIndex) {
                listMap.put("completePackageNum", editCompletePackageNum);
                listMap.put("completeNum", editCompleteNum);
                listMap.put("returnPackageNum", editReturnPackageNum);
                listMap.put("returnNum", editReturnNum);
            } else {
                listMap.put("completePackageNum", details.get(i).getCompletePackageNum());
                listMap.put("completeNum", details.get(i).getCompleteNum());
                listMap.put("returnPackageNum", details.get(i).getReturnPackageNum());
                listMap.put("returnNum", details.get(i).getReturnNum());
            }
            list.add(listMap);
        }
        // The rows go under "samples", the same name loadDetail reads the rows from.
        map.put("samples", list);

        config.updateProcessComplete(orderId, CommonUtils.toJsonRequestBody(map)).enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult data) {
                showToast("提交成功");
                // Reloading after success refreshes the header and rows with what the server
                // stored.
                loadDetail();
            }
        });
    }

    void loadDetail() {
        config.getProcessComplete(orderId).enqueue(new ResultCallback<ProductionCompleteDetail>() {
            @Override
            public void onSuccess(ProductionCompleteDetail data) {
                detail = data;
                // details and the adapter are both filled from the samples of this response, so a
                // tapped adapter position indexes details directly.
                details = detail.getSamples();

                tvOrderNo.setText(data.getOrderNo());
                tvOrderDate.setText(data.getOrderDate());
                tvProcessor.setText(data.getProcessorName());
                tvProcessOrder.setText(data.getProcessOrderNo());
                tvProcessName.setText(data.getProcessName());
                tvNextProcess.setText(data.getNextProcessName());
                tvManager.setText(data.getManagerName());
                tvCreatorName.setText(data.getCreatorName());
                tvRemark.setText(data.getQualityDesc());
                showCompletePics(data.getPic());
                detailAdapter.setNewData(data.getSamples());
            }
        });
    }

    public void showCompletePics(String sbPicKeys) {
        // A null or empty key string hides the picture list. Example: "k1,k2" splits into two
        // entries that are shown as remote pictures.
        if (sbPicKeys == null || sbPicKeys.isEmpty()) {
            rvCompletePic.setVisibility(View.GONE);
        } else {
            List<String> list = new ArrayList<>();
            String[] split = sbPicKeys.split(",");
            for (String w : split) {
                list.add(w.toString());
            }
            rvCompletePic.setVisibility(View.VISIBLE);
            rvCompletePic.setupAdapterDefault(true, false).setRemoteData(list);
        }
    }

    public String appendText(String type, double value) {
        // Zero values add nothing. Example: appendText("kg", 2.5) then appendText("m", 3) returns
        // "2.5kg3.0m", since a double 3 prints as 3.0.
        if (value != 0) {
            accumulatedText += value + type;
        }
        return accumulatedText;
    }


    @Override
    @OnClick({R.id.img_back, R.id.img_more, R.id.ll_relevance})
    public void onClick(View v) {
        // All three ids reach this method through the bound click listeners.
        switch (v.getId()) {
            case R.id.ll_relevance:
                // detail is null until the first load succeeds.
                if (detail == null) {
                    break;
                }
                Intent intent = new Intent(getSelf(), completeRelevanceActivity.class);
                intent.putExtra("processOrderId", detail.getProcessOrderId());
                startActivity(intent);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // The keyboard is hidden first so the popup at the bottom is not drawn behind it.
                // morePopup exists only after the authority response; a tap before that does
                // nothing.
                KeyboardUtils.hideKeyboard(this);
                if (morePopup != null) {
                    morePopup.showAtLocation(clRoot, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }
}
