/*
 * Shows one stock-in order's details and lets a permitted user delete it. onCreate reads the order
 * id, sets up an empty goods list, and requests the user's authority. Only when that response
 * succeeds does initViews hide the unused rows, show or hide the more button, build the delete
 * popup and request the order detail. A confirmed delete calls the server, posts a delete event
 * carrying the order id and closes the page.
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

import com.wellavo.adapter.ProcessStoreDetailAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.event.SampleEvent;
import com.wellavo.interfacetool.dialog.TransferDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ProductionStoreDetail;
import com.wellavo.model.UserAuthority;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 功能:流转加工 缴库单详情
 */

public class productionProcessStoreDetailActivity extends BaseActivity {

  @BindView(R.id.tv_head)
  TextView tvHead;
  @BindView(R.id.tv_orderNo1)
  TextView tvOrderNo1;
  @BindView(R.id.tv_orderNo)
  TextView tvOrderNo;

  @BindView(R.id.tv_orderDate)
  TextView tvOrderDate;

  @BindView(R.id.tv_nextProcess)
  TextView tvNextProcess;
  @BindView(R.id.ll_nextProcess)
  LinearLayout llNextProcess;

  @BindView(R.id.tv_4)
  TextView tv_4;

  @BindView(R.id.tv_processName)
  TextView tvProcessName;
  @BindView(R.id.ll_processName)
  LinearLayout llProcessName;

  @BindView(R.id.tv_nextProcessOrder)
  TextView tvNextProcessOrder;
  @BindView(R.id.ll_nextProcessOrder)
  LinearLayout llNextProcessOrder;

  @BindView(R.id.tv_5)
  TextView tv_5;

  @BindView(R.id.tv_manager)
  TextView tvManager;

  @BindView(R.id.tv_8)
  TextView tv_8;

  @BindView(R.id.tv_manager1)
  TextView tvManager1;

  @BindView(R.id.tv_processor)
  TextView tvProcessor;

  @BindView(R.id.tv_processOrder)
  TextView tvProcessOrder;

  @BindView(R.id.tv_creatorName)
  TextView tvCreatorName;

  @BindView(R.id.tv_remark)
  TextView tvRemark;

  @BindView(R.id.tv_goods_detail)
  TextView tvGoodsDetail;

  @BindView(R.id.cl_root)
  LinearLayout clRoot;

  @BindView(R.id.img_more)
  ImageView imgMore;
  @BindView(R.id.gv_goods_detail)
  RecyclerView gvGoodsDetail;

