/*
 * Binds scanned labels for the label check list into goods_number_item cells, with a delete icon
 * for checked labels and a blue highlight for selected ones. Child clicks on the number field and
 * delete icon are picked up by the touch listener LabelCheckWarehouseAdapter attaches to each
 * nested grid. requestFocusAt moves focus to a given row's number field when that row is laid out.
 */
package com.wellavo.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.ScanLabelBean;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScanLabelCheckAdapter extends BaseQuickAdapter<ScanLabelBean, BaseViewHolder> {

    public ScanLabelCheckAdapter(@android.support.annotation.Nullable List<ScanLabelBean> data) {
        super(R.layout.goods_number_item, data);
    }

    /**
     * Holds the check box of the most recently bound row, which showCheckBox reveals.
     */
    private CheckBox checkBox;
    private TextView secondaryText;

    public void showCheckBox(){
        checkBox.setVisibility(View.VISIBLE);
    }



    public void requestFocusAt(int p){
        View view = getViewByPosition(p, R.id.et_volume_num);
        if (view == null) return; // the row is not laid out
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
    @Override
    protected void convert(BaseViewHolder helper, ScanLabelBean item) {
      checkBox= helper.getView(R.id.cb_sample);
      if (item.isCheck()){
          helper.setGone(R.id.iv_delete,true);
      }else {
          helper.setGone(R.id.iv_delete,false);
      }
      // White on blue marks a selected label and black on white the rest, set in both branches so
      // recycled cells are reset.
      if (item.isSelect()){
          helper.setTextColor(R.id.et_volume_num, ResourceUtils.getColor(R.color.white))
                  .setBackgroundColor(R.id.et_volume_num, ResourceUtils.getColor(R.color.blue));
      }else {
          helper.setTextColor(R.id.et_volume_num, ResourceUtils.getColor(R.color.black))
                  .setBackgroundColor(R.id.et_volume_num, ResourceUtils.getColor(R.color.white));
      }
         helper.setText(R.id.tv_volume,item.getVolume())
                 .setText(R.id.et_volume_num,item.getNum())
                 .addOnClickListener(R.id.et_volume_num)
                 .addOnClickListener(R.id.iv_delete);

    }

}
