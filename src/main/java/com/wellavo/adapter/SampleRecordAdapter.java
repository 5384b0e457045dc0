/*
 * Binds transfer records for one sample. The constructor's type chooses which pair of label
 * formats names the two parties, and sampleId picks which detail line is shown.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.SampleRecord;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleRecordAdapter extends BaseQuickAdapter<SampleRecord.RecordBean, BaseViewHolder> {
    private int type;
    private long sampleId;
    public SampleRecordAdapter(@Nullable List<SampleRecord.RecordBean> data,int type,long sampleId) {
        super(R.layout.item_sample_record,data);
        this.type = type;
        this.sampleId = sampleId;
    }

    @Override
    protected void convert(BaseViewHolder holder, SampleRecord.RecordBean recordBean) {
        // Type 1 uses the receiver and sender formats; any other value uses the contact and quoter
        // formats.
        holder.setText(R.id.tv_consumer,ResourceUtils.getString(type==1?R.string.sample_record_receiver:R.string.sample_record_contact,recordBean.getConsumerName()))
                .setText(R.id.tv_producer,ResourceUtils.getString(type==1?R.string.sample_record_sender:R.string.sample_record_quoter,recordBean.getProducerName()))
                .setText(R.id.tv_time,recordBean.getCreateTime());
        if(recordBean.getRecordDetail() !=null && recordBean.getRecordDetail().size() != 0){
            StringBuilder stringBuilder =new StringBuilder();
            // Only the first detail for this sample is shown, formatted as itemNo(content), so A12
            // and 2m give "A12(2m)". If none matches, the builder stays empty and so does the
            // text.
            for(SampleRecord.RecordBean.RecordDetailBean detail:recordBean.getRecordDetail()){
                if(detail.getSampleId() == sampleId){
                    stringBuilder.append(detail.getSampleItemNo());
                    stringBuilder.append("(");
                    stringBuilder.append(detail.getSampleContent());
                    stringBuilder.append(")");
                    break;
                }
            }
            holder.setText(R.id.tv_content,stringBuilder);

        }else{
            // An empty or null detail list clears the field, so a recycled row keeps no old
            // content.
            holder.setText(R.id.tv_content,"");
        }

    }
}
