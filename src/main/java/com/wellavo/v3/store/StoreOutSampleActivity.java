/*
 * Shows one item of a store-out order, with its attributes and picture on top and a table of one
 * row per bolt below. Rows can be picked and sent, with the item number and color, to a
 * packing-list print preview. onCreate reads ids and labels from the intent and loads the item
 * details once, while onResume clears the selection and reloads the bolts and onPause empties the
 * table, so table and selection are rebuilt each time the screen returns. The loader, the row
 * click listener and the print buttons share flatBoltData, printItems and selectedRowIndexes,
 * linked by each row's tag, which is its bolt index.
 */
package com.wellavo.v3.store;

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

import com.bumptech.glide.Glide;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.StoreDtl;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.print.PrinterDetailPackingListPreviewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreOutSampleActivity extends BaseActivity {
    @BindView(R.id.table_head)
    TableLayout tlTableHead;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;
    @BindView(R.id.scrollView1)
    ScrollView scrollView;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_sample_name)
    TextView tvSampleName;
    @BindView(R.id.tv_sample_color)
    TextView tvSampleColor;//颜色
    @BindView(R.id.tv_sample_price)
    TextView tvSamplePrice;//门幅
    @BindView(R.id.tv_sample_sum)
    TextView tvSampleSum;//克重
    @BindView(R.id.tv_sample_ingredient)
    TextView tvSampleIngredient;//成分
    @BindView(R.id.tv_mi)
    TextView tvMi;
    @BindView(R.id.tv_juan)
    TextView tvJuan;
    @BindView(R.id.tv_numUnit)
    TextView tvNumUnit;
    @BindView(R.id.tv_packageUnit)
    TextView tvPackageUnit;
    @BindView(R.id.iv_sample)
    ImageView ivSample;
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;

    private final int noRowTag = -2;
    private final int noIndex = -1;
    private Long storeOutId;//出库单Id
    String quantity;//数量单位
    private String packageUnit;//包装单位
    private Long sampleId;
    private String samplePicKey;//样本图片
    Long companyId;//企业ID
    private Long colorId;//颜色Id
    private Long extraId;
    private String colorName;
    private String colorMark;
    /**
     * Scratch buffer holding the four cell texts of the row being built; it is emptied after each
     * row is added.
     */
    List<String> rowCells = new ArrayList<>();
    private List<String> spareList = new ArrayList<>();
    // four entries per bolt: boltNo, dyelot, packageNo, quantity
    List<String> flatBoltData = new ArrayList<>();
    int rowCount = 0;
    private int position;
    /**
     * Entries to print, three per bolt (boltNo, dyelot, quantity) with packageNo left out; after
     * row picks they follow the order in selectedRowIndexes, after print-all they follow bolt
     * order.
     */
    ArrayList<String> printItems = new ArrayList<>();
    /**
     * Bolt indexes of the currently highlighted rows, in the order they were picked; each value is
     * a row's tag.
     */
    ArrayList<Integer> selectedRowIndexes = new ArrayList<>();
    private String itemNo;//货号

    @Override
    protected int getLayoutResId() {
        return R.layout.select_item_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("出库货品详情");
        // A missing long extra is read as 0 and a missing string extra as null.
        sampleId = getIntent().getLongExtra("sampleId", 0);
        storeOutId = getIntent().getLongExtra("storeOutId", 0);
        companyId = getIntent().getLongExtra("companyId", 0);
        colorId = getIntent().getLongExtra("colorId", 0);
        colorMark = getIntent().getStringExtra("colorMark");
        colorName = getIntent().getStringExtra("colorName");
        samplePicKey = getIntent().getStringExtra("SamplePicKey");
        quantity = getIntent().getStringExtra("quantity");
        packageUnit = getIntent().getStringExtra("packageUnit");
        position = getIntent().getIntExtra("position", 0);
        loadSampleDetail();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are reset because the table is rebuilt below with every row unhighlighted.
        printItems.clear();
        selectedRowIndexes.clear();
        tvNumUnit.setText(quantity);
        tvPackageUnit.setText("匹号");
        loadBoltList();
    }


    @Override
    @OnClick({R.id.img_back, R.id.btn_all_print, R.id.btn_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_all_print:
                printItems.clear();
                // Takes each whole group of four and copies every field except index 2
                // (packageNo), giving the same three-per-bolt layout that row picks build; with 2
                // bolts, flatBoltData holds 8 entries and printItems ends with 6.
                for (int i = 0; i < flatBoltData.size() / 4; i++) {
                    for (int j = 0; j < 4; j++) {
                        if (j != 2) {
                            printItems.add(flatBoltData.get(i * 4 + j));
                        }
                    }
                }
                Bundle mbundle = new Bundle();
                mbundle.putStringArrayList("sampleDetailPackingList", printItems);
                mbundle.putString("ItemNo", itemNo);
                mbundle.putString("colorName", colorName);
                mbundle.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, mbundle);
                break;
            case R.id.btn_print:
                Bundle bundle = new Bundle();
                // Sends only the rows picked so far, so with no pick the list is empty.
                bundle.putStringArrayList("sampleDetailPackingList", printItems);
                bundle.putString("ItemNo", itemNo);
                bundle.putString("colorName", colorName);
                bundle.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The table is refilled by the reload that onResume starts.
        tlTableContent.removeAllViews();
    }

    private void loadBoltList() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("storeOutId", storeOutId);
        map.put("itemId", sampleId);
        map.put("colorId", colorId);
        map.put("companyId", companyId);
        // Asks for the bolts of this order, item, color and company; only the success path is
        // handled here.
        config.listStoreOutDetails(map).enqueue(new ResultCallback<StoreDtl>() {
            @Override
            public void onSuccess(StoreDtl data) {
                {
                    flatBoltData.clear();
                    tlTableContent.removeAllViews();
                    // The table and print bar are filled only when the list is non-empty and its
                    // first record has a non-empty boltNo; otherwise the table stays empty and
                    // rlPrint keeps its current visibility.
                    if (data.getDataResult() != null && !data.getDataResult().isEmpty() && !data.getDataResult().get(0).getBoltNo().equals("")) {
                        rlPrint.setVisibility(View.VISIBLE);
                        for (int i = 0; i < data.getDataResult().size(); i++) {
                            flatBoltData.add(data.getDataResult().get(i).getBoltNo());
                            flatBoltData.add(data.getDataResult().get(i).getDyelot());
                            flatBoltData.add(data.getDataResult().get(i).getPackageNo());
                            flatBoltData.add(data.getDataResult().get(i).getQuantity() + "");
                        }
                        // rowCount counts the rows added in this pass and sum totals the quantity
                        // column.
                        rowCount = 0;
                        float sum = 0.0f;
                        // Integer division ignores any incomplete trailing group, though the loop
                        // above always adds four entries per record.
                        for (int i = 0; i < flatBoltData.size() / 4; i++) {
                            rowCount++;
                            for (int j = 0; j < 4; j++) {
                                rowCells.add(flatBoltData.get(i * 4 + j));
                            }
                            TableRow newRow = new TableRow(getSelf());
                            TextView tv;
                            for (int k = 0; k < rowCells.size(); k++) {
                                tv = new TextView(getSelf());
                                tv.setText(rowCells.get(k));
                                tv.setTextSize(13);
                                tv.setGravity(Gravity.CENTER);
                                tv.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                                TableRow.LayoutParams params = new TableRow.LayoutParams();
                                // Zero width with weight 1 makes the four cells share the row
                                // width equally; the height of 70 is in pixels.
                                params.width = 0;
                                params.height = 70;
                                params.weight = 1.0f;
                                tv.setLayoutParams(params);
                                newRow.addView(tv);
                                // The tag is the bolt index, which rowClickListener multiplies by
                                // 4 to find the bolt's entries in flatBoltData.
                                newRow.setTag(i);
                                newRow.setClickable(true);
                                newRow.setOnClickListener(rowClickListener);
                            }
                            // Cell 3 is the quantity, stored as text above, so it is parsed back
                            // to add to the total.
                            sum += Float.parseFloat(rowCells.get(3));
                            tlTableContent.addView(newRow);
                            rowCells.clear();
                        }
                        // Bolt count is entries divided by 4, for example 12 entries give 3.
                        tvJuan.setText(flatBoltData.size() / 4 + "匹");
                        // The float total is followed by the unit text from the intent, for
                        // example bolts of 10.5 and 20 show 30.5 then the unit.
                        tvMi.setText(sum + quantity);
                    }
                }
            }

        });
    }


    private void loadSampleDetail() {
        config.getSampleDetail(sampleId).enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail data) {
                // Attributes are read by position, 0 for the name and 3, 4 and 2 for the lines
                // below, so the list must hold at least five entries.
                tvSampleName.setText(data.getSample().getAttributes().get(0).getValue());
                tvSampleColor.setText("颜色:" + colorMark + "#" + colorName);
                tvSamplePrice.setText("门幅:" + data.getSample().getAttributes().get(3).getValue());
                tvSampleSum.setText("克重:" + data.getSample().getAttributes().get(4).getValue());
                tvSampleIngredient.setText("成分:" + data.getSample().getAttributes().get(2).getValue());
                // itemNo is set only once this request succeeds; a print before that sends a null
                // ItemNo.
                itemNo = data.getSample().getItemNo();
                // Falls back to the bundled default picture when the intent carried no picture
                // key.
                Glide.with(getSelf()).load(
                        TextUtils.isEmpty(samplePicKey) ? R.drawable.sample_default_pic : samplePicKey)
                        .into(ivSample);
            }
        });
    }

    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
                // col is the bolt's first index in flatBoltData; for tag 2 it is 8.
                int col = (int) view.getTag() * 4;
                // A first click selects the row, shading it and appending boltNo, dyelot and
                // quantity (offsets 0, 1 and 3).
                if (!selectedRowIndexes.contains(view.getTag())) {
                    selectedRowIndexes.add((Integer) view.getTag());
                    view.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
                    printItems.add(flatBoltData.get(col + 0));
                    printItems.add(flatBoltData.get(col + 1));
                    printItems.add(flatBoltData.get(col + 3));
                } else {
                    // pos is taken before the index is removed: if this row was the second one
                    // picked, its entries start at 3.
                    int pos = selectedRowIndexes.indexOf(view.getTag()) * 3;
                    // getTag returns an Object, so this removes the value rather than the element
                    // at that position.
                    selectedRowIndexes.remove(view.getTag());
                    view.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                    // printItems holds three entries per picked bolt, in the order of
                    // selectedRowIndexes, so the bolt's position there locates its entries.
                    if (printItems.size() >= pos + 3) {
                        for (int i = 0; i < 3; i++) {
                            // Removing at pos three times deletes three consecutive entries, since
                            // each removal shifts the rest left.
                            printItems.remove(pos);
                        }
                    }
                }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
