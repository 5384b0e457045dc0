/*
 * Collects filter values for a sale-return list search and hands them back to the calling screen
 * as result extras. onCreate relabels the shared sale_list_search layout for returns: it hides the
 * order status, order type and close-status rows and reuses the close-status row as a warehouse
 * picker. Each onResume requests the seller and warehouse lists while they are empty. The pickers
 * read those lists and maps, so the seller and warehouse fields open only once data has arrived.
 * The customer is chosen in CompanyListActivity and comes back in onActivityResult, and commit
 * packs the text fields and three ids into an Intent and finishes.
 */
package com.wellavo.v3.sale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
 * 销售 -- 销售退货单列表 -- 筛选
 */
public class SaleReturnListSearchActivity extends BaseActivity {

    @BindView(R.id.et_sell_orderNo)
    EditText etSellOrderNo; // 退货单单号
    @BindView(R.id.img_back)
    ImageView imgBack; // 返回
    @BindView(R.id.tv_order_id)
    TextView tvOrderId; // 单号
    @BindView(R.id.tv_customer)
    TextView tvCustomer; // 客户
    @BindView(R.id.tv_end_time)
    TextView tvEndTime; // 结束时间
    @BindView(R.id.tv_start_time)
    TextView tvStartTime; // 开始时间
    @BindView(R.id.tv_customer_id)
    TextView tvCustomerId;
    @BindView(R.id.tv_sellman)
    TextView tvSellman; // 业务员
    @BindView(R.id.tv_sellman_id)
    TextView tvSellmanId;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus; // 订单状态
    @BindView(R.id.tv_head)
    TextView tvHead; // 标题
    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus; // 订单状态
    @BindView(R.id.ll_order_type)
    LinearLayout llOrderType; // 销售单类型
    @BindView(R.id.tv_sale_order_type)
    TextView tvSaleOrderType; // 销售单类型
    @BindView(R.id.tv_sale_close_status)
    TextView tvSaleCloseStatus; // 仓库
    @BindView(R.id.tv_sale_close_status1)
    TextView tvSaleCloseStatus1; // 仓库
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;

    /**
     * Request code passed to startActivityForResult for the customer list; onActivityResult acts
     * only on this code together with RESULT_OK.
     */
    private static final int REQUEST_CUSTOMER = 1; // 客户
    private static final int REQUEST_OTHER = 2;

    private DatePickerDialog dateDialog; // 日期选择弹窗
    /**
     * Shared between onClick and the date listener: the click sets it before showing the single
     * dialog, and onDateSet reads it to decide whether the start or the end text view receives the
     * date.
     */
    int dateTarget = 1; // 当前的日期选择目标（1，开始，2，结束）
    /**
     * Produces zero-padded year-month-day text, which is what commit later sends as
     * returnDateStart and returnDateEnd.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA); // 格式化日期字符串
    private String[] closeStatusNames = {"已关闭", "未关闭"}; // 已关闭和未关闭（终止状态）
    private String[] orderStatusNames = {"未发货", "已发货"}; // 订单状态
    private String[] orderTypeNames = {"剪样", "大货"}; // 销售单类型
    /**
     * Boxed so that null means no customer is chosen; reset sets it back to null and commit sends
     * it as it stands.
     */
    private Long customerId; // 客户的Id
    Long sellerId; // 业务员的Id
    Long warehouseId; // 仓库的id

