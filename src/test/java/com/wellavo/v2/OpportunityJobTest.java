/*
 * Drives the opportunity (商机) screens through AppDriver: a new account reaches the home grid, adds
 * opportunities for contacts it creates on the way, filters the list by contact and by status,
 * writes remarks, changes the status, adds a picture on edit and deletes a quotation record. Tests
 * that need a ready opportunity start from withOpportunity, then edit rows of the shared Backend
 * db (bizOpps, records) and navigate back so the screens load those rows again. The picture picker
 * reads the wellavo.pictures.dir property, which is set only around the tap that picks and is
 * cleared in a finally so later tests are not affected.
 */
package com.wellavo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellavo.AppDriver;
import com.wellavo.AppTestBase;
import com.wellavo.SignUp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.Backend;
import backend.Db;

import org.junit.Test;

/**
 * Home → 商机: add opportunities for new contacts, find one by contact and by status, add a remark
 * and close it.
 */
public class OpportunityJobTest extends AppTestBase {

    @Test
    public void addFilterAndRemark() {
        // SignUp.toHome runs after a 4 s wait for the launch, and tapping 商机 opens the opportunity
        // list from the home grid.
        AppDriver d = SignUp.toHome(launch().waitFor(4000), "张三", "华纺面料").tap("商机");
        // Saving a blank form first shows that a contact is the first field checked.
        d.tap("img_add").tap("保存");
        assertEquals("请选择联系人", d.toast());
        // Both the back area and the view found as img_add#2 must have been laid out with a
        // non-zero size, not merely exist in the tree.
        assertTrue(d.find("ll_back").getHeight() > 0 && d.find("img_add#2").getWidth() > 0);
        // A new contact saved with no fields filled is refused before any contact exists.
        d.tap("tv_contact").tap("img_add").tap("cu_baocun");
        assertEquals("信息未填写完整", d.toast());
        d.type("et_name", "李四").type("et_phone", "13912345678").tap("cu_baocun");
        // Tapping the new contact picks it for the form; ll_right saves the opportunity.
        d.tap("李四").type("et_content", "春季面料询价").tap("ll_right");
        // A second opportunity needs a second contact with its own phone, so the contact filter
        // has two to tell apart.
        d.tap("img_add").tap("tv_contact").tap("img_add");
        d.type("et_name", "王五").type("et_phone", "13912345679").tap("cu_baocun");
        d.tap("王五").type("et_content", "秋季面料").tap("ll_right");
        String opp = "商机内容：春季面料询价";
        // Passing d.screen() as the message puts the screen dump in the failure report.
        assertNotNull(d.screen(), d.find(opp));

        // Filtering by 王五 must hide 李四's opportunity and still list 王五's.
        d.tap("img_filter").tap("tv_search").tap("王五").tap("btn_commit");
        assertNull(d.find(opp));
        assertNotNull(d.find("商机内容：秋季面料"));
        // btn_reset clears the contact filter before 已成交 is picked, so the empty result comes from
        // the status alone.
        d.tap("img_filter").tap("btn_reset").tap("已成交").tap("btn_commit");
        assertNull(d.find(opp));
        // A newly added opportunity is listed under 跟进中.
        d.tap("img_filter").tap("跟进中").tap("btn_commit");
        assertNotNull(d.find(opp));

        d.tap(opp).tap("btn_remark").type("et_remark", "已寄样，等回复").tap("tv_confirm");
        // Going back and reopening loads the detail again, so the remark and the 动态(1) count are
        // read from the reloaded page.
        d.back().tap(opp);
        assertNotNull(d.screen(), d.find("已寄样，等回复"));
        assertNotNull(d.find("动态(1)"));
        // After a second remark and the change to 已成交, the detail shows both the new status and
        // 动态(2).
        d.tap("btn_remark").type("et_remark", "客户要色卡").tap("tv_confirm");
        d.tap("tv_status").tap("已成交");
        assertEquals("修改成功", d.toast());
        assertEquals("已成交", ((android.widget.TextView) d.find("tv_status")).getText().toString());
        assertNotNull(d.screen(), d.find("动态(2)"));
    }

    /** An opportunity's saved picture stays as it is when another is added on edit. */
    @Test
    public void editAddsPicture() throws Exception {
        // The opportunity already holds one picture from withOpportunity, and editing adds one
        // more.
        AppDriver d = withOpportunity(true);
        d.tap("商机内容：春季面料询价").tap("ll_right").tap("编辑");
        System.setProperty("wellavo.pictures.dir", getClass().getResource("/contacts-card").getPath());
        try {
            d.tap("img_add").tap("保存");
        } finally {
            System.clearProperty("wellavo.pictures.dir");
        }
        assertEquals("修改成功", d.toast());
        // bizOppPics is a comma-joined list, so two entries (for example "a,b") mean the first
        // picture was kept beside the new one.
        assertEquals(2, Backend.shared().db.table("bizOpps", "bizOppId").all().get(0).get("bizOppPics").getAsString().split(",").length);
    }

