/*
 * Checks the request pieces the app builds, calling the helpers directly with no server involved:
 * the password digest, the JSON body made from a parameter map, the multipart upload body, and two
 * small CommonUtils checks. Each body test serializes into an okio Buffer and compares the exact
 * bytes.
 */
package com.wellavo.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * What the app sends: the encoded password and the JSON and multipart bodies the backend reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    @Test
    public void passwordIsSentAsLowercaseMd5Hex() {
        // Pins the encoding of "123456" to a fixed 32-character lowercase hex string; the next
        // line only checks that encoding is deterministic.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", PasswordEncoder.encode("123456"));
        assertEquals(PasswordEncoder.encode("abc123"), PasswordEncoder.encode("abc123"));
    }

    @Test
    public void paramsGoAsJsonBody() throws Exception {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("mobile", "13800000000");
        // A Long must come out as the bare number 12, not as a string or 12.0.
        params.put("companyId", 12L);
        RequestBody body = CommonUtils.toJsonRequestBody(params);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("application/json; charset=utf-8", body.contentType().toString());
        // The LinkedHashMap keeps insertion order, which is what lets the whole JSON string be
        // compared exactly.
        assertEquals("{\"mobile\":\"13800000000\",\"companyId\":12}", buffer.readUtf8());
    }

    @Test
    public void uploadCarriesFieldsAndEachFile() throws Exception {
        File file = File.createTempFile("pic", ".jpg");
        FileWriter writer = new FileWriter(file);
        writer.write("jpeg");
        writer.close();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("companyId", 7);
        // Passing the same path twice gives two file parts; with one field that makes 3 parts in
        // all.
        MultipartBody body = CommonUtils.buildMultipartFromPaths(params, "files", Arrays.asList(file.getPath(), file.getPath()));
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        String text = buffer.readUtf8();
        assertEquals(3, body.size());
        // The field part carries Content-Length 1 for the single character "7".
        assertTrue(text.contains("name=\"companyId\"\r\nContent-Length: 1\r\n\r\n7"));
        // The file part uses the given field name "files", the file's own name, and image/jpeg for
        // a .jpg file.
        assertTrue(text.contains("name=\"files\"; filename=\"" + file.getName() + "\"\r\nContent-Type: image/jpeg"));
    }

    @Test
    public void codesAreOneBasedIntoTheNameLists() {
        // Size codes are 1-based: 1 picks the first name, and 0 has no entry, so it yields an
        // empty string.
        assertEquals("10人以下", CommonUtils.getCompanySizeName(1));
        assertEquals("", CommonUtils.getCompanySizeName(0));
        // Six characters pass and five fail.
        assertTrue(CommonUtils.isValidPasswordLength("123456"));
        assertTrue(!CommonUtils.isValidPasswordLength("12345"));
    }
}
