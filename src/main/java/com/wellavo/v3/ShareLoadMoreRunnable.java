/*
 * Runs the deferred share list load. pageNo is raised first, so ShareListCallback compares the new
 * page number with the page count.
 */
package com.wellavo.v3;

class ShareLoadMoreRunnable implements Runnable {

 private final ShareLoadMoreListener listener;

 ShareLoadMoreRunnable(ShareLoadMoreListener listener) {
  this.listener = listener;
 }

 @Override
 public void run() {
  listener.activity.pageNo++;
  listener.activity.loadShares();
 }
}
