/*
 * Seeds an account, instruction sheets, outsourced process orders, put-in orders and grey stock
 * through ProdSeed, then opens the production screen and drives it by tapping and typing. Results
 * are checked through toasts, screen text, the dialog left on top, and documents read back from
 * the backend with ProdSeed.get. openProcessOrder is the setup that the completion and transfer
 * tests share: it puts 4 pieces (40 米) into the dye works' order, and the completion limits are
 * measured against that. completeThreeBolts must run before transferTwoBolts, because a transfer
 * draws on what was completed.
 */
package com.wellavo.v3.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.wellavo.AppTestBase;
import com.wellavo.interfacetool.dialog.CompleteDialog;

import org.junit.Test;

import java.util.Arrays;

/**
 * Production (started as the host starts ProductionActivity): the outsourcing page lists the
 * released instruction sheets, an outsourced process order is put in, completed through
 * CompleteDialog, and the completion is listed with the order's documents.
 */
public class ProductionJobTest extends AppTestBase {

    /** The released sheet's process order, opened from the outsourcing page; grey cloth in stock. */
    private String openProcessOrder(ProdSeed s) throws Exception {
        // A sheet for 100 米; its process order starts with dyeing at the dye works and names
        // setting as the next process.
        long sheet = s.instruct("2024-03-01", 100);
        String order = s.no("production/outsource/process/" + s.processOrder(sheet, s.dyeing, 1, s.setting, 100));
        // The warehouse holds 10 pieces (500 米) of grey cloth, so the put-in of 4 pieces below can
        // be taken from stock.
        s.greyStock(10, 500);
        s.open(app, "v3.production.ProductionActivity");
        // The path runs from the outsourcing page to its released tab, then the sheet's number,
        // then the order's number.
        app.tap("tv_head").tap("委外加工单").tap("已发放").tap(s.no("production/instruct/" + sheet)).tap(order);
        // the first process completes no more than what was put in: 4 pieces of grey cloth
        app.tap("投坯").type("this_packageNum", "4").type("this_num", "40").tap("tv_confirm");
        // Callers rely on the put-in having been accepted; the later completion limit of 4 pieces
        // comes from it.
        assertEquals("提交成功", app.toast());
        return order;
    }

    /** 完工 of 3 pieces, 30 米 on the open process order. */
    private void completeThreeBolts() {
        // 3 pieces is within the 4 put in, so this completion is accepted.
        app.tap("完工").type("tv_this_completedPackageNum", "3").type("tv_this_completedNum", "30").tap("tv_confirm");
    }

    /** 转移 of 2 pieces, 20 米 on the open process order. */
    private void transferTwoBolts() {
        // The first call takes 2 of the 3 completed pieces and leaves 1, so a second call of 2
        // goes over what is left.
        app.tap("btn_transfer").type("this_transfer_packageNum", "2").type("this_transfer_num", "20").tap("tv_confirm");
    }

    @Test
    public void completionPostedThroughTheDialogIsStoredAndListed() throws Exception {
        ProdSeed s = new ProdSeed().account();
        openProcessOrder(s);
        app.tap("完工").type("tv_this_completedPackageNum", "3").type("tv_this_completedNum", "30")
                .type("et_content", "色牢度合格").tap("tv_confirm");
        assertEquals("提交成功", app.toast());
        // The transfer button appears only after the completion has been posted.
        assertTrue(app.screen(), app.screen().contains("btn_transfer: 转移"));

        app.tap("ll_relevance").tap("完工");
        // The completion's number comes from the backend's list; in a fresh account it is the only
        // entry, at index 0.
        String completion = s.get("production/process/complete?companyId=" + s.companyId)
                .getAsJsonArray("completeOrders").get(0).getAsJsonObject().get("orderNo").getAsString();
        // The quantity is rendered as a decimal, so 30 shows as "30.0米".
        assertTrue(app.screen(), app.screen().contains(completion) && app.screen().contains("30.0米"));
        app.tap(completion);
        String detail = app.screen();
        assertTrue(detail, detail.contains("tv_remark: 色牢度合格") && detail.contains("完工匹数:3") && detail.contains("完工量:30.0"));
    }

