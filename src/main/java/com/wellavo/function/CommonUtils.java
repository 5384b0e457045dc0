/*
 * Helpers for the app's requests and screens: OkHttp bodies built from Gson JSON or from file
 * paths, Base64 of a file or bitmap, names looked up by one-based codes in string arrays, and
 * small scroll, phone and password helpers. The only state they share is the static JSON media
 * type and Gson instance, so each method can be called on its own.
 */
package com.wellavo.function;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;

import com.google.gson.Gson;
import com.wellavo.main.R;
import com.wellavo.utils.IntentUtils;
import com.wellavo.utils.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求参数与常用工具
 */
public class CommonUtils {
    /**
     * Shared by every JSON body, so each is sent with the UTF-8 charset.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /**
     * 请求参数转为JSON请求体: a map or a request object, as Gson writes it.
     */
    public static RequestBody toJsonRequestBody(Object params) {
        // Gson writes a Map as an object of its entries and any other object by its fields.
        return RequestBody.create(JSON, GSON.toJson(params));
    }

    /**
     * 上传文件的请求体: each param as a form field, each path as a file part under fileKey.
     * params may be null.
     */
    public static MultipartBody buildMultipartFromPaths(Map<String, Object> params, String fileKey, List<String> paths) {
        // FORM type makes the body multipart/form-data, the form that accepts file uploads.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Values are sent as text through String.valueOf, so a null value becomes "null"
                // and a number becomes its decimal form.
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // paths must not be null. Each file is one more part under the same fileKey, named after
        // the file's own name.
        for (String path : paths) {
            File file = new File(path);
            builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(mediaTypeOf(file.getName()), file));
        }
        return builder.build();
    }

    private static MediaType mediaTypeOf(String name) {
        // The suffix is checked in lowercase, so "card.JPEG" gets image/jpeg. Any other suffix, or
        // none, gets application/octet-stream.
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return MediaType.parse("image/png");
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return MediaType.parse("image/jpeg");
        } else if (lower.endsWith(".mp3")) {
            return MediaType.parse("audio/mpeg");
        }
        return MediaType.parse("application/octet-stream");
    }

    /**
     * 滚动到指定位置, putting that item at the top of the list.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // scrollToPositionWithOffset with offset 0 puts the item at the top. Other layout managers
        // fall back to scrollToPosition, which only brings it into view.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phone) {
        context.startActivity(IntentUtils.getCallIntent(phone));
    }

    /**
     * 文件内容转Base64 (no line breaks); "" when the file cannot be read.
     */
    public static String fileToBase64(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Reads in 8192-byte chunks until read returns -1 at end of file.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            // NO_WRAP keeps the whole result on one line, with no newline every 76 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable or missing file gives "" rather than an exception.
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 图片转Base64 (JPEG, no line breaks); "" for no bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the JPEG at the highest quality, so the result is the largest
        // encoding.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 云市场接口的数据项: {"dataType": type, "dataValue": value}.
     */
    public static JSONObject buildDataJson(int dataType, String dataValue) {
        JSONObject json = new JSONObject();
        try {
            json.put("dataType", dataType);
            json.put("dataValue", dataValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 公司规模 by its one-based code; "" when out of range.
     */
    public static String getCompanySizeName(int scale) {
        return nameOf(R.array.contact_company_scale, scale);
    }

    /**
     * 公司性质 by its one-based code; "" when out of range.
     */
    public static String getCompanyTypeName(int nature) {
        return nameOf(R.array.contact_company_nature, nature);
    }

    /**
     * 联系人来源 by its one-based code; "" when out of range.
     */
    public static String getSourceName(int sourceType) {
        return nameOf(R.array.contact_source, sourceType);
    }

    /**
     * Code 1 maps to names[0]. With a three-name array, code 3 gives names[2], while 0 or 4 gives
     * "".
     */
    private static String nameOf(int arrayId, int code) {
        String[] names = ResourceUtils.getStringArray2(arrayId);
        return code >= 1 && code <= names.length ? names[code - 1] : "";
    }

    /**
     * 密码长度为6-16位
     */
    public static boolean isValidPasswordLength(String password) {
        // A null password is rejected, and the lengths 6 and 16 both pass.
        return password != null && password.length() >= 6 && password.length() <= 16;
    }
}
