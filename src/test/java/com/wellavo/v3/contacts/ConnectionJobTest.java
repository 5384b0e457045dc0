package com.wellavo.v3.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.wellavo.AppDriver;
import com.wellavo.AppTestBase;
import com.wellavo.SignUp;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * 我的 → 通讯录: the phone's contacts who use the app without a company are offered for an
 * invitation to one's company.
 */
public class ConnectionJobTest extends AppTestBase {
    private static String friendPhone;

    /** The phone's contacts: one who uses the app, one who does not. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            String[][] people = {{"赵六", friendPhone}, {"路人甲", "139 0000 1234"}};
            for (String[] person : people) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = columns[i].equals(ContactsContract.Contacts.DISPLAY_NAME) ? person[0] : person[1];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void inviteContactsWhoUseTheApp() {
        AppDriver d = launch().waitFor(4000);
        friendPhone = newPhone();
        d.tap("tv_register").type("et_phone", friendPhone).type("et_image_verify", imageCode()).tap("tv_code");
        d.type("et_code", smsCode(friendPhone)).type("et_mima", "abc12345").type("et_nickname", "赵六");
        d.tap("btn_register").tap("btn_sweet_cancel");
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);

        SignUp.toHome(d, "张三", "华纺面料").tap("我的").tap("ll_connection");
        assertNotNull(d.screen(), d.find("赵六"));
        assertNull(d.find("路人甲"));
        assertEquals("已选1人", ((android.widget.TextView) d.find("tv_select_num")).getText().toString());
        d.tap("btn_invite");
        assertEquals("发送邀请成功", d.toast());
    }
}
