/*
 * Seeds companies, fairs, check-ins and published samples through ExpoAccount, signs in, and opens
 * ExhibitionActivity. The tests then drive check-ins and sample sheets. A scanned sample's code is
 * supplied by setting the wellavo.scan.code property before the scan and clearing it right after.
 * Saved sheets are checked through a.api: the test lists the forms of the check-in's registerId
 * and reads the detail of the first form. The voice test also checks the uploaded recording in the
 * backend's files table.
 */
package com.wellavo.v3.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.wellavo.AppTestBase;
import com.wellavo.main.R;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.v3.ExpoAccount;

import org.junit.Test;

import java.util.Collections;

import backend.Backend;

/**
 * Trade fairs: no menu opens them, so after logging in through the app ExhibitionActivity is
 * started as the host starts a declared activity.
 */
public class ExhibitionTest extends AppTestBase {
    @Test
    public void checkInAddedIsListed() throws Exception {
        ExpoAccount a = new ExpoAccount("绍兴织造");
        ExpoAccount.fair("面料展", "2099-03-01");
        a.signIn(app).open("ExhibitionActivity");
        // Saving before any fair is chosen must raise the 请选择展会 toast.
        app.tap("ll_add").tap("btn_save");
        assertTrue(app.screen().contains("toast: 请选择展会"));

        app.tap("tv_switch").tap("面料展").tap("btn_select").type("et_stand", "A1-08").tap("btn_save");
        String shown = app.screen();
        assertTrue(shown, shown.contains("toast: 添加成功") && shown.contains("展位号： A1-08"));

        // From the check-in detail, tv_switch leads to ExhibitionCheckinListActivity, which must
        // list the fair.
        String listed = app.tap("tv_switch").screen();
        assertTrue(listed, listed.contains("ExhibitionCheckinListActivity") && listed.contains("tv_name: 面料展"));
    }

    @Test
    public void checkInAddedBesideAnotherStaysShown() throws Exception {
        ExpoAccount a = new ExpoAccount("绍兴织造");
        // An existing check-in at 面料展 sits beside a second fair; the new check-in goes to 纱线展 at
        // B2-01.
        a.checkIn(ExpoAccount.fair("面料展", "2099-03-01"), "A1-08");
        ExpoAccount.fair("纱线展", "2099-04-01");
        a.signIn(app).open("ExhibitionActivity");
        app.tap("tv_switch").tap("btn_add").tap("tv_switch").tap("纱线展").tap("btn_select")
                .type("et_stand", "B2-01").tap("btn_save");

        // After leaving for the sample sheet and coming back, the new B2-01 check-in must still be
        // the one shown.
        String shown = app.tap("tv_sample_sheet").back().screen();
        assertTrue(shown, shown.contains("展位号： B2-01"));
    }

    @Test
    public void sampleSheetIsSavedWithSamplesAndRemark() throws Exception {
        ExpoAccount a = new ExpoAccount("绍兴织造");
        long registerId = a.checkIn(ExpoAccount.fair("面料展", "2099-03-01"), "A1-08");
        long sampleId = a.publishedSample("A-001", "府绸");
        // Set before opening, so the scan started at 272 returns this sample's id.
        System.setProperty("wellavo.scan.code", String.valueOf(sampleId));
        a.signIn(app).open("ExhibitionActivity");
        // Saving a customer with no phone must raise 请输入手机号.
        app.tap("ll_add").tap("ll_add_user").tap("btn_save");
        assertTrue(app.screen().contains("toast: 请输入手机号"));
        app.type("et_phone", "13700000000").type("et_name", "李四").type("et_company_name", "杭州布行").tap("btn_save");

        // the booth scan: the camera reads the sample's code, the result screen adds it
        app.tap("img_add").tap("tv_into_basket");
        // Cleared right after the scan so no later scan or test reuses the code.
        System.clearProperty("wellavo.scan.code");
        ExhibitionSampleSheetAddActivity add = (ExhibitionSampleSheetAddActivity) app.top();
        // img_add is also the scan button tapped at 272, so the remark fragment's own view is
        // searched for its add button.
        add.remarkFragment.getView().findViewById(R.id.img_add).performClick();
        app.settle().tap("btn_save");
        // An empty remark is rejected with 添加点东西吧.
        assertTrue(app.screen().contains("toast: 添加点东西吧"));
        app.type("et_content", "红色和藏青两色的小样").tap("btn_save");
        assertTrue(app.screen().contains("tv_num: 已选样品：2"));

        String detail = app.tap("btn_submit").tap("btn_detail").screen();
        assertTrue(detail, detail.contains("李四") && detail.contains("编号: A-001")
                && detail.contains("tv_remark: 红色和藏青两色的小样"));

        // Lists the forms for registerId, takes the first form's id, and fetches its detail.
        SampleSheetDetail.SampleSelectFormBean saved = ExpoAccount.ok(a.api.getSampleSheetDetail(
                ExpoAccount.ok(a.api.listSampleSelectForms(Collections.singletonMap("expoRegisterId", (Object) registerId)))
                        .getExpoSampleSelectForms().get(0).getExpoSampleSelectFormId())).getSampleSelectForm();
        assertEquals("13700000000", saved.getCustomer().getMobile());
        assertEquals(sampleId, saved.getCompanySamples().getSamples().get(0).getSampleId());
        assertEquals("红色和藏青两色的小样", saved.getRemarks().get(0).getRemark());
    }

