/*
 * Binds outsourced-material rows that have two editable fields, and records what the user types
 * for each row in inputTexts, which callers read through getInputTexts. convert fills the title
 * and the available count, then attaches one TextWatcher to both fields. On any change, the
 * watcher stores the package field and the number field joined by a plus sign, under the row's
 * layout position. The watcher is kept in each field's tag so the next bind can remove it before
 * adding a new one.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.wellavo.main.R;
import com.wellavo.model.ProductionOutsourceDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<ProductionOutsourceDetail.ProductionOutsourceDetailBean.materialsBean, BaseViewHolder> {

    // position -> "packageNum+num" as typed by the user
    private HashMap<Integer, String> inputTexts = new HashMap<>();


    public MaterialAdapter(@Nullable List<ProductionOutsourceDetail.ProductionOutsourceDetailBean.materialsBean> data) {
        super(R.layout.item_material, data);

    }

    /**
     * Returns the live map rather than a copy, so callers see later edits, and any changes they
     * make reach the adapter.
     */
    public HashMap<Integer, String> getInputTexts() {
        return inputTexts;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductionOutsourceDetail.ProductionOutsourceDetailBean.materialsBean item) {
        helper.setText(R.id.tv_title, item.getMaterialColorName() + "#" + item.getMaterialColorMark())
                .setText(R.id.all_num, item.getPutableNum() + "");
        final EditText etPackageNum = helper.getView(R.id.this_packageNum);
        final EditText etNum = helper.getView(R.id.this_num);
        // The position is captured at bind time, so the watcher writes under the position the row
        // had when it was bound.
        final int position = helper.getLayoutPosition();
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are read on each change, so editing either one rewrites the whole
                // entry. With package 2 and number 10, the entry is "2+10".
                inputTexts.put(position, etPackageNum.getText().toString() + "+" + etNum.getText().toString());
            }
        };
        // A new watcher is added on every bind; the previous one kept in the tag is removed first.
        if (etPackageNum.getTag() instanceof TextWatcher) {
            etPackageNum.removeTextChangedListener((TextWatcher) etPackageNum.getTag());
        }
        etPackageNum.addTextChangedListener(textWatcher);
        etPackageNum.setTag(textWatcher);

        if (etNum.getTag() instanceof TextWatcher) {
            etNum.removeTextChangedListener((TextWatcher) etNum.getTag());
        }
        etNum.addTextChangedListener(textWatcher);
        etNum.setTag(textWatcher);
    }

}
