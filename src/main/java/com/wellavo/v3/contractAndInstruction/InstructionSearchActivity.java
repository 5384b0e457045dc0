/*
 * Collects filter criteria for an instruction-order search and returns them to the calling
 * activity as Intent extras. onCreate sets the title and the date-dialog listener, then
 * asynchronously fetches the instruction types and company users that fill the two list pickers;
 * until those replies arrive, tapping the type or merchandiser field does nothing. Taps on the
 * fields open a shared date dialog, a wheel picker, or CompanyListActivity for a result. Each
 * choice is written into a TextView and, for customer, supplier and merchandiser, also into an id
 * field. Commit packs every field's text and the three ids into the result Intent and finishes;
 * reset clears them all.
 */
package com.wellavo.v3.contractAndInstruction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CompanyListActivity;
import com.wellavo.main.R;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.InstructionType;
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
 * 指示单筛选条件界面
 */
public class InstructionSearchActivity extends BaseActivity {
    @BindView(R.id.et_sell_orderNo)
    EditText etSellOrderNo;
    @BindView(R.id.et_contract)
    EditText etContract;
    @BindView(R.id.et_order_num)
    EditText etOrderNum;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_merchandiser)
    TextView tvMerchandiser;
    @BindView(R.id.tv_sale_close_status)
    TextView tvSaleCloseStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_sale_order_type)
    TextView tvSaleOrderType;

    /**
     * Tells the one shared date dialog which field to fill. onClick sets it before each show, and
     * the listener in initView writes to tvStartTime for PICK_START and to tvEndTime for any other
     * value.
     */
    private static final int PICK_START = 1;
    private static final int PICK_END = 2;
    private int pickingTime = PICK_START;

    /**
     * Customer id from CompanyListActivity (request code 2). It stays null until a pick; a
     * returned intent lacking the extra gives 0, not null.
     */
    private Long customerId;
    /**
     * Holds the supplier from the company list (request code 1).
     */
    private Long sellmanId;
    /**
     * 跟单员ID, from the user picker.
     */
    private Long managerId;
    // 选择日期
    private DatePickerDialog dateDialog;
    /**
     * Produces zero-padded year-month-day text. The same strings are sent unchanged as
     * orderDateStart and orderDateEnd on commit.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    // 订单状态
    private String[] orderStatusOptions = new String[]{"未完工", "已完工"};
    // 货品类型
    private String[] goodsTypeOptions = new String[]{"打样", "大货"};
    // 指示单类型，名字与id的映射关系
    private HashMap<String, Integer> typeIds = new HashMap<>();
    /**
     * Display order for the type picker. A name returned twice appears twice here but keeps only
     * its later id in typeIds.
     */
    private List<String> typeNames = new ArrayList<>();
    // 跟单员，名字与用户id的映射关系
    private HashMap<String, Long> userIds = new HashMap<>();
    /**
     * Display order for the merchandiser picker, filled in step with userIds by loadCompanyUsers.
     */
    private List<String> userNames = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.instruction_list_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before the loads: it reads recentCompanyId, which both requests send,
        // and creates dateDialog, which onClick later shows.
        initView();
        loadInstructionTypes();
        loadCompanyUsers();
    }

    public void initView() {
        tvHead.setText("指示单查询");
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        // 选择日期
        dateDialog = new DatePickerDialog(this);
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Calendar starts from the current instant and only year, month and day are
                // replaced. Month is zero-based in both DatePicker and Calendar, so no shift is
                // needed. The time of day is dropped by the date-only format.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeInMillis = calendar.getTimeInMillis();
                String format = dateFormat.format(new Date(timeInMillis));

                if (pickingTime == PICK_START) {
                    tvStartTime.setText(format);
                } else {
                    tvEndTime.setText(format);
                }
            }
        });
    }

    // 获取指示单类型
    private void loadInstructionTypes() {
        // Skips the request when names are already present, so a repeat call cannot append
        // duplicates. The lists are filled only later, in onSuccess.
        if (typeNames.size() <= 0) {
            Call<InstructionType> call = config.getOrdersTemplates(recentCompanyId);
            call.enqueue(new ResultCallback<InstructionType>() {
                @Override
                public void onSuccess(InstructionType result) {
                    // Maps each type's name to its id; e.g. types [A:3, B:5] give typeIds {A=3,
                    // B=5} and typeNames [A, B].
                    for (int i = 0; i < result.getTypes().size(); i++) {
                        typeIds.put(result.getTypes().get(i).getType(), result.getTypes().get(i).getId());
                        typeNames.add(result.getTypes().get(i).getType());
                    }
                }
            });
            addCall(call);
        }
    }

    /**
     * 加载跟单员
     */
    private void loadCompanyUsers() {
        if (userNames.size() <= 0) {
            Call<CompanyUsers> call = config.searchCompanyUsers(recentCompanyId, 1, 50, "");
            call.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers result) {
                    for (int i = 0; i < result.getCompanyUsers().size(); i++) {
                        // Names key the id map. If two users share a name, userIds keeps the later
                        // id while both names show in the picker, so choosing either yields that
                        // later id.
                        userIds.put(result.getCompanyUsers().get(i).getName(), result.getCompanyUsers().get(i).getUserId());
                        userNames.add(result.getCompanyUsers().get(i).getName());
                    }
                }
            });
            addCall(call);
        }
    }

    /**
     * 选择跟单员或类型
     */
    private void showListPicker(List<String> list, final int type) {
        // The list is copied into an array when the dialog is built, so later additions do not
        // reach an open dialog. type 1 targets the merchandiser field and sets managerId; any
        // other value targets the order-type field and stores text only.
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(list.toArray(new String[list.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {

            @Override
            public void onCancel(String name, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onConfirm(String name, int position) {
                wheelDialog.dismiss();
                if (type == 1) {
                    tvMerchandiser.setText(name);
                    // A name missing from userIds would leave managerId null.
                    managerId = userIds.get(name);
                } else {
                    // Only the text is kept for the order type. On commit it is sent twice, as the
                    // type and saleOrderType extras.
                    tvSaleOrderType.setText(name);
                }

            }

            @Override
            public void onRightClick(String name, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String name, int position) {

            }
        });
        showWheelDialog(wheelDialog);
    }

    /**
     * 选择订单状态或货品类型
     */
    private void showStatusPicker(String[] options, final int type) {
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(options, "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String name, int position) {
                wheelDialog.dismiss();
            }

            // Unlike the list picker, the right button here does nothing and leaves the dialog
            // open.
            @Override
            public void onRightClick(String name, int position) {

            }

            @Override
            public void onValueChanged(String name, int position) {

            }

            @Override
            public void onConfirm(String name, int position) {
                wheelDialog.dismiss();
                // type 1 writes the order-status field and type 2 the goods-type field
                // (tvSaleCloseStatus); any other value only dismisses the dialog.
                switch (type) {
                    case 1:
                        tvOrderStatus.setText(name);
                        break;
                    case 2:
                        tvSaleCloseStatus.setText(name);
                        break;
                }

            }
        });
        showWheelDialog(wheelDialog);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_order_status, R.id.tv_customer, R.id.tv_end_time, R.id.tv_sale_order_type,
            R.id.tv_sellman,R.id.btn_reset, R.id.btn_commit, R.id.tv_merchandiser, R.id.tv_sale_close_status,
            R.id.img_back})
    @Override
    public void onClick(View v) {
        // A new Intent is built on every click. It is used only by commit, as the result, and by
        // the customer and supplier cases, to launch CompanyListActivity.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_reset:
                etSellOrderNo.setText("");
                // Reset clears the visible text and the picked customerId, sellmanId and managerId.
                customerId = null;
                sellmanId = null;
                managerId = null;
                etSellOrderNo.setHint("请输入单号查询");

                etContract.setText("");
                etContract.setHint("请输入合同号查询");

                etOrderNum.setText("");
                etOrderNum.setHint("请输入订单号查询");

                tvStartTime.setText("");
                tvStartTime.setHint("请选择");

                tvEndTime.setText("");
                tvEndTime.setHint("请选择");

                tvCustomer.setText("");
                tvCustomer.setHint("请选客户");

                tvSellman.setText("");
                tvSellman.setHint("请选供应商");

                tvOrderStatus.setText("");
                tvOrderStatus.setHint("请选状态");

                tvSaleOrderType.setText("");
                tvSaleOrderType.setHint("请选类型");

                tvSaleCloseStatus.setText("");
                tvSaleCloseStatus.setHint("请选货品类型");

                tvMerchandiser.setText("");
                tvMerchandiser.setHint("请选跟单员");
                break;
            case R.id.btn_commit:
                // Empty fields go out as empty strings, not absent extras, so the receiver sees ""
                // for every unset text filter.
                intent.putExtra("orderNo", etSellOrderNo.getText().toString());
                intent.putExtra("contractNo", etContract.getText().toString());
                intent.putExtra("orderNum", etOrderNum.getText().toString());
                intent.putExtra("type", tvSaleOrderType.getText().toString());
                intent.putExtra("orderDateStart", tvStartTime.getText().toString());
                intent.putExtra("orderDateEnd", tvEndTime.getText().toString());
                // These Long extras are null when nothing was picked or after a reset.
                intent.putExtra("customerId", customerId);
                intent.putExtra("sellmanId", sellmanId);
                intent.putExtra("managerId", managerId);
                intent.putExtra("customer", tvCustomer.getText().toString());
                intent.putExtra("supplier", tvSellman.getText().toString());
                intent.putExtra("merchandiser", tvMerchandiser.getText().toString());
                intent.putExtra("goodType", tvSaleCloseStatus.getText().toString());
                intent.putExtra("orderStatus", tvOrderStatus.getText().toString());
                intent.putExtra("saleOrderType", tvSaleOrderType.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_start_time:
                // pickingTime must be set before show so that onDateSet writes to the right field.
                pickingTime = PICK_START;
                dateDialog.show();
                break;
            case R.id.tv_end_time:
                pickingTime = PICK_END;
                dateDialog.show();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_customer:
                intent.setClass(this, CompanyListActivity.class);
                // nature 2 with request code 2 fills the customer field, while nature 1 with
                // request code 1 fills the supplier field. onActivityResult routes the reply by
                // that request code.
                intent.putExtra("companyId", recentCompanyId);
                intent.putExtra("nature", 2);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_sellman:
                intent.setClass(this, CompanyListActivity.class);
                intent.putExtra("companyId", recentCompanyId);
                intent.putExtra("nature", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_merchandiser:
                // userNames stays empty until the loadCompanyUsers reply arrives, so a tap before
                // then is ignored.
                if (userNames.size() > 0) {
                    showListPicker(userNames, 1);
                }
                break;
            case R.id.tv_sale_close_status:
                showStatusPicker(goodsTypeOptions, 2);
                break;
            case R.id.tv_order_status:
                showStatusPicker(orderStatusOptions, 1);
                break;
            case R.id.tv_sale_order_type:
                // As with the merchandiser, the tap is ignored until loadInstructionTypes has
                // filled typeNames.
                if (typeNames.size() > 0) {
                    showListPicker(typeNames, 2);
                }
                break;
        }
    }

    private void showWheelDialog(WheelDialogFragment fragment) {
        // Each wheel dialog is shown through the support fragment manager with an empty tag.
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the current text and id unchanged. On OK, a missing customerId
        // extra becomes 0, so the id sent on commit is then 0 rather than null.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    tvSellman.setText(data.getStringExtra("customerName"));//供应商
                    sellmanId = data.getLongExtra("customerId", 0);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    tvCustomer.setText(data.getStringExtra("customerName"));//购货单位
                    customerId = data.getLongExtra("customerId", 0);
                }
                break;
        }
    }
}
