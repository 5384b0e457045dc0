/*
 * Acts on the adapter by position. With getFooterLayoutCount() 0 and position 3, addFooterView(footerView) runs; with getFooterLayoutCount() 1 and
 * position 5 or more, removeAllFooterView() runs; other combinations do nothing.
 */
package com.wellavo.main;

class CompanyEmptyViewRunnable implements Runnable {
  final CompanyActivity activity;

  final int position;

  CompanyEmptyViewRunnable(CompanyActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void run() {
    if (this.activity.adapter.getFooterLayoutCount() == 0 && position < 5) {
      this.activity.adapter.addFooterView(this.activity.footerView);
    }
    if (this.activity.adapter.getFooterLayoutCount() == 1 && position >= 5) {
      this.activity.adapter.removeAllFooterView();
    }
  }
}
