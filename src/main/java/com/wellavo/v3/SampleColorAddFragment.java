/*
 * Shows and edits the colours of an existing sample inside a fragment, working against the server
 * for sampleId. loadSampleColors fetches the colours and appends a placeholder item at the end.
 * Tapping that last item opens NewSampleColorDialog for a new colour; tapping other parts of an
 * item opens the image viewer, a delete confirmation or the same dialog for editing.
 * onActivityResult turns the dialog's result into an add or update request and reloads the list on
 * success, while colorId carries the edited colour's id from the tap to that result.
 */
package com.wellavo.v3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.wellavo.adapter.SampleColorAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.dialog.NewSampleColorDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.samplesColorDetail;
import com.wellavo.model.samplesColorDetail.samplesColorDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SampleColorAddFragment extends BaseFragment {
  @BindView(R.id.rv_sample) RecyclerView rvSample;

  private SampleColorAdapter adapter;
  private long sampleId;
  private long colorId;
  /**
   * Request codes that let onActivityResult tell a new colour from an edited one.
   */
  private final static int REQUEST_ADD = 1;
  private final static int REQUEST_EDIT = 2;

  @Override protected int getLayoutId() {
    return R.layout.fragment_add_sample_color;
  }

  /**
   * Keeps sampleId in the arguments bundle, which Android restores when it re-creates the
   * fragment, so onViewCreated reads it from there rather than from a field.
   */
  protected static SampleColorAddFragment newInstance(long sampleId) {
    SampleColorAddFragment sampleColorAddFragment = new SampleColorAddFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("sampleId", sampleId);
    sampleColorAddFragment.setArguments(bundle);
    return sampleColorAddFragment;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    sampleId = getArguments().getLong("sampleId", 0);
    // The adapter and its listeners are created here, before loadSampleColors hands data to the
    // adapter.
    setupWindow();
    // With a sampleId of 0 nothing is fetched and the grid stays empty, without even the
    // placeholder.
    if (sampleId != 0) {
      loadSampleColors();
    }
  }

  private void setupWindow() {
    final Window window = getActivity().getWindow();
    // Without a window, the method returns before the grid and adapter are set up.
    if (window == null) return;
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    gridLayoutManager.generateLayoutParams(lp);
    rvSample.setLayoutManager(gridLayoutManager);
    adapter = new SampleColorAdapter(getContext(), new ArrayList<>());
    rvSample.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The last item is the placeholder appended by loadSampleColors, so only a tap on it
        // starts an add.
        if (position == SampleColorAddFragment.this.adapter.getItemCount() - 1) {
          Intent intent = new Intent(getContext(), NewSampleColorDialog.class);
          intent.putExtra("sampleId", sampleId);
          startActivityForResult(intent, REQUEST_ADD);
        }
      }
    });
    adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
      @Override public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Long-pressing a real colour flips its operation flag and redraws the grid; on the
        // placeholder the press is not consumed and false is returned.
        if (position != SampleColorAddFragment.this.adapter.getItemCount() - 1) {
          if (SampleColorAddFragment.this.adapter.getData().get(position).isOperation()) {
            SampleColorAddFragment.this.adapter.getData().get(position).setOperation(false);
          } else {
            SampleColorAddFragment.this.adapter.getData().get(position).setOperation(true);
          }
          SampleColorAddFragment.this.adapter.notifyDataSetChanged();
          return true;
        }
        return false;
      }
    });
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.img_sample) {
          List<LocalMedia> selectList = new ArrayList<>();
          String mark = SampleColorAddFragment.this.adapter.getData().get(position).getMark();
          String name = SampleColorAddFragment.this.adapter.getData().get(position).getName();
          String remark = SampleColorAddFragment.this.adapter.getData().get(position).getRemark();
          // Branch order matters for the placeholder: its pic is "11", which contains neither http
          // nor # and is not empty, so it falls through to the last-position check and opens the
          // add dialog.
          if (SampleColorAddFragment.this.adapter.getData().get(position).getPic().contains("http") || SampleColorAddFragment.this.adapter.getData().get(position).getPic().contains("#")) {
            selectList.add(new LocalMedia(SampleColorAddFragment.this.adapter.getData().get(position).getPic(), 0, 0, 1));
            com.luck.picture.lib.model.PictureConfig.getInstance().a((Activity) getContext(), "/zhibu", 0, selectList, mark, name, remark);
          } else if (SampleColorAddFragment.this.adapter.getData().get(position).getPic().equals("")){
            selectList.add(new LocalMedia("", 0, 0, 1));
            com.luck.picture.lib.model.PictureConfig.getInstance().a((Activity) getContext(), "/zhibu", 0, selectList, mark, name, remark);
          } else if (position == SampleColorAddFragment.this.adapter.getItemCount() - 1) {
            Intent intent = new Intent(getContext(), NewSampleColorDialog.class);
            intent.putExtra("sampleId", sampleId);
            startActivityForResult(intent, REQUEST_ADD);
          }

        } else if (view.getId() == R.id.btn_delete) {
          showAlert("确定要删除该样品?", new SweetAlertDialog.OnSweetClickListener() {
            @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
              // The id and position are read when the user confirms, then passed to deleteColor.
              deleteColor(SampleColorAddFragment.this.adapter.getData().get(position).getId(), position);
            }
          });
        } else {
          // colorId is stored before the dialog opens because the edit result arrives later in
          // onActivityResult, which sends the update for this id. The current name, mark and
          // picture are passed so the dialog starts from them.
          colorId = SampleColorAddFragment.this.adapter.getItem(position).getId();
          Intent intent = new Intent(getContext(), NewSampleColorDialog.class);
          intent.putExtra("sampleId", sampleId);
          intent.putExtra("colorName", SampleColorAddFragment.this.adapter.getItem(position).getName());
          intent.putExtra("colorMark", SampleColorAddFragment.this.adapter.getItem(position).getMark());
          intent.putExtra("picKeys", SampleColorAddFragment.this.adapter.getItem(position).getPic());
          startActivityForResult(intent, REQUEST_EDIT);
        }
      }
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any non-OK result, such as a cancelled dialog, is ignored.
    if (resultCode != Activity.RESULT_OK) return;
    // Both request codes send the same body: mark, name and pic, where pic comes from the
    // sbPicKeys extra.
    Map<String, String> map = new HashMap<>();
    map.put("mark", data.getStringExtra("mark"));
    map.put("name", data.getStringExtra("name"));
    map.put("pic", data.getStringExtra("sbPicKeys"));
    switch (requestCode) {
      case REQUEST_ADD:
        Call<CommonResult> call = getApiService().addSampleColor(sampleId, CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonResult>() {
          @Override public void onSuccess(CommonResult data) {
            showToast("新增成功");
            loadSampleColors();
          }
        });
        addRequest(call);
        break;
      case REQUEST_EDIT:
        // Updates the colour whose id was saved in colorId when the edit was opened.
        Call<CommonResult> call1 = getApiService().updateSampleColor(colorId, CommonUtils.toJsonRequestBody(map));
        call1.enqueue(new ResultCallback<CommonResult>() {
          @Override public void onSuccess(CommonResult data) {
            showToast("修改成功");
            loadSampleColors();
          }
        });
        addRequest(call1);
        break;
    }

  }

  private void loadSampleColors() {
    Call<samplesColorDetail> call = getApiService().getSampleColor(sampleId);
    call.enqueue(new ResultCallback<samplesColorDetail>() {
      @Override public void onSuccess(samplesColorDetail data) {
        //末尾占位项，用于添加颜色
        samplesColorDetailBean bean = new samplesColorDetailBean();
        bean.setPic("11");
        // Appending rather than inserting at 0 keeps the placeholder last, which every click
        // handler above relies on.
        data.getColors().add(bean);
        adapter.setNewData(data.getColors());
      }
    });
    addRequest(call);
  }

  private void deleteColor(long id, int position) {
    Call<CommonResult> call = getApiService().deleteSampleColor(id);
    call.enqueue(new ResultCallback<CommonResult>() {
      @Override public void onSuccess(CommonResult data) {
        // Removes the row locally only after the server confirms, using the position captured when
        // delete was tapped, so the list is not reloaded.
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        showToast("删除成功");
      }
    });
    addRequest(call);
  }
}
