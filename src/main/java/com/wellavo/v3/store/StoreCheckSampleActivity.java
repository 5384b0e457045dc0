/*
 * Shows one stock-check item's details and its per-piece table, and lets the user pick rows to
 * send to the packing-list print preview. onCreate reads ids and labels from the Intent and loads
 * the item header once. Each onResume clears the selections and rebuilds the table, which onPause
 * empties. cellValues holds four strings per row and is shared by the table builder, the row click
 * listener and the print-all button. Row clicks keep selectedRowTags and selectedPackingList in
 * step: the k-th selected tag owns entries 3k to 3k+2.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.StoreDtl;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.print.PrinterDetailPackingListPreviewActivity;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:盘点单货品详情及打印
 */
public class StoreCheckSampleActivity extends BaseActivity {
    @BindView(R.id.scrollView1)
    ScrollView scrollView;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_sample_name)
    TextView tvSampleName;
    @BindView(R.id.tv_sample_color)
    TextView tvSampleColor;
    @BindView(R.id.tv_sample_price)
    TextView tvSamplePrice;
    @BindView(R.id.tv_sample_sum)
    TextView tvSampleSum;
    @BindView(R.id.tv_sample_ingredient)
    TextView tvSampleIngredient;
    @BindView(R.id.tv_mi)
    TextView tvMi;
    @BindView(R.id.tv_juan)
    TextView tvJuan;

    @BindView(R.id.tv_numUnit)
    TextView tvNumUnit;

    @BindView(R.id.tv_packageUnit)
    TextView tvPackageUnit;

    //表格
    @BindView(R.id.table_head)
    TableLayout tlTableHead;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;

    @BindView(R.id.iv_sample)
    ImageView ivSample;

    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;

    /**
     * Used only as an offset in rowClickListener, so changing its value shifts which cells get
     * copied.
     */
    private final int unselectedTag = -2;
    private final int noneTag = -1;

    /**
     * Holds the four cells of the row being built and is cleared after each row is added.
     */
    private List<String> rowCells = new ArrayList<>();

    private List<String> spareList = new ArrayList<>();
    /**
     * 每行四项：匹号、缸号、包号、数量
     */
    private List<String> cellValues = new ArrayList<>();

    /**
     * Reset to 0 and incremented once per row on every table rebuild.
     */
    private int rowCount = 0;

    private Long sampleId, companyId, colorId, storeCheckId;
    /**
     * A flat list with three strings per chosen row: piece number, dyelot and quantity. It is
     * handed as-is to the preview screen.
     */
    private ArrayList<String> selectedPackingList = new ArrayList<>();

    /**
     * Row indices in the order they were selected. A tag's position in this list times three gives
     * its offset in selectedPackingList.
     */
    private ArrayList<Integer> selectedRowTags = new ArrayList<>();
    private String colorName;
    private String samplePicKey;
    private int position;
    private String quantityUnit; // 数量单位
    private String packageUnit;  // 包装单位
    /**
     * Stays null until loadSampleDetail succeeds, so a print tapped before then passes a null item
     * number.
     */
    private String itemNo;       // 货号
    private Long unusedId;

    @Override
    protected int getLayoutResId() {
        return R.layout.select_item_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("盘点单货品详情");
        // Missing extras are read as 0 and boxed, so these Long fields are not null after
        // onCreate.
        sampleId = getIntent().getLongExtra("sampleId", 0);
        storeCheckId = getIntent().getLongExtra("storeCheckId", 0);
        companyId = getIntent().getLongExtra("companyId", 0);
        colorId = getIntent().getLongExtra("colorId", 0);
        colorName = getIntent().getStringExtra("colorName");
        samplePicKey = getIntent().getStringExtra("SamplePicKey");
        quantityUnit = getIntent().getStringExtra("quantityUnit");
        packageUnit = getIntent().getStringExtra("packageUnit");
        position = getIntent().getIntExtra("position", 0);
        // The header is loaded once here, while the table is loaded in onResume, which follows
        // onCreate.
        loadSampleDetail();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onPause empties the table, and loadDetailRows rebuilds it with new unhighlighted rows. Old
        // selections are dropped so they match what is shown.
        selectedPackingList.clear();
        selectedRowTags.clear();
        tvNumUnit.setText(quantityUnit);
        tvPackageUnit.setText("匹号");
        loadDetailRows();
    }

    @Override
    protected void onPause() {
        super.onPause();
        tlTableContent.removeAllViews();
    }

    /**
     * 获取盘点明细并生成表格
     */
    private void loadDetailRows() {

        // The capacity is only an initial size hint, and the map grows to hold the four keys.
        Map<String, Object> params = new HashMap<>(2);
        params.put("storeCheckId", storeCheckId);
        params.put("itemId", sampleId);
        params.put("colorId", colorId);
        params.put("companyId", companyId);
        RetrofitClient.apiService.listStoreCheckDtls(params).enqueue(new ResultCallback<StoreDtl>() {
            @Override
            public void onSuccess(StoreDtl response) {
                // Both are cleared first so that a reload does not append to the previous
                // response's rows.
                cellValues.clear();
                tlTableContent.removeAllViews();
                // 无数据或匹号为空时不处理
                if (response.getDataResult() == null || response.getDataResult().isEmpty()
                        || response.getDataResult().get(0).getBoltNo().equals("")){
                    return;
                }

                rlPrint.setVisibility(View.VISIBLE);
                // Flattens the records so that record j lands at indices 4j to 4j+3; the second
                // record, for example, fills 4 to 7.
                for (int j = 0; j < response.getDataResult().size(); j++) {
                    cellValues.add(response.getDataResult().get(j).getBoltNo()); // 匹号
                    cellValues.add(response.getDataResult().get(j).getDyelot());
                    cellValues.add(response.getDataResult().get(j).getPackageNo());
                    // The quantity is stored as text, and the row loop parses it back into a float
                    // for the total.
                    cellValues.add(response.getDataResult().get(j).getRealQuantity() + "");
                }
                rowCount = 0;
                float rowSum = 0f;
                //有几条数据
                for (int i = 0; i < cellValues.size() / 4; i++) {
                    rowCount++;
                    // 每行四项
                    for (int j = 0; j < 4; j++) {
                        rowCells.add(cellValues.get(i * 4 + j));
                    }
                    TableRow tableRow = new TableRow(getSelf());
                    for (int x = 0; x < rowCells.size(); x++) {
                        TextView textView = new TextView(getSelf());
                        textView.setText(rowCells.get(x));
                        textView.setTextSize(13f);
                        textView.setGravity(Gravity.CENTER);
                        textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                        // A zero width with weight 1 splits each row into four equal columns. The
                        // height of 70 is in pixels.
                        LinearLayout.LayoutParams params = new TableRow.LayoutParams();
                        params.width = 0;
                        params.height = 70;
                        params.weight = 1;
                        textView.setLayoutParams(params);
                        tableRow.addView(textView);
                        // The tag is the row index i, which rowClickListener multiplies by 4 to
                        // find the row's cells.
                        tableRow.setTag(i);
                        tableRow.setClickable(true);
                        tableRow.setOnClickListener(rowClickListener);
                    }
                    // Sums the quantity cells as floats; for example, 12.5 and 30 give 42.5.
                    rowSum += Float.parseFloat(rowCells.get(3));
                    tlTableContent.addView(tableRow);
                    rowCells.clear();
                }
                // The piece count is cellValues.size() / 4, so 12 cells show 3.
                tvJuan.setText(cellValues.size() / 4 + "匹");
                tvMi.setText(rowSum + quantityUnit);
            }
        });
    }

    /**
     * 获取货品详情
     */
    private void loadSampleDetail() {
        RetrofitClient.apiService.getSampleDetail(sampleId).enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail response) {
                // Attributes are read by fixed positions 0, 2, 3 and 4, so the list needs at least
                // five entries or get throws.
                tvSampleName.setText(response.getSample().getAttributes().get(0).getValue());
                tvSampleColor.setText("颜色:" + colorName);
                tvSamplePrice.setText("门幅:" + response.getSample().getAttributes().get(3).getValue());
                tvSampleSum.setText("克重:" + response.getSample().getAttributes().get(4).getValue());
                tvSampleIngredient.setText("成分:" + response.getSample().getAttributes().get(2).getValue());
                itemNo = response.getSample().getItemNo();
                // Falls back to the bundled default picture when the key is null or empty.
                Glide.with(getSelf()).load(TextUtils.isEmpty(samplePicKey) ? R.drawable.sample_default_pic : samplePicKey).into(ivSample);
            }
        });
    }

    /**
     * 点击表格的监听事件
     */
    private View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int rowIndex = (Integer) v.getTag();
            // start is the row's first cell in cellValues; row 2, for example, starts at 8.
            int start = rowIndex * 4;
            if (!selectedRowTags.contains(v.getTag())) {
                selectedRowTags.add((Integer) v.getTag());// 存放的是点中的那一行的index
                v.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
                // 将选中的数据添加到打印列表的集合中，为传给预览页面做铺垫
                selectedPackingList.add(cellValues.get(start + unselectedTag + 2));  // 添加匹号
                selectedPackingList.add(cellValues.get(start + unselectedTag + 3));  // 添加缸号
                selectedPackingList.add(cellValues.get(start + unselectedTag + 5));  // 添加数量
            } else {
                // The offset is taken before the tag is removed. For example, with tags [5, 1, 3],
                // deselecting row 1 gives position 1 and removes entries 3 to 5.
                int index = selectedRowTags.indexOf(v.getTag()) * 3;
                // getTag() returns Object, so this calls remove(Object) and removes by value
                // rather than by position.
                selectedRowTags.remove(v.getTag());
                v.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                // 取消选中后，删除添加过的数据
                if (index + 3 <= selectedPackingList.size()) {
                    for (int i = 0; i < 3; i++) {
                        // Removing at the same index three times works because each removal shifts
                        // the later entries left.
                        selectedPackingList.remove(index);  // 3 代表 Item 有3个
                    }
                }
            }
        }
    };

    @Override
    @OnClick({R.id.img_back, R.id.btn_all_print, R.id.btn_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_all_print:  //全部打印
                // Rebuilds the list from every row in table order, keeping the same three-per-row
                // layout and replacing any manual selection. selectedRowTags is left unchanged.
                selectedPackingList.clear();
                // 遍历所有数据
                for (int j = 0; j < cellValues.size() / 4; j++) {
                    for (int i = 0; i < 4; i++) {
                        if (i != 2) { //除去包号外的所有
                            selectedPackingList.add(cellValues.get(j * 4 + i));
                        }
                    }
                }
                // 跳转到打印预览页面
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("sampleDetailPackingList", selectedPackingList);
                bundle.putString("ItemNo", itemNo);
                bundle.putString("colorName", colorName);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle);
                break;
            // Sends only the rows selected by clicking, so with no selection the preview gets an
            // empty list.
            case R.id.btn_print: // 打印
                Bundle bundle1 = new Bundle();
                bundle1.putStringArrayList("sampleDetailPackingList", selectedPackingList);
                bundle1.putString("ItemNo", itemNo);
                bundle1.putString("colorName", colorName);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle1);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