    /**
     * Keyed by display name, so two users with the same name collapse to one entry holding the id
     * put last, while sellerNames still lists the name twice and either pick yields that last id.
     */
    HashMap<String, Long> sellerIdsByName = new HashMap<>(); // 根据业务员名称获取业务员Id
    HashMap<String, Long> warehouseIdsByName = new HashMap<>(); // 存储仓库名称和id的对应关系
    /**
     * Filled only by loadSellers; whether it is empty also decides whether onResume reloads and
     * whether onClick opens the seller picker.
     */
    List<String> sellerNames = new ArrayList<>(); // 业务员名称
    List<String> warehouseNames = new ArrayList<>(); // 仓库名称

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but each loader returns at once when its list already has entries,
        // so a request is repeated only while the list is still empty, for example after a
        // response that never filled it.
        loadSellers();
        loadWarehouses();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sale_list_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    /**
     * 初始化界面文字与日期选择弹窗
     */
    public void initViews() {
        tvHead.setText("退货单查询"); // 标题
        tvOrderId.setText("退货单号"); // 单号
        tvSaleCloseStatus1.setText("仓库"); // 仓库
        tvSaleCloseStatus.setHint("请选仓库"); // 提示仓库
        llOrderStatus.setVisibility(View.GONE); // 订单状态
        llOrderType.setVisibility(View.GONE); // 销售单类型
        tv_5.setVisibility(View.GONE); // 已关闭和未关闭
        tv_6.setVisibility(View.GONE); // 已关闭和未关闭
        // Read by both loaders and by the customer click; onCreate runs before onResume, so the
        // first loads already see the stored company id.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        // 日期对象
        dateDialog = new DatePickerDialog(this);
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the current moment and replaces only year, month and day, so the
                // time of day is kept but then dropped by the day-only format. DatePicker months
                // count from zero, like Calendar.MONTH, so month 0 maps to January with no
                // adjustment.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long selectedTime = calendar.getTimeInMillis();
                String timeValue = dateFormat.format(new Date(selectedTime));
                if (dateTarget == 1) {
                    tvStartTime.setText(timeValue);
                } else {
                    tvEndTime.setText(timeValue);
                }
            }
        });

    }

    /**
     * 加载业务员列表
     */
    private void loadSellers() {
        // Fetches only while no seller names are held.
        if (sellerNames.size() <= 0) {
            Call<CompanyUsers> call = apiService.searchCompanyUsers(recentCompanyId, 1, 50, "");
            call.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers result) {
                    // Replaces the list, so a second request sent before the first answered does
                    // not list every name twice.
                    sellerNames.clear();
                    // Map and list are filled together in the order of the response, so the picker
                    // shows names in that order and each name resolves to its id through the map.
                    for (int i = 0; i < result.getCompanyUsers().size(); i++) {
                        sellerIdsByName.put(result.getCompanyUsers().get(i).getName(), result.getCompanyUsers().get(i).getUserId());
                        sellerNames.add(result.getCompanyUsers().get(i).getName());
                    }

                }
            });
            addCall(call);
        }
    }

    /**
     * 业务员选择器
     */
    private void showSellerPicker() {
        // Builds the wheel from the names present at this moment; names that arrive later appear
        // only the next time the picker opens.
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(sellerNames.toArray(new String[sellerNames.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onValueChanged(String value, int position) {

            }

            @Override
            public void onCancel(String value, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String value, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onConfirm(String value, int position) {
                wheelDialog.dismiss();
                tvSellman.setText(value);
                // The id is found from the chosen name through the map, not from the wheel
                // position.
                sellerId = sellerIdsByName.get(value);
            }
        });
        showPicker(wheelDialog);
    }

    /**
     * 订单状态、销售单类型等选项选择器
     *
     * @param values 选项
     * @param type   1 订单状态，2 销售单类型，3 仓库栏
     */
    private void showOptionPicker(String[] values, final int type) {
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(values, "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onValueChanged(String value, int position) {

            }

            @Override
            public void onCancel(String value, int position) {
                wheelDialog.dismiss();
            }

            // Unlike the seller and warehouse pickers, the right button leaves this dialog open.
            @Override
            public void onRightClick(String value, int position) {

            }

            @Override
            public void onConfirm(String value, int position) {
                wheelDialog.dismiss();
                // Type chooses which text view receives the confirmed value. Only the text changes
                // and no id is stored; any type other than 1, 2 or 3 just closes the dialog.
                switch (type) {
                    case 1:
                        tvOrderStatus.setText(value); // 订单状态
                        break;
                    case 2:
                        tvSaleOrderType.setText(value); // 销售单类型
                        break;
                    case 3:
                        tvSaleCloseStatus.setText(value); // 已关闭和未关闭
                        break;
                }

            }
        });
        showPicker(wheelDialog);
    }

    /**
     * 加载仓库
     */
    private void loadWarehouses() {
        // Same guard as loadSellers: the request goes out only while no warehouse names are held.
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> call = apiService.listWarehouses(recentCompanyId, 1, 999);
            call.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse result) {

                    for (int i = 0; i < result.getWarehouses().size(); i++) {
                        warehouseIdsByName.put(result.getWarehouses().get(i).getWarehouseName(), result.getWarehouses().get(i).getWarehouseId());
                        warehouseNames.add(result.getWarehouses().get(i).getWarehouseName());
                    }

                }
            });
            addCall(call);
        }
    }

    /**
     * 仓库
     */
    private void showWarehousePicker() {
        // Lists the warehouse names as they stood when the picker opened; the confirmed name goes
        // into the close-status text view, which initViews relabeled as the warehouse field.
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onValueChanged(String value, int position) {

            }

            @Override
            public void onCancel(String value, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String value, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onConfirm(String value, int position) {
                wheelDialog.dismiss();
                tvSaleCloseStatus.setText(value);
                // Looked up by name, so duplicate warehouse names resolve to whichever id was
                // stored last.
                warehouseId = warehouseIdsByName.get(value);
            }
        });
        showPicker(wheelDialog);
    }


    /**
     * 方法抽取显示选择器
     */
    private void showPicker(WheelDialogFragment wheelDialog) {
        // An empty tag is passed, so the fragment manager cannot tell dialogs shown here apart by
        // tag.
        wheelDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, which leaves the previous customer in place.
        if (requestCode == REQUEST_CUSTOMER && resultCode == RESULT_OK) {
            tvCustomer.setText(data.getStringExtra("customerName")); //客户
            // If the extra is missing, the id becomes 0 rather than null.
            customerId = data.getLongExtra("customerId",0); //客户Id
        }
    }

    @Override
    @OnClick({R.id.btn_reset, R.id.btn_commit, R.id.img_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_customer, R.id.tv_sellman, R.id.tv_order_status, R.id.tv_sale_order_type, R.id.tv_sale_close_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: // 返回
                finish();
                break;
            case R.id.tv_start_time: // 开始日期
                dateTarget = 1;
                dateDialog.show();
                break;
            case R.id.tv_end_time: // 结束日期
                dateTarget = 2;
                dateDialog.show();
                break;
            case R.id.tv_customer: // 客户
                Intent intent = new Intent();
                intent.setClass(this, CompanyListActivity.class);
                intent.putExtra("companyId", recentCompanyId); // 客户的companyId
                startActivityForResult(intent, REQUEST_CUSTOMER);
                break;
            case R.id.tv_sellman: // 业务员
                // Taps before the seller list has loaded do nothing, so an empty wheel is never
                // shown.
                if (sellerNames.size() > 0) {
                    showSellerPicker();
                }
                break;
            case R.id.tv_order_status: // 销售订单状态
                showOptionPicker(orderStatusNames, 1);
                break;
            case R.id.tv_sale_close_status: // 仓库
                if (warehouseNames.size() > 0) {
                    showWarehousePicker();
                }
                break;
            case R.id.tv_sale_order_type: // 销售单类型
                showOptionPicker(orderTypeNames, 2);
                break;
            // Clears each shown filter together with its id, so commit cannot send an id for a
            // name no longer displayed; order status and order type are left alone because their
            // rows are hidden.
            case R.id.btn_reset: // 重置
                etSellOrderNo.setText(""); // 退货单号
                etSellOrderNo.setHint("请输入单号查询");
                tvStartTime.setText(""); // 开始日期
                tvStartTime.setHint("请选择");
                tvEndTime.setText(""); // 结束日期
                tvEndTime.setHint("请选择");
                tvCustomer.setText(""); // 客户
                tvCustomer.setHint("请选客户");
                customerId = null;
                tvSellman.setText(""); // 业务员
                tvSellman.setHint("请选业务员");
                sellerId = null;
                tvSaleCloseStatus.setText(""); // 仓库
                tvSaleCloseStatus.setHint("请选仓库");
                warehouseId = null;
                break;
            case R.id.btn_commit: // 提交
                Intent data = new Intent();
                data.putExtra("returnNo", etSellOrderNo.getText().toString()); // 退货单号
                data.putExtra("returnDateStart", tvStartTime.getText().toString()); //开始时间
                data.putExtra("returnDateEnd", tvEndTime.getText().toString()); // 结束时间
                // These ids are Long objects, so Java picks the putExtra(String, Serializable)
                // overload; a null id is stored as null instead of being unboxed, and a reader
                // must fetch it as a Serializable, not with getLongExtra.
                data.putExtra("customerId", customerId); // 客户的id
                data.putExtra("sellerId", sellerId); // 业务员的id
                data.putExtra("warehouseId", warehouseId); // 仓库的id

                // The caller receives these extras only if it started this screen for a result.
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
