/*
 * Renders a list of company cards and tracks which company is the default one. A card shows the
 * default marker when its own flag is set or its id equals a default company id read from
 * AppPreferences at construction. setDefaultCompany moves the default by rewriting the bean flags,
 * refreshing only the old and new rows, and then remembering the new id and index. Which payment,
 * settings and default controls a card shows depends on its type, its authority fields and its pay
 * status, and the clickable children report through the base adapter's child-click listener.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.Companys;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.DisplayUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<Companys.CompanyBean,BaseViewHolder>{

    private Context context;
    /**
     * Data index of the last default row set by setDefaultCompany; it is the row refreshed as the
     * old default when no bean is flagged or matches the remembered id.
     */
    private int defaultPosition = 0;
    /**
     * Default company id; it starts from the stored preference and is replaced whenever
     * setDefaultCompany finds a match, so rows bound afterwards follow the new choice.
     */
    private long defaultCompanyId;

    public CompanyAdapter(Context context, List<Companys.CompanyBean> companyBeanList) {
        super(R.layout.company_item,companyBeanList);
        this.context = context;
        defaultCompanyId = AppPreferences.getLong("mDefaultCompanyId");
    }

    @Override
    protected void convert(final BaseViewHolder helper, Companys.CompanyBean item) {

        boolean flag = false;//控制默认开关状态
        // A row counts as default when either its own flag or the remembered id says so, so the
        // preference id alone is enough to mark a row.
        if (item.isDefault() || defaultCompanyId == item.getCompanyId() ){
            flag = true;
        }else {
            flag = false;
        }

        helper.setText(R.id.tv_company_name,item.getName());
        //设置底部一个公司时，加大下边距
        if (getData().indexOf(item) + 1 == getData().size()){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.rl_company).getLayoutParams();
            params.bottomMargin = DisplayUtils.dpToPx(10f);
            helper.getView(R.id.rl_company).setLayoutParams(params);
        }else {
            // Views are recycled, so the 10dp margin given to the last row must be reset to 0
            // here, or it would stay on a holder reused for a middle row.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.rl_company).getLayoutParams();
            params.bottomMargin = 0;
            helper.getView(R.id.rl_company).setLayoutParams(params);
        }

        // Type 1 cards hide every control and the paid badge and always use the free background,
        // so their pay status and authorities are not consulted.
        if (item.getType() == 1){

            helper.getView(R.id.ll_company_set).setVisibility(View.GONE);
            helper.getView(R.id.ll_pay_info).setVisibility(View.GONE);
            helper.getView(R.id.ll_default).setVisibility(View.GONE);
            helper.getView(R.id.img_paid).setVisibility(View.GONE);
            helper.setBackgroundRes(R.id.rl_company,R.drawable.company_free_bg);
        }else {

            helper.getView(R.id.ll_default).setVisibility(View.VISIBLE);

            // Either authority set to 1 shows the settings area and makes ll_pay report clicks;
            // with neither, both the settings and pay info areas stay hidden.
            if (item.getDeleteAuthority() == 1 || item.getCompanyInfoAuthority() == 1){

                helper.getView(R.id.ll_pay_info).setVisibility(View.GONE);
                helper.getView(R.id.ll_company_set).setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.ll_pay);
            }else {

                helper.getView(R.id.ll_pay_info).setVisibility(View.GONE);
                helper.getView(R.id.ll_company_set).setVisibility(View.GONE);
            }

            // Pay status 0 and 2 share the free look; a value other than 0, 1 or 2 changes neither
            // badge nor background, so the recycled holder keeps what it last showed.
            switch (item.getPayStatus()){
                case 0:
                case 2:
                    helper.getView(R.id.img_paid).setVisibility(View.GONE);
                    Glide.with(context).load(Integer.valueOf(R.drawable.company_free)).into((ImageView) helper.getView(R.id.img_paid));
                    helper.setBackgroundRes(R.id.rl_company,R.drawable.company_free_bg);
                    break;
                case 1://已付费
                    helper.getView(R.id.rl_company).setVisibility(View.VISIBLE);
                    helper.getView(R.id.img_paid).setVisibility(View.VISIBLE);
                    Glide.with(context).load(Integer.valueOf(R.drawable.company_paid)).into((ImageView) helper.getView(R.id.img_paid));
                    helper.getView(R.id.btn_pay).setVisibility(View.GONE);
                    helper.setBackgroundRes(R.id.rl_company,R.drawable.company_paid_bg);
                    break;
            }

            // Both areas are registered for every card that is not type 1, whatever its
            // authorities, so taps on them reach the host's item-child click listener.
            helper.addOnClickListener(R.id.ll_company_set);
            helper.addOnClickListener(R.id.ll_default);
            if (flag){
                Glide.with(context).load(Integer.valueOf(R.drawable.default_com)).into((ImageView) helper.getView(R.id.img_default));
            }else {
                Glide.with(context).load(Integer.valueOf(R.drawable.default_no)).into((ImageView) helper.getView(R.id.img_default));
            }
        }
    }

    /**
     * 设置默认公司
     * @param companyId
     */
    public void setDefaultCompany(long companyId){
        // Data index of the bean whose id equals companyId, or -1 when none does.
        int first = -1;
        // Falls back to the remembered index; the loop overwrites it with the index of the last
        // bean that is flagged default or carries the remembered id.
        int previous = defaultPosition;
        for (Companys.CompanyBean companyBean : getData()) {
            if (companyBean.isDefault() || companyBean.getCompanyId() == defaultCompanyId){
                previous = getData().indexOf(companyBean);
            }
            // Each bean's flag is cleared, even when no bean matches companyId, so afterwards only
            // beans with that id are flagged.
            companyBean.setDefault(false);
            if (companyBean.getCompanyId() == companyId){
                first = getData().indexOf(companyBean);
                companyBean.setDefault(true);
            }
        }
        // When companyId is not in the list, no row is refreshed and the remembered id and index
        // stay unchanged. Example: with the old default at index 2, a match at index 4 and one
        // header, rows 5 and 3 are refreshed and defaultPosition becomes 4.
        if (first >= 0){

            // The header count from getHeaderLayoutCount() is added because adapter positions include header rows
            // ahead of the data.
            notifyItemChanged(first + getHeaderLayoutCount());
            // Refreshes the previous default row, found from the bean flag or the remembered
            // default id.
            notifyItemChanged(previous + getHeaderLayoutCount());
            defaultPosition = first;
            defaultCompanyId = companyId;
        }
    }
}
