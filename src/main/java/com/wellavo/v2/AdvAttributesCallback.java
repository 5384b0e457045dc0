/*
 * Handles the advanced-search attribute response. It keeps the full result on the activity, then
 * copies the attributes into a fresh list sorted by ascending attribute id. Finally it hides the
 * progress indicator, shows nsvAttribute and hands the sorted list to attributeAdapter's addData().
 */
package com.wellavo.v2;

import android.view.View;

import com.wellavo.model.AttributesV3;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class AdvAttributesCallback extends ResultCallback<AttributesV3> {

  final SampleV2AdvSearchActivity activity;

  AdvAttributesCallback(SampleV2AdvSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(AttributesV3 result) {
    activity.attributes = result;
    Iterator<AttributesV3.AttributeBean> iterator = result.getAttributes().iterator();
    // Sorting this separate list leaves the order of the list inside result untouched.
    List<AttributesV3.AttributeBean> beanList = new ArrayList<>();
    while (iterator.hasNext()) {
      AttributesV3.AttributeBean bean = iterator.next();
      beanList.add(bean);
    }
    //按id排序
    Collections.sort(beanList, new AttributeBeanComparator(this));
    activity.hideProgressAsync();
    activity.nsvAttribute.setVisibility(View.VISIBLE);
    activity.attributeAdapter.addData(beanList);
  }
}
