/*
 * Runs the remark tab of a sample detail screen: a paged remark list under a header where the user
 * saves a typed remark as private (0), public (1) or interior (2), a popup that reloads the list
 * for one type, and editing, deleting and visibility changes of single remarks. onViewCreated
 * reads sampleId, builds dialogs, adapter and header, then the popup, and requests page 1. List
 * listeners store the tapped remark in selectedRemark and selectedPosition before opening a
 * dialog, and the edit, toggle and delete requests read that selection. Each request is registered
 * with addRequest and changes list data only in its success callback.
 */
package com.wellavo.v3;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavo.adapter.RemarkAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.dialog.EditTextDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.AddRemarkResult;
import com.wellavo.model.CommonResult;
import com.wellavo.model.Remark;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 样品详情-备注页面
 */
public class SampleDetailRemarkFragment extends BaseFragment implements View.OnClickListener {

    private long sampleId;
    /**
     * Bound from the header layout in addHeaderView, not from the fragment's own layout.
     */
    EditText remarkInput;
    private TextView interiorButton;
    private TextView remarkLabel;
    @BindView(R.id.rv_remark) RecyclerView rvRemark;
    private LinearLayout publicLayout;
    private View headerView;
    RemarkAdapter remarkAdapter;
    private DimBackgroundPopupWindow morePopup;//切换备注类型的浮框
    /**
     * Starts as the adapter's initial list; each successful fetch then points it at the remarks of
     * the last response, so it holds the latest page rather than every shown remark.
     */
    private List<Remark.RemarksBean> remarks = new ArrayList<>();
    EditTextDialog inputDialog;
    /**
     * Set by the list listeners before a dialog opens; editRemark, toggleRemarkOpen and
     * deleteRemark act on it.
     */
    Remark.RemarksBean selectedRemark;//选中的备注
    /**
     * Kept alongside selectedRemark; the toggle and delete guards treat -1 as no selection.
     */
    int selectedPosition = 0;
    AlertDialog operationDialog;
    /**
     * Index 0 and 1 match the cases of the operation dialog's switch.
     */
    private String[] menuItems = {"编辑", "删除"};
    /**
     * Page 1 replaces the list data, and higher pages are appended.
     */
    int pageNo = 1;
    private int pageSize = 20;

