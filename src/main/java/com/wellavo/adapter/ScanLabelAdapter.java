/*
 * Binds scanned labels into goods_number_item cells. Each cell shows its volume and number, plus a
 * delete icon when the label is checked and a blue highlight when it is selected. Taps on the
 * number field and the delete icon are registered as child clicks for the list owner to handle.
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

public class ScanLabelAdapter extends BaseQuickAdapter<ScanLabelBean, BaseViewHolder> {

    public ScanLabelAdapter(@android.support.annotation.Nullable List<ScanLabelBean> data) {
        super(R.layout.goods_number_item, data);
    }

    /**
     * These fields hold views of whichever row convert bound most recently, so showCheckBox and
     * requestFocusAt act on that row.
     */
    private CheckBox checkBox;
    private TextView secondaryText,volumeView;

    public void showCheckBox(){
        checkBox.setVisibility(View.VISIBLE);
    }



    public void requestFocusAt(int p){
         volumeView.setFocusable(true);
        volumeView.setFocusableInTouchMode(true);
        // View.requestFocus(int) takes p as a focus direction.
        volumeView.requestFocus(p);
    }
    @Override
    protected void convert(BaseViewHolder helper, ScanLabelBean item) {
        volumeView=helper.getView(R.id.et_volume_num);
      checkBox= helper.getView(R.id.cb_sample);
      // Visibility and colours are set in both branches so recycled cells lose the previous
      // label's state.
      if (item.isCheck()){
          helper.setGone(R.id.iv_delete,true);
      }else {
          helper.setGone(R.id.iv_delete,false);
      }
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
