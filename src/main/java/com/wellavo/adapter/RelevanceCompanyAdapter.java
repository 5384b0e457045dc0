/*
 * Shows companies as a checkable list whose selection is kept in two parallel lists, one of beans
 * and one of their ids. Each row's checkbox is derived from the id list at bind time, so
 * selectByIds and toggleSelection change both lists and then refresh rows to redraw them.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.ContactCompany;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RelevanceCompanyAdapter extends BaseQuickAdapter<ContactCompany.ContactCompanysBean,BaseViewHolder>{

    private Context context;
    /**
     * Selected beans in the order they were chosen; getSelectedBeans hands out this same list, so
     * callers see later changes.
     */
    private ArrayList<ContactCompany.ContactCompanysBean>  selectedBeans = new ArrayList<>();
    /**
     * Ids of the selected beans; the membership tests read this list, so it must change together
     * with selectedBeans.
     */
    private List<Long> selectedIds = new ArrayList<>();

    public RelevanceCompanyAdapter(Context context) {
        super(R.layout.relevance_company_item);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ContactCompany.ContactCompanysBean item) {
        helper.setChecked(R.id.cb_company,isSelected(item));
        helper.setText(R.id.tv_company_name,item.getName());
    }

    /**
     * Linear search returning the data index of the first company whose name equals name, or -1
     * when none does; header rows are not counted in the index.
     */
    public int findPositionByName(String name){
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getName().equals(name)){
               return i;
            }
        }
        return -1;
    }

    public void selectByIds(@Nullable List<Integer> relevanceCompanyIds){
        // A null or empty list returns at once without refreshing the view.
        if (null == relevanceCompanyIds || relevanceCompanyIds.size() == 0){
            return;
        }
        for (Integer relevanceId : relevanceCompanyIds){
            // Each id selects at most the first not-yet-selected bean with that id, so a repeated
            // id adds no bean twice.
            for (ContactCompany.ContactCompanysBean contactCompanysBean: getData()){
                if (relevanceId == contactCompanysBean.getId() && !selectedBeans.contains(contactCompanysBean)){
                    selectedBeans.add(contactCompanysBean);
                    selectedIds.add(contactCompanysBean.getId());
                    break;
                }
            }

        }

        // The whole list is redrawn because any number of rows may have changed.
        notifyDataSetChanged();
    }

    public void toggleSelection(int position){
        if (position < 0 || position > getData().size()){
            return;
        }
        // Selection is judged by id, while removal goes through both the bean and the id, so a
        // deselected row leaves both lists.
        if (isSelectedPosition(position)){
            selectedBeans.remove(getData().get(position));
            selectedIds.remove(getData().get(position).getId());
        }else {
            selectedBeans.add(getData().get(position));
            selectedIds.add(getData().get(position).getId());
        }
        notifyItemChanged(position);
    }

    public boolean isSelectedPosition(int position){
        if (position < 0 || position > getData().size()){
            return false;
        }
        return selectedIds.contains(getData().get(position).getId());
    }

    public boolean isSelected(ContactCompany.ContactCompanysBean bean){
        return selectedIds.contains(bean.getId());
    }

    public ArrayList<ContactCompany.ContactCompanysBean> getSelectedBeans() {
        return selectedBeans;
    }
}
