/*
 * Debounced click handler for ShareDetailActivity. It calls the activity's no-argument
 * onViewClicked, so the activity is not told which view was tapped.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 *单击回调
  */
class ShareDetailClickListener extends DebouncingOnClickListener {
final ShareDetailActivity_ViewBinding shareDetailActivityViewBinding;

final ShareDetailActivity shareDetailActivity;
     ShareDetailClickListener(ShareDetailActivity_ViewBinding shareDetailActivityViewBinding, ShareDetailActivity shareDetailActivity) {
            this.shareDetailActivityViewBinding = shareDetailActivityViewBinding;
            this.shareDetailActivity=shareDetailActivity;
        }


        /**
         * Runs only for clicks that the DebouncingOnClickListener base accepts; the view argument
         * is ignored.
         */
        @Override
          public void doClick( View view) {
        shareDetailActivity.onViewClicked();
      }
  }
