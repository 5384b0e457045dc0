/*
 * Binds company beans into four row layouts keyed by each bean's item type: demo, normal, add and
 * invitation rows. convert dispatches on the row's view type. The normal row shows a default mark,
 * a settings area and a free or paid badge, and it hides the action areas when showActions is
 * false. setDefaultCompany moves the default flag across the data list and refreshes the old and
 * new default rows. defaultCompanyId, set at construction, and defaultPosition are the state these
 * methods share.
 */
package com.wellavo.adapter;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.model.Companys;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanyMultiAdapter extends BaseMultiItemQuickAdapter<Companys.CompanyBean, BaseViewHolder> {

    /**
     * option group
     */
    private boolean showActions = false;

    /**
     * Data index of the default company recorded by the last successful setDefaultCompany; it
     * starts at 0 and serves as the old row when no bean is found flagged as default.
     */
    private int defaultPosition;

    /**
     * A bean whose id equals this counts as default even when its own flag is false; only a
     * setDefaultCompany call that finds its id replaces it.
     */
    private long defaultCompanyId;

    public CompanyMultiAdapter(List<Companys.CompanyBean> data, long companyId, boolean showActions) {
        super(data);
        this.defaultCompanyId = companyId;
        this.showActions = showActions;
        // Each key must equal the item type a bean reports, since the library picks the row layout
        // from that value.
        addItemType(1, R.layout.item_company_demo);
        addItemType(0, R.layout.item_company_normal);
        addItemType(-1, R.layout.item_company_add);
        addItemType(-2, R.layout.item_company_invited);
    }

    @Override
    protected void convert(BaseViewHolder helper, Companys.CompanyBean item) {

        switch (helper.getItemViewType()) {
            case 1:
                convertDemo(helper, item);
                break;
            case 0:
                convertNormal(helper, item);
                break;
            case -1:
                convertAdd(helper, item);
                break;
            case -2:
                convertInvited(helper, item);
                break;
        }

    }

    private void convertDemo(BaseViewHolder helper, Companys.CompanyBean item) {
        helper.setText(R.id.tv_company_name, item.getName());
    }

    private void convertNormal(BaseViewHolder helper, Companys.CompanyBean item) {

        // Either the bean's flag or an id match makes the row default, so right after construction
        // the id passed in marks its row without any flag being set.
        boolean isDefault = item.isDefault() || defaultCompanyId == item.getCompanyId();

        helper.setText(R.id.tv_company_name, item.getName());
        helper.getView(R.id.ll_default).setVisibility(View.VISIBLE);

        // Settings show when either the delete or the company-info authority is 1; the pay info
        // area stays hidden in both branches.
        if (item.getDeleteAuthority() != 1 && item.getCompanyInfoAuthority() != 1) {

            helper.getView(R.id.ll_pay_info).setVisibility(View.GONE);
            helper.getView(R.id.ll_company_set).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_pay_info).setVisibility(View.GONE);
            helper.getView(R.id.ll_company_set).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.ll_pay);
        }

        // Status 0 or 2 hides the badge and sets the free background; status 1 shows the paid
        // badge and background and hides the pay button. Any other status leaves these views as
        // they were.
        switch (item.getPayStatus()) {

            case 0:
            case 2:
                helper.setGone(R.id.img_paid, false).setImageDrawable(R.id.img_paid, ResourceUtils
                        .getDrawable(R.drawable.company_free)).setBackgroundRes(R.id.rl_company, R.drawable
                        .company_free_bg);
                break;
            case 1:
                helper.getView(R.id.rl_company).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_paid).setVisibility(View.VISIBLE);
                helper.setGone(R.id.rl_company, true).setGone(R.id.img_paid, true).setImageDrawable(R.id.img_paid, ResourceUtils
                        .getDrawable(R.drawable.company_paid)).setGone(R.id.btn_pay, false).setBackgroundRes(R.id
                        .rl_company, R.drawable.company_paid_bg);
                break;
        }

        helper.addOnClickListener(R.id.ll_company_set).addOnClickListener(R.id.ll_default).setImageDrawable(R.id.img_default, ResourceUtils
                .getDrawable(isDefault ? R.drawable.default_com : R.drawable.default_no));

        // This runs after every visibility change above, so with actions off the three action
        // areas end up hidden whatever the authority checks chose.
        if (!showActions) {
            helper.setGone(R.id.ll_pay_info, false).setGone(R.id.ll_company_set, false).setGone(R.id.ll_default,
                    false);
        }

    }

    private void convertAdd(BaseViewHolder helper, Companys.CompanyBean item) {
        // do nothing
    }

    private void convertInvited(BaseViewHolder helper, Companys.CompanyBean item) {
        // Refuse and confirm taps go to the adapter's child click listener; the content line is
        // the inviter name, a fixed invitation phrase and the company name.
        helper.addOnClickListener(R.id.tv_refuse).addOnClickListener(R.id.tv_confirm).setText(R.id.tv_content, item.getInviterName() +
                "邀请你加入" + item.getCompanyName());
    }

    /**
     * Clears the default flag on every bean and sets it on the one whose id equals companyId.
     * Example with ids [5, 7, 9], 7 as default and no header: calling with 9 gives oldPos 1 and
     * pos 2, so rows 2 and 1 refresh and 9 becomes the stored id. If no id matches, every flag is
     * still cleared, but no row is refreshed and the stored id and position stay.
     */
    public void setDefaultCompany(long companyId) {
        int pos = -1;
        int oldPos = defaultPosition;
        for (Companys.CompanyBean item : getData()) {
            if (item.isDefault() || item.getCompanyId() == defaultCompanyId) {
                oldPos = getData().indexOf(item);
            }
            item.setDefault(false);
            if (item.getCompanyId() == companyId) {
                pos = getData().indexOf(item);
                item.setDefault(true);
            }
        }

        if (pos >= 0) {
            // Adding the header count turns a data index into an adapter position.
            notifyItemChanged(getHeaderLayoutCount() + pos);
            notifyItemChanged(oldPos + getHeaderLayoutCount());
            defaultPosition = pos;
            this.defaultCompanyId = companyId;
        }
    }
}
