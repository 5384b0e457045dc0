/*
 * Binds sample color entries as checkable chips, labelling each with a shortened mark and name and
 * reflecting the bean's select flag.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.samplesColorDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleColorAdapter2  extends BaseQuickAdapter<samplesColorDetail.samplesColorDetailBean, BaseViewHolder> {

    public SampleColorAdapter2(@Nullable List<samplesColorDetail.samplesColorDetailBean> data) {
        super(R.layout.sample_in_warehouse_color_item, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, final samplesColorDetail.samplesColorDetailBean samplesColorDetail) {

        // A mark over 5 characters or a name over 3 is cut and "..." is appended. Mark "ABCDEFG"
        // with name "Navy" gives "ABCDE...#Nav...", while "12" with "Red" gives "12#Red".
        String name = "";
        if(samplesColorDetail.getMark().length()>5){
            name += samplesColorDetail.getMark().substring(0,5) +"...#";
        }else {
            name += samplesColorDetail.getMark() + "#";
        }
        if(samplesColorDetail.getName().length()>3){
            name += samplesColorDetail.getName().substring(0,3) +"...";
        }else {
            name += samplesColorDetail.getName();
        }
        holder.setText(R.id.cb_color, name);
        // Both branches set the state, so a recycled chip never keeps another entry's check.
        if(samplesColorDetail.isSelect()){
            holder.setChecked(R.id.cb_color,true);
        }else{
            holder.setChecked(R.id.cb_color,false);
        }
        holder.addOnClickListener(R.id.cb_color);
    }
}
