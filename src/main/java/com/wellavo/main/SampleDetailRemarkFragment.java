/*
 * Lists, adds, edits, re-scopes and deletes the remarks of one sample, identified by the sampleId
 * passed through newInstance. onViewCreated builds the dialogs, adapter and input header, then
 * fetches the first page; later pages are fetched when the adapter asks for more. A long press on
 * a row, or a confirmed tap on its lock icon, stores that row in selectedRemark. The edit, delete
 * and visibility requests each capture that remark when sent and look it up again by indexOf when
 * the reply arrives. Every request is handed to addRequest, and additions and deletions also
 * refresh the visibility of the public section.
 */
package com.wellavo.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavo.adapter.RemarkAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.dialog.EditTextDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.AddRemarkResult;
import com.wellavo.model.CommonResult;
import com.wellavo.model.Remark;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SampleDetailRemarkFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    private LinearLayout publicLayout;
    EditText remarkInput;
    /**
     * Read from the arguments in onViewCreated; the default 0 applies when the bundle has no
     * sampleId.
     */
    private long sampleId;

    RemarkAdapter remarkAdapter;
    private List<Remark.RemarksBean> remarks = new ArrayList<>();

    AlertDialog actionDialog;
    EditTextDialog editDialog;
    /**
     * Set by a long press or a confirmed lock tap before any edit, delete or visibility request
     * reads it. The requests check selectedPosition against -1, but the row is found again with
     * indexOf, not by this index.
     */
    Remark.RemarksBean selectedRemark;
    int selectedPosition = 0;

    /**
     * Pages are 1-based; pageNo is the next page to fetch and advances only after a page loads.
     */
    int pageNo = 1;
    /**
     * Rows requested per page; pageNo and the server's page count decide when loading stops.
     */
    private int pageSize = 20;
    /**
     * Index order matters: the action dialog maps item 0 to edit and item 1 to delete.
     */
    private String[] actionItems = new String[]{
        "编辑",
        "删除"
    };

    /**
     * sampleId travels in the argument bundle so that it is available again when onViewCreated
     * runs.
     */
    protected static SampleDetailRemarkFragment newInstance(long sampleId) {
        SampleDetailRemarkFragment fragment = new SampleDetailRemarkFragment();
        Bundle b = new Bundle();
        b.putLong("sampleId", sampleId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sampleId = getArguments().getLong("sampleId", 0);

        // The adapter must exist before loadRemarks runs, because its callbacks append to it.
        setupRecyclerView();
        loadRemarks();

    }

    private void setupRecyclerView() {
        if (!isActivityAlive()) return;

        // The edit dialog is recreated on every call, while the action dialog and adapter below
        // are reused if already built, so an adapter made earlier keeps its rows.
        editDialog = new EditTextDialog(getActivity());
        editDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateRemarkContent();
            }
        });
        editDialog.setTitle("修改备注");
        // The edit dialog limits edited remarks to 140 characters.
        editDialog.setMaxLength(140);

        if (actionDialog == null) {
            actionDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("请选择操作")
                    .setItems(actionItems, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    // selectedRemark is set by the long-press handler just before
                                    // this dialog is shown, so it points at the pressed row.
                                    editDialog.setText(selectedRemark.getContent());
                                    editDialog.show();
                                    break;
                                case 1:
                                    // Deletion runs only after the user confirms in the alert.
                                    showAlert("确认要删除吗?", new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            deleteRemark();
                                        }
                                    });
                            }

                        }
                    }).create();
        }
        rvRemark.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (remarkAdapter == null) {
            remarkAdapter = new RemarkAdapter(getActivity(), remarks);
        }
        remarkAdapter.setHeaderAndEmpty(true);
        remarkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.img_lock) {
                    // isOpen 0 means private, so the prompt offers the opposite state: a private
                    // remark is offered the change to public, and a public one the change to
                    // private.
                    String title = remarkAdapter.getData().get(position).getIsOpen() == 0 ? "更改为公有备注?" : "更改为私有备注?";
                    showAlert(title, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // The selection is taken only on confirmation, so cancelling the alert
                            // leaves the previous selection in place.
                            selectedRemark = (Remark.RemarksBean) adapter.getData().get(position);
                            selectedPosition = position;
                            toggleRemarkOpen();
                        }
                    });
                }
            }
        });
        remarkAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                selectedRemark = (Remark.RemarksBean) adapter.getData().get(position);
                selectedPosition = position;
                actionDialog.show();
                // Returning true consumes the long press so that no normal click follows it.
                return true;
            }
        });
        remarkAdapter.openLoadAnimation(2);
        remarkAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number advances only after a successful load, so a failed page is
                // requested again.
                loadRemarks();
            }
        }, rvRemark);

        bindHeader();

        // Clearing the headers first keeps exactly one header, even when setup runs again on a
        // reused adapter.
        remarkAdapter.removeAllHeaderView();
        remarkAdapter.addHeaderView(headerView);
        rvRemark.setAdapter(remarkAdapter);
        rvRemark.setFocusable(false);
        // A zero change duration makes notifyItemChanged redraw a row without the cross-fade
        // animation.
        rvRemark.getItemAnimator().setChangeDuration(0L);
    }


    /**
     * Inflated once and reused across setup calls; the view lookups in bindHeader are repeated
     * each time.
     */
    private View headerView;

    private void bindHeader() {
        if (headerView == null) {
            // Inflated with rvRemark as parent but not attached, so it gets RecyclerView layout
            // params and the adapter can add it as a header.
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.sample_detail_remark_frag_header, rvRemark, false);
        }
        publicLayout = ButterKnife.findById(headerView, R.id.ll_public);
        remarkInput = ButterKnife.findById(headerView, R.id.et_remark);

        ButterKnife.findById(headerView, R.id.btn_save_private).setOnClickListener(this);
        ButterKnife.findById(headerView, R.id.btn_save_public).setOnClickListener(this);
        ButterKnife.findById(headerView, R.id.btn_cancel).setOnClickListener(this);
    }

    /**
     * Shows the public section only when the remarks list handed to the adapter has entries. The
     * early returns skip setting a visibility that is already in place.
     */
    void updatePublicLayoutVisibility() {
        if (remarks.size() == 0) {
            if (publicLayout.getVisibility() == View.GONE) return;

            publicLayout.setVisibility(View.GONE);
        } else {
            if (publicLayout.getVisibility() == View.VISIBLE) return;
            publicLayout.setVisibility(View.VISIBLE);
        }
    }

    void loadRemarks() {
        // Requests page pageNo, with pageSize rows, for this sample.
        Call<Remark> call = getApiService().getSampleRemarks(sampleId, pageNo, pageSize);
        call.enqueue(new ResultCallback<Remark>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (isAttachedToActivity()) {
                    // Ends the adapter's current load-more state once the request finishes, if the
                    // fragment is still attached.
                    remarkAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onBusinessError(String code, String message, Remark data) {

            }

            @Override
            public void onSuccess(Remark data) {
                if (isAttachedToActivity()) {
                    remarkAdapter.addData(data.getRemarks());
                    updatePublicLayoutVisibility();
                    // Example with pageCount 3: pages 1 and 2 leave loading open, page 3 satisfies
                    // 3 >= 3 and ends it, and pageNo then becomes 4. A page count of 0 ends
                    // loading after the first page.
                    if (pageNo >= data.getPageCount()) {
                        remarkAdapter.loadMoreEnd(true);
                    }
                    pageNo++;
                }
            }
        });
        addRequest(call);
    }

    private void saveRemark(final int isOpen) {
        // Input whose trimmed text is empty stops here with a toast, before any request is built.
        if (getTrimmedText(remarkInput).length() == 0) {
            showToast("请输入备注!");
            return;
        }

        if (!isActivityAlive()) return;

        if (remarkAdapter == null) return;

        KeyboardUtils.hideKeyboard(getActivity());
        // The body carries isOpen (0 for private, 1 for public, as chosen by the save buttons) and
        // the trimmed content.
        Map<String, Object> map = new HashMap<>();
        map.put("isOpen", isOpen);
        map.put("content", getTrimmedText(remarkInput));
        Call<AddRemarkResult> call = getApiService().addSampleRemark(sampleId, CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<AddRemarkResult>() {

            @Override
            public void onSuccess(AddRemarkResult data) {
                showToast("添加成功");
                // The local row takes the new remarkId from the reply, plus the current user's id,
                // name and avatar from preferences. It reads the input text before the next line
                // clears it.
                Remark.RemarksBean remark = new Remark.RemarksBean(
                        isOpen,
                        data.getRemarkId(),
                        AppPreferences.getLong("mUserId"),
                        AppPreferences.getString("mUserName"),
                        AppPreferences.getString("mAvatar"),
                        getTrimmedText(remarkInput));
                remarkInput.setText("");
                // Inserted at data index 0, so the newest remark shows first under the header.
                remarkAdapter.addData(0, remark);
                updatePublicLayoutVisibility();
            }
        });
        addRequest(call);
    }

    void updateRemarkContent() {
        Map<String, Object> map = new HashMap<>();
        final String content = editDialog.getText();
        map.put("content", content);
        // Captured locally so that a selection made while the request is pending does not change
        // which remark the reply updates.
        final Remark.RemarksBean remark = selectedRemark;
        Call<CommonResult> call = getApiService().updateSampleRemark(sampleId, remark.getRemarkId(), CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult data) {
                remark.setContent(content);
                // adapter positions are offset by the header count
                int position = remarkAdapter.getData().indexOf(remark);
                if (position != -1) remarkAdapter.notifyItemChanged(position + remarkAdapter.getHeaderLayoutCount());
            }
        });
        addRequest(call);
    }

    void toggleRemarkOpen() {
        if (selectedRemark == null || selectedPosition == -1) return;

        final long remarkId = selectedRemark.getRemarkId();
        final Remark.RemarksBean remark = selectedRemark;
        // flips between 0 (private) and 1 (public)
        final int isOpen = (selectedRemark.getIsOpen() + 1) % 2;
        // Example: isOpen 1 gives (1 + 1) % 2 = 0. Only this value is sent, and it is written back
        // to the captured remark on success.
        Map<String, Object> map = new HashMap<>();
        map.put("isOpen", isOpen);

        Call<CommonResult> call = getApiService().updateSampleRemarkRole(sampleId, remarkId, CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult data) {
                showToast("更改成功");
                // The local row changes only after the server accepts the change.
                remark.setIsOpen(isOpen);
                int position = remarkAdapter.getData().indexOf(remark);
                if (position != -1) remarkAdapter.notifyItemChanged(position + remarkAdapter.getHeaderLayoutCount());
            }
        });
        addRequest(call);
    }

    void deleteRemark() {
        if (selectedRemark == null || selectedPosition == -1) return;

        final long remarkId = selectedRemark.getRemarkId();
        final Remark.RemarksBean remark = selectedRemark;
        Call<CommonResult> call = getApiService().deleteSampleRemark(sampleId, remarkId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult data) {
                showToast("删除成功");
                // Removes by data position, without the header offset used when refreshing single
                // rows; the remark is the one selected when the request was sent.
                int position = remarkAdapter.getData().indexOf(remark);
                if (position != -1) remarkAdapter.remove(position);
                // A deletion can empty the list, which hides the public section again.
                updatePublicLayoutVisibility();

            }
        });
        addRequest(call);
    }

    @Override
    public void onClick(View v) {
        // A private save sends isOpen 0 and a public save sends 1; cancel only clears the input
        // and hides the keyboard.
        switch (v.getId()) {
            case R.id.btn_save_private:
                saveRemark(0);
                break;
            case R.id.btn_save_public:
                saveRemark(1);
                break;
            case R.id.btn_cancel:
                if (!isActivityAlive()) return;

                remarkInput.setText("");
                KeyboardUtils.hideKeyboard(getActivity());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sample_detail_remark_frag;
    }
}
