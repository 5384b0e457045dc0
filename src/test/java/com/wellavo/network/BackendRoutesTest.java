/*
 * Walks one job through the app's own ApiService, built by RetrofitClient and pointed at
 * Backend.shared(). The calls run in order: accounts, companies, contacts, samples, exhibitions,
 * sample sheets, shares, store, sales and reports. Ids returned by earlier responses feed later
 * requests, so an early failure stops every later step. Codes the server would send by SMS or
 * image are read back from the backend's message log. Rows created by the other side of the
 * business are inserted straight into backend.db.
 */
package com.wellavo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.wellavo.model.CommonResult;
import com.wellavo.model.InventoryInfo;
import com.wellavo.model.SamplesV3;
import com.wellavo.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A job through every route family: the app's own ApiService calls (RetrofitClient, the models)
 * against the backend stand-in, from registering to reports; what one call makes, the next reads.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendRoutesTest {
    /**
     * Created inside the test, after the preferences point RetrofitClient at the backend.
     */
    private ApiService api;

    /**
     * Executes the call synchronously and checks two things: the HTTP status is successful, and
     * the body's code is the string "200". Failure messages include the request URL and the
     * server's message. A successful response with no body would throw NullPointerException here.
     */
    private <T extends CommonResult> T ok(Call<T> call) throws IOException {
        Response<T> r = call.execute();
        assertTrue(call.request().url() + " HTTP " + r.code(), r.isSuccessful());
        assertEquals(call.request().url() + ": " + r.body().getMessage(), "200", r.body().getCode());
        return r.body();
    }

    /**
     * Gson turns nested maps and lists into nested JSON objects and arrays, which the exhibition
     * sheet and stock-in requests rely on.
     */
    private static RequestBody toJsonRequestBody(Object body) {
        return RequestBody.create(MediaType.parse("application/json"), new com.google.gson.Gson().toJson(body));
    }

    /**
     * Builds a map from alternating keys and values: map("a", 1, "b", 2) gives {a=1, b=2}. An odd
     * count throws ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and
     * a repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Scans the backend's messages newest first and returns the last space-separated word of the
     * first one starting with prefix. If none matches, it fails with an AssertionError.
     */
    private String lastMessage(String prefix) {
        List<String> all = Backend.shared().messages();
        Collections.reverse(all);
        for (String m : all) if (m.startsWith(prefix)) return m.substring(m.lastIndexOf(' ') + 1);
        throw new AssertionError("no message " + prefix);
    }

    @Test
    public void oneJobThroughEveryFamily() throws Exception {
        Backend backend = Backend.shared();
        System.setProperty("http.agent", "Robolectric");
        // Every later ApiService call goes to the backend's address. An empty authorization means
        // the first calls are made unauthenticated.
        AppPreferences.put("mFakeApiUrl", backend.apiUrl());
        AppPreferences.put("mAuthorization", "");
        api = RetrofitClient.getRetrofit(true).create(ApiService.class);
        // The mobile number changes per run, so registering does not clash with an account left on
        // the shared backend.
        String mobile = "138" + (System.nanoTime() % 100000000L);

        // accounts: image check code, SMS code, register, login
        String image = ok(api.getImageCheckCode()).getImageName();
        // The SMS code is requested with the image code the backend logged for this image name.
        // The registration below then reads the SMS code logged for this mobile number.
        ok(api.checkAccountCode(toJsonRequestBody(map("mobile", mobile, "businessType", 0,
                "imageName", image, "imageCheckCode", lastMessage("image check code " + image)))));
        ok(api.registerAccount(toJsonRequestBody(map("mobile", mobile, "password", "pw", "userName", "王五",
                "checkCode", lastMessage("SMS to " + mobile)))));
        String token = ok(api.loginAccount(toJsonRequestBody(map("mobile", mobile, "password", "pw")))).getAuthorization();
        // Storing the login token makes every following request authenticated.
        AppPreferences.put("mAuthorization", token);
        assertEquals("王五", ok(api.getAccountInfo()).getUser().getUserName());

        // companies and users
        ok(api.addCompany(toJsonRequestBody(map("name", "绍兴织造", "nature", 1))));
        // The new account has just one company, so the first listed company is the one added
        // above.
        long companyId = ok(api.listCompanies()).getCompanys().get(0).getCompanyId();
        assertEquals(companyId, ok(api.getAccountSettings()).getCompanyId());
        assertEquals("绍兴织造", ok(api.getCompanyDetail(companyId)).getCompany().getName());
        // The creator is expected to hold the sample right (haveRight 1) in the new company.
        assertEquals(1, ok(api.getUserAuthority(companyId, "sample")).getUserAuthorityItems().get(0).getHaveRight());

        // contacts
        long customerId = ok(api.addContactCompany(toJsonRequestBody(map("companyId", companyId, "name", "客户甲", "nature", 2)))).getContactCompanyId();
        // The contact was added with nature 2. It is listed under nature 2, while nature 1 is
        // expected to be empty.
        assertEquals("客户甲", ok(api.listContactCompanies(companyId, 0, "", 0, 1, 20, 2)).getContactCompanys().get(0).getName());
        assertEquals(0, ok(api.listContactCompanies(companyId, 0, "", 0, 1, 20, 1)).getContactCompanys().size());

        // samples
        ok(api.addSample(toJsonRequestBody(map("companyId", companyId, "itemNo", "A-001", "name", "府绸", "width", "150"))));
        SamplesV3 found = ok(api.listSamplesV3(map("companyId", companyId, "key", "A-001", "pageNo", 1, "pageSize", 10)));
        long sampleId = found.getSamples().get(0).getSampleId();
        assertEquals("150", ok(api.getSampleDetail(sampleId)).getSample().getWidth());
        // Adding one sample id to the selection is expected to report num 1.
        assertEquals(1, ok(api.addSelects(toJsonRequestBody(map("companyId", companyId, "sampleIds", "" + sampleId)))).getNum());

        // exhibitions (a fair is platform data) and sample sheets
        JsonObject fair = new JsonObject();
        fair.addProperty("expoName", "面料展");
        fair.addProperty("startDate", "2099-01-01");
        // Exhibitions are platform data with no create route, so the fair is inserted directly.
        backend.db.table("expos", "expoId").insert(fair);
        long expoId = ok(api.listExhibitions()).getExpos().get(0).getExpoId();
        long registerId = ok(api.registerExhibition(toJsonRequestBody(map("companyId", companyId, "expoId", expoId, "roleType", 1)))).getExpoRegisterId();
        assertEquals(1, ok(api.listExhibitionCheckins(map("companyId", companyId))).getExpoRegisters().size());
        // The customer becomes a nested JSON object, and the samples a JSON array with one entry.
        ok(api.addSampleSelectForm(toJsonRequestBody(map("companyId", companyId, "expoRegisterId", registerId,
                "customer", map("name", "李四", "mobile", "13700000000"),
                "samples", Arrays.asList(map("sampleId", sampleId, "sampleNum", "2"))))));
        assertEquals("李四", ok(api.listSampleSelectForms(map("expoRegisterId", registerId))).getExpoSampleSelectForms().get(0).getCustomerName());

        // shares
        assertTrue(ok(api.addSampleShare(toJsonRequestBody(map("companyId", companyId, "sampleIds", "" + sampleId)))).getShareKey().length() > 0);
        assertEquals(1, ok(api.listCustomerShares(new HashMap<>(map("companyId", companyId)))).getShare().size());

        // store: stock in two bolts, then what is on hand
        ok(api.addStoreIn(toJsonRequestBody(map("companyId", companyId,
                "warehouseId", ok(api.listWarehouses(companyId, 1, 99)).getWarehouses().get(0).getWarehouseId(),
                "storeInDtl", Arrays.asList(
                        map("sampleId", sampleId, "colorId", 0, "boltNo", "1", "quantity", 30.5, "quantityUnit", "米", "packageNum", 1),
                        map("sampleId", sampleId, "colorId", 0, "boltNo", "2", "quantity", 20, "quantityUnit", "米", "packageNum", 1))))));
        // Stock on hand sums the two bolts for the sample: 30.5 + 20 = 50.5 米.
        InventoryInfo stock = ok(api.listInventoryInfos(map("companyId", companyId, "itemId", sampleId)));
        assertEquals(50.5, stock.getDataResult().get(0).getQuantity(), 1e-9);

        // sales, purchase, finance, production (made by the other side of the business: POST on the list)
        JsonObject deliver = new JsonObject();
        deliver.addProperty("companyId", companyId);
        deliver.addProperty("customerId", customerId);
        deliver.addProperty("totalDeliverPrice", 300);
        deliver.addProperty("priceUnit", 11);
        deliver.addProperty("deliverDate", "2026-01-02");
        // The delivery is inserted directly, as the other side of the business would create it. It
        // carries the customer id created earlier.
        backend.db.table("sellDeliver", "deliverId").insert(deliver);
        // The delivery list resolves the stored customerId to the contact's name, 客户甲.
        assertEquals("客户甲", ok(api.listSaleDelivers(map("companyId", companyId))).getSellOrderDelivers().get(0).getCustomerName());
        assertEquals(0, ok(api.listPurchases(map("companyId", companyId))).getPurchaseOrders().size());
        assertEquals(0, ok(api.listReceipts(map("companyId", companyId))).getReceiptOrders().size());
        assertEquals(0, ok(api.listProductionInstructs(map("companyId", companyId))).getDataResult().size());

        // reports and printing
        assertEquals(300, ok(api.getReceivableRemainCustomer(map("companyId", companyId))).getReceivableAmount(), 1e-9);
        // The single inserted delivery counts as one delivery. Its 300 total is what the
        // receivable check above expects.
        assertEquals(1, ok(api.getDeliverStatistics(map("companyId", companyId))).getStatistics().get(0).getDeliverTimes());
        // A new company is expected to come with a default label template.
        assertEquals(1, ok(api.getLabelTemplates(companyId)).getLables().get(0).getIsDefault());
    }
}
