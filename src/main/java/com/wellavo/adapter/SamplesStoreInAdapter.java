/*
 * Binds store-in entries into goods_number_item, showing only the count, a delete icon when the
 * entry is checked and a highlighted count when it is selected. Each bind overwrites the saved
 * checkbox, so showCheckBox always targets the last bound row, and calling it
 * before any bind throws a NullPointerException. requestVolumeFocus focuses the count field of the
 * given row, if that row is laid out.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;

import com.wellavo.main.R;
import com.wellavo.model.ScanLabelBean;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SamplesStoreInAdapter extends BaseQuickAdapter<ScanLabelBean, BaseViewHolder> {
    private CheckBox checkBox;

    public SamplesStoreInAdapter(@NonNull List<ScanLabelBean> data) {
        super(R.layout.goods_number_item, data);
    }

    public void showCheckBox() {
        checkBox.setVisibility(View.VISIBLE);
    }

    /**
     * 让数量输入框获取焦点
     */
    public void requestVolumeFocus(int editPosition) {
        View view = getViewByPosition(editPosition, R.id.et_volume_num);
        if (view == null) return; // the row is not laid out
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ScanLabelBean item) {
        checkBox = (CheckBox) helper.getView(R.id.cb_sample);
        if (item.isCheck()){
            helper.setGone(R.id.iv_delete,true);
        }else {
            helper.setGone(R.id.iv_delete,false);
        }
        if (item.isSelect()){
            helper.setTextColor(R.id.et_volume_num,ResourceUtils.getColor(R.color.white)).setBackgroundColor(R.id
                    .et_volume_num,ResourceUtils.getColor(R.color.blue));
        }else {
            helper.setTextColor(R.id.et_volume_num, ResourceUtils.getColor(R.color.black)).setBackgroundColor(R.id
                    .et_volume_num,ResourceUtils.getColor(R.color.white));
        }
        // getNum is turned into text with String.valueOf, and unlike the scan label adapters, no
        // volume label is set.
        helper.setText(R.id.et_volume_num, String.valueOf(item.getNum()))
                .addOnClickListener(R.id.et_volume_num)
                .addOnClickListener(R.id.iv_delete);
    }
}
