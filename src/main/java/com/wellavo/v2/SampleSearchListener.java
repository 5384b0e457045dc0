/*
 * Runs a sample search. It copies the typed key and the filter window's picture choice into the
 * fragment, then adds or removes the two header views to match. Finally it restarts loading from
 * page 1.
 */
package com.wellavo.v2;

import android.text.TextUtils;

import com.wellavo.interfacetool.Callback;

class SampleSearchListener implements Callback {

  final SampleV2Fragment fragment;

  SampleSearchListener(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void call() {
    fragment.searchKey = fragment.searchEditText.getText().toString();
    fragment.havePicsFilter = fragment.filterWindow.getCheckedState();
    //显示搜索框
    if (!TextUtils.isEmpty(fragment.searchKey)) {
      if (fragment.searchHeaderView.getParent() == null) {
        fragment.sampleAdapter.addHeaderView(fragment.searchHeaderView, 0);
      }
      fragment.searchHeaderText.setText(fragment.searchKey);
    } else {
      fragment.sampleAdapter.removeHeaderView(fragment.searchHeaderView);
    }
    //显示分类栏
    if (fragment.havePicsFilter != -1) {
      //加过就不加了
      if (fragment.filterHeaderView.getParent() == null) {
        // When getHeaderLayout() returns null the second header goes in at position 0; otherwise it goes after
        // getHeaderLayout()'s current children, for example at position 1 when there is one child.
        int position = fragment.sampleAdapter.getHeaderLayout() == null ? 0
            : fragment.sampleAdapter.getHeaderLayout().getChildCount();
        fragment.sampleAdapter.addHeaderView(fragment.filterHeaderView, position);
      }
      fragment.filterHeaderText.setText(fragment.havePicsFilter == 0 ? "无图" : "有图");
    } else {
      fragment.sampleAdapter.removeHeaderView(fragment.filterHeaderView);
    }
    fragment.pageNo = 1;
    fragment.loadSamples();
  }
}
