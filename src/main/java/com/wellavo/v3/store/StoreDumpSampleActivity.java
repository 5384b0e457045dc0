/*
 * Shows one item of a store transfer order: the sample's attributes come from one request, and a
 * table of its bolts comes from another, in which the user picks rows to print. onCreate reads the
 * intent extras and starts the sample request. onResume clears the selection and fetches the bolt
 * rows, and onPause empties the table so the next resume does not add the rows a second time. Row
 * data is kept flattened in dataCells, four strings per row, and the selection is kept in
 * selectedItems, three strings per row, which both print buttons pass to the packing-list preview.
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

import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.StoreDtl;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.print.PrinterDetailPackingListPreviewActivity;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreDumpSampleActivity extends BaseActivity {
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
    @BindView(R.id.iv_sample)
    ImageView ivSample; //样品图片
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint; // 打印显示状态

    private final int errorCode = -2;
    private final int noneCode = -1;

    String colorMark,colorName,samplePicKey; //颜色符号,色号,样品图片地址
    String quantityUnit; //数量单位
    private String packageUnit; //包装单位
    private int position; //标记点击项位置
    private Long companyId, sampleId, storeDumpId, colorId,batchId; //账号主体ID,样品id
    String itemNo; //料号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("调拨单货品详情");
        // Missing long and int extras fall back to 0, while missing string extras stay null.
        sampleId = getIntent().getLongExtra("sampleId", 0);
        storeDumpId = getIntent().getLongExtra("storeDumpId", 0);
        companyId = getIntent().getLongExtra("companyId", 0);
        colorId = getIntent().getLongExtra("colorId", 0);
        colorMark = getIntent().getStringExtra("colorMark");
        colorName = getIntent().getStringExtra("colorName");

        samplePicKey = getIntent().getStringExtra("SamplePicKey");
        quantityUnit = getIntent().getStringExtra("quantityUnit");
        packageUnit = getIntent().getStringExtra("packageUnit");
        position = getIntent().getIntExtra("position", 0);
        // The sample request runs once per creation, while the bolt rows are fetched again on
        // every resume.
        loadSampleDetail(); //加载样品的信息

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.select_item_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The print selection is reset each time the screen returns, because onPause has dropped
        // the rows it referred to.
        selectedItems.clear();
        selectedRows.clear();
        tvNumUnit.setText(quantityUnit);
        tvPackageUnit.setText("匹号");
        loadDetailRows(); //拿入库记录
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the rows here keeps the re-fetch in onResume from appending a second copy of
        // the table.
        tlTableContent.removeAllViews();
    }

    /**
     * Scratch list that holds the four cells of the row being built; it is cleared after each row.
     */
    List<String> rowCells=new ArrayList<>(); //一行的单元内容
    private List<String> pendingCells=new ArrayList<>();
    /**
     * Flattened rows: row i holds the bolt number, dyelot, package number and quantity at indices
     * 4i to 4i+3, and both click handlers rely on this layout.
     */
    List<String> dataCells=new ArrayList<>(); //所有要显示的数据
    int rowCount=0; //总行数

    /**
     * Requests the transfer order's detail rows for this sample and color, then rebuilds dataCells
     * and appends one table row per record.
     */
    private void loadDetailRows() {
        Map<String, Object> params = new HashMap<>(2);
        params.put("storeDumpId", storeDumpId);
        params.put("itemId", sampleId);
        params.put("colorId", colorId);
        params.put("companyId", companyId);
        RetrofitClient.apiService.listStoreDumpDtls(params).enqueue(new ResultCallback<StoreDtl>() {
            @Override
            public void onSuccess(StoreDtl result) {
                dataCells.clear();
                tlTableContent.removeAllViews();
                // The table and print area are built only when the list is non-empty and the first
                // record has a non-empty bolt number. Otherwise dataCells stays empty and the
                // totals keep their previous text.
                if(result.getDataResult()!=null&&!result.getDataResult().isEmpty()
                        &&!result.getDataResult().get(0).getBoltNo().equals("")) {
                    rlPrint.setVisibility(View.VISIBLE);
                    String temp1, temp2, temp3, temp4; //四次获取了四种数据（匹号，缸号，件号，数量）
                    for (int i = 0; i < result.getDataResult().size(); i++) {
                        temp1 = result.getDataResult().get(i).getBoltNo();
                        dataCells.add(temp1);
                        temp2 = result.getDataResult().get(i).getDyelot();
                        dataCells.add(temp2);
                        temp3 = result.getDataResult().get(i).getPackageNo();
                        dataCells.add(temp3);
                        // The quantity is turned into text here and parsed back when the total is
                        // summed.
                        temp4 = result.getDataResult().get(i).getQuantity()+"";
                        dataCells.add(temp4);
                    }
                    rowCount = 0;
                    float quantityTotal = 0; //总数量
                    // Example: two records with quantities 12.5 and 7.5 give a dataCells of size
                    // 8, rows tagged 0 and 1, a total of 20.0, and labels reading 2匹 and 20.0
                    // followed by the unit.
                    for (int i = 0; i < dataCells.size() / 4; i++) {
                        rowCount++;
                        for (int j = 0; j < 4; j++) {
                            rowCells.add(dataCells.get(i * 4 + j));
                        }
                        TableRow dataRow = new TableRow(getSelf());
                        for (int k = 0; k < rowCells.size(); k++) {
                            TextView tv = new TextView(getSelf());
                            tv.setText(rowCells.get(k));
                            tv.setTextSize(13);
                            tv.setGravity(Gravity.CENTER);
                            tv.setBackground(ResourceUtils.getDrawable( R.drawable.table_frame_gray));
                            // A width of 0 with a weight of 1 makes the four cells split the row
                            // width equally; the height is 70 pixels.
                            TableRow.LayoutParams param1s = new TableRow.LayoutParams();
                            param1s.width = 0; //这个参数也可以设置为具体的像素值，如 width=200
                            param1s.height = 70;
                            param1s.weight = 1.0f;
                            tv.setLayoutParams(param1s);
                            dataRow.addView(tv);
                            // The row index tag lets rowClickListener find the row's block in
                            // dataCells.
                            dataRow.setTag(i); //点击整行容器的tag为行号
                            dataRow.setClickable(true);
                            dataRow.setOnClickListener(rowClickListener);
                        }
                        // Index 3 is the quantity string; a value that is not a number makes
                        // parseFloat throw.
                        float quantity = Float.parseFloat(rowCells.get(3)); //每条数据数量
                        quantityTotal += quantity; //获取总数
                        tlTableContent.addView(dataRow);

                        // Clearing here keeps the next row from starting with this row's cells.
                        rowCells.clear();
                    }
                    tvJuan.setText(dataCells.size() / 4 + "匹");
                    tvMi.setText(quantityTotal + quantityUnit);
                }
            }

        });
    }


    /**
     * Fetches the sample and fills the header from fixed attribute positions: 0 for the name, 3
     * for the width, 4 for the gram weight and 2 for the composition. A list with fewer than five
     * attributes makes get throw. It also stores itemNo for the print bundles.
     */
    private void loadSampleDetail() {
        RetrofitClient.apiService.getSampleDetail(sampleId).enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail result) {
                tvSampleName.setText(result.getSample().getAttributes().get(0).getValue());
                tvSampleColor.setText("颜色:" + colorMark + "#" + colorName);
                tvSamplePrice.setText("门幅:" + result.getSample().getAttributes().get(3).getValue());
                tvSampleSum.setText("克重:" + result.getSample().getAttributes().get(4).getValue());
                tvSampleIngredient.setText("成分:" + result.getSample().getAttributes().get(2).getValue());
                itemNo=result.getSample().getItemNo();
                // An empty or null picture key falls back to the default sample drawable.
                Glide.with(getSelf())
                        .load(TextUtils.isEmpty(samplePicKey)
                                ? R.drawable.sample_default_pic : samplePicKey)
                        .into(ivSample);
            }
        });
    }

    /**
     * Both print buttons send the same bundle keys to the preview; they differ only in which rows
     * end up in the list.
     */
    @OnClick({R.id.btn_all_print, R.id.btn_print, R.id.img_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_all_print:
                selectedItems.clear();
                // Skipping column 2, the package number, yields the bolt number, dyelot and
                // quantity for each row. This is the same three-string layout that
                // rowClickListener builds, so two rows give six strings.
                for(int i=0;i<dataCells.size()/4;i++){
                    for(int j=0;j<4;j++){
                        if(j!=2){
                            selectedItems.add(dataCells.get(i*4+j));
                        }
                    }
                }
                Bundle bundle1 = new Bundle();
                bundle1.putStringArrayList("sampleDetailPackingList", selectedItems);
                bundle1.putString("ItemNo",itemNo);
                bundle1.putString("colorName",colorName);
                bundle1.putString("colorMark",colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle1);
                break;
            case R.id.btn_print:
                Bundle bundle = new Bundle();
                // Sends only the rows picked by tapping, in the order they were picked; an empty
                // list is passed on unchanged.
                bundle.putStringArrayList("sampleDetailPackingList", selectedItems);
                bundle.putString("ItemNo",itemNo);
                bundle.putString("colorName",colorName);
                bundle.putString("colorMark",colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    ArrayList<String> selectedItems = new ArrayList<>(); //获取选中的items
    ArrayList<Integer> selectedRows = new ArrayList<>(); //选中的行号存这里

    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Start index of the tapped row in dataCells; for example, tag 2 gives 8.
            int j=(int)v.getTag()*4;
            if (selectedRows.contains(v.getTag())) { //点过了再点消除
                // getTag returns an Object, so this call is remove(Object) and drops the row
                // number by value, not by position.
                int cc = selectedRows.indexOf(v.getTag()) * 3; //找到这一组该消除的
                selectedRows.remove(v.getTag());
                v.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                if (selectedItems.size() >= cc + 3) {
                    // selectedItems holds three entries per selected row, in the order of
                    // selectedRows, so the row's position there locates them; the three removals
                    // at that index take them as the later items shift left. For example,
                    // [A,d1,5,B,d2,7] minus row A leaves [B,d2,7].
                    for (int i = 0; i < 3; i++) {
                        selectedItems.remove(cc);
                    }
                }
            } else { //没点没有selected过
                selectedRows.add((int) v.getTag());
                v.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
                // Offsets 0, 1 and 3 give the bolt number, dyelot and quantity, skipping the
                // package number.
                selectedItems.add(dataCells.get(j+0));
                selectedItems.add(dataCells.get(j+1));
                selectedItems.add(dataCells.get(j+3));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
