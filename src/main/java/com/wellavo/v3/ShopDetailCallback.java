/*
 * Fills the shop header from a ShopDetail reply. A company photo, when present, goes through Glide
 * into companyImage. Only when there is no photo is the text block shown with name, contact and
 * phone, and only then is shopName recorded. The title, VIP mark, address and scope are set in
 * both cases, and the call and title listeners are attached last.
 */
package com.wellavo.v3;

import android.text.TextUtils;
import android.view.View;

import com.wellavo.main.R;
import com.wellavo.model.ShopDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.bumptech.glide.Glide;

class ShopDetailCallback extends ResultCallback<ShopDetail>{

  final ShopActivity activity;

  ShopDetailCallback(ShopActivity activity) {
    this.activity=activity;
  }

  @Override public void onSuccess(ShopDetail shopDetail) {
    if (!TextUtils.isEmpty(shopDetail.getCompany().getCompanyPhoto())) {
      Glide.with(activity.getActivity())
          .load(shopDetail.getCompany().getCompanyPhoto())
          .into(activity.companyImage);
    } else {
      activity.companyLayout.setVisibility(View.VISIBLE);
      activity.companyNameView.setText(shopDetail.getCompany().getName());
      activity.shopName = shopDetail.getCompany().getName();
      // Contact and phone are each formatted through their string resource and shown only when
      // non-empty; otherwise they are hidden with GONE.
      if (!TextUtils.isEmpty(shopDetail.getCompany().getLinkman())) {
        activity.companyContactView.setText(activity.getString(R.string.shop_contact, shopDetail.getCompany().getLinkman()));
        activity.companyContactView.setVisibility(View.VISIBLE);
      } else {
        activity.companyContactView.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(shopDetail.getCompany().getTelephone())) {
        activity.companyPhoneView.setText(activity.getString(R.string.shop_phone,shopDetail.getCompany().getTelephone()));
        activity.companyPhoneView.setVisibility(View.VISIBLE);
      } else {
        activity.companyPhoneView.setVisibility(View.GONE);
      }
    }
    activity.companyNameTitleView.setText(shopDetail.getCompany().getName());
    // A payStatus of 1 puts ic_shop_vip at the right of the title. It keeps the existing left
    // drawable and clears top and bottom. Any other value leaves the drawables unchanged.
    if (shopDetail.getCompany().getPayStatus() == 1) {
      activity.companyNameTitleView.setCompoundDrawables(
          activity.companyNameTitleView.getCompoundDrawables()[0], null, ResourceUtils.getDrawable(R.drawable.ic_shop_vip), null);
    }
    activity.companyAddressView.setText(shopDetail.getCompany().getAddress());
    activity.mainBusinessView.setText(shopDetail.getCompany().getScope());

    activity.callView.setOnClickListener(new ShopPhoneClickListener(this, shopDetail));
    activity.companyTitleLayout.setOnClickListener(new ShopEmptyClickListener(this));
  }
}
