/*
 * Collects search filters for purchase return orders and hands them back to the calling activity
 * as Intent extras. On every resume it asks config for purchasers and warehouses, but only while
 * the matching name list is still empty; each response fills a name list and a name-to-id map, and
 * the wheel pickers later read both. One shared date dialog writes to the start or end field,
 * depending on dateTarget, which the click that opened it sets. The supplier comes back from
 * CompanyListActivity through onActivityResult. Commit packs the text fields and the chosen ids
 * into the result and finishes.
 */
package com.wellavo.v3.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CompanyListActivity;
import com.wellavo.main.R;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Relies on inherited members (config, addCall, recentCompanyId). The layout comes from
 * getLayoutResId, and views are bound through the generated _ViewBinding class.
 */
public class PurchaseReturnListSearchActivity extends BaseActivity {

    @BindView(R.id.et_sell_orderNo)
    EditText etSellOrderNo;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_customer1)
    TextView tvCustomer1;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_sellman1)
    TextView tvSellman1;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status1)
    TextView tvOrderStatus1;
    @BindView(R.id.tv_sale_order_type)
    TextView tvSaleOrderType;
    @BindView(R.id.tv_sale_close_status)
    TextView tvSaleCloseStatus;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.ll_order_type)
    LinearLayout llOrderType;
    @BindView(R.id.ll_close_status)
    LinearLayout llCloseCtatus;

    /**
     * onActivityResult accepts a supplier only when the result carries this request code and
     * RESULT_OK.
     */
    private static final int PICK_COMPANY_REQUEST = 1; //选择供应商
    private static final int PICK_COMPANY_UNUSED = 2; //未使用
    /**
     * The date listener writes to the start field when this is 1 and to the end field for any
     * other value. onClick sets 1 or 2 just before showing the dialog.
     */
    int dateTarget = 1; //当前选择的时间组件，1代表开始时间
    private DatePickerDialog dateDialog;
    SimpleDateFormat dateFormat;
    /**
     * Boxed Long so that a filter not yet chosen stays null. putExtra with a Long picks the
     * Serializable overload, so the result extra can hold null instead of 0.
     */
    private Long customerId;//供应商
    Long purchaserId;//采购员id
    Long warehouseId;//仓库

    /**
     * Keyed by display name. If two entries share a name, the later id overwrites the earlier one
     * while the list keeps both names, so picking either resolves to the last id.
     */
    HashMap<String, Long> purchaserIdByName;
    HashMap<String, Long> warehouseIdByName;
    List<String> purchaserNames, warehouseNames;

    /**
     * The collections are created here, before onResume runs, so the size checks in the loaders
     * and in onClick never see null.
     */
    public PurchaseReturnListSearchActivity() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        purchaserNames = new ArrayList<>();
        warehouseNames = new ArrayList<>();
        purchaserIdByName = new HashMap<>();
        warehouseIdByName = new HashMap<>();
    }

    @Override
    protected int getLayoutResId() {
        // Shares the sales list search layout, so initViews relabels and hides the sales-only
        // views.
        return R.layout.sale_list_search;
    }

    /**
     * Runs on every resume. A list left empty by an empty response is requested again next time,
     * and a filled list is never reloaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadPurchasers();
        loadWarehouses();
    }

    /**
     * 页面初始化
     *
     * @param savedInstanceState instanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * onCreate calls this before the first onResume, so recentCompanyId and dateDialog are set
     * before the loaders or any click use them.
     */
    public void initViews() {

        tvHead.setText("退回单查询");
        tvOrderId.setText("退回单号");
        tvCustomer1.setText("供应商");
        tvCustomer.setHint("请选供应商");

        tvOrderStatus1.setText("仓库");
        tvOrderStatus.setHint("请选仓库");

        tvSellman.setHint("请选采购员");
        tvSellman1.setText("采购员");
        llOrderType.setVisibility(View.GONE);
        llCloseCtatus.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);

        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        dateDialog = new DatePickerDialog(this);
        // DatePicker months are zero-based, like Calendar.MONTH, so the value is passed straight
        // through. The Calendar keeps the current time of day, but the pattern drops it and prints
        // only zero-padded year, month and day.
        dateDialog.setListener((DatePicker view, int year, int month, int dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, dayOfMonth);
            long time = calendar.getTimeInMillis();
            String date = dateFormat.format(new Date(time));
            if (dateTarget == 1) {
                tvStartTime.setText(date);
            } else {
                tvEndTime.setText(date);
            }
        });
    }

    /**
     * Skips the request once purchaserNames has entries, so names are not appended twice across
     * resumes.
     */
    private void loadPurchasers() {
        if (purchaserNames.size() <= 0) {
            Call<CompanyUsers> call = config.searchCompanyUsers(recentCompanyId, 1, 50, "");
            call.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers mCompanyUsers) {
                    // Filling the map and the list in the same pass keeps every name shown in the
                    // picker resolvable to an id.
                    for (int i = 0; i < mCompanyUsers.getCompanyUsers().size(); i++) {
                        purchaserIdByName.put(mCompanyUsers.getCompanyUsers().get(i).getName(), mCompanyUsers.getCompanyUsers().get(i).getUserId());
                        purchaserNames.add(mCompanyUsers.getCompanyUsers().get(i).getName());
                    }
                }
            });
            addCall(call);
        }
    }

    /**
     * Shows the purchaser wheel picker.
     */
    private void showPurchaserPicker() {
        // The picker shows a snapshot of the list in response order. onClick only calls this when
        // the list is non-empty.
        final WheelDialogFragment mCoverPickerDialogFragment = WheelDialogFragment.newInstance(purchaserNames.toArray(new String[purchaserNames.size()]), "取消", "", true, true, false);
        mCoverPickerDialogFragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String mSelect, int position) {
                mCoverPickerDialogFragment.dismiss();
            }

            // Both cancel and the right button only dismiss, leaving the previous selection and
            // purchaserId untouched.
            @Override
            public void onRightClick(String mSelect, int position) {
                mCoverPickerDialogFragment.dismiss();
            }

            @Override
            public void onValueChanged(String mSelect, int position) {
            }

            // Resolves the chosen label back to an id through the map; the position argument is
            // not used.
            @Override
            public void onConfirm(String mSelect, int position) {
                mCoverPickerDialogFragment.dismiss();
                tvSellman.setText(mSelect);
                purchaserId = purchaserIdByName.get(mSelect);
            }
        });
        showFragment(mCoverPickerDialogFragment);
    }

    /**
     * Same once-only pattern as loadPurchasers, filling warehouseNames and warehouseIdByName.
     */
    private void loadWarehouses() {
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> call = config.listWarehouses(recentCompanyId, 1, 999);
            call.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse mWarehouses) {
                    for (int i = 0; i < mWarehouses.getWarehouses().size(); i++) {
                        warehouseIdByName.put(mWarehouses.getWarehouses().get(i).getWarehouseName(), mWarehouses.getWarehouses().get(i).getWarehouseId());
                        warehouseNames.add(mWarehouses.getWarehouses().get(i).getWarehouseName());
                    }
                }
            });
            addCall(call);
        }
    }


    private void showWarehousePicker() {
        final WheelDialogFragment mCoverPickerDialogFragment = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]), "取消", "", true, true, false);
        mCoverPickerDialogFragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String mSelect, int position) {
                mCoverPickerDialogFragment.dismiss();
            }

            @Override
            public void onRightClick(String mSelect, int position) {
                mCoverPickerDialogFragment.dismiss();
            }

            @Override
            public void onValueChanged(String mSelect, int position) {
            }

            // The warehouse choice is shown in the field that was relabelled from order status in
            // initViews.
            @Override
            public void onConfirm(String mSelect, int position) {
                mCoverPickerDialogFragment.dismiss();
                tvOrderStatus.setText(mSelect);
                warehouseId = warehouseIdByName.get(mSelect);
            }
        });
        showFragment(mCoverPickerDialogFragment);
    }

    private void showFragment(WheelDialogFragment fragment) {
        fragment.show(getSupportFragmentManager(), "");

    }
    /**
     * A cancelled or unrelated result leaves the earlier supplier in place. If the extra is
     * absent, getLongExtra yields 0, not null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_COMPANY_REQUEST && resultCode == RESULT_OK) {
            tvCustomer.setText(data.getStringExtra("customerName"));
            customerId = data.getLongExtra("customerId", 0);
        }
    }

    @OnClick({R.id.btn_commit, R.id.img_back, R.id.tv_customer, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_reset, R.id.tv_sellman, R.id.tv_order_status,
            R.id.tv_sale_order_type, R.id.tv_sale_close_status})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // Unpicked dates arrive as empty strings, and unpicked ids as null.
                Intent intent = new Intent();
                intent.putExtra("returnNo", etSellOrderNo.getText().toString());
                intent.putExtra("returnDateStart", tvStartTime.getText().toString());
                intent.putExtra("returnDateEnd", tvEndTime.getText().toString());
                intent.putExtra("supplierId", customerId);
                intent.putExtra("purchaserId", purchaserId);
                intent.putExtra("warehouseId", warehouseId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_customer:
                // Opens the company list scoped to the stored company with nature 1. The pick
                // comes back through onActivityResult.
                Intent add = new Intent();
                add.setClass(this, CompanyListActivity.class);
                add.putExtra("companyId", recentCompanyId);
                add.putExtra("nature", 1);
                startActivityForResult(add, PICK_COMPANY_REQUEST);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_start_time:
                dateTarget = 1;
                dateDialog.show();
                break;
            case R.id.tv_end_time:
                dateTarget = 2;
                dateDialog.show();
                break;
            // Restores the empty text and the placeholder hints of every visible filter field.
            case R.id.btn_reset:
                etSellOrderNo.setText("");
                etSellOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvCustomer.setText("");
                tvCustomer.setHint("请选供应商");
                tvSellman.setText("");
                tvSellman.setHint("请选采购员");
                tvOrderStatus.setText("");
                tvOrderStatus.setHint("请选仓库");
                break;
            case R.id.tv_sellman:
                // Clicks that arrive before the purchaser response has filled the list do nothing.
                if (purchaserNames.size() > 0) {
                    showPurchaserPicker();
                }
                break;
            case R.id.tv_order_status:
                if (warehouseNames.size() > 0) {
                    showWarehousePicker();
                }
                break;
            // These rows are hidden in initViews and their cases do nothing.
            case R.id.tv_sale_order_type:
                break;
            case R.id.tv_sale_close_status:
                break;
        }
    }

}
