/*
 * Builds a URL from host, path and URL-encoded query parameters, sends one blocking
 * HttpURLConnection request, and repackages the status, headers and body as an Apache
 * HttpResponse. request calls buildUrl first, then sets headers and writes any UTF-8 body, and
 * only then reads the status code, which is the point where the reply is fetched. The whole body
 * is read into memory, so the returned entity can still be read after the connection has been
 * disconnected.
 */
package com.wellavo.utils;

import android.text.TextUtils;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP请求(云市场接口): a blocking request, run it off the main thread.
 */
public class HttpUtils {

    /**
     * Sends method to host + path with the query parameters and headers, and the body when it is
     * not empty; the reply (status, headers, body) comes back as an HttpResponse.
     */
    public static HttpResponse request(String host, String path, String method, Map<String, String> headers,
                                       Map<String, String> querys, String body) throws IOException {
        URL url = new URL(buildUrl(host, path, querys));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        // Connecting and each read may each wait up to 30 seconds, then the connection throws a
        // SocketTimeoutException out of request.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // setRequestProperty replaces any earlier value, so each map key gives one header;
                // headers must be set before the body is written, because the connection is open
                // after that.
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        // A null or empty body sends nothing and leaves doOutput off.
        if (!TextUtils.isEmpty(body)) {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
        }
        // For a status of 400 or more this returns the code instead of throwing, so error replies
        // come back as responses too.
        int code = connection.getResponseCode();
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, code, connection.getResponseMessage());
        for (Map.Entry<String, java.util.List<String>> header : connection.getHeaderFields().entrySet()) {
            // getHeaderFields lists the status line under a null key; skipping it keeps only real
            // headers.
            if (header.getKey() != null) {
                for (String value : header.getValue()) {
                    response.addHeader(header.getKey(), value);
                }
            }
        }
        // For codes of 400 and up getInputStream throws, so the error stream is read instead; it
        // can be null when there is no body, which leaves the entity empty.
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            int read;
            try {
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // On a read failure the connection is dropped and the exception passed on; the
                // finally block still closes the stream.
                connection.disconnect();
                throw e;
            } finally {
                in.close();
            }
        }
        ByteArrayEntity entity = new ByteArrayEntity(bytes.toByteArray());
        entity.setContentType(connection.getContentType());
        response.setEntity(entity);
        connection.disconnect();
        return response;
    }

    private static String buildUrl(String host, String path, Map<String, String> querys)
            throws UnsupportedEncodingException {
        StringBuilder url = new StringBuilder(host);
        if (!TextUtils.isEmpty(path)) {
            url.append(path);
        }
        if (querys != null && !querys.isEmpty()) {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> entry : querys.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                if (entry.getValue() != null) {
                    query.append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
            }
            url.append('?').append(query);
        }
        return url.toString();
    }
}
