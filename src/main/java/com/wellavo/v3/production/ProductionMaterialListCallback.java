/*
 * Applies a page of material list results to productionMaterialListDetailFragment's adapter. It
 * sets the end-of-paging flag once the last page is handled and shows emptyView when there are no
 * rows; onComplete then stops the swipe-refresh spinner.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionMaterialList;
import com.wellavo.network.ResultCallback;

class ProductionMaterialListCallback extends ResultCallback<ProductionMaterialList> {
        private final productionMaterialListDetailFragment fragment;

        ProductionMaterialListCallback(productionMaterialListDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(ProductionMaterialList productionMaterialList) {

            if (fragment.pageNo == 1) {
                fragment.adapter.setNewData(productionMaterialList.getDataResult());
            } else {
                fragment.adapter.addData(productionMaterialList.getDataResult());
            }
            fragment.adapter.loadMoreComplete();

            // pageNo is advanced by the load-more listener, so with pageCount 3 the flag is passed
            // to loadMoreEnd once page 3 has been handled.
            if (fragment.pageNo >= productionMaterialList.getPageCount()) {
                fragment.adapter.loadMoreEnd(true);
            }

            if (fragment.adapter.getData().size() == 0)
                fragment.adapter.setEmptyView(fragment.emptyView);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Runs after the base class's completion handling, so the spinner stops whether the
            // page filled rows or not.
            fragment.sflProductionInstructList.setRefreshing(false);
        }
    }
