package com.wellavo.v3.scanWarehouse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ApiService;
import com.wellavo.network.RetrofitClient;
import com.wellavo.utils.AppPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * A warehouse keeper signed in on the device: registered and logged in through the API, with a
 * company, one sample in red and a warehouse with packing lists (added from the PC, so straight into the
 * backend stand-in).
 */
final class ScanAccount {
    final ApiService api;
    final long companyId;
    final long sampleId;
    final long colorId;

    ScanAccount() throws Exception {
        System.setProperty("http.agent", "Robolectric");
        api = RetrofitClient.getRetrofit(true).create(ApiService.class);
        String mobile = "139" + (System.nanoTime() % 100000000L);
        String image = ok(api.getImageCheckCode()).getImageName();
        ok(api.checkAccountCode(json(map("mobile", mobile, "businessType", 0, "imageName", image,
                "imageCheckCode", lastMessage("image check code " + image)))));
        ok(api.registerAccount(json(map("mobile", mobile, "password", "pw", "userName", "仓管",
                "checkCode", lastMessage("SMS to " + mobile)))));
        AppPreferences.put("mAuthorization", ok(api.loginAccount(json(map("mobile", mobile, "password", "pw")))).getAuthorization());
        ok(api.addCompany(json(map("name", "绍兴织造", "nature", 1))));
        companyId = ok(api.listCompanies()).getCompanys().get(0).getCompanyId();
        AppPreferences.put("mRecentCompanyId", companyId);
        ok(api.addSample(json(map("companyId", companyId, "itemNo", "A-001", "name", "府绸"))));
        sampleId = ok(api.listSamplesV3(map("companyId", companyId, "key", "A-001", "pageNo", 1, "pageSize", 10))).getSamples().get(0).getSampleId();
        ok(api.addSampleColor(sampleId, json(map("name", "红色", "mark", "A1"))));
        colorId = ok(api.getSampleColor(sampleId)).getColors().get(0).getId();
        JsonObject w = new JsonObject();
        w.addProperty("companyId", companyId);
        w.addProperty("warehouseName", "细码仓");
        w.addProperty("name", "细码仓");
        w.addProperty("packingListType", 1);
        Backend.shared().db.table("warehouses", "warehouseId").insert(w);
    }

    /** A cloth label: colour切package unit切unit/dyelot/bolt/quantity/operator/supplier/sample/colour/company. */
    String label(String colorAndUnits, String bolt, String quantity) {
        return colorAndUnits + "/D1/" + bolt + "/" + quantity + "/1/null/" + sampleId + "/" + colorId + "/" + companyId;
    }

    static <T extends CommonResult> T ok(Call<T> call) throws Exception {
        return call.execute().body();
    }

    private static RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String lastMessage(String prefix) {
        List<String> all = Backend.shared().messages();
        Collections.reverse(all);
        for (String m : all) if (m.startsWith(prefix)) return m.substring(m.lastIndexOf(' ') + 1);
        throw new AssertionError("no message " + prefix);
    }
}
