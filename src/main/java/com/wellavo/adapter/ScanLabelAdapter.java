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

/**
 * Row adapter for scanned labels. It keeps the views of the most recently bound row only.
 */
public class ScanLabelAdapter extends BaseQuickAdapter<ScanLabelBean, BaseViewHolder> {

    public ScanLabelAdapter(@android.support.annotation.Nullable List<ScanLabelBean> data) {
        super(R.layout.goods_number_item, data);
    }

    /**
     * These point at whichever row was bound last, so showCheckBox and requestFocusAt act on that
     * row only, and they throw if no row has been bound yet.
     */
    private CheckBox checkBox;
    private TextView secondaryText,volumeView;

    public void showCheckBox(){
        checkBox.setVisibility(View.VISIBLE);
    }



    public void requestFocusAt(int p){
         volumeView.setFocusable(true);
        volumeView.setFocusableInTouchMode(true);
        volumeView.requestFocus(p);
    }
    /**
     * The last two calls register the number field and the delete icon for child clicks. The
     * colours swap so that a selected row shows white text on blue.
     */
    @Override
    protected void convert(BaseViewHolder helper, ScanLabelBean item) {
        volumeView=helper.g(R.id.et_volume_num);
      checkBox= helper.g(R.id.cb_sample);
      if (item.isCheck()){
          helper.b(R.id.iv_delete,true);
      }else {
          helper.b(R.id.iv_delete,false);
      }
      if (item.isSelect()){
          helper.f(R.id.et_volume_num, ResourceUtils.getColor(R.color.white))
                  .d(R.id.et_volume_num, ResourceUtils.getColor(R.color.blue));
      }else {
          helper.f(R.id.et_volume_num, ResourceUtils.getColor(R.color.black))
                  .d(R.id.et_volume_num, ResourceUtils.getColor(R.color.white));
      }
         helper.a(R.id.tv_volume,item.getVolume())
                 .a(R.id.et_volume_num,item.getNum())
                 .d(R.id.et_volume_num)
                 .d(R.id.iv_delete);

    }

}
