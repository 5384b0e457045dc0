/*
 * Runs a sample search form. On creation it reads the intent extras, builds an AttributeAdapter in
 * setupViews() and requests the company's search attributes, which are sorted by id and handed to
 * the adapter. Tapping a date, option or time value in the list opens a picker that writes its
 * choice straight into the tapped TextView. Pressing btn_search turns the values the adapter holds
 * into "key-0-value" strings, adds the picture filter taken from the radio buttons, and returns
 * both as the activity result; the other buttons finish with result code 17 or 22, or with no
 * result.
 */
package com.wellavo.v2;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.AttributeAdapter;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.interfacetool.listener.DoneCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.AttributesV3;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Usage:样品高级搜索界面
 */
public class SampleV2AdvSearchActivity extends BaseActivity {
    /**
     * Keys the caller uses to fill the intent; when a sample is passed, its company id replaces
     * the one under EXTRA_COMPANY_ID.
     */
    public static final String EXTRA_SAMPLE_DETAIL = "SAMPLE_DETAIL";
    public static final String EXTRA_CAN_VIEW_SECRET = "CAN_VIEW_SECRET";
    public static final String EXTRA_COMPANY_ID = "COMPANY_ID";
    public static final String EXTRA_IS_ADD = "IS_ADD";
    /**
     * When present, supplies the company id, the sample id and the attribute values the adapter
     * starts with.
     */
    private SampleDetailV3.SampleBean sample;
    private long sampleId;
    private long companyId;
    private boolean isAdd = true;
    private boolean canViewSecret = false;

