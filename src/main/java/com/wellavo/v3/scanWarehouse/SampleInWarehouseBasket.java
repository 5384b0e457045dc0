/*
 * Keeps a basket of sample rows waiting to be booked into or out of the warehouse. The basket is
 * saved as a JSON array in app preferences, so unsubmitted rows survive between visits. The intent
 * sets the direction once in onCreate. From then on every method works either on the in list with
 * the "inSelectColors" key or on the out list with the "outSelectColors" key. Rows are edited in
 * the RecyclerView through quantity buttons and a SKU dialog filled from the server, and
 * addToInSelection or addToOutSelection merges equal rows and writes the list back each time it
 * runs. Edit mode lets rows be selected and removed; submitting posts the whole list as one order
 * and empties the basket on success.
 */
package com.wellavo.v3.scanWarehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.SampleInWarehouseAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.dialog.ProductSkuDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.main.ScanActivity;
import com.wellavo.model.CommonResult;
import com.wellavo.model.samplesColorDetail;
import com.wellavo.model.samplesColorDetail.samplesColorDetailBean;
import com.wellavo.model.samplesSelectDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v2.SampleV2Activity;
import com.wellavo.v3.SampleDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * Shows the basket in a RecyclerView above a bottom bar whose buttons switch between submit and
 * scan in normal mode and remove in edit mode.
 */
public class SampleInWarehouseBasket extends BaseActivity {

