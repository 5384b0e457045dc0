/*
 * Calls hide() or show() on the fragment's add-sample button depending on vertical scroll direction, and
 * ignores small moves.
 */
package com.wellavo.main;

import android.support.v7.widget.RecyclerView;

/**
 * 显示或者隐藏FAB
 */
class SampleScrollListener extends RecyclerView.OnScrollListener {
      final SampleListFragment host;

      SampleScrollListener(SampleListFragment host) {
        this.host = host;
    }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Scrolls of 10 pixels or less either way change nothing. A downward move over 10
            // calls hide() if the button is shown. An upward move over 10 calls show() only if the
            // button is hidden, adapter.isLoading() is false and canAddUpdate is true.
            if (dy > 10 && host.fabAddSample.isShown())
                host.fabAddSample.hide();
            else if (dy < -10 && !host.fabAddSample.isShown() && !host.adapter.isLoading() && host.canAddUpdate) {
                host.fabAddSample.show();
            }
        }
    }