    @Test
    public void scannedSampleIsSavedWithItsQuantityAndUnit() throws Exception {
        ExpoAccount a = new ExpoAccount("绍兴织造");
        long registerId = a.checkIn(ExpoAccount.fair("面料展", "2099-03-01"), "A1-08");
        System.setProperty("wellavo.scan.code", String.valueOf(a.publishedSample("A-001", "府绸")));
        a.signIn(app).open("ExhibitionActivity");
        app.tap("ll_add").tap("ll_add_user").type("et_phone", "13700000000").type("et_name", "李四").tap("btn_save");
        app.tap("img_add");
        System.clearProperty("wellavo.scan.code");
        // a finger on the stepper's plus (its right end), then the unit 份
        View stepper = app.find("numberView");
        int[] at = new int[2];
        stepper.getLocationInWindow(at);
        // x lies at 90% of the stepper's width, where the plus sits, and y at mid-height. For
        // example, origin 10 and width 200 give x = 190.
        float x = at[0] + stepper.getWidth() * 0.9f, y = at[1] + stepper.getHeight() / 2f;
        // Sent to the root view so normal hit-testing routes the touch to the child under that
        // point. Down at 0 ms and up at 50 ms make a short tap.
        stepper.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        stepper.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        app.settle().tap("rb_0").tap("tv_into_basket").tap("btn_submit");
        SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean saved = ExpoAccount.ok(a.api.getSampleSheetDetail(
                ExpoAccount.ok(a.api.listSampleSelectForms(Collections.singletonMap("expoRegisterId", (Object) registerId)))
                        .getExpoSampleSelectForms().get(0).getExpoSampleSelectFormId())).getSampleSelectForm().getCompanySamples().getSamples().get(0);
        // One plus tap ending at 2份 means the count started at 1; rb_0 gives the unit 份.
        assertEquals("2份", saved.getSampleNum());
    }

    @Test
    public void voiceRemarkIsRecordedAndSavedWithSampleSheet() throws Exception {
        ExpoAccount a = new ExpoAccount("绍兴织造");
        long registerId = a.checkIn(ExpoAccount.fair("面料展", "2099-03-01"), "A1-08");
        a.signIn(app).open("ExhibitionActivity");
        app.tap("ll_add").tap("ll_add_user").type("et_phone", "13700000000").type("et_name", "李四").tap("btn_save");
        ((ExhibitionSampleSheetAddActivity) app.top()).remarkFragment.getView().findViewById(R.id.img_add).performClick();
        app.settle();

        // press and hold the record control for three seconds, then let go
        View mic = app.find("img_add_media");
        // Delivered straight to the record control at its local origin. Recording lasts while the
        // press is held.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // waitFor(3000) lets three seconds pass with the press held, and the recording label must
        // show meanwhile.
        String recording = app.waitFor(3000).screen();
        assertTrue(recording, recording.contains("tv_recording: 录音中..."));
        // The up event's time of 3000 matches the hold, so the listed duration reads 3″.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 0, 0, 0));
        String listed = app.waitFor(500).screen();
        assertTrue(listed, listed.contains("tv_duration: 3″") && !listed.contains("录音中"));

        app.tap("btn_save").tap("btn_submit");
        SampleSheetDetail.SampleSelectFormBean saved = ExpoAccount.ok(a.api.getSampleSheetDetail(
                ExpoAccount.ok(a.api.listSampleSelectForms(Collections.singletonMap("expoRegisterId", (Object) registerId)))
                        .getExpoSampleSelectForms().get(0).getExpoSampleSelectFormId())).getSampleSelectForm();
        long docId = saved.getRemarks().get(0).getVoiceRemarks().get(0).getDocId();
        // the uploaded recording: an MP3 of 3 to 4 s (the stand-in writes 144-byte frames of 36 ms)
        com.google.gson.JsonObject file = Backend.shared().db.table("files", "fileId").get(docId);
        // Whole frames times 36 ms; for example, 12096 bytes give 84 frames and 3024 ms, which
        // passes. Integer division drops any partial frame.
        long millis = file.get("size").getAsInt() / 144 * 36;
        assertTrue(file.get("name").getAsString().endsWith(".mp3") && millis >= 3000 && millis < 4000);
    }
}
