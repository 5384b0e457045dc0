package com.wellavo.v3.scanWarehouse;

import com.google.gson.JsonObject;
import com.wellavo.AppDriver;
import com.wellavo.AppTestBase;
import com.wellavo.function.PasswordEncoder;
import com.wellavo.network.ApiService;
import com.wellavo.network.RetrofitClient;
import com.wellavo.utils.AppPreferences;

import backend.Backend;

import static com.wellavo.v3.store.StoreSeed.json;
import static com.wellavo.v3.store.StoreSeed.map;
import static com.wellavo.v3.store.StoreSeed.ok;

/**
 * A warehouse keeper's account, registered as the app registers (password encoded), with a
 * company, a sample in 01#大红 and a warehouse with packing lists (added from the PC, so straight
 * into the backend stand-in); and the way in: the app's start, log-in and the 扫码 tab.
 */
final class ScanAccount {
    final String phone = AppTestBase.newPhone();
    final String password = "pw123456";
    final long companyId;
    final long sampleId;
    final long colorId;

    ScanAccount() throws Exception {
        System.setProperty("http.agent", "Robolectric");
        ApiService api = RetrofitClient.getRetrofit(true).create(ApiService.class);
        String image = ok(api.getImageCheckCode()).getImageName();
        ok(api.checkAccountCode(json(map("mobile", phone, "businessType", 0, "imageName", image, "imageCheckCode", AppTestBase.imageCode()))));
        String encoded = PasswordEncoder.encode(password);
        ok(api.registerAccount(json(map("mobile", phone, "password", encoded, "userName", "仓管", "checkCode", AppTestBase.smsCode(phone)))));
        AppPreferences.put("mAuthorization", ok(api.loginAccount(json(map("mobile", phone, "password", encoded)))).getAuthorization());
        ok(api.addCompany(json(map("name", "绍兴织造", "nature", 1))));
        companyId = ok(api.listCompanies()).getCompanys().get(0).getCompanyId();
        ok(api.addSample(json(map("companyId", companyId, "itemNo", "A-001", "name", "府绸"))));
        sampleId = ok(api.listSamplesV3(map("companyId", companyId, "key", "A-001", "pageNo", 1, "pageSize", 10))).getSamples().get(0).getSampleId();
        ok(api.addSampleColor(sampleId, json(map("mark", "01", "name", "大红"))));
        colorId = ok(api.getSampleColor(sampleId)).getColors().get(0).getId();
        warehouse("细码仓");
        AppPreferences.put("mAuthorization", "");
    }

    /** A warehouse of the company with bolt lists (added on the PC side). */
    void warehouse(String name) {
        JsonObject w = new JsonObject();
        w.addProperty("companyId", companyId);
        w.addProperty("warehouseName", name);
        w.addProperty("name", name);
        w.addProperty("packingListType", 1);
        Backend.shared().db.table("warehouses", "warehouseId").insert(w);
    }

    /** Logs the account in for the API (the app's authorization setting) and returns the API. */
    ApiService api() throws Exception {
        ApiService api = RetrofitClient.getRetrofit(true).create(ApiService.class);
        AppPreferences.put("mAuthorization", ok(api.loginAccount(json(map("mobile", phone, "password", PasswordEncoder.encode(password))))).getAuthorization());
        return api;
    }

    /** A cloth label: colour and units split by 切, then dyelot/bolt/quantity/operator/supplier/sample/colour/company. */
    String label(String colorAndUnits, String bolt, String quantity) {
        return colorAndUnits + "/D1/" + bolt + "/" + quantity + "/1/null/" + sampleId + "/" + colorId + "/" + companyId;
    }

    /** Starts the app, logs in and opens the 扫码 tab. */
    void toScanTab(AppDriver app) {
        app.launch().waitFor(1500);
        app.type("et_phone", phone).type("et_mima", password).tap("btn_login").waitFor(500);
        app.tap("扫码");
    }
}