    @Test
    public void completionsRelatedDocumentsAreItsOrdersOnly() throws Exception {
        ProdSeed s = new ProdSeed().account();
        // This process order belongs to a second sheet; it is never completed but gets a transfer,
        // which must not appear with the completion.
        long other = s.processOrder(s.instruct("2024-03-02", 60), s.dyeing, 1, s.setting, 60);
        openProcessOrder(s);
        completeThreeBolts();
        com.google.gson.JsonObject completion = s.get("production/process/complete?companyId=" + s.companyId)
                .getAsJsonArray("completeOrders").get(0).getAsJsonObject();
        // This transfer is keyed to the completion's own process order, so it is the one that must
        // be listed.
        String mine = s.no("production/process/transfer/" + s.post("production/process/transfer", "orderId",
                ProdSeed.map("processOrderId", completion.get("processOrderId").getAsLong(), "orderDate", "2024-03-07")));
        String others = s.no("production/process/transfer/" + s.post("production/process/transfer", "orderId",
                ProdSeed.map("processOrderId", other, "orderDate", "2024-03-07")));
        // The related-documents view of the completion should show only its own process order's
        // transfer.
        app.tap("ll_relevance").tap("完工").tap(completion.get("orderNo").getAsString()).tap("ll_relevance");
        assertTrue(app.screen(), app.screen().contains(mine) && !app.screen().contains(others));
    }

    @Test
    public void completionOfMorePiecesThanPutInIsRefused() throws Exception {
        ProdSeed s = new ProdSeed().account();
        openProcessOrder(s);
        // 5 pieces is more than the 4 put in.
        app.tap("完工").type("tv_this_completedPackageNum", "5").type("tv_this_completedNum", "50").tap("tv_confirm");
        assertEquals("完工匹数不能大于投坯匹数", app.toast());
        // After a refusal the dialog stays on top, so the user can correct the entry.
        assertEquals(CompleteDialog.class, app.top().getClass());
        // A record count of 0 shows that the refused completion was never stored.
        assertEquals(0, s.get("production/process/complete?companyId=" + s.companyId).get("recordCount").getAsInt());
    }

    @Test
    public void completionWithNoPiecesTypedIsRefused() throws Exception {
        ProdSeed s = new ProdSeed().account();
        openProcessOrder(s);
        // Only the quantity is typed, and the piece count is left empty; the test expects this
        // toast.
        app.tap("完工").type("tv_this_completedNum", "30").tap("tv_confirm");
        assertEquals("请输入完工量", app.toast());
        assertEquals(CompleteDialog.class, app.top().getClass());
    }

    @Test
    public void transferWithNothingTypedIsRefused() throws Exception {
        ProdSeed s = new ProdSeed().account();
        openProcessOrder(s);
        completeThreeBolts();
        // With no transfer piece count or quantity typed, the confirm is refused.
        app.tap("btn_transfer").tap("tv_confirm");
        assertEquals("请输入转移量", app.toast());
    }

    @Test
    public void secondTransferIsLimitedToWhatIsLeft() throws Exception {
        ProdSeed s = new ProdSeed().account();
        openProcessOrder(s);
        completeThreeBolts();
        // The first transfer takes 2 of the 3 completed pieces.
        transferTwoBolts();
        assertEquals("提交成功", app.toast());
        // Only 1 piece is left to transfer, so another 2 is refused.
        transferTwoBolts();
        assertEquals("转移量不能大于可转移量", app.toast());
        // Only the first transfer reached the backend.
        assertEquals(1, s.get("production/process/transfer?companyId=" + s.companyId).get("recordCount").getAsInt());
    }

