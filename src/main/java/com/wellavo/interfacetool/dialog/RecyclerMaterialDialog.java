/*
 * Lists materials in a RecyclerView, each row handled by MaterialAdapter, together with totals and
 * a package-count field. The constructor inflates the layout and gives the material list to the
 * adapter; setCounts fills the totals. On confirm the adapter's per-row inputs replace
 * selectedNums, the dialog closes and the caller's listener runs, so getSelectedNums and
 * getInputText are read from inside or after that listener.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.wellavo.adapter.MaterialAdapter;
import com.wellavo.main.R;
import com.wellavo.model.ProductionOutsourceDetail;
import com.wellavo.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecyclerMaterialDialog extends Dialog {

    private TextView cancelView;
    private TextView confirmView;
    private TextView totalPackageNumView;
    private TextView totalNumView;
    private TextView totalNumUnitView;
    /**
     * numEditText is never looked up in initView and stays null.
     */
    private EditText packageNumEditText;
    private EditText numEditText;
    private RecyclerView recyclerView;
    private MaterialAdapter adapter;

    /**
     * Starts empty and is replaced, not merged, by the adapter's map on each confirm; a reference
     * taken earlier keeps the old map.
     */
    private HashMap<Integer, String> selectedNums = new HashMap<>();

    private String tempPackageNum = "";
    private String tempNum = "";
    private String tempNumUnit = "";

    private Activity mActivity;
    private List<ProductionOutsourceDetail.ProductionOutsourceDetailBean.materialsBean> materials;


    public RecyclerMaterialDialog(Activity activity, List<ProductionOutsourceDetail.ProductionOutsourceDetailBean.materialsBean> data) {
        super(activity, R.style.CustomDialog);
        mActivity = activity;
        materials = data;
        initView();
    }


    public HashMap<Integer, String> getSelectedNums() {
        return selectedNums;
    }

    private void initView() {


        setContentView(R.layout.dialog_material_recy);

        Window window = getWindow();
        if (window == null) {
            return;
        }

        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        recyclerView = (RecyclerView) findViewById(R.id.gv_material_detail);
        packageNumEditText = (EditText) findViewById(R.id.this_packageNum);
        totalPackageNumView = (TextView) findViewById(R.id.all_packageNum);
        totalNumView = (TextView) findViewById(R.id.all_num);
        totalNumUnitView = (TextView) findViewById(R.id.all_numUnit);
        // The adapter starts with an empty list and receives the materials through setNewData once
        // bound to the RecyclerView.
        adapter = new MaterialAdapter(new ArrayList<>());

        // A RecyclerView lays out no rows until it has a layout manager; this one stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(materials);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                KeyboardUtils.hideKeyboard(mActivity);
            }
        });
    }

    public String getInputText() {
        // Trimmed text of the package-count field; an empty string when nothing was typed.
        return packageNumEditText.getText().toString().trim();
    }

    public void setCounts(int totalPackageNum, int totalNum, int totalNumUnit) {
        // All three ints become text by string concatenation, so a unit value of 3 shows as "3".
        totalPackageNumView.setText(totalPackageNum + "");
        totalNumView.setText(totalNum + "");
        totalNumUnitView.setText(totalNumUnit + "");
    }

    public void setConfirmListener(final View.OnClickListener listener) {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(mActivity);
                // Inputs are captured before dismiss so the listener can read them through
                // getSelectedNums.
                selectedNums = adapter.getInputTexts();
                dismiss();
                listener.onClick(v);
            }
        });
    }
}
