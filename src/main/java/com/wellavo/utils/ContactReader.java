/*
 * Reads every phone-number row from the contacts provider and turns each into a PhoneDto holding
 * the display name, the number with spaces removed, and true. The provider query needs the
 * READ_CONTACTS permission to be granted before loadPhones runs.
 */
package com.wellavo.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.wellavo.model.PhoneDto;

import java.util.ArrayList;

/**
 * 读取手机中的联系人到应用
 */
public class ContactReader {
    /**
     * 联系人显示名称
     **/
    public static final String DISPLAY_NAME_COLUMN =
            ContactsContract.Contacts.DISPLAY_NAME;
    /**
     * 电话号码
     **/
    public static final String PHONE_NUMBER_COLUMN =
            ContactsContract.CommonDataKinds.Phone.NUMBER;
    /**
     * 电话数据列
     **/
    public static final String PHONE_DATA_COLUMN = ContactsContract.CommonDataKinds.Phone.DATA1;
    /**
     * The phone data table has one row per number, so a contact with two numbers yields two
     * PhoneDto entries.
     */
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    private Context context;

    public ContactReader(Context context) {
        this.context = context;
    }

    /**
     * 获取通讯录中所有联系人类
     */
    public ArrayList<PhoneDto> loadPhones() {
        ArrayList<PhoneDto> list = new ArrayList<>();
        Cursor query = context.getContentResolver()
                .query(phoneUri, new String[]{PHONE_DATA_COLUMN, DISPLAY_NAME_COLUMN,
                                PHONE_NUMBER_COLUMN},
                        null, null, null);
        // The cursor is closed once reading ends; a null result from query would throw.
        try {
            while (query.moveToNext()) {
                // The number is read from DATA1, the same column as Phone.NUMBER. Only spaces are
                // stripped, so "138 0013 8000" becomes "13800138000" while dashes stay. A null
                // number throws here.
                PhoneDto model = new PhoneDto(
                        query.getString(query.getColumnIndex(DISPLAY_NAME_COLUMN)),
                        query.getString(query.getColumnIndex(PHONE_DATA_COLUMN))
                                .replaceAll(" ", ""), true);
                list.add(model);
            }
        } finally {
            query.close();
        }
        return list;
    }
}
