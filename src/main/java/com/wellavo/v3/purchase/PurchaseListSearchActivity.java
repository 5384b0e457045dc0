/*
 * Collects purchase-order search filters and hands them back to the calling screen as a result
 * intent. It reuses a sale-search layout, relabelling the fields for suppliers and purchasers and
 * hiding the order-type row. Dates come from one shared date dialog, and the status and closed
 * flags come from wheel pickers of fixed options. The supplier comes from CompanyListActivity
 * through an activity result, and the purchaser from a company-user list fetched on resume. Picked
 * ids are kept in fields while the texts stay in the views, and the commit button copies both into
 * the result and finishes.
 */
package com.wellavo.v3.purchase;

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
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.network.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/*
 *   采购单列表搜索条件界面
 */

public class PurchaseListSearchActivity extends BaseActivity {
    /**
     * Request code for the supplier pick; startActivityForResult passes the literal 1, which
     * equals it, so onActivityResult accepts that reply.
     */
    private static final int REQUEST_CUSTOMER = 1;
    private static final int REQUEST_SELLMAN = 2;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status1)
    TextView tvOrderStatus1;
    @BindView(R.id.tv_sale_order_type)
    TextView tvSaleOrderType;
    @BindView(R.id.tv_sale_close_status)
    TextView tvSaleCloseStatus;
    @BindView(R.id.ll_order_type)
    LinearLayout llOrderType;
    @BindView(R.id.et_sell_orderNo)
    EditText etSellOrderNo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_customer_id)
    TextView tvCustomerId;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_sellman_id)
    TextView tvSellmanId;
    @BindView(R.id.tv_customer1)
    TextView tvCustomer1;
    @BindView(R.id.tv_sellman1)
    TextView tvSellman1;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_5)
    TextView tv_5;


    private DatePickerDialog dateDialog;
    /**
     * Stays null until a supplier is picked, then is set from the customerId extra in
     * onActivityResult.
     */
    private Long supplierId;//供应商Id
    /**
     * Set by looking up the name in userIdsByName when a purchaser is confirmed in the wheel
     * picker.
     */
    Long purchaserId;//采购员Id
    /**
     * Set by the tapped date field just before the shared dialog opens, so the listener knows
     * which view to fill.
     */
    int dateTarget = 1; // 1 表示开始日期，2表示结束日期
    /**
     * Produces a four-digit year with a two-digit month and day joined by hyphens; this text is
     * sent back unchanged as orderDateStart or orderDateEnd.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);  // 日期格式
    /**
     * The picked text is returned as it is; the list's loadOrders sends 1 for text ending in the
     * first option and 0 for the second.
     */
    private String[] closedOptions = new String[]{"已关闭", "未关闭"};
    /**
     * In loadOrders, the first option maps to status 0 and the second to 1.
     */
    private String[] statusOptions = new String[]{"未进货", "已进货"};
    /**
     * Filled together with userNames from one user response; a repeated name keeps the id of its
     * last occurrence here while userNames lists it twice, so either pick gives that id.
     */
    HashMap<String, Long> userIdsByName = new HashMap<>();
    List<String> userNames = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.sale_list_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate has set recentCompanyId, and loadUsers skips the request once names
        // are stored.
        loadUsers();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This configures the labels and the date dialog.
        initViews();
    }

    public void initViews() {
        tvHead.setText("采购单查询");
        tvOrderId.setText("采购单号");
        tvOrderStatus1.setText("采购状态");
        tvCustomer1.setText("供应商");
        tvCustomer.setHint("请选供应商");
        tvSellman1.setText("采购员");
        tvSellman.setHint("请选采购员");
        llOrderType.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        // recentCompanyId must be set here, before onResume, because loadUsers and the supplier
        // picker both read it.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        dateDialog = new DatePickerDialog(this);
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is passed through
                // unchanged; the time of day stays at the current time, but the format drops it.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeInMillis = calendar.getTimeInMillis();
                String dateString = dateFormat.format(new Date(timeInMillis));
                if (dateTarget == 1) {
                    tvStartTime.setText(dateString);
                } else {
                    tvEndTime.setText(dateString);
                }
            }
        });
    }

    @OnClick({R.id.tv_customer, R.id.tv_sellman, R.id.tv_order_status,
            R.id.tv_sale_close_status, 2131297499, R.id.tv_start_time, R.id.tv_end_time,
            R.id.btn_commit, R.id.btn_reset, R.id.img_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the visible filter texts and restores their hints without closing the screen.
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
                tvOrderStatus.setHint("请选状态");
                tvSaleCloseStatus.setText("");
                tvSaleCloseStatus.setHint("请选标志");
                break;
            // Empty texts go out as empty strings, which loadOrders treats as no filter for the
            // status and closed flag.
            case R.id.btn_commit:  //确定按钮，传入搜索的条件
                Intent intent1 = new Intent();
                intent1.putExtra("orderNo", etSellOrderNo.getText().toString());
                intent1.putExtra("orderDateStart", tvStartTime.getText().toString());
                intent1.putExtra("orderDateEnd", tvEndTime.getText().toString());
                intent1.putExtra("supplierId", supplierId);
                intent1.putExtra("purchaserId", purchaserId);
                intent1.putExtra("status", tvOrderStatus.getText().toString());
                intent1.putExtra("isClosed", tvSaleCloseStatus.getText().toString());

                // Returns RESULT_OK with the filters; the back arrow finishes without setting a
                // result.
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.tv_start_time: // 开始时间
                // Both date fields share one dialog, and dateTarget decides which view its
                // listener fills.
                dateTarget = 1;
                dateDialog.show();
                break;
            case R.id.tv_end_time: // 结束日期
                dateTarget = 2;
                dateDialog.show();
                break;
            case R.id.tv_order_status: // 查询状态
                showOptionPicker(statusOptions, 1);
                break;
            case R.id.tv_sale_close_status:  // 查询关闭状态
                showOptionPicker(closedOptions, 3);
                break;
            case R.id.tv_sellman: // 采购员
                // If the user list has not arrived yet, the tap does nothing.
                if (userNames.size() > 0) {
                    showUserPicker();
                }
                break;
            case R.id.tv_customer: // 供应商
                Intent intent = new Intent();
                intent.setClass(PurchaseListSearchActivity.this, CompanyListActivity.class);
                intent.putExtra("companyId", recentCompanyId);
                intent.putExtra("nature", 1);
                // Opens the company list with nature 1 for a supplier; request code 1 equals
                // REQUEST_CUSTOMER, so onActivityResult reads the reply.
                startActivityForResult(intent, 1);
                break;
            case R.id.img_back:
                finish();
                break;
        }

    }

    /**
     * Fetches company users only while no names are stored; each reply adds every user's name to
     * userNames and the matching name-to-id pair to userIdsByName.
     */
    private void loadUsers() {
        if (userNames.size() <= 0) {
            final Call<CompanyUsers> call = RetrofitClient.apiService.searchCompanyUsers(recentCompanyId, 1, 50, "");
            call.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers data) {
                    for (int i = 0; i < data.getCompanyUsers().size(); i++) {
                        userIdsByName.put(data.getCompanyUsers().get(i).getName(), data.getCompanyUsers().get(i).getUserId());
                        userNames.add(data.getCompanyUsers().get(i).getName());
                    }
                }
            });
            addCall(call);
        }
    }

    private void showUserPicker() {
        // The wheel lists names in response order; onConfirm maps the chosen name back to its id
        // through userIdsByName.
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(userNames.toArray(new String[userNames.size()]), "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String option, int position) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(String option, int position) {
                dialog.dismiss();
                tvSellman.setText(option);
                purchaserId = userIdsByName.get(option);
            }

            @Override
            public void onRightClick(String option, int position) {
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(String option, int position) {

            }
        });
        showDialog(dialog);
    }

    /**
     * type picks the view that receives the confirmed option: 1 for status, 2 for order type and 3
     * for the closed flag; cancel only dismisses the dialog.
     */
    private void showOptionPicker(String[] options, final int type) {
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(options, "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String option, int position) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(String option, int position) {
                dialog.dismiss();
                switch (type) {
                    case 1:  //采购状态
                        tvOrderStatus.setText(option);
                        break;
                    case 2:
                        tvSaleOrderType.setText(option);
                        break;
                    case 3:
                        tvSaleCloseStatus.setText(option);
                        break;
                }
            }

            @Override
            public void onRightClick(String option, int position) {

            }

            @Override
            public void onValueChanged(String option, int position) {

            }
        });
        showDialog(dialog);
    }

    private void showDialog(final WheelDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful supplier pick is applied: the name fills the view, and a missing id
        // extra becomes 0.
        if (requestCode == REQUEST_CUSTOMER && resultCode == RESULT_OK) {
            tvCustomer.setText(data.getStringExtra("customerName"));
            supplierId = data.getLongExtra("customerId", 0);
        }
    }
}