    @Test
    public void transferEditWithNothingTypedIsRefused() throws Exception {
        ProdSeed s = new ProdSeed().account();
        openProcessOrder(s);
        completeThreeBolts();
        transferTwoBolts();
        String transfer = s.get("production/process/transfer?companyId=" + s.companyId)
                .getAsJsonArray("transferOrders").get(0).getAsJsonObject().get("orderNo").getAsString();
        // The stored transfer is opened from the 工序流转 related list and edited with nothing typed.
        app.tap("ll_relevance").tap("工序流转").tap(transfer).tap("btn_transfer").tap("tv_confirm");
        assertEquals("请输入转移量", app.toast());
    }

    @Test
    public void outsourcingOrderFoundBySearch() throws Exception {
        ProdSeed s = new ProdSeed().account();
        long a = s.instruct("2024-03-01", 100), b = s.instruct("2024-03-02", 60);
        // Order A is at the dye works through the shorter overload; a next process id of 0 leaves
        // it without a next process.
        String orderA = s.no("production/outsource/process/" + s.processOrder(a, s.dyeing, 1, 0, 100));
        // The longer overload puts order B at the finishing works (吴江定型) with setting as its
        // process.
        String orderB = s.no("production/outsource/process/" + s.processOrder(b, s.finisherId, s.setting, 1, 0, 60));
        String sheetA = s.no("production/instruct/" + a), sheetB = s.no("production/instruct/" + b);
        s.open(app, "v3.production.ProductionActivity");
        app.tap("tv_head").tap("委外加工单").tap("已发放");
        assertTrue(app.screen(), app.screen().contains(sheetA) && app.screen().contains(sheetB));
        // The customer column is checked, since the account that sees this list is the company's
        // first user.
        assertTrue("the administrator sees the customer\n" + app.screen(), app.screen().contains("客户:杭州丝绸"));

        // The search by sheet B's number must leave sheet A out of the list.
        app.tap("img_filter").type("et_production_orderNo", sheetB).tap("btn_commit");
        assertFalse(app.screen(), app.screen().contains(sheetA));
        app.tap(sheetB);
        // Sheet B lists only its own order, with the works it was placed at.
        assertTrue(app.screen(), app.screen().contains(orderB) && app.screen().contains("加工商:吴江定型"));
        assertFalse(app.screen(), app.screen().contains(orderA));
        app.tap(orderB);
        assertTrue(app.screen(), app.screen().contains("tv_orderNo: " + orderB) && app.screen().contains("tv_processName: 定型"));
    }

    @Test
    public void putInOnOneRowKeepsTheOtherRowsGoodsInThePackingList() throws Exception {
        ProdSeed s = new ProdSeed().account();
        // A second colour is added; it sits at index 1 because the colour list is expected in the
        // order the colours were added.
        ProdSeed.ok(s.api.addSampleColor(s.sampleId, ProdSeed.json(ProdSeed.map("mark", "02", "name", "藏青"))));
        long navy = ProdSeed.ok(s.api.getSampleColor(s.sampleId)).getColors().get(1).getId();
        long po = s.processOrder(s.instruct("2024-03-01", 100), s.dyeing, 1, s.setting, 100);
        s.greyStock(10, 500);
        // A put-in order with two rows: 1 piece (10 米) of 大红 with 50 可投, and 2 pieces (20 米) of 藏青
        // with 0 可投.
        long m = s.post("production/material", "orderId", ProdSeed.map("processOrderId", po, "orderDate", "2024-03-06",
                "warehouseId", s.warehouseId, "managerId", s.me, "processorId", s.processorId, "samples", Arrays.asList(
                        ProdSeed.map("sampleId", s.sampleId, "colorId", s.colorId, "materialColorId", s.colorId, "numUnit", "米",
                                "packageUnit", "匹", "packageNum", 1, "num", 10.0, "putableNum", 50.0),
                        ProdSeed.map("sampleId", s.sampleId, "colorId", navy, "materialColorId", navy, "numUnit", "米",
                                "packageUnit", "匹", "packageNum", 2, "num", 20.0, "putableNum", 0.0))));
        s.open(app, "v3.production.ProductionActivity");
        app.tap("tv_head").tap("投坯单").tap(s.no("production/material/" + m)).tap("修改");
        // The row is edited to 2 pieces (20 米); the other row is not touched.
        app.type("this_packageNum", "2").type("this_num", "20").tap("tv_confirm");
        assertEquals("提交成功", app.toast());
        // The stored packing list is read back from the backend after the edit.
        com.google.gson.JsonArray packing = s.get("production/material/" + m).getAsJsonArray("packingListDetail");
        // After the edit the packing list still holds the first colour first and the second colour
        // second, so no row lost its goods.
        assertEquals(packing.toString(), s.colorId, packing.get(0).getAsJsonObject().get("colorId").getAsLong());
        assertEquals(packing.toString(), navy, packing.get(1).getAsJsonObject().get("colorId").getAsLong());
    }

