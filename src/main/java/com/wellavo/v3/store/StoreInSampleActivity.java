/*
 * Shows one goods line of an inbound stock order: a header with the sample's attributes and
 * picture, and a table with one row per bolt, from which bolts can be picked and sent to the print
 * preview screen. onCreate reads the ids and labels from the intent and fetches the sample details
 * once. onResume clears the selection and fetches the bolt rows again, and onPause empties the
 * table, so the table and the selection are rebuilt on every return to the screen. Bolt data lives
 * in cellValues as four strings per row, and tapping a row copies three of them into
 * selectedPackingList, which the print buttons hand to the preview screen.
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

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.StoreDtl;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.print.PrinterDetailPackingListPreviewActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

//入库货品详情
public class StoreInSampleActivity extends BaseActivity {
    /**
     * Read once in onCreate; a missing extra leaves 0, and loadDetailRows sends that value to the
     * server as it is.
     */
    private Long sampleId, storeInId, companyId, colorId;//款式id,入库单号id,公司id,色号id
    String supplier, colorMark, colorName, samplePicKey, quantityUnit, packageUnit;//供应商名称,色号,颜色名称,款式图片key,数量单位,匹数单位
    String itemNo;//款号
    private final int invalidIndex = -2;//无效坐标
    private final int noIndex = -1;//初始值
    /**
     * Scratch buffer for the four cells of the row being built; it is cleared after each row is
     * added, so it is empty between loads.
     */
    List<String> rowCells = new ArrayList<>();//创建行(手动从数组里分解出来的)
    private List<String> pendingList = new ArrayList<>();
    /**
     * Flat list of every bolt's cells, four per row in column order, so row i holds indexes i*4 to
     * i*4+3; for example, row 2 starts at index 8.
     */
    List<String> cellValues = new ArrayList<>();//cellValues列表（布号，缸号，包号，数量）
    /**
     * Counts the rows built by the last successful load; it is reset to 0 at the start of each
     * table build.
     */
    int rowCount = 0;
    /**
     * Holds three strings per chosen bolt (bolt no, dyelot, quantity), in the same order as
     * selectedRows, so a row's entries start at three times its position in that list.
     */
    ArrayList<String> selectedPackingList = new ArrayList<>();//选择打印列表
    /**
     * Row tags (0-based row indexes) in the order they were tapped; Integer elements let the list
     * be searched and removed by value.
     */
    ArrayList<Integer> selectedRows = new ArrayList<>();//选中的行号
    private int position;//点击的那个列表的位置

    @BindView(R.id.table_head)
    TableLayout tlTableHead;//头部
    @BindView(R.id.table_content)
    TableLayout tlTableContent;//内容
    @BindView(R.id.scrollView1)
    ScrollView scrollView;
    @BindView(R.id.tv_head)
    TextView tvHead;//入库详情
    @BindView(R.id.tv_sample_name)
    TextView tvSampleName;//品名
    @BindView(R.id.tv_sample_color)
    TextView tvSampleColor;//色号
    @BindView(R.id.tv_sample_price)
    TextView tvSamplePrice;//门幅
    @BindView(R.id.tv_sample_sum)
    TextView tvSampleSum;//克重
    @BindView(R.id.tv_sample_ingredient)
    TextView tvSampleIngredient;//成分
    @BindView(R.id.tv_mi)
    TextView tvMi;//多少米
    @BindView(R.id.tv_juan)
    TextView tvJuan;//多少卷
    @BindView(R.id.tv_numUnit)
    TextView tvNumUnit;//数量单位
    @BindView(R.id.tv_packageUnit)
    TextView tvPackageUnit;//匹卷单位
    @BindView(R.id.iv_sample)
    ImageView ivSample;//款式图片
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;//全局打印和部分打印图层

    private Long spareId;

    @Override
    protected int getLayoutResId() {
        return R.layout.select_item_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("入库货品详情");//入库货品详情
        // Default for the id extras below, so an absent extra yields 0; absent string extras come
        // back as null.
        Long tip = new Long(0);
        sampleId = getIntent().getLongExtra("sampleId", tip);//款式id
        storeInId = getIntent().getLongExtra("storeInId", tip);//入库单号id
        companyId = getIntent().getLongExtra("companyId", tip);//公司id
        colorId = getIntent().getLongExtra("colorId", tip);//色号id
        supplier = getIntent().getStringExtra("supplier");//供应商名称
        colorMark = getIntent().getStringExtra("colorMark");//色号
        colorName = getIntent().getStringExtra("colorName");//颜色名称
        samplePicKey = getIntent().getStringExtra("SamplePicKey");//款式图片key
        quantityUnit = getIntent().getStringExtra("quantityUnit");//数量单位
        packageUnit = getIntent().getStringExtra("packageUnit");//匹数单位
        position = getIntent().getIntExtra("position", 0);//点击的那个列表的位置

        /* 以上参数都是上个界面传过来的*/
        loadSampleDetail();//调后台接口-获取入库货品详情(sampleDtl)并填数据
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause removed every table row, so an earlier selection would no longer match the
        // rebuilt table; the selection is cleared before the rows are requested again.
        selectedPackingList.clear();//选择打印列表
        selectedRows.clear();//表格重建后行都未选中
        tvNumUnit.setText(quantityUnit);//数量单位
        // The package column header is fixed text; the packageUnit extra is not shown here but is
        // passed on by the partial print.
        tvPackageUnit.setText("匹号");//匹卷单位
        loadDetailRows();//请求入库明细并填充表格
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The table stays empty until the response to the next loadDetailRows call arrives in
        // onResume.
        tlTableContent.removeAllViews();//移除所有view 初始化
    }

    /**
     * Requests the inbound lines for this order, item, colour and company, and on success rebuilds
     * cellValues and the table. Each row is tagged with its index for rowClickListener. Only the
     * success path touches the table.
     */
    private void loadDetailRows() {
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("storeInId", storeInId);
        paramsMap.put("itemId", sampleId);
        paramsMap.put("colorId", colorId);
        paramsMap.put("companyId", companyId);
        Call<StoreDtl> call = config.listStoreInDtls(paramsMap);
        call.enqueue(new ResultCallback<StoreDtl>() {
            @Override
            public void onSuccess(StoreDtl response) {
                cellValues.clear();//cellValues列表（布号，缸号，包号，数量）
                // Both are cleared first so that a reload replaces the previous rows instead of
                // appending to them.
                tlTableContent.removeAllViews();
                // Rows are built only when the list is non-empty and its first entry has a bolt
                // number; otherwise the table stays empty and the print layer keeps whatever
                // visibility it had.
                if (response.getDataResult() != null && !response.getDataResult().isEmpty() && !response.getDataResult().get(0).getBoltNo().equals("")) {
                    rlPrint.setVisibility(View.VISIBLE);//全局打印和部分打印图层
                    for (int i = 0; i < response.getDataResult().size(); i++) {
                        cellValues.add(response.getDataResult().get(i).getBoltNo());//布号
                        cellValues.add(response.getDataResult().get(i).getDyelot());//缸号
                        cellValues.add(response.getDataResult().get(i).getPackageNo());//包号
                        cellValues.add(response.getDataResult().get(i).getQuantity() + "");//数量
                    }
                    rowCount = 0;
                    float numTotal = 0;//总数量
                    // Four cells per bolt, so for example 12 values give 3 rows.
                    int count = cellValues.size() / 4;//4代表有4个cell分别是布号,缸号,包号,数量，count代表有几匹布
                    for (int i = 0; i < count; i++) {
                        rowCount++;
                        for (int j = 0; j < 4; j++) {
                            // Row i reads indexes i*4 to i*4+3; for i = 2 that is 8 to 11.
                            rowCells.add(cellValues.get(i * 4 + j));//每4个循环分别添加到rowCells
                        }
                        TableRow tr1 = new TableRow(getSelf());
                        for (int k = 0; k < rowCells.size(); k++) {
                            TextView textView = new TextView(getSelf());
                            textView.setText(rowCells.get(k));
                            textView.setTextSize(13);
                            textView.setGravity(Gravity.CENTER);
                            textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                            TableRow.LayoutParams param = new TableRow.LayoutParams();
                            // Zero width with weight 1 gives the four cells equal shares of the
                            // row width; the height of 70 is in pixels, because layout params take
                            // pixel sizes.
                            param.width = 0;
                            param.height = 70;
                            param.weight = 1;
                            textView.setLayoutParams(param);
                            tr1.addView(textView);
                            // The tag is the row index, which rowClickListener multiplies by 4 to
                            // find the row's cells in cellValues.
                            tr1.setTag(i);
                            tr1.setClickable(true);
                            tr1.setOnClickListener(rowClickListener);
                            tr1.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                        }
                        // The fourth cell is the quantity string built from getQuantity() + "",
                        // parsed back here to add to the total; for example, 20.5 and 30 give
                        // 50.5.
                        numTotal = numTotal + Float.parseFloat(rowCells.get(3));
                        tlTableContent.addView(tr1);
                        rowCells.clear();
                    }
                    // The count shown equals the number of rows built.
                    tvJuan.setText(cellValues.size() / 4 + "匹");
                    // Concatenating a float prints at least one decimal, so a total of 50 with
                    // unit 米 shows as 50.0米.
                    tvMi.setText(numTotal + quantityUnit);
                }
            }
        });
    }

    /**
     * Fetches the sample by id and fills the header. Attribute values are read by fixed position
     * (0 name, 2 composition, 3 width, 4 weight), so the list must hold at least five entries. An
     * empty or missing picture key falls back to the default drawable. It also sets itemNo, which
     * both print bundles carry, so a print before this response arrives sends a null item number.
     */
    private void loadSampleDetail() {
        Call<SampleDetail> call = config.getSampleDetail(sampleId);
        call.enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail response) {
                tvSampleName.setText(response.getSample().getAttributes().get(0).getValue());//品名
                tvSampleColor.setText("颜色:" + colorMark + "#" + colorName);//颜色
                tvSamplePrice.setText("门幅:" + response.getSample().getAttributes().get(3).getValue());//门幅
                tvSampleSum.setText("克重:" + response.getSample().getAttributes().get(4).getValue());//克重
                tvSampleIngredient.setText("成分:" + response.getSample().getAttributes().get(2).getValue());//成分
                itemNo = response.getSample().getItemNo();//款号
                //加载款式图片
                Glide.with(getSelf()).load(TextUtils.isEmpty(samplePicKey) ? R.drawable.sample_default_pic : samplePicKey).into(ivSample);
            }
        });
    }

    /**
     * The generated view binding routes clicks on these three ids to this method.
     */
    @OnClick({R.id.img_back, R.id.btn_all_print, R.id.btn_print})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.img_back:
                finish();//返回
                break;
            case R.id.btn_all_print:
                //全部打印
                selectedPackingList.clear();//选择打印列表
                // Takes every row and skips index 2 (package number) of each group of four, so the
                // list has the same three-per-row layout as a manual selection; for example, two
                // rows give six entries. Any manual selection is discarded first.
                for (int i = 0; i < cellValues.size() / 4; i++) {
                    for (int j = 0; j < 4; j++) {
                        if (j != 2) {
                            selectedPackingList.add(cellValues.get(i * 4 + j));
                        }
                    }
                }
                // The full print sends fewer extras than the partial print below: no units, no
                // supplier and no ids.
                Bundle mBundle = new Bundle();
                mBundle.putStringArrayList("sampleDetailPackingList", selectedPackingList);
                mBundle.putString("ItemNo", itemNo);
                mBundle.putString("colorName", colorName);
                mBundle.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, mBundle);//打印预览界面
                break;
            case R.id.btn_print:
                //部分打印
                Bundle bundle = new Bundle();
                // Sends the rows picked by tapping, with the list as it stands, so with no rows
                // picked it is empty.
                bundle.putStringArrayList("sampleDetailPackingList", selectedPackingList);
                bundle.putString("ItemNo", itemNo);
                bundle.putString("colorName", colorName);
                bundle.putString("colorMark", colorMark);
                bundle.putString("quantityUnit", quantityUnit);
                bundle.putString("packageUnit", packageUnit);
                bundle.putString("supplier", supplier);
                // sampleId and colorId are unboxed here, so they must be non-null; onCreate always
                // sets them from getLongExtra.
                bundle.putLong("sampleId", sampleId);
                bundle.putLong("colorId", colorId);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle);//打印预览界面
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //table的tr点击事件
    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {//view代表table的tr
            //点击行，自动选择该布，但是添加到打印列表的时候，仅仅添加布号，缸号，数量
            int index = (int) view.getTag() * 4;//点击获得行号
            // Tapping toggles the row: an unselected row is added and shaded, and a selected row
            // is removed and reset to white.
            if (!selectedRows.contains(view.getTag())) {
                selectedRows.add((Integer) view.getTag());//选中则添加到selectedRows
                view.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
                // Package number (index + 2) is skipped, which gives three entries per row to
                // match selectedRows.
                selectedPackingList.add(cellValues.get(index + 0));//布号
                selectedPackingList.add(cellValues.get(index + 1));//缸号
                selectedPackingList.add(cellValues.get(index + 3));//数量
            } else {//取消点击--细节也要处理
                // Computed before the removal below, because the row's position in selectedRows is
                // needed to find its entries; for example, with rows [2, 5] chosen, deselecting 5
                // gives position 1 and start 3.
                int positionStart = selectedRows.indexOf(view.getTag()) * 3;
                // getTag() returns an Object, so this calls remove(Object) and deletes by value,
                // not by index.
                selectedRows.remove(view.getTag());//取消选择则移除selectedRows
                view.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                // selectedPackingList holds three entries per selected row, in the order of
                // selectedRows, so the row's position there locates its entries.
                if (selectedPackingList.size() >= positionStart + 3) {//移除打印列表对应东西
                    for (int i = 0; i < 3; i++) {//填加了三个值要移除三个值
                        // Each removal shifts the next entry down to positionStart, so removing at
                        // that index three times drops all three of the row's entries.
                        selectedPackingList.remove(positionStart);
                    }
                }
            }
        }
    };
}