    //样品入库篮
    private static final int REQUEST_SCAN = 1;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    @BindView(R.id.btn_remove)
    Button btnRemove;
    @BindView(R.id.btn_in_warehouse)
    Button btnInWarehouse;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.btn_scan)
    Button btnScan;

    SampleInWarehouseAdapter adapter;
    /**
     * Result of the last merge loop in addToInSelection or addToOutSelection, read right after the
     * loop to choose between append, replace and remove.
     */
    private boolean isMatched;
    private long userId;
    /**
     * Set together with the adapter's select mode by enterEditMode and exitEditMode; isEditing
     * checks both.
     */
    private boolean isEditMode = false;//是否是完成态
    private View emptyView5;
    String companyName;
    boolean canAddUpdate = false;//添加修改样品
    boolean canShare = false;
    boolean canViewSecret = false;//查看隐私样本
    boolean canDelete = false;//删除样品
    boolean canViewRecord = false;//查看动态记录
    private ProductSkuDialog skuDialog;
    /**
     * Color detail from the last loadColorDetail reply, handed to the SKU dialog.
     */
    samplesColorDetail colorDetail;

    /**
     * Rows of the in basket; in an out basket this list stays empty and outSelectList is used
     * instead.
     */
    List<samplesColorDetailBean> inSelectList = new ArrayList<>();
    List<samplesColorDetailBean> outSelectList = new ArrayList<>();
    /**
     * Row passed in the intent under "selectColor", merged into the basket in onCreate.
     */
    private samplesColorDetailBean selectedColor;
    /**
     * Index of the row whose color is being edited; the tv_select_color click sets it before the
     * fetch, and the fetch callback and the edit-mode merge read it later.
     */
    int selectedPosition = 0;
    /**
     * True unless the intent carries an isInWarehouse value other than 0; it picks the list, the
     * preference key, the titles and the submit call.
     */
    boolean isInWarehouse = false;
    private int pendingType = 1;
    private int pendingFlag = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_in_warehouse_basket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = AppPreferences.getLong("mUserId", 0L);
        companyName = getIntent().getStringExtra("COMPANY_NAME");
        selectedColor = getIntent().getParcelableExtra("selectColor");
        // A missing extra counts as 0, so the basket defaults to warehouse-in.
        isInWarehouse = getIntent().getIntExtra("isInWarehouse",0)==0;
        // Must run after isInWarehouse is set, because it picks the preference key from it; the
        // intent's row is then merged into what was saved rather than into an empty list.
        loadSavedLists();

        // 判断是入库还是出库
        if (isInWarehouse) {
            tvHead.setText("新增样品入库单");
            btnInWarehouse.setText("入库");
            // With onEdit false the row is appended, or only the quantity of an equal row that
            // already exists grows.
            addToInSelection(selectedColor,false);
        } else {
            tvHead.setText("新增样品出库单");
            btnInWarehouse.setText("出库");
            addToOutSelection(selectedColor,false);
        }
        // Built last, so the adapter receives the list after the intent's row has been merged.
        setupAdapter();
    }

    //从SP中恢复抓取添加的未提交的入库||出库样品
    private void loadSavedLists() {
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        // The saved value is a JSON array of beans written by the add, remove and exit-edit paths.
        // An empty string, which a successful submit writes, means nothing is saved; each element
        // is deserialized on its own and appended.
        if (isInWarehouse) {
            //加入入库购物篮
            if (!AppPreferences.getString("inSelectColors", "").equals("")) {
                String colors = AppPreferences.getString("inSelectColors", "");
                JsonArray jsonColors = parser.parse(colors).getAsJsonArray();
                for (JsonElement entity : jsonColors) {
                    samplesColorDetailBean samplesColorDetailBean = gson.fromJson(entity, samplesColorDetailBean.class);
                    inSelectList.add(samplesColorDetailBean);
                }
            }
        } else {
            //加入出库购物篮
            if (!AppPreferences.getString("outSelectColors", "").equals("")) {
                String colors = AppPreferences.getString("outSelectColors", "");
                JsonArray jsonColors = parser.parse(colors).getAsJsonArray();
                for (JsonElement entity : jsonColors) {
                    samplesColorDetailBean samplesColorDetailBean = gson.fromJson(entity, samplesColorDetailBean.class);
                    outSelectList.add(samplesColorDetailBean);
                }
            }
        }
    }

    //方法：加入入库购物篮
    void addToInSelection(samplesColorDetailBean selectedItem, boolean onEdit) {
        isMatched = false;
        for (int i = 0; i < inSelectList.size(); i++) {
            // In edit mode the edited row itself is no match: it is replaced below.
            if (onEdit && i == selectedPosition) {
                continue;
            }
            if (selectedItem.getType().equals("挂卡")||selectedItem.getType().equals("A4样")) {
                if (inSelectList.get(i).getSampleId() == selectedItem.getSampleId() && inSelectList.get(i).getType().equals(selectedItem.getType())) {
                    inSelectList.get(i).setNum(inSelectList.get(i).getNum() + selectedItem.getNum());
                    isMatched = true;
                }
            }else {
                if (inSelectList.get(i).getSampleId() == selectedItem.getSampleId()&& inSelectList.get(i).getId() == selectedItem.getId() && inSelectList.get(i).getType().equals(selectedItem.getType())) {
                    inSelectList.get(i).setNum(inSelectList.get(i).getNum() + selectedItem.getNum());
                    isMatched = true;
                }
            }
        }
        // Outcomes: a new unmatched row is appended; a new matched row was already absorbed in the
        // loop; an edited matched row is dropped because its quantity now lives in the other row;
        // an edited unmatched row replaces the one at selectedPosition.
        if (!isMatched&&!onEdit) {
            inSelectList.add(selectedItem);
        } else if (onEdit) {
            //编辑模式下&&列表中存在(当我选择A和B并确认之后，A和B合并，由于B是我选择的第一个，因此，B也要删除)
            if (isMatched){
                inSelectList.remove(selectedPosition);
            }else {
                //否则直接替换
                inSelectList.set(selectedPosition,selectedItem);
            }
        }
        // Every call writes the whole list back, so the saved JSON matches the list after each
        // merge.
        AppPreferences.put("inSelectColors", new Gson().toJson(inSelectList));
    }

    //方法：加入出库购物篮
    void addToOutSelection(samplesColorDetailBean selectedItem,boolean onEdit) {
        isMatched = false;
        for (int i = 0; i < outSelectList.size(); i++) {
            // In edit mode the edited row itself is no match: it is overwritten below.
            if (onEdit && i == selectedPosition) {
                continue;
            }
            if (selectedItem.getType().equals("挂卡")||selectedItem.getType().equals("A4样")) {
                if (outSelectList.get(i).getSampleId() == selectedItem.getSampleId() && outSelectList.get(i).getType().equals(selectedItem.getType())) {
                    outSelectList.get(i).setNum(outSelectList.get(i).getNum() + selectedItem.getNum());
                    isMatched = true;
                }
            }else {
                if (outSelectList.get(i).getSampleId() == selectedItem.getSampleId()&& outSelectList.get(i).getId() == selectedItem.getId() && outSelectList.get(i).getType().equals(selectedItem.getType())) {
                    outSelectList.get(i).setNum(outSelectList.get(i).getNum() + selectedItem.getNum());
                    isMatched = true;
                }
            }
        }
        if (!isMatched&&!onEdit) {
            outSelectList.add(selectedItem);
        } else if (isMatched&&onEdit) {
            //出库编辑情况下与列表中重复，则在修改选中后删除选中
            outSelectList.remove(selectedPosition);
        } else if (onEdit) {
            //否则在编辑状态下直接覆盖
            outSelectList.set(selectedPosition, selectedItem);
        }
        // Saves the whole out list after every merge.
        AppPreferences.put("outSelectColors", new Gson().toJson(outSelectList));
    }

    /**
     * On success the callback opens the SKU dialog for the row at selectedPosition, read when the
     * reply arrives. It therefore relies on the value set by the click that started this fetch.
     */
    void loadColorDetail(long id) {
        Call<samplesColorDetail> call = config.getSampleColor(id);
        call.enqueue(new ResultCallback<samplesColorDetail>() {
            @Override
            public void onSuccess(samplesColorDetail colorDetail) {
                SampleInWarehouseBasket.this.colorDetail = colorDetail;
                if (isInWarehouse) {
                    showSkuDialog(inSelectList.get(selectedPosition));
                }else {
                    showSkuDialog(outSelectList.get(selectedPosition));
                }
            }
        });
        addCall(call);
    }

    /**
     * Requests one page of selections for this user and company; the reply is only logged.
     */
    private void loadSelectDetail(int pageIndex) {
        Call<samplesSelectDetail> call = config.getSampleSelectFormApp(userId, recentCompanyId, pageIndex);
        call.enqueue(new ResultCallback<samplesSelectDetail>() {
            @Override
            public void onSuccess(samplesSelectDetail model) {
                Log.e("model", model + "");
            }
        });
        addCall(call);
    }

    /**
     * Fills the dialog with the row's key, item number, type, id and quantity. On confirm, the
     * sample-level fields are copied from item onto the chosen detail before that detail merges
     * with or replaces the edited row.
     */
    void showSkuDialog(samplesColorDetailBean item) {
        skuDialog = new ProductSkuDialog(this);
        skuDialog.bindSample(colorDetail, item.getSampleDocKey(), item.getItemNo(), item.getType(), item.getId(), item.getNum()
                , recentCompanyId, new ProductSkuDialog.OnSkuConfirmListener() {
            @Override
            public void onConfirm(samplesColorDetailBean selectedDetail, String colorName, String num) {

                // 保存选中的sku到待确认，再拼装一下属性过去
                selectedDetail.setSampleId(item.getSampleId());
                selectedDetail.setItemNo(item.getItemNo());
                selectedDetail.setSampleName(item.getSampleName());
                selectedDetail.setSampleDocKey(item.getSampleDocKey());
                selectedDetail.setWidth(item.getWidth());
                selectedDetail.setWeight(item.getWeight());
                // The quantity comes back as text from the dialog and is parsed here; empty text
                // counts as 0, other text that is not a number makes parseDouble throw.
                selectedDetail.setNum(TextUtils.isEmpty(num) ? 0 : Double.parseDouble(num));
                // The chosen color name becomes the row's type, which both the merge rules and the
                // submit mapping read.
                selectedDetail.setType(colorName);
                // The merge runs with onEdit true on selectedPosition, which still points at the
                // row that opened the dialog; setNewData then shows the changed list.
                if (isInWarehouse) {
                    addToInSelection(selectedDetail,true);
                    adapter.setNewData(inSelectList);
                }else {
                    addToOutSelection(selectedDetail,true);
                    adapter.setNewData(outSelectList);
                }
            }
        });
        skuDialog.show();
    }

    @OnClick( {R.id.img_back,R.id.btn_in_warehouse, R.id.btn_remove,R.id.btn_scan,R.id.tv_select_all,R.id.tv_right,R.id.cb_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                //点击该全选，点击checkbox勾选+取消勾选
                cbSelectAll.toggle();
                adapter.selectAll(cbSelectAll.isChecked());
                break;
            case R.id.cb_select_all:
                //点击该全选，点击checkbox勾选+取消勾选
                adapter.selectAll(cbSelectAll.isChecked());
                break;
            case R.id.btn_in_warehouse:
                if (isInWarehouse) {
                    submitInOrder();
                } else {
                    submitOutOrder();
                }
                break;
            case R.id.btn_scan:
                // The scan result comes back in onActivityResult under REQUEST_SCAN.
                startActivityForResult(new Intent(this, ScanActivity.class), REQUEST_SCAN);
                break;
            case R.id.btn_remove:
                //移除选中样，拼接id
                StringBuilder ids = new StringBuilder();
                StringBuilder types = new StringBuilder();
                // Pairs each selected row's id with its type at the same index; rows (7, "米样") and
                // (9, "挂卡") give "7,9" and "米样,挂卡". The trailing comma is cut with deleteCharAt,
                // which needs at least one entry; updateSelectState disables this button when
                // nothing is selected.
                for (samplesColorDetailBean sampleDetail : adapter.getSelectedList()) {
                    ids.append(sampleDetail.getId()).append(",");
                    types.append(sampleDetail.getType()).append(",");
                }
                removeSelected(ids.deleteCharAt(ids.lastIndexOf(",")).toString(), types.deleteCharAt(types.lastIndexOf(",")).toString());
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // The same text button enters and leaves edit mode; those methods switch its
                // label.
                if (isEditing()){
                    exitEditMode();
                }else {
                    enterEditMode();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode and closes the screen only when not editing.
        if (isEditing()){
            exitEditMode();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Creates the adapter, wires its listeners and then gives it the live in or out list with
     * setNewData. removeSelected, exitEditMode and the submit callbacks change that list in place
     * and then only call notifyDataSetChanged, so they rely on the adapter holding this same list
     * object.
     */
    private void setupAdapter() {
        rvSample.setLayoutManager(new LinearLayoutManager(this));
        ensureEmptyView();
        adapter = new SampleInWarehouseAdapter(this, new ArrayList<samplesColorDetailBean>());
        adapter.setSelectionListener(new com.wellavo.interfacetool.listener.ResultCallback<samplesColorDetailBean>(){
            @Override
            public void onResult(boolean isSelectMode, int selectCount, samplesColorDetailBean selectedItem) {
                // Any selection change, single or bulk, refreshes the select-all box and the
                // remove button.
                updateSelectState();
            }

            @Override
            public void onStatusCode(boolean isSelectMode, int selectCount) {
                updateSelectState();
            }

            @Override
            public void onStatus(boolean isLongClick) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The quantity field is read from the row's view, so the row must be on screen. An
                // empty field counts as 0.
                EditText et = (EditText) adapter.getViewByPosition(rvSample, position, R.id.etAmount);
                String s1 = et.getText().toString().trim();
                double num = TextUtils.isEmpty(s1) ? 0 : Double.parseDouble(s1);
                switch (view.getId()) {
                    case R.id.tv_select_color:
                        // Stored before the asynchronous fetch so the dialog and the later merge
                        // both work on this row.
                        selectedPosition = position;
                        //调用接口，弹出选择颜色弹窗
                        if (isInWarehouse) {
                            loadColorDetail(inSelectList.get(position).getSampleId());
                        }else {
                            loadColorDetail(outSelectList.get(position).getSampleId());
                        }
                        break;
                    case R.id.btnDecrease:
                        //减
                        if (TextUtils.isEmpty(s1)) {
                            // An empty field returns before the write-back below, so the row keeps
                            // its stored quantity.
                            return;
                        }
                        // Decrease acts only above 1: 2.00 becomes 1.00 and then stays, while 1.50
                        // still becomes 0.50. Locale.US keeps "." as the decimal mark, so the text
                        // parses back with parseDouble.
                        if (num > 1) {
                            s1 = String.format(Locale.US, "%.2f", num -1);
                            et.setText(s1);
                        }
                        break;
                    case R.id.btnIncrease:
                        //加
                        s1 = String.format(Locale.US, "%.2f", num +1);
                        et.setText(s1);
                        break;
                }
                // Every child click, the color click included, writes the field's current text
                // into the row. position indexes the list directly because the adapter shows that
                // same list; this change is not saved to preferences here.
                if (isInWarehouse) {
                    inSelectList.get(position).setNum(TextUtils.isEmpty(s1) ? 0 : Double.parseDouble(s1));
                }else {
                    outSelectList.get(position).setNum(TextUtils.isEmpty(s1) ? 0 : Double.parseDouble(s1));
                }
            }
        });
        // 样品详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                samplesColorDetailBean item = SampleInWarehouseBasket.this.adapter.getData().get(position);
                // In select mode a tap toggles the row; otherwise it opens the sample detail with
                // the company and the permission flags held by this class.
                if (SampleInWarehouseBasket.this.adapter.isSelectMode()) {
                    // 编辑模式下，选择勾上
                    SampleInWarehouseBasket.this.adapter.toggleSelect(position);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", companyName);
                    bundle.putLong("companyId", recentCompanyId);
                    bundle.putLong("sampleId", item.getSampleId());
                    bundle.putBoolean("canAddUpdate", canAddUpdate);
                    bundle.putBoolean("canShare", canShare);
                    bundle.putBoolean("canViewSecret", canViewSecret);
                    bundle.putBoolean("canDelete", canDelete);
                    bundle.putBoolean("canViewRecord", canViewRecord);
                    openActivity(SampleDetailActivity.class, bundle);
                }
            }
        });
        //编辑删除
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Long press removes one row after confirmation, and only outside select mode;
                // returning false in select mode leaves the event unhandled. The row's id and type
                // go in as one-entry strings, so they take the same path as the remove button.
                if (!SampleInWarehouseBasket.this.adapter.isSelectMode()) {
                    showConfirmDialog("是否移除该样品?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            removeSelected(String.valueOf(SampleInWarehouseBasket.this.adapter.getData().
                                    get(position).getId()), String.valueOf(SampleInWarehouseBasket.this.adapter.getData().
                                    get(position).getType()));
                        }
                    });
                    return true;
                }
                return false;
            }
        });
        rvSample.setAdapter(adapter);
        // The bottom bar and count label are set for normal mode, the state the activity starts
        // in.
        llBottom.setVisibility(View.VISIBLE);
        if (isInWarehouse) {
            adapter.setNewData(inSelectList);
            tvSelectAll.setText("已选样品(" + inSelectList.size() + ")");
        }else {
            adapter.setNewData(outSelectList);
            tvSelectAll.setText("已选样品(" + outSelectList.size() + ")");
        }
    }

    private void ensureEmptyView() {
        // Inflated only once; its add button opens the sample list in select mode so samples can
        // be picked for the basket.
        if (emptyView5 == null) {
            emptyView5 = LayoutInflater.from(this).inflate(R.layout.basket_empty, rvSample, false);
            ButterKnife.findById(emptyView5, R.id.btn_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("intoSelectMode",true);
                    if (AppContext.isFakeV3()) {
                        openActivity(SampleV2Activity.class,bundle);
                    }else {
                        openActivity(SampleV2Activity.class,bundle);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the scanned sample with the direction in the same 0 = in, 1 = out form this
        // activity reads in onCreate, then closes this basket.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            long mSampleId = data.getLongExtra("sampleId", 0L);
            String mPublicKey = data.getStringExtra("publicKey");
            Bundle bundle = new Bundle();
            bundle.putLong("sampleId", mSampleId);
            bundle.putString("publicKey", mPublicKey);
            if (isInWarehouse) {
                bundle.putInt("isInWarehouse",0);
            }else {
                bundle.putInt("isInWarehouse",1);
            }
            openActivity(SampleScanInWarehouseActivity.class, bundle);
            finish();
        }
    }

    private void enterEditMode() {
        // With no rows there is nothing to select, so edit mode is not entered.
        if (adapter.getData().size() == 0) {
            return;
        }
        adapter.setSelectMode(true);
        tvRight.setText("完成");
        btnRemove.setVisibility(View.VISIBLE);
        btnInWarehouse.setVisibility(View.GONE);
        btnScan.setVisibility(View.GONE);
        // Each entry into edit mode starts with nothing selected.
        adapter.selectAll(false);
        isEditMode = true;
        cbSelectAll.setVisibility(View.VISIBLE);
        tvSelectAll.setText("全选");
    }

    /**
     * 退出编辑编辑模式
     */
    public void exitEditMode() {
        // Saves the list as any removals left it and restores the count label that enterEditMode
        // replaced with "全选".
        if (isInWarehouse) {
            // put剩下的
            AppPreferences.put("inSelectColors", new Gson().toJson(inSelectList));
            tvSelectAll.setText("已选样品(" + inSelectList.size() + ")");
        }else {
            AppPreferences.put("outSelectColors", new Gson().toJson(outSelectList));
            tvSelectAll.setText("已选样品(" + outSelectList.size() + ")");
        }
        adapter.notifyDataSetChanged();
        adapter.setSelectMode(false);
        tvRight.setText("编辑");
        btnRemove.setVisibility(View.GONE);
        btnInWarehouse.setVisibility(View.VISIBLE);
        btnScan.setVisibility(View.VISIBLE);
        cbSelectAll.setVisibility(View.GONE);
        isEditMode = false;
    }

    /**
     * 是否编辑模式
     */
    public boolean isEditing() {
        // adapter is null until setupAdapter runs in onCreate.
        return adapter != null && (isEditMode || adapter.isSelectMode());
    }

    void updateSelectState() {
        int selectCount = adapter.getSelectedList().size();
        // Select-all is checked only when every row is selected and the list is not empty, so an
        // empty basket never shows it checked.
        if (selectCount == adapter.getData().size() && selectCount != 0) {
            cbSelectAll.setChecked(true);
        }else {
            cbSelectAll.setChecked(false);
        }
        if (selectCount == 0){
            btnRemove.setText("移除");
            btnRemove.setEnabled(false);
        }else {
            btnRemove.setText("移除(" + selectCount + ")");
            btnRemove.setEnabled(true);
        }
    }

    void removeSelected(String id, String type) {
        showToast("移除成功");
        // id and type are comma-joined lists paired by index. A row is removed when its id and
        // type equal any pair, so several rows can go for one pair.
        String[] idArr = id.split(",");
        String[] typeArr = type.split(",");
        Iterator<samplesColorDetailBean> it = isInWarehouse ? inSelectList.iterator() : outSelectList.iterator();
        while (it.hasNext()) {
            samplesColorDetailBean x = it.next();
            // The labeled break leaves the pair loop right after it.remove, because a second
            // remove of the same element would throw IllegalStateException.
            match:
            for (int k = 0; k < idArr.length; k++) {
                if (x.getId() == Long.parseLong(idArr[k])&&x.getType().equals(typeArr[k])) {
                    it.remove();
                    break match;
                }
            }
        }
        if (isInWarehouse) {
            AppPreferences.put("inSelectColors", new Gson().toJson(inSelectList));
        }else {
            AppPreferences.put("outSelectColors", new Gson().toJson(outSelectList));
        }
        adapter.notifyDataSetChanged();
        // exitEditMode saves the list again and resets the buttons, so every removal, including a
        // single long-press one, ends edit mode.
        exitEditMode();
    }

    //入库
    private void submitInOrder() {
        // Builds one order body: company, creator, today's date as yyyy-MM-dd in the device's
        // default time zone, and one detail per row.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        Map<String, Object> submitSampleInfo = new HashMap();
        List<Map<String, Object>> details = new ArrayList<>();
        submitSampleInfo.put("companyId", recentCompanyId);
        submitSampleInfo.put("creatorId", AppPreferences.getLong("mUserId", 0L));
        submitSampleInfo.put("orderDate", sdf.format(date));
        for (samplesColorDetailBean item : inSelectList) {
            Map<String, Object> detail = new HashMap();
            detail.put("sampleId", item.getSampleId());
            // Type text maps to a code: 米样 0, 挂卡 1, 公斤样 2, 样衣 3, and anything else, A4样 included,
            // 4. Only codes 0, 2 and 3 send the row id as colorId; the others send an empty
            // string.
            if (item.getType().equals("挂卡")) {
                detail.put("type", 1);
                detail.put("colorId", "");
            }
            else if (item.getType().equals("米样")) {
                detail.put("colorId", item.getId());
                detail.put("type", 0);
            }
            else if (item.getType().equals("公斤样")) {
                detail.put("colorId", item.getId());
                detail.put("type", 2);
            }
            else if (item.getType().equals("样衣")) {
                detail.put("colorId", item.getId());
                detail.put("type", 3);
            } else {
                detail.put("type", 4);
                detail.put("colorId", "");
            }
            detail.put("num", item.getNum());
            details.add(detail);
        }
        submitSampleInfo.put("details", details);
        // Only the success callback empties the basket. The empty string makes loadSavedLists skip
        // the key next time, and clearing the list the adapter holds empties the screen.
        config.addSampleStoreIn(CommonUtils.toJsonRequestBody(submitSampleInfo)).enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult model) {
                showToast("提交成功");
                AppPreferences.put("inSelectColors", "");
                inSelectList.clear();
                tvSelectAll.setText("已选样品(0)");
                adapter.notifyDataSetChanged();
            }
        });
    }

    //出库
    private void submitOutOrder() {
        // Same body and type mapping as submitInOrder, built from the out list with orderType "1"
        // added, and posted to addSampleStoreOut.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        Map<String, Object> submitSampleInfo = new HashMap();
        List<Map<String, Object>> details = new ArrayList<>();
        submitSampleInfo.put("companyId", recentCompanyId);
        submitSampleInfo.put("creatorId", AppPreferences.getLong("mUserId", 0L));
        submitSampleInfo.put("orderType","1");
        submitSampleInfo.put("orderDate", sdf.format(date));
        for (samplesColorDetailBean item : outSelectList) {
            Map<String, Object> detail = new HashMap();
            detail.put("sampleId", item.getSampleId());
            if (item.getType().equals("挂卡")) {
                detail.put("type", 1);
                detail.put("colorId", "");
            }else if (item.getType().equals("米样")) {
                detail.put("colorId", item.getId());
                detail.put("type", 0);
            }
            else if (item.getType().equals("公斤样")) {
                detail.put("colorId", item.getId());
                detail.put("type", 2);
            }else if (item.getType().equals("样衣")) {
                detail.put("colorId", item.getId());
                detail.put("type", 3);
            } else {
                detail.put("type", 4);
                detail.put("colorId", "");
            }
            detail.put("num", item.getNum());
            details.add(detail);
        }
        submitSampleInfo.put("details", details);
        config.addSampleStoreOut(CommonUtils.toJsonRequestBody(submitSampleInfo)).enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult model) {
                showToast("提交成功");
                AppPreferences.put("outSelectColors", "");
                outSelectList.clear();
                tvSelectAll.setText("已选样品(0)");
                adapter.notifyDataSetChanged();
            }
        });
    }
}