    @Test
    public void instructionSheetWithoutGoodsOpens() throws Exception {
        ProdSeed s = new ProdSeed().account();
        // A released sheet with an empty goods list; its detail must still open and show zero
        // kinds and a total of 0.0.
        String sheet = s.no("production/instruct/" + s.post("production/instruct", "orderId", ProdSeed.map("orderDate", "2024-03-09",
                "customerId", s.customerId, "managerId", s.me, "warehouseId", s.warehouseId, "status", 1, "productionStatus", 1,
                "taxType", 0, "isClosed", 0, "leadTime", "2024-03-09", "samples", Arrays.asList())));
        s.open(app, "v3.production.ProductionActivity");
        app.tap("tv_head").tap("生产指示单").tap("已发放").tap(sheet);
        assertTrue(app.screen(), app.screen().contains("tv_orderNo: " + sheet) && app.screen().contains("tv_goods_detail: 0种,共0.0"));
    }

    @Test
    public void putInOrderWithoutGoodsOpens() throws Exception {
        ProdSeed s = new ProdSeed().account();
        long po = s.processOrder(s.instruct("2024-03-01", 100), s.dyeing, 1, s.setting, 100);
        // A put-in order with no goods rows, opened from the put-in list.
        String order = s.no("production/material/" + s.post("production/material", "orderId", ProdSeed.map("processOrderId", po,
                "orderDate", "2024-03-06", "warehouseId", s.warehouseId, "managerId", s.me, "processorId", s.processorId,
                "samples", Arrays.asList())));
        s.open(app, "v3.production.ProductionActivity");
        app.tap("tv_head").tap("投坯单").tap(order);
        assertTrue(app.screen(), app.screen().contains("tv_orderNo: " + order) && app.screen().contains("tv_goods_detail: 0种,共0.0"));
    }

    @Test
    public void outsourcedOrderWithoutGoodsOpens() throws Exception {
        ProdSeed s = new ProdSeed().account();
        long sheet = s.instruct("2024-03-01", 100);
        // An outsourced order with no goods, reached through its released sheet.
        String order = s.no("production/outsource/process/" + s.post("production/outsource/process", "orderId", ProdSeed.map(
                "instructOrderId", sheet, "orderDate", "2024-03-05", "customerId", s.customerId, "processorId", s.processorId,
                "processId", s.dyeing, "processSequence", 1, "nextProcessId", s.setting, "managerId", s.me, "leadTime", "2024-04-01",
                "warehouseId", s.warehouseId, "status", 1, "productionStatus", 1, "isClosed", 0, "lastMergeProcess", 0,
                "samples", Arrays.asList())));
        s.open(app, "v3.production.ProductionActivity");
        app.tap("tv_head").tap("委外加工单").tap("已发放").tap(s.no("production/instruct/" + sheet)).tap(order);
        assertTrue(app.screen(), app.screen().contains("tv_orderNo: " + order) && app.screen().contains("tv_goods_detail: 0种,共0.0"));
    }

