/*
 * Serves contact rows to the app under test by answering queries for the contacts authority from a
 * text file named by a system property. The file is reread on every query, so a test can change it
 * between queries. install registers one instance, and query builds a MatrixCursor holding exactly
 * the columns asked for. insert, delete and update change nothing and return null or 0.
 */
package com.wellavo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The phone's contacts under Robolectric (the host has no contacts provider): a provider for
 * ContactsContract's authority whose phone rows are the lines "name|phone" of the UTF-8 file the
 * setting wellavo.contacts.file names, read at each query (none when unset). Registered by
 * AppDriver.launch.
 */
public class PhoneContacts extends ContentProvider {

    /**
     * Call this before the app queries contacts; query ignores the URI, so every path under
     * ContactsContract.AUTHORITY gets the same rows.
     */
    public static void install() {
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(columns);
        // An unset property yields an empty string, which gives zero rows rather than an error.
        String file = System.getProperty("wellavo.contacts.file", "");
        try {
            for (String line : file.isEmpty() ? new String[0] : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8).toArray(new String[0])) {
                // The limit of 2 keeps any further '|' in the phone part, so "Ann|123|x" gives
                // name "Ann" and phone "123|x".
                String[] person = line.split("\\|", 2);
                // A line with no '|', a blank line included, is skipped.
                if (person.length < 2) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // Each column other than DISPLAY_NAME gets the phone text, so with columns
                    // {DISPLAY_NAME, NUMBER} the line " Ann | 123 " becomes the row {"Ann",
                    // "123"}.
                    row[i] = columns[i].equals(ContactsContract.Contacts.DISPLAY_NAME) ? person[0].trim() : person[1].trim();
                }
                cursor.addRow(row);
            }
        } catch (IOException e) {
            // A missing or unreadable file fails the query, and the message names the property,
            // instead of the query returning an empty cursor.
            throw new IllegalStateException("wellavo.contacts.file: " + e, e);
        }
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
