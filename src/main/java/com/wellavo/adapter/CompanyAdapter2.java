/*
 * Shows companies as four kinds of row, registered by view type: 1 for demo, 0 for normal, -1 for
 * add and -2 for invited; convert picks a binder from the holder's view type. Normal rows show a
 * default marker, a pay-status decoration and management blocks, and the management blocks go
 * through setGone with false when showControls is off. setDefaultCompany moves the default flag and
 * calls notifyItemChanged() for the new and old rows, offset by getHeaderLayoutCount().
 */
package com.wellavo.adapter;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.model.Companys;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanyAdapter2 extends BaseMultiItemQuickAdapter<Companys.CompanyBean, BaseViewHolder> {
    private boolean showControls=false;
    /**
     * Treated as the default in bindNormal even when the bean's own flag is false; it is updated
     * only when setDefaultCompany finds a match.
     */
    private long defaultCompanyId;
    /**
     * The data index last marked as default, without the getHeaderLayoutCount() offset; it starts at 0.
     */
    private int defaultPosition;

    public CompanyAdapter2(List<Companys.CompanyBean> data,long defaultId,boolean showControls) {
        super(data);
        defaultCompanyId=defaultId;
        this.showControls=showControls;
        // These type numbers are the same ones convert switches on, and each maps to its own row
        // layout.
        addItemType(1, R.layout.item_company_demo);
        addItemType(0, R.layout.item_company_normal);
        addItemType(-1, R.layout.item_company_add);
        addItemType(-2, R.layout.item_company_invited);
    }

    @Override
    protected void convert(BaseViewHolder helper, Companys.CompanyBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                bindDemo(helper, item);
                break;
            case 0:
                bindNormal(helper, item);
                break;
            case -2:
                bindInvited(helper, item);
                break;
            case -1:
                bindAdd(helper, item);
                break;
        }
    }

    /**
     * Add rows have no data to bind and are shown as their layout defines them.
     */
    private void bindAdd(BaseViewHolder helper, Companys.CompanyBean item) {
    }

    private void bindDemo(BaseViewHolder helper, Companys.CompanyBean item) {
        helper.setText(R.id.tv_company_name, item.getName());
    }


    private void bindInvited(BaseViewHolder helper, Companys.CompanyBean item) {
        // The content line is the inviter name, then fixed text, then the company name.
        helper.addOnClickListener(R.id.tv_refuse)
        .addOnClickListener(R.id.tv_confirm)
                .setText(R.id.tv_content,item.getInviterName()+"邀请你加入"+item.getCompanyName());

    }

    private void bindNormal(BaseViewHolder helper, Companys.CompanyBean item) {
        // A row counts as the default if its own flag is set or its id equals defaultCompanyId.
        boolean isDefault=item.isDefault()||defaultCompanyId==item.getCompanyId();

        helper.setText(R.id.tv_company_name, item.getName());
        helper.getView(R.id.ll_default).setVisibility(View.VISIBLE);

        // Either authority flag equal to 1 shows the company-settings block; the pay-info block is
        // hidden in both branches.
        if (item.getDeleteAuthority()==1||item.getCompanyInfoAuthority()==1) {
            helper.getView(R.id.ll_pay_info).setVisibility(View.GONE);
            helper.getView(R.id.ll_company_set).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.ll_pay);
        } else {
            helper.getView(R.id.ll_pay_info).setVisibility(View.GONE);
            helper.getView(R.id.ll_company_set).setVisibility(View.GONE);
        }

        // Status 1 gets the paid image and background, 0 and 2 share the free image and
        // background, and any other status leaves these views as the layout or an earlier bind
        // left them.
        switch (item.getPayStatus()){
            case 1:
                helper.getView(R.id.rl_company).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_paid).setVisibility(View.VISIBLE);

                helper.setGone(R.id.rl_company, true)
                        .setGone(R.id.img_paid,true)
                        .setImageDrawable(R.id.img_paid, ResourceUtils.getDrawable(R.drawable.company_paid))
                        .setGone(R.id.btn_pay,false)
                        .setBackgroundRes(R.id.rl_company,R.drawable.company_paid_bg);
                break;
            case 0:
            case 2:
                helper.setGone(R.id.img_paid,false)
                        .setImageDrawable(R.id.img_paid, ResourceUtils.getDrawable(R.drawable.company_free))
                        .setBackgroundRes(R.id.rl_company,R.drawable.company_free_bg);

        }

        // The default icon is chosen by isDefault, so it follows both the bean's flag and
        // defaultCompanyId.
        helper.addOnClickListener(R.id.ll_company_set)
        .addOnClickListener(R.id.ll_default)
        .setImageDrawable(R.id.img_default, ResourceUtils.getDrawable(isDefault?R.drawable.default_com:R.drawable.default_no));


        // This runs after all the visibility settings above, so with showControls false these setGone
        // calls are the last to act on the three blocks.
        if(!showControls){
            helper.setGone(R.id.ll_pay_info,false).setGone(R.id.ll_company_set,false).setGone(R.id.ll_default,false);
        }
    }

    /**
     * Clears the default flag on every bean, then sets it on each bean whose id matches; with
     * duplicate ids, checkedPosition ends at the last match.
     */
    public void setDefaultCompany(long id){
        int checkedPosition=-1;
        int oldPosition=defaultPosition;
        for (Companys.CompanyBean item : getData()) {
            if(item.getCompanyId()==defaultCompanyId){
                oldPosition=getData().indexOf(item);
            }
            item.setDefault(false);
            if(item.getCompanyId()==id){
                checkedPosition=getData().indexOf(item);
                item.setDefault(true);
            }
        }


        // An id with no match leaves defaultPosition and defaultCompanyId unchanged, even though
        // every flag was cleared. Otherwise both positions are offset by getHeaderLayoutCount(): with getHeaderLayoutCount() 1, old 0
        // and new 3, this calls notifyItemChanged(4) and then notifyItemChanged(1).
        if(checkedPosition>=0){
            notifyItemChanged(getHeaderLayoutCount()+checkedPosition);
            notifyItemChanged(oldPosition+getHeaderLayoutCount());
            defaultPosition=checkedPosition;
            defaultCompanyId=id;
        }
    }
}
