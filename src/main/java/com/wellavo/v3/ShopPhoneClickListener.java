/*
 * Phone button handler built by ShopDetailCallback. On click it gets a phone intent from
 * IntentUtils for the telephone in the captured ShopDetail and starts it through the activity.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.model.ShopDetail;
import com.wellavo.utils.IntentUtils;

class ShopPhoneClickListener implements View.OnClickListener {

  private final ShopDetailCallback parent;

  private final ShopDetail detail;

  ShopPhoneClickListener(ShopDetailCallback parent, ShopDetail detail) {
    this.parent = parent;
    this.detail = detail;
  }

  @Override public void onClick(View view) {
    parent.activity.startActivity(IntentUtils.getCallIntent(detail.getCompany().getTelephone()));
  }
}