    @Test
    public void finishedInstructionSheetReopenedGoesBackToProduction() throws Exception {
        ProdSeed s = new ProdSeed().account();
        // The sheet is posted already finished and closed (status 3, productionStatus 3, isClosed
        // 1), so it is listed under 已完工.
        long id = s.post("production/instruct", "orderId", ProdSeed.map("orderDate", "2024-03-09", "customerId", s.customerId,
                "managerId", s.me, "warehouseId", s.warehouseId, "status", 3, "productionStatus", 3, "taxType", 0, "isClosed", 1,
                "leadTime", "2024-03-09", "samples", Arrays.asList()));
        s.open(app, "v3.production.ProductionActivity");
        app.tap("tv_head").tap("生产指示单").tap("已完工").tap(s.no("production/instruct/" + id));
        // 反完工 needs the confirmation button before it is sent.
        app.tap("img_more").tap("反完工").tap("btn_sweet_confirm");
        JsonObject sheet = s.get("production/instruct/" + id);
        // Reopening clears isClosed and sets productionStatus to 2.
        assertEquals(sheet.toString(), 0, sheet.get("isClosed").getAsInt());
        assertEquals(sheet.toString(), 2, sheet.get("productionStatus").getAsInt());
    }

    @Test
    public void finishedOutsourcedOrderReopenedGoesBackToProduction() throws Exception {
        ProdSeed s = new ProdSeed().account();
        long sheet = s.instruct("2024-03-01", 100);
        // The outsourced order is posted finished and closed, so it is found under the sheet's 已完工
        // tab.
        long id = s.post("production/outsource/process", "orderId", ProdSeed.map("instructOrderId", sheet, "orderDate", "2024-03-05",
                "customerId", s.customerId, "processorId", s.processorId, "processId", s.dyeing, "processSequence", 1,
                "nextProcessId", s.setting, "managerId", s.me, "leadTime", "2024-04-01", "warehouseId", s.warehouseId,
                "status", 3, "productionStatus", 3, "isClosed", 1, "lastMergeProcess", 0, "samples", Arrays.asList()));
        s.open(app, "v3.production.ProductionActivity");
        // The sheet itself is released, so the path runs through the released tab, then the sheet,
        // then the order's finished tab.
        app.tap("tv_head").tap("委外加工单").tap("已发放").tap(s.no("production/instruct/" + sheet)).tap("已完工")
                .tap(s.no("production/outsource/process/" + id));
        app.tap("img_more").tap("反完工").tap("btn_sweet_confirm");
        JsonObject order = s.get("production/outsource/process/" + id);
        // Reopening the outsourced order resets it the same way: isClosed 0 and productionStatus
        // 2.
        assertEquals(order.toString(), 0, order.get("isClosed").getAsInt());
        assertEquals(order.toString(), 2, order.get("productionStatus").getAsInt());
    }

    /** A stock-in of a process (not of an outsourced order) lists no process order; its detail opens all the same. */
    @Test
    public void processStockInWithoutProcessOrderOpens() throws Exception {
        ProdSeed s = new ProdSeed().account();
        // The stock-in names a works and a process but no process order; it carries one goods line
        // of 30 米.
        String no = s.no("production/store/" + s.post("production/store", "orderId", ProdSeed.map("processorId", s.processorId,
                "processId", s.dyeing, "warehouseId", s.warehouseId, "samples", Arrays.asList(s.line(30)))));
        s.open(app, "v3.production.ProductionActivity");
        app.tap("tv_head").tap("工序缴库单").tap(no);
        // One goods line is summarised as "1种,".
        assertTrue(app.screen(), app.screen().contains("tv_orderNo: " + no) && app.screen().contains("tv_goods_detail: 1种,"));
    }
}
