/*
 * Registers a friend through the app's sign-up screen, then writes a contacts file listing that
 * friend and one unregistered person. The system property wellavo.contacts.file is pointed at the
 * file. The test then signs up a company owner and opens 我的 → ll_connection to check that only the
 * app user is listed and preselected, and that the invite succeeds. The @After method removes the
 * property so other tests do not read the file.
 */
package com.wellavo.v3.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppDriver;
import com.wellavo.AppTestBase;
import com.wellavo.SignUp;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 我的 → 通讯录: the phone's contacts who use the app without a company are offered for an
 * invitation to one's company.
 */
public class ConnectionJobTest extends AppTestBase {

    @After
    public void noContacts() {
        // Runs after every test, so the property set during a test never leaks into later tests in
        // the same JVM.
        System.clearProperty("wellavo.contacts.file");
    }

    @Test
    public void inviteContactsWhoUseTheApp() throws Exception {
        AppDriver d = launch().waitFor(4000);
        String friendPhone = newPhone();
        // The friend's number comes from newPhone. The image and SMS codes are read through
        // imageCode and smsCode for that number.
        d.tap("tv_register").type("et_phone", friendPhone).type("et_image_verify", imageCode()).tap("tv_code");
        d.type("et_code", smsCode(friendPhone)).type("et_mima", "abc12345").type("et_nickname", "赵六");
        d.tap("btn_register").tap("btn_sweet_cancel");
        // the phone's contacts (the console's setting): one who uses the app, one who does not
        File contacts = File.createTempFile("contacts", ".txt");
        // Each line is name|phone. The second number contains spaces and belongs to no registered
        // user, so that person must not be offered.
        Files.write(contacts.toPath(), ("赵六|" + friendPhone + "\n路人甲|139 0000 1234\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("wellavo.contacts.file", contacts.getPath());

        // The property is already set when the connection screen opens and reads contacts.
        SignUp.toHome(d, "张三", "华纺面料").tap("我的").tap("ll_connection");
        assertTrue("the back arrow sits at the top, above the contacts", d.above("ll_back", "conn_listview"));
        assertNotNull(d.screen(), d.find("赵六"));
        assertNull(d.find("路人甲"));
        // The one listed user already counts as selected before any tap.
        assertEquals("已选1人", ((android.widget.TextView) d.find("tv_select_num")).getText().toString());
        d.tap("btn_invite");
        assertEquals("发送邀请成功", d.toast());
    }
}