    protected static SampleDetailRemarkFragment newInstance(long sampleId) {
        SampleDetailRemarkFragment fragment = new SampleDetailRemarkFragment();
        Bundle args = new Bundle();
        args.putLong("sampleId", sampleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.sample_detail_remark_frag;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument gives sampleId 0.
        sampleId = getArguments().getLong("sampleId", 0);
        initViews();
        setupMorePopup();
        loadRemarkPage();
    }

    private void initViews() {
        // With the activity gone nothing below is built, including the adapter and the header.
        if (!isActivityAlive()) return;
        inputDialog = new EditTextDialog(getActivity());
        inputDialog.setConfirmListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                editRemark();
            }
        });
        inputDialog.setTitle("修改备注");
        // Edited text is limited to 140 characters.
        inputDialog.setMaxLength(140);
        // Built once per fragment instance and reused when the view is created again.
        if (operationDialog == null) {
            operationDialog = new AlertDialog.Builder(getActivity()).setTitle("请选择操作").setItems(menuItems, new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, final int which) {
                    switch (which) {
                        case 0://编辑
                            // Prefills the dialog with the selected remark's current content;
                            // confirming goes to editRemark.
                            inputDialog.setText(selectedRemark.getContent());
                            inputDialog.show();
                            break;
                        case 1://删除
                            showAlert("确认要删除吗?", new SweetAlertDialog.OnSweetClickListener() {
                                @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    deleteRemark();
                                }
                            });
                            break;
                    }
                }
            }).create();
        }

        rvRemark.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reused when the view is created again, still backed by the list it was created with.
        if (remarkAdapter == null) {
            remarkAdapter = new RemarkAdapter(getActivity(), remarks);
        }
        // Lets the header stay visible while the empty view shows.
        remarkAdapter.setHeaderAndEmpty(true);
        remarkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.img_lock://是否切换公有/私有备注
                        // A value of 0 offers a change to public and 1 a change to private; a
                        // remark with 2 gets no alert, so only 0 and 1 reach toggleRemarkOpen.
                        if (remarkAdapter.getData().get(position).getIsOpen() == 0) {//0私有，1公有,2内部
                            showAlert("更改为公有备注?", new SweetAlertDialog.OnSweetClickListener() {
                                @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // The selection is stored only after confirming, so cancelling
                                    // keeps the previous one.
                                    selectedRemark = (Remark.RemarksBean) adapter.getData().get(position);
                                    selectedPosition = position;
                                    toggleRemarkOpen();
                                }
                            });
                        } else if (remarkAdapter.getData().get(position).getIsOpen() == 1) {
                            showAlert("更改为私有备注?", new SweetAlertDialog.OnSweetClickListener() {
                                @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    selectedRemark = (Remark.RemarksBean) adapter.getData().get(position);
                                    selectedPosition = position;
                                    toggleRemarkOpen();
                                }
                            });
                        }
                        break;
                    case R.id.img_more://更多操作：编辑、删除
                        // position indexes the adapter's data list, which excludes the header.
                        selectedRemark = (Remark.RemarksBean) adapter.getData().get(position);
                        selectedPosition = position;
                        operationDialog.show();
                        break;
                }
            }

        });
        //长按弹出操作
        remarkAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                selectedRemark = (Remark.RemarksBean) adapter.getData().get(position);
                selectedPosition = position;
                operationDialog.show();
                return true;
            }
        });
        remarkAdapter.openLoadAnimation(2);
        remarkAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                pageNo++;
                loadRemarkPage();
            }
        }, rvRemark);
        // Inflates the header only on the first call; later calls rebind the same header views.
        addHeaderView();
        // Removing first keeps a second initViews call from adding the same header twice.
        remarkAdapter.removeAllHeaderView();
        remarkAdapter.addHeaderView(headerView);
        rvRemark.setAdapter(remarkAdapter);
        rvRemark.setFocusable(false);
        // A zero change duration redraws rows updated by notifyItemChanged without a cross-fade.
        rvRemark.getItemAnimator().setChangeDuration(0);

    }

    //初始化header：备注类型标签、备注输入框和保存按钮
    private void addHeaderView() {
        if (headerView == null) {
            // Passing the list as parent without attaching gives the header the layout parameters
            // of that parent.
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.sample_detail_remark_frag_header, rvRemark, false);
        }
        publicLayout = ButterKnife.findById(headerView, R.id.ll_public);
        remarkLabel = ButterKnife.findById(headerView, R.id.tv_remark);
        remarkInput = ButterKnife.findById(headerView, R.id.et_remark);
        interiorButton = ButterKnife.findById(headerView, R.id.btn_interior);
        interiorButton.setOnClickListener(this);
        //该公司的内部备注按钮显示为成本备注
        if (companyId == 32961) {
            interiorButton.setText("保存成本备注");
        }
        publicLayout.setVisibility(View.VISIBLE);
        ButterKnife.findById(headerView, R.id.btn_save_private).setOnClickListener(this);
        ButterKnife.findById(headerView, R.id.btn_save_public).setOnClickListener(this);
        ButterKnife.findById(headerView, R.id.btn_cancel).setOnClickListener(this);
        // ll_public is the same view as publicLayout; tapping it opens the type popup through
        // onClick.
        ButterKnife.findById(headerView, R.id.ll_public).setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (!isActivityAlive()) return;
                remarkInput.setText("");
                KeyboardUtils.hideKeyboard(getActivity());
                break;
            // The three save buttons map to the type sent as isOpen: interior 2, private 0, public
            // 1.
            case R.id.btn_interior:
                addRemark(2);
                break;
            case R.id.btn_save_private:
                addRemark(0);
                break;
            case R.id.btn_save_public:
                addRemark(1);
                break;
            case R.id.ll_public:
                // Hides the keyboard first, then shows the popup at the bottom of the window that
                // holds the list.
                KeyboardUtils.hideKeyboard(getActivity());
                morePopup.showAtLocation(rvRemark, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * The remark input shows while there are remarks and hides when none is left.
     */
    void updateEmptyState() {
        // publicLayout is null until addHeaderView has run.
        if (publicLayout == null) return;
        publicLayout.setVisibility(remarks.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void setLabelText(String text) {
        remarkLabel.setText(text);
    }

    //初始化切换备注类型的浮框
    private void setupMorePopup() {
        // The window is created once; the listeners below are attached again on each call.
        if (morePopup == null) {
            morePopup = new DimBackgroundPopupWindow(getActivity(), R.layout.quotation_more1, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View contentView = morePopup.getContentView();
        morePopup.setAnimationStyle(R.style.anim_popup_window_bottom);
        TextView tvPrivate = ButterKnife.findById(contentView, R.id.tv_private);
        TextView tvPublic = ButterKnife.findById(contentView, R.id.tv_public);
        TextView tvInside = ButterKnife.findById(contentView, R.id.tv_inside);
        TextView tvCancel = ButterKnife.findById(contentView, R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                morePopup.dismiss();
            }
        });
        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The label changes right away, but loadRemarksByType has already captured the old
                // label and restores it if the request fails; with the public label shown, tapping
                // private shows the private label, and a failed request brings the public label
                // back.
                loadRemarksByType(0);
                remarkLabel.setText("私有备注");
                morePopup.dismiss();
            }
        });
        tvPublic.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                loadRemarksByType(1);
                remarkLabel.setText("公有备注");
                morePopup.dismiss();
            }
        });
        tvInside.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                loadRemarksByType(2);
                remarkLabel.setText("内部备注");
                morePopup.dismiss();
            }
        });

    }

    /**
     * Fetches remarks of one type without a page number; a successful result resets pageNo to 1 and
     * replaces the list, a failed one puts the label back.
     */
    private void loadRemarksByType(int type) {
        final CharSequence previousLabel = remarkLabel.getText();
        Call<Remark> call = getApiService().getSampleRemarksByOpen(sampleId, type);
        call.enqueue(new ResultCallback<Remark>() {
            // Set only by onSuccess; onFinish treats the request as failed unless it is already
            // true.
            boolean loaded;

            @Override public void onFinish() {
                super.onFinish();
                // After detaching, the callback leaves the views alone.
                if (!isAttachedToActivity()) return;
                if (!loaded) remarkLabel.setText(previousLabel);
                remarkAdapter.loadMoreComplete();
            }

            @Override public void onSuccess(Remark result) {
                loaded = true;
                if (!isAttachedToActivity()) return;
                // Resets the page so the next load-more requests page 2 through loadRemarkPage,
                // which sends no type.
                pageNo = 1;
                remarkAdapter.setNewData(result.getRemarks());
                remarks = result.getRemarks();
                //数据全部加载完毕，没有下拉
                if (pageNo >= result.getPageCount()) {
                    // pageNo was just set to 1, so load-more ends whenever the page count is 1 or
                    // less.
                    remarkAdapter.loadMoreEnd(true);
                }
            }
        });
        addRequest(call);
    }

    //分页获取样品备注
    void loadRemarkPage() {
        Call<Remark> call = getApiService().getSampleRemarks(sampleId, pageNo, pageSize);
        call.enqueue(new ResultCallback<Remark>() {
            // The same per-request flag as in loadRemarksByType, read by onFinish.
            boolean loaded;

            @Override public void onFinish() {
                super.onFinish();
                // A next page that did not load is asked for again on the next load-more.
                if (!loaded && pageNo > 1) pageNo--;
                // The counter is rolled back before the attach check, so it is corrected even when
                // the views are gone; for example, if page 3 fails, pageNo returns to 2 and the
                // next load-more asks for 3 again.
                if (!isAttachedToActivity()) return;
                remarkAdapter.loadMoreComplete();
            }

            @Override public void onSuccess(Remark result) {
                loaded = true;
                if (!isAttachedToActivity()) return;
                if (pageNo == 1) {
                    remarkAdapter.setNewData(result.getRemarks());
                } else {
                    remarkAdapter.addData(result.getRemarks());
                }
                remarks = result.getRemarks();
                //数据全部加载完毕，没有下拉
                if (pageNo >= result.getPageCount()) {
                    remarkAdapter.loadMoreEnd(true);
                }
            }

            // Overridden with an empty body; a failed page is handled only in onFinish.
            @Override public void onFailure(String code, String message, Remark result) {}
        });
        addRequest(call);
    }

    //添加备注
    private void addRemark(final int isOpen) {
        final String content = getTrimmedText(remarkInput);
        // Empty input stops here with a toast and sends nothing.
        if (content.length() == 0) {
            showToast("请输入备注!");
            return;
        }
        if (!isActivityAlive()) return;
        if (remarkAdapter == null) return;
        KeyboardUtils.hideKeyboard(getActivity());
        Map<String, Object> params = new HashMap<>();
        // isOpen is the type chosen by the tapped button: 0, 1 or 2.
        params.put("isOpen", isOpen);
        params.put("content", content);
        Call<AddRemarkResult> call = getApiService().addSampleRemark(sampleId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<AddRemarkResult>() {
            @Override public void onSuccess(AddRemarkResult result) {
                if (TextUtils.isEmpty(content)) return;
                showToast("添加成功");
                // Builds the new row locally from the returned id and the stored user id, name and
                // avatar instead of reloading the list.
                Remark.RemarksBean remark = new Remark.RemarksBean(isOpen, result.getRemarkId(), AppPreferences.getLong("mUserId"), AppPreferences.getString("mUserName"), AppPreferences.getString("mAvatar"), content);
                remarkInput.setText("");
                // Inserts at data index 0, the top row below the header.
                remarkAdapter.addData(0, remark);
            }

        });
        addRequest(call);

    }

    //编辑备注
    void editRemark() {
        Map<String, Object> params = new HashMap<>();
        // Read when confirm is tapped, so the request sends whatever text the dialog holds at that
        // moment.
        final String content = inputDialog.getText();
        params.put("content", content);
        // Captured so a later change of selection does not redirect which remark gets the new
        // content.
        final Remark.RemarksBean remark = selectedRemark;
        Call<CommonResult> call = getApiService().updateSampleRemark(sampleId, remark.getRemarkId(), CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override public void onSuccess(CommonResult result) {
                //更新对应position的adapter
                remark.setContent(content);
                // notifyItemChanged takes adapter positions, so the header count is added; with
                // one header, data index 2 becomes row 3.
                int position = remarkAdapter.getData().indexOf(remark);
                if (position != -1) remarkAdapter.notifyItemChanged(position + remarkAdapter.getHeaderLayoutCount());
            }
        });
        addRequest(call);
    }

    //改变备注状态private or public
    void toggleRemarkOpen() {
        // Returns without a request when nothing is selected.
        if (selectedRemark == null || selectedPosition == -1) {
            return;
        }
        final long remarkId = selectedRemark.getRemarkId();
        final Remark.RemarksBean remark = selectedRemark;
        // (isOpen + 1) % 2 flips 0 to 1 and 1 to 0.
        final int isOpen = (selectedRemark.getIsOpen() + 1) % 2;
        Map<String, Object> params = new HashMap<>();
        params.put("isOpen", isOpen);
        Call<CommonResult> call = getApiService().updateSampleRemarkRole(sampleId, remarkId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override public void onSuccess(CommonResult result) {
                showToast("更改成功");
                // The local value changes only after the server confirms.
                remark.setIsOpen(isOpen);
                int position = remarkAdapter.getData().indexOf(remark);
                if (position != -1) remarkAdapter.notifyItemChanged(position + remarkAdapter.getHeaderLayoutCount());
            }
        });
        addRequest(call);
    }

    //删除备注
    void deleteRemark() {
        if (selectedRemark == null || selectedPosition == -1) {
            return;
        }
        final long remarkId = selectedRemark.getRemarkId();
        final Remark.RemarksBean remark = selectedRemark;
        Call<CommonResult> call = getApiService().deleteSampleRemark(sampleId, remarkId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override public void onSuccess(CommonResult result) {
                showToast("删除成功");
                // Removes by data position after the server confirms; the remark is the one
                // selected when the request was sent.
                int position = remarkAdapter.getData().indexOf(remark);
                // Unlike the notifyItemChanged calls above, no header count is added, since
                // indexOf and remove both use data positions.
                if (position != -1) remarkAdapter.remove(position);
            }
        });
        addRequest(call);
    }
}