    /** Deleting a quotation from the detail's records leaves the record sent for it; its sample shows as a thumbnail. */
    @Test
    public void deleteQuotationKeepsOtherRecords() {
        AppDriver d = withOpportunity(false);
        // The quotation and the sending record are written straight into the records table,
        // bypassing the app.
        Db.Table records = Backend.shared().db.table("records", "recordId");
        JsonObject opp = Backend.shared().db.table("bizOpps", "bizOppId").all().get(0);
        JsonObject quote = new JsonParser().parse("{type:'quote',producerName:'张三',samples:[{sampleId:1,sampleItemNo:'A-001',price:'12'}]}").getAsJsonObject();
        // Each record carries the opportunity's bizOppId, contactUserId and companyId, which ties
        // it to that opportunity.
        for (String f : new String[]{"bizOppId", "contactUserId", "companyId"}) quote.add(f, opp.get(f));
        // The send record is a deep copy of the quotation with only its type changed, and it is
        // inserted first.
        JsonObject sent = quote.deepCopy();
        sent.addProperty("type", "send");
        long sentId = records.insert(sent).get("recordId").getAsLong();
        JsonObject ofQuote = new JsonObject();
        ofQuote.add("bizId", records.insert(quote).get("recordId")); // the newest record, listed first
        // The send record's bizId is set to the quotation's recordId, so deleting the quotation
        // must leave this linked record in place.
        records.update(sentId, ofQuote);

        // Reopening the list and the detail makes the app load the records that were inserted
        // directly.
        d.back().tap("商机").tap("商机内容：春季面料询价").tap("张三 报价了样品");
        // The thumbnail is 80 dp high; at density 1.5 that is 120 px, with 1 px of slack.
        assertEquals(80 * d.top().getResources().getDisplayMetrics().density, d.find("iv_sample").getHeight(), 1);
        assertTrue("the back arrow sits at the top, above the quotation", d.above("img_back", "tv_quotaNo1"));
        d.tap("img_more").tap("tv_delete");
        assertNull(d.screen(), d.find("张三 报价了样品"));
        assertNotNull(d.find("张三 寄送了样品"));
    }

    /** A next page that failed to load (a server error) loads when the end of the list shows again. */
    @Test
    public void failedNextPageLoadsAgain() {
        // The list then holds 11 opportunities: the first row plus 10 copies inserted from it.
        AppDriver d = withOpportunity(false);
        Db.Table opps = Backend.shared().db.table("bizOpps", "bizOppId");
        long oldest = opps.all().get(0).get("bizOppId").getAsLong();
        for (int i = 0; i < 10; i++) opps.insert(opps.all().get(0));
        d.back().tap("商机");
        RecyclerView list = (RecyclerView) d.find("rv_opportunity");
        // The list was loaded before this change, so only the later load of the next page meets
        // the error.
        opps.update(oldest, new JsonParser().parse("{bizOppPics:'x'}").getAsJsonObject()); // page 2 answers 500
        // Scrolling to the last item triggers the load of the next page, which fails; settle lets
        // that attempt finish.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        d.settle();
        // Once the row is restored, showing the end of the list again must retry the same page,
        // and all 11 rows end up in the adapter's data.
        opps.update(oldest, new JsonParser().parse("{bizOppPics:''}").getAsJsonObject());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        d.settle();
        assertEquals(11, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** A new account's opportunity 春季面料询价 for a new contact 李四, with a picture if asked. */
    private AppDriver withOpportunity(boolean picture) {
        // Every test that uses this helper starts from its own new account, reached by the same
        // sign-up path.
        AppDriver d = SignUp.toHome(launch().waitFor(4000), "张三", "华纺面料").tap("商机");
        d.tap("img_add").tap("tv_contact").tap("img_add");
        d.type("et_name", "李四").type("et_phone", "13912345678").tap("cu_baocun");
        d.tap("李四").type("et_content", "春季面料询价");
        if (!picture) {
            // Without a picture, the opportunity is saved at once and the driver is returned on
            // the list.
            return d.tap("保存");
        }
        // The pictures folder is set only for the picker tap and the save, and it is cleared even
        // if either fails.
        System.setProperty("wellavo.pictures.dir", getClass().getResource("/contacts-card").getPath());
        try {
            return d.tap("img_add").tap("保存");
        } finally {
            System.clearProperty("wellavo.pictures.dir");
        }
    }
}
