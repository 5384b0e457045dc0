/*
 * Nests a shop object, its shopLogo list and each logo's picKey under CommonResult; nothing here
 * sets them, so each level may be null on the way to a key.
 */
package com.wellavo.model;

import java.util.List;

public class CompanyShop extends CommonResult {

    private CompanyShopDetail companyShop;

    public CompanyShopDetail getCompanyShop() {
        return companyShop;
    }


    public static class CompanyShopDetail {
        private List<ShopLogo> shopLogo;

        public List<ShopLogo> getShopLogo() {
            return shopLogo;
        }

        public static class ShopLogo {

            private String picKey;

            public String getPicKey() {
                return picKey;
            }
        }
    }

}
