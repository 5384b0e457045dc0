/*
 * Click listener that ShopDetailCallback sets on the company title layout; it holds that callback,
 * and its onClick runs no code.
 */
package com.wellavo.v3;

import android.view.View;

class ShopEmptyClickListener implements View.OnClickListener {

 private final ShopDetailCallback parent;

 ShopEmptyClickListener(ShopDetailCallback parent) {
  this.parent = parent;
 }

 @Override
 public void onClick(View view) {

 }
}
