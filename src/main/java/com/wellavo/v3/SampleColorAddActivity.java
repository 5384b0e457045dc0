/*
 * Lets the user build a sample's colour list in a three-column grid whose placeholder item opens
 * NewSampleColorDialog. In add mode (isAdd, true by default) colours are kept only in colorList
 * and handed back through the activity result when the back image is tapped. Otherwise each colour
 * returned by the dialog is posted for sampleId and the list is reloaded from the server. onCreate
 * reads the intent extras first, then setupColorList builds the grid, and onActivityResult feeds the
 * dialog's output into whichever mode is active.
 */
package com.wellavo.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleColorAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.dialog.NewSampleColorDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.samplesColorDetail;
import com.wellavo.model.samplesColorDetail.samplesColorDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Description: 添加样品颜色
 */
public class SampleColorAddActivity extends BaseActivity {
  @BindView(R.id.rv_sample) RecyclerView rvSample;

  private SampleColorAdapter adapter;
  private ArrayList<samplesColorDetailBean> colorList = new ArrayList<>();
  private ArrayList<samplesColorDetailBean> pendingColorList = new ArrayList<>();

  private long sampleId;
  private boolean isAdd;

  @OnClick(R.id.img_back)
  public void onViewClicked(View view) {
    if (view.getId() == R.id.img_back) {
      // In add mode the caller receives colorList under the key samplesColorDetailBeanList,
      // including the placeholder bean if one was inserted.
      if (isAdd) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("samplesColorDetailBeanList", colorList);
        setResult(RESULT_OK, intent);
        finish();
      } else {
        finish();
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recentCompanyId = getIntent().getLongExtra("COMPANY_ID", 0);
    sampleId = getIntent().getLongExtra("sampleId", 0);
    // A missing isAdd extra means add mode.
    isAdd = getIntent().getBooleanExtra("isAdd", true);
    colorList = getIntent().getParcelableArrayListExtra("colorList");
    // Runs after the extras are read because it branches on isAdd and reads colorList and
    // sampleId.
    setupColorList();
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_add_sample_color;
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  private void setupColorList() {
    rvSample.setLayoutManager(new GridLayoutManager(getSelf(), 3));
    adapter = new SampleColorAdapter(this, new ArrayList<>());
    rvSample.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only index 0 opens the dialog; both load paths put the placeholder there when they
        // insert it.
        if (position == 0) {
          Intent intent = new Intent(getSelf(), NewSampleColorDialog.class);
          intent.putExtra("sampleId", sampleId);
          startActivityForResult(intent, 1);
        }
      }
    });

    if (isAdd) {
      //新增样品，还没保存
      if (colorList.size() == 0) {
        //占位项，用于添加颜色
        samplesColorDetailBean bean = new samplesColorDetailBean();
        bean.setPic("11");
        colorList.add(bean);
      }
      adapter.setNewData(colorList);
    } else {
      loadColors();
    }
  }

  public List<samplesColorDetailBean> getColorList() {
    return colorList;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled dialog, or one that returns no intent, changes nothing.
    if (data == null || resultCode != RESULT_OK) return;
    if (isAdd) {
      //新增样品，还没保存
      samplesColorDetailBean bean = new samplesColorDetailBean();
      bean.setPic(data.getStringExtra("sbPicKeys"));
      bean.setMark(data.getStringExtra("mark"));
      bean.setName(data.getStringExtra("name"));
      // New colours are appended after the placeholder and exist only in colorList; nothing is
      // sent to the server in this mode.
      colorList.add(bean);
      adapter.setNewData(colorList);
    } else {
      Map<String, String> map = new HashMap<>();
      map.put("mark", data.getStringExtra("mark"));
      map.put("name", data.getStringExtra("name"));
      map.put("pic", data.getStringExtra("sbPicKeys"));
      // The dialog extras map onto the request body: mark and name keep their keys, and sbPicKeys
      // is sent as pic.
      Call<CommonResult> call = config.addSampleColor(sampleId, CommonUtils.toJsonRequestBody(map));
      call.enqueue(new ResultCallback<CommonResult>() {
        @Override public void onSuccess(CommonResult data) {
          showToast("新增成功");
          loadColors();
        }
      });
      addCall(call);
    }
  }

  private void loadColors() {
    Call<samplesColorDetail> call = config.getSampleColor(sampleId);
    call.enqueue(new ResultCallback<samplesColorDetail>() {
      @Override public void onSuccess(samplesColorDetail data) {
        //首位占位项，用于添加颜色
        samplesColorDetailBean bean = new samplesColorDetailBean();
        bean.setPic("11");
        // The placeholder is inserted at the front of the server's list on every reload, so in
        // this mode it sits at index 0, where the click listener looks for it.
        data.getColors().add(0, bean);
        adapter.setNewData(data.getColors());
      }
    });
    addCall(call);
  }
}
