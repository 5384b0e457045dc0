/*
 * Lets the user pick an exhibition to attend from a server-loaded list, and returns the choice to
 * the caller as exhibitionId and exhibitionName result extras. The current choice arrives as the
 * selectedId extra and is handed to the adapter for marking. A pick comes either from a row's
 * check area, with a confirmation dialog when it differs from the current choice, or from the
 * detail screen opened by tapping a row, whose OK result is passed straight through.
 */
package com.wellavo.v3.exhibition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ExhibitionAdapter;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.Exhibitions;
import com.wellavo.model.ExpoBean;
import com.wellavo.network.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 选择所参加的展会
 */
public class ExhibitionListActivity extends BaseActivity {

    @BindView(R.id.rv_exhibition)
    RecyclerView rvExhibition;
    @BindView(R.id.tv_head)
    TextView tvHead;
    ExhibitionAdapter adapter;
    /**
     * Defaults to 0 when the extra is absent. Unless some exhibition has id 0, no row then
     * matches, and every check-area pick asks for confirmation.
     */
    long selectedId;//已选择的展会ID

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exhibition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedId = getIntent().getLongExtra("selectedId", 0);
        // This only sets up the list; the data comes from loadExhibitions, which must run after it
        // because its callback uses the adapter.
        initViews();
        loadExhibitions();
    }

    private void initViews() {
        tvHead.setText(getString(R.string.exhibition_list_title));
        rvExhibition.setLayoutManager(new LinearLayoutManager(this));
        showEmptyView(rvExhibition, getString(R.string.exhibition_empty));
        adapter = new ExhibitionAdapter(this, new ArrayList<ExpoBean>(), selectedId);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final ExpoBean bean = ExhibitionListActivity.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("exhibitionId", bean.getExpoId());
                bundle.putString("exhibitionName", bean.getExpoName());
                // Request code 100 is matched in onActivityResult to forward the detail screen's
                // choice.
                openActivityForResult(ExhibitionDetailActivity.class, bundle, 100);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ExpoBean bean = ExhibitionListActivity.this.adapter.getData().get(position);
                // Captured so the cancel button can restore the earlier highlight after the new
                // row has been selected.
                final long currentId = selectedId;
                if (view.getId() == R.id.ll_check) {
                    // Re-picking the current exhibition returns at once, with no dialog.
                    if (ExhibitionListActivity.this.adapter.getData().get(position).getExpoId() == currentId) {
                        ExhibitionListActivity.this.adapter.selectPosition(position, true);
                        returnResult(bean.getExpoId(), bean.getExpoName());
                    } else {
                        // The new row is highlighted before the dialog opens, so the user sees
                        // which exhibition they are confirming.
                        ExhibitionListActivity.this.adapter.selectPosition(position, true);
                        showConfirmDialog(getString(R.string.exhibition_alert),
                                new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        returnResult(bean.getExpoId(), bean.getExpoName());
                                    }
                                }, new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        // Cancel moves the highlight back to the previous
                                        // exhibition. selectedId itself never changes in this
                                        // screen.
                                        ExhibitionListActivity.this.adapter.selectExpoId(currentId, true);
                                    }
                                });
                    }
                }
            }
        });
        adapter.bindToRecyclerView(rvExhibition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen is forwarded. Any other result keeps this list
        // open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            returnResult(data.getLongExtra("exhibitionId", 0), data.getStringExtra("exhibitionName"));
        }
    }

    /**
     * Ends the screen, so each choice path finishes the activity with an OK result.
     */
    void returnResult(long exhibitionId, String exhibitionName) {
        Intent intent = new Intent();
        intent.putExtra("exhibitionId", exhibitionId);
        intent.putExtra("exhibitionName", exhibitionName);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadExhibitions() {
        Call<Exhibitions> call = config.listExhibitions();
        call.enqueue(new ResultCallback<Exhibitions>() {
            @Override
            public void onSuccess(Exhibitions result) {
                // addData appends. loadExhibitions runs once from onCreate, so it fills an
                // initially empty list.
                adapter.addData(result.getExpos());
                // The empty view is attached only after a load comes back with no exhibitions.
                if (adapter.getData().size() == 0) adapter.setEmptyView(emptyView);
            }
        });
        addCall(call);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // The id check only matters if more views are later routed to this handler.
        if (view.getId() == R.id.img_back) finish();
    }
}