    @BindView(R.id.nsv_attribute)
    NestedScrollView nsvAttribute;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_attribute_basic)
    RecyclerView rvAttributeBasic;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_have)
    RadioButton rbHave;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    /**
     * Created in setupViews() before loadAttributes() runs, so the request's success callback has
     * an adapter to fill.
     */
    AttributeAdapter attributeAdapter;

    /**
     * Created on the first date tap and reused; its listener is replaced on every tap so the date
     * goes to the view tapped last.
     */
    private DatePickerDialog datePickerDialog;
    private boolean isSearchEnabled = false;

    AttributesV3 attributes;
    private boolean isExpanded = false;
    @BindView(R.id.img_1)
    ImageView imgSearch;
    /**
     * Each entry has the form "key-0-value"; the list is rebuilt on every search press.
     */
    private ArrayList<String> searchParams = new ArrayList<>();//搜索参数设定

    private DoneCallback searchListener;

    @Override
    protected int getLayoutResId() {
        return R.layout.pw_sample_adv_search_v3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read first and the sample then overrides companyId, so with
        // EXTRA_COMPANY_ID 5 and a sample from company 9 the attribute request uses 9.
        sample = getIntent().getParcelableExtra(EXTRA_SAMPLE_DETAIL);
        canViewSecret = getIntent().getBooleanExtra(EXTRA_CAN_VIEW_SECRET, false);
        isAdd = getIntent().getBooleanExtra(EXTRA_IS_ADD, false);
        companyId = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        if (sample != null) {
            companyId = sample.getCompanyId();
            sampleId = sample.getSampleId();
        }
        // setupViews() runs first so the adapter exists before the attribute response tries to fill
        // it.
        setupViews();
        loadAttributes();
    }

    /**
     * Sets the header text, shows img_1 with the search icon, and builds and
     * attaches the attribute adapter.
     */
    private void setupViews() {
        tvHead.setText("样品搜索");
        imgSearch.setVisibility(View.VISIBLE);
        imgSearch.setImageDrawable(ResourceUtils.getDrawable(R.drawable.search_pic));

        //初始化属性
        AttributeAdapter.AttributeCallback attributeCallback = new AttributeAdapter.AttributeCallback() {

            @Override
            public void onAttributeAction(final View view, boolean isEdit, boolean isExpand) {// 属性操作
                // Reacts only when a row is expanded for editing; the 300 ms delay lets the
                // expanded row lay out before the top of the view's grandparent is read as the y
                // value passed to smoothScrollTo.
                if (isExpand && isEdit) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            nsvAttribute.smoothScrollTo(0, ((ViewGroup) view.getParent().getParent()).getTop());// 滑动到指定位置
                        }
                    }, 300);
                }
            }
        };
        // Rows start empty and arrive from loadAttributes(); the sample's attributes, or null when
        // there is no sample, are passed as the starting values.
        attributeAdapter = new AttributeAdapter(this, new ArrayList(), sample == null ? null : sample.getAttributes(), isAdd, attributeCallback);

        setupRecyclerView(attributeAdapter, rvAttributeBasic);
    }

    //初始化每个属性RecyclerView
    private void setupRecyclerView(final AttributeAdapter adapter, RecyclerView rv) {
        // Size is not fixed because rows can change height when expanded, and with nested
        // scrolling off the enclosing NestedScrollView scrolls the whole form.
        rv.setHasFixedSize(false);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setAutoMeasureEnabled(true);
        rv.setLayoutManager(llm);
        rv.setNestedScrollingEnabled(false);//禁止滑动
        // Routes child clicks by the id of the tapped child; position indexes the list from getData(),
        // and an option string such as "S,M,L" becomes three wheel items.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Any other child id is ignored.
                switch (view.getId()) {
                    case R.id.tv_value_date://日期
                        showDatePicker(view);
                        break;
                    case R.id.tv_value_option://选项
                        showOptionPicker(view, adapter.getData().get(position).getOptions().split(","));
                        break;
                    case R.id.tv_value_time://时间
                        showTimePicker(view);
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(rv);
    }

    void showOptionPicker(final View view, String[] options) {
        // The left label is the common cancel text and the right label is empty.
        final WheelDialogFragment wdf = WheelDialogFragment.newInstance(options, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
        wdf.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String selectedItemName, int selectedItemId) {
                // Every outcome calls dismiss() on the fragment, but only onConfirm writes a
                // value, so left and right clicks leave the field's text unchanged.
                wdf.dismiss();
            }

            @Override
            public void onRightClick(String selectedItemName, int selectedItemId) {
                wdf.dismiss();
            }

            @Override
            public void onValueChanged(String selectedItemName, int selectedItemId) {

            }

            @Override
            public void onConfirm(String selectedItemName, int selectedItemId) {
                wdf.dismiss();
                ((TextView) view).setText(selectedItemName);
            }
        });
        // Shown with getSupportFragmentManager() and an empty tag.
        wdf.show(getSupportFragmentManager(), "");
    }

    @OnClick({R.id.img_back, R.id.btn_search, R.id.img_1, R.id.tv_more_search})
    public void onViewClicked(View view) {
        // Hides the keyboard for every button before acting on it.
        KeyboardUtils.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_more_search://更多搜索
                // Stores false under the key "AdvSrarch", spelled as written, and finishes with
                // code 17 and no data.
                AppPreferences.put("AdvSrarch", false);
                setResult(17);
                finish();
                break;
            case R.id.btn_search:
                // The result carries the list under "searchParams", the int from getHavePicsFilter()
                // under "havePics", and the string "1" under "flag".
                searchParams.clear();
                searchParams = collectSearchParams();
                int checkid = getHavePicsFilter();
                Intent intent = new Intent();
                intent.putStringArrayListExtra("searchParams", searchParams);
                intent.putExtra("havePics", checkid);
                intent.putExtra("flag", "1");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.img_1:
                // Finishes with code 22 and no data.
                setResult(22);
                finish();
                break;
        }
    }

    void showDatePicker(final View view) {
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(this);
        }
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                ((TextView) view).setText(ResourceUtils.getString(R.string.sample_add_date_format, year, month + 1, dayOfMonth));
            }
        });
        datePickerDialog.show();
    }

    void showTimePicker(final View view) {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                ((TextView) view).setText(ResourceUtils.getString(R.string.sample_add_time_format, hour,minute));
            }
        },0,0,true).show();
    }

    /**
     * Maps the radio buttons to 0 for rb_no, 1 for rb_have, and -1 for rb_all or when none is
     * checked; they are tested in the order no, have, all.
     */
    public int getHavePicsFilter() {
        int ck = -1;
        if (rbNo.isChecked()) {
            ck = 0;
        } else if (rbHave.isChecked()) {
            ck = 1;
        } else if (rbAll.isChecked()) {
            ck = -1;
        }
        return ck;
    }

    //搜索提及:获取搜索参数
    private ArrayList<String> collectSearchParams() {
        ArrayList<String> mArrayList = new ArrayList<>();
        collectAttributeParams(mArrayList, attributeAdapter, rvAttributeBasic);
        return mArrayList;
    }


    void collectAttributeParams(ArrayList<String> mArrayList, AttributeAdapter attributeAdapter, RecyclerView rvAttribute) {
        // Adds nothing when the adapter is null or has no rows.
        if (attributeAdapter == null || attributeAdapter.getData().size() == 0) return;
        // The values are keyed by attribute id; a missing key defaults to "", and blank values are
        // skipped, so empty fields never produce an entry.
        LongSparseArray<CharSequence> customAttributes = attributeAdapter.getValues();//获取自定义属性值
        int size = attributeAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            long attributeId = attributeAdapter.getData().get(i).getAttributeId();
            // The int from getItemViewType(i) decides how values are read: type 0 uses the row's own attribute
            // id, types 4 and 5 each read two fixed keys to build a min and a max entry, and any
            // other type adds nothing.
            int attributeType = attributeAdapter.getItemViewType(i);
            switch (attributeType) {
                case 0://按属性ID取值
                    String value = customAttributes.get(attributeId, "").toString();
                    if (!value.equals("")) {
                        // Example: attribute 12 with value "cotton" gives "12-0-cotton".
                        mArrayList.add("" + attributeId + "-" + "0" + "-" + value);
                    }
                    break;
                case 4:
                    // Example: "150" under key 1004 gives "widthMin-0-150"; if the max is blank
                    // nothing more is added, so a range may have only one end.
                    String minWidth = customAttributes.get(1004L, "").toString();
                    if (!minWidth.equals("")) {
                        mArrayList.add("widthMin-" + "0" + "-" + minWidth);
                    }
                    String maxWidth = customAttributes.get(-1004L, "").toString();
                    if (!maxWidth.equals("")) {
                        mArrayList.add("widthMax-" + "0" + "-" + maxWidth);
                    }
                    break;
                case 5:
                    String minWeight = customAttributes.get(1005L, "").toString();
                    if (!minWeight.equals("")) {
                        mArrayList.add("weightMin-" + "0" + "-" + minWeight);
                    }
                    String maxWeight = customAttributes.get(-1005L, "").toString();
                    if (!maxWeight.equals("")) {
                        mArrayList.add("weightMax-" + "0" + "-" + maxWeight);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void loadAttributes() {
        showProgress("加载中...");

        // The request asks for the company's attributes with isUsed and isSearchAttr both set to
        // 1.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("isUsed", 1);
        params.put("isSearchAttr", 1);
        Call<AttributesV3> call = config.getAdvAttributesV3(params);
        call.enqueue(new ResultCallback<AttributesV3>() {

            @Override
            public void onSuccess(AttributesV3 result) {
                attributes = result;

                // 所有属性
                List<AttributesV3.AttributeBean> attributeInfoList = new ArrayList<>();
                // Copies the attributes into a new list so the sort doesn't reorder the result's
                // own list.
                for (Iterator iterator = attributes.getAttributes().iterator(); iterator.hasNext(); ) {
                    attributeInfoList.add((AttributesV3.AttributeBean) iterator.next());
                }
                // Sorts in ascending order of attribute id, comparing by the difference of the two
                // ids.
                Collections.sort(attributeInfoList, new Comparator() {
                    public int compareAttributes(AttributesV3.AttributeBean a1, AttributesV3.AttributeBean a2) {
                        return (int) (a1.getAttributeId() - a2.getAttributeId());
                    }

                    @Override
                    public int compare(Object attribute1, Object attribute2) {
                        return compareAttributes((AttributesV3.AttributeBean) attribute1, (AttributesV3.AttributeBean) attribute2);
                    }
                });
                // On success the spinner is dismissed, the form is shown and the sorted list is
                // passed to the adapter through addData(...).
                dismissProgress();
                nsvAttribute.setVisibility(View.VISIBLE);
                attributeAdapter.addData(attributeInfoList);
            }
        });
        addCall(call);
    }

    public void setSearchListener(DoneCallback searchListener) {
        this.searchListener = searchListener;
    }


}