  /**
   * Read from the "orderId" intent extra; it is 0 when the extra is missing.
   */
  Long orderId;
  ProcessStoreDetailAdapter adapter;
  /**
   * Running sum shared with accumulateStoreNum; loadDetail resets it before adding up each
   * response.
   */
  double totalStoreNum = 0;
  private TransferDialog dialog;
  DimBackgroundPopupWindow morePopup;
  /**
   * Stays false until the authority response grants "process_store_delete", so the more button
   * starts hidden in effect.
   */
  boolean canDelete = false;

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.process_transfer;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    orderId = getIntent().getLongExtra("orderId", 0);
    dialog = new TransferDialog(getSelf());
    dialog.setConfirmListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

      }
    });
    // The list starts empty; loadDetail replaces its data when the detail arrives.
    adapter = new ProcessStoreDetailAdapter(this, new ArrayList<ProductionStoreDetail.ProductionStoreDetailBean>());
    gvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
    adapter.bindToRecyclerView(gvGoodsDetail);
    // Keeps the list from scrolling on its own inside an enclosing scrolling parent.
    gvGoodsDetail.setNestedScrollingEnabled(false);
    // Every later step, including loading the detail, waits for this response.
    loadUserAuthority();
  }

  //权限控制
  void initViews() {

    // These rows belong to the shared layout and have no use on the stock-in detail, so they are
    // hidden before any data arrives.
    llProcessName.setVisibility(View.GONE);
    llNextProcess.setVisibility(View.GONE);
    llNextProcessOrder.setVisibility(View.GONE);
    tv_4.setVisibility(View.GONE);
    tv_5.setVisibility(View.GONE);
    tv_8.setVisibility(View.GONE);

    if (canDelete) {
      imgMore.setVisibility(View.VISIBLE);
    } else {
      imgMore.setVisibility(View.GONE);
    }

    // Relabels the shared layout's manager and order-number captions for a stock-in order.
    tvManager1.setText("仓库");
    tvHead.setText("缴库单详情");
    tvOrderNo1.setText("缴库单号");
    setupMorePopup();
    loadDetail();
  }

  private void loadUserAuthority() {
    Call<UserAuthority> call = config.getUserAuthority(recentCompanyId, "");
    call.enqueue(new ResultCallback<UserAuthority>() {
      @Override
      public void onSuccess(UserAuthority userInfoBean) {
        // Only the "process_store_delete" key is read. A haveRight of 1 grants deletion and any
        // other value denies it. If the key is absent, canDelete stays false; if it repeats, the
        // last entry wins.
        for (UserAuthority.UserAuthorityItemsBean bean : userInfoBean.getUserAuthorityItems()) {
          switch (bean.getKey()) {
            case "process_store_delete": { // 删除加工流转
              canDelete = (bean.getHaveRight() == 1);
              break;
            }
          }
        }
        // initViews is reached only from onSuccess, so the order detail is never requested unless
        // the authority call succeeds.
        initViews();
      }
    });
    addCall(call);
  }

  private void setupMorePopup() {
    // Reuses an existing popup, so only the listeners below are set again if this runs twice.
    if (morePopup == null) {
      morePopup = new DimBackgroundPopupWindow(this, R.layout.pw_production_detail_more, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    View contentView = morePopup.getContentView();
    morePopup.setAnimationStyle(R.style.anim_popup_window_bottom);
    TextView tvDelete = ButterKnife.findById(contentView, R.id.tv_delete);
    TextView tvCancel = ButterKnife.findById(contentView, R.id.tv_cancel);
    tvDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        morePopup.dismiss();
        // The order is deleted only after the user confirms in the dialog; dismissing the popup
        // alone does nothing.
        showConfirmDialog("确定要删除该缴库单?", new SweetAlertDialog.OnSweetClickListener() {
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
    Call<CommonResult> call = config.deleteProductionStore(orderId);
    call.enqueue(new ResultCallback<CommonResult>() {
      @Override
      public void onSuccess(CommonResult data) {
        showToast("删除成功");
        // The event carries the DELETE type and this order id for any subscriber, and is posted
        // before the page closes.
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, orderId));
        finish();
      }
    });
    addCall(call);
  }

  private void loadDetail() {
    Call<ProductionStoreDetail> call = config.getProductionStore(orderId);
    call.enqueue(new ResultCallback<ProductionStoreDetail>() {
      @Override
      public void onSuccess(ProductionStoreDetail data) {
        tvOrderNo.setText(data.getOrderNo());
        tvOrderDate.setText(data.getOrderDate());
        tvProcessor.setText(data.getProcessorName());
        // Shows only the first process order; a stock-in without one (null or empty) shows none.
        tvProcessOrder.setText(data.getProcessOrders() == null || data.getProcessOrders().isEmpty() ? "" : data.getProcessOrders().get(0).getProcessOrderNo());
        tvManager.setText(data.getWarehouseName());
        tvCreatorName.setText(data.getCreatorName());
        tvRemark.setText(data.getRemark());

        // Reset so that a reload does not add onto the previous response's total.
        totalStoreNum=0;
        double totalMoney = 0;
        // Each call returns the running total, so after the loop totalMoney holds the sum;
        // storeNum values 2.5 and 4 give 6.5. With no samples it stays 0.
        for (int i = 0; i < data.getSamples().size(); i++) {
          totalMoney = accumulateStoreNum(data.getSamples().get(i).getStoreNum());
        }
        // Text is the number of kinds plus the total in the first sample's unit, such as 2 kinds
        // and 6.5 in that unit; an empty sample list shows no unit.
        tvGoodsDetail.setText(data.getSamples().size() + "种,共" + totalMoney + (data.getSamples().isEmpty() ? "" : data.getSamples().get(0).getNumUnit()));
        adapter.setNewData(data.getSamples());
      }
    });
    addCall(call);
  }

  /**
   * Adds num to totalStoreNum and returns the new running total; a zero is skipped, which leaves
   * the sum unchanged anyway.
   */
  public double accumulateStoreNum(double num) {
    if (num != 0) {
      totalStoreNum += num;
    }
    return totalStoreNum;
  }

  @OnClick({R.id.img_back, R.id.img_more})
  @Override
  public void onClick(View view) {
    // Back closes the page. More hides the keyboard first so the bottom popup is not covered by
    // it.
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.img_more:
        KeyboardUtils.hideKeyboard(this);
        // The popup is anchored to the page root at the bottom, full screen width as set when it
        // was created. It exists only after the authority response; a tap before that does
        // nothing.
        if (morePopup != null) {
          morePopup.showAtLocation(clRoot, Gravity.BOTTOM, 0, 0);
        }
        break;
    }
  }
}
