/*
 * Shows one sample's stock in one warehouse as a tappable table and lets the user pick rows to
 * send to a print preview. onCreate reads the ids from the intent and requests the sample detail;
 * onResume clears the selection and requests the stock records, which loadStockList flattens into
 * cellValues, four cells per record, and renders as TableRows tagged with their row index.
 * rowClickListener toggles a row's selection and keeps selectedRows and selectedValues (three
 * values per row) in step. The print button passes selectedValues, plus the color and unit fields
 * taken from the first stock record, to the preview screen; onPause empties the table so the next
 * onResume rebuilds it.
 */
package com.wellavo.v3.reportForm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.qChildList;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.print.PrinterDetailPackingListPreviewByWebActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class warehouseStockSampleActivity extends BaseActivity {
    @BindView(R.id.table_head)        TableLayout tlTableHead;     // 表格头
    @BindView(R.id.table_content)        TableLayout tlTableContent;     // 表格内容
    @BindView(R.id.scrollView1)     ScrollView scrollView;
    @BindView(R.id.tv_head)        TextView tvHead;
    @BindView(R.id.tv_sample_name)        TextView tvSampleName;
    @BindView(R.id.tv_sample_color)        TextView tvSampleColor;
    @BindView(R.id.tv_sample_price)        TextView tvSamplePrice;
    @BindView(R.id.tv_sample_sum)        TextView tvSampleSum;
    @BindView(R.id.tv_sample_ingredient)        TextView tvSampleIngredient;
    @BindView(R.id.tv_mi)        TextView tvMi;
    @BindView(R.id.tv_juan)        TextView tvJuan;
    @BindView(R.id.tv_numUnit)        TextView tvNumUnit;
    @BindView(R.id.tv_packageUnit)        TextView tvPackageUnit;
    @BindView(R.id.iv_sample) ImageView ivSample;
    @BindView(R.id.rl_print) RelativeLayout rlPrint;

    private final int invalidIndex = -2;
    private final int noIndex = -1;
    private List<String> rowValues = new ArrayList<>();
    private List<String> extraValues = new ArrayList<>();
    private List<String> cellValues = new ArrayList<>();
    private int rowCount = 0;
    private ArrayList<String> selectedValues = new ArrayList<>();
    private ArrayList<Integer> selectedRows = new ArrayList<>();
    private Long itemId;
    private Long colorId;
    private Long warehouseId;
    private String colorName;
    private String colorMark;
    private String quantityUnit;
    private String packageUnit;
    private String samplePicKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvHead.setText("已选样品详情");
        // Missing extras default to 0; these ids are the request parameters for both loads.
        itemId = getIntent().getLongExtra("itemId", 0);
        colorId = getIntent().getLongExtra("colorId", 0);
        warehouseId = getIntent().getLongExtra("warehouseId", 0);
        samplePicKey = getIntent().getStringExtra("SamplePicKey");

        rlPrint.setVisibility(View.VISIBLE);
        loadSampleDetail();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.select_item_detail_warehouse;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The selection is reset on every resume because onPause removes the rows and
        // loadStockList rebuilds them with fresh tags, so old row indexes would no longer match
        // anything on screen.
        selectedValues.clear();
        selectedRows.clear();
        tvPackageUnit.setText("匹号");

        loadStockList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        tlTableContent.removeAllViews();
    }

    //查询表格信息
    private void loadStockList() {
        // Asks for every record at the bolt-number level in a single page of up to 999 entries;
        // the capacity of 2 is only a starting size and the map grows to hold all seven entries.
        Map<String, Object> map = new HashMap<>(2);
        map.put("warehouseId", warehouseId);
        map.put("itemId", itemId);
        map.put("colorId", colorId);
        map.put("companyId", recentCompanyId);
        map.put("qLevel", "boltNo");
        map.put("pageNo", 1);
        map.put("pageSize", 999);
        config.listInventoryDetails(map).enqueue(new ResultCallback<qChildList>() {
            @Override
            public void onSuccess(qChildList data) {
                // The color label and the units come from the first record, once the result
                // list is known to hold at least one record.
                if (data.getDataResult() == null || data.getDataResult().isEmpty()) {
                    return;
                }
                tvSampleColor.setText("颜色:" + data.getDataResult().get(0).getMark() + "#" + data.getDataResult().get(0).getColorName());
                quantityUnit = data.getDataResult().get(0).getQuantityUnit();
                packageUnit = data.getDataResult().get(0).getPackageUnit();
                colorName = data.getDataResult().get(0).getColorName();
                colorMark = data.getDataResult().get(0).getMark();
                tvNumUnit.setText(quantityUnit);


                // Clearing the cell list and the table before filling makes a repeated response
                // replace the rows instead of appending to them.
                cellValues.clear();
                tlTableContent.removeAllViews();
                // An empty bolt number on the first record means there is no table to draw; the
                // color and unit fields set above still stay on screen.
                if (data.getDataResult() == null || data.getDataResult().get(0).getBoltNo().equals("")) {
                    return;
                }
                // cellValues is flat: bolt number, dye lot, package number and quantity for each
                // record, so row i occupies indexes i*4 to i*4+3.
                for (int i = 0; i < data.getDataResult().size(); i++) {
                    cellValues.add(data.getDataResult().get(i).getBoltNo());
                    cellValues.add(data.getDataResult().get(i).getDyelot());
                    cellValues.add(data.getDataResult().get(i).getPackageNo());
                    cellValues.add("" + data.getDataResult().get(i).getQuantity());
                }

                rowCount = 0;
                float count = 0.0f;
                // Each group of four cells becomes one row; for example 3 records give 12 cells
                // and rows tagged 0, 1 and 2.
                for (int i = 0; i < cellValues.size() / 4; i++) {
                    rowCount++;
                    // 填入1行数据
                    for (int j = 0; j < 4; j++) {
                        // rowValues is a scratch buffer for a single row and is cleared after the
                        // row is added.
                        rowValues.add(cellValues.get(i * 4 + j));
                    }

                    TableRow row = new TableRow(getSelf());

                    for (int k = 0; k < rowValues.size(); k++) {

                        TextView tv = new TextView(getSelf());
                        tv.setText(rowValues.get(k));
                        tv.setTextSize(13);
                        tv.setGravity(Gravity.CENTER);
                        tv.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));

                        TableRow.LayoutParams params = new TableRow.LayoutParams();
                        // A width of 0 with weight 1 splits the row evenly among its four cells.
                        params.width = 0;
                        params.height = 70;
                        params.weight = 1;
                        tv.setLayoutParams(params);

                        row.addView(tv);
                        // The tag is the row index that the click listener multiplies by 4 to find
                        // the row's cells; these row settings are repeated for each cell but have
                        // the same effect as setting them once.
                        row.setTag(i);
                        row.setClickable(true);
                        row.setOnClickListener(rowClickListener);
                        row.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                    }

                    // The fourth cell is the quantity; summing it gives the total, e.g. 12.5 and
                    // 20 give 32.5 with the unit appended. A non-numeric quantity makes parseFloat
                    // throw NumberFormatException.
                    count += Float.parseFloat(rowValues.get(3));
                    tlTableContent.addView(row);
                    rowValues.clear();
                }
                tvJuan.setText(cellValues.size() / 4 + "匹");
                tvMi.setText(count + quantityUnit);
            }
        });
    }

    // 点击事件监听
    private View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer stored by loadStockList.
            int selected = (int) v.getTag();   // 得到当前行键值
            int tag = selected * 4;               // 定位到cellValues中的索引开始位置
            // 判断selectedRows中是否存在此键值，即判断是否已经选中
            if (!selectedRows.contains(v.getTag())) {
                selectedRows.add((Integer) v.getTag());
                v.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
                // Stores bolt number, dye lot and quantity; the package number at tag + 2 is not
                // kept.
                selectedValues.add(cellValues.get(tag + 0));
                selectedValues.add(cellValues.get(tag + 1));
                selectedValues.add(cellValues.get(tag + 3));
            } else {           // 单击事件，如果是选中的状态，则变为非选中状态
                // Each selected row's three values sit next to each other, in the same order as
                // selectedRows, so the row's position in selectedRows locates its entry.
                int iEach = selectedRows.indexOf(v.getTag()) * 3;
                // Passing the Integer tag calls remove(Object), which removes the row by value; an
                // int would call remove(int) and remove by position instead.
                selectedRows.remove(v.getTag());
                v.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                // The three values are removed only if the row's bolt number is still present in
                // selectedValues.
                if (selectedValues.contains(cellValues.get(tag + 0))) {
                    // Removing three times at the row's position removes the whole entry.
                    for (int i = 0; i < 3; i++) {
                        selectedValues.remove(iEach);
                    }
                }

            }
        }
    };

    private void loadSampleDetail() {
        config.getSampleDetail(itemId).enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail data) {
                // Attributes are read by fixed position: 0 for the name, 3 and 4 for the two
                // labelled fields, 2 for the ingredient; a shorter list throws
                // IndexOutOfBoundsException.
                tvSampleName.setText(data.getSample().getAttributes().get(0).getValue());
                tvSamplePrice.setText("门幅:" + data.getSample().getAttributes().get(3).getValue());
                tvSampleSum.setText("克重:" + data.getSample().getAttributes().get(4).getValue());
                tvSampleIngredient.setText("成分:" + data.getSample().getAttributes().get(2).getValue());
                // Glide loads the picture key when one was passed, otherwise the default drawable.
                Glide.with(getSelf()).load(TextUtils.isEmpty(samplePicKey) ? R.drawable.sample_default_pic : samplePicKey).into(ivSample);
            }
        });

    }

    @Override
    @OnClick({R.id.img_back, R.id.btn_print})
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回按钮
            case R.id.img_back:
                this.finish();
                break;
            //打印按钮
            case R.id.btn_print:
                // Each selected row adds three values, so more than 30 values means more than 10
                // rows; for example 11 rows give 33 values and are refused with a toast.
                if (selectedValues.size() > 30) {
                    showToast("最多打印10条");
                } else {
                    Bundle bundle = new Bundle();
                    // The color and unit fields stay null if the stock list never returned a
                    // record.
                    bundle.putStringArrayList("sampleDetailPackingList", selectedValues);
                    bundle.putString("colorName", colorName);
                    bundle.putString("colorMark", colorMark);
                    bundle.putString("quantityUnit", quantityUnit);
                    bundle.putString("packageUnit", packageUnit);
                    bundle.putLong("sampleId", itemId);
                    bundle.putLong("colorId", colorId);
                    openActivity(PrinterDetailPackingListPreviewByWebActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
