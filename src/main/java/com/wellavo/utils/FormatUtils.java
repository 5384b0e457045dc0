/*
 * Formatting helpers: appends an image-resize query to image URLs, reformats date strings, and
 * renders the gap between a timestamp and now as Chinese relative text. It also splits "lat,lng"
 * strings into coordinates and URL-encodes text. timeAgo builds on formatDate(Date, String) and
 * the LEVEL_* constants, and parseLatLng hands input to CoordinateUtils.bd09ToGcj02 when isBd09 is
 * set.
 */
package com.wellavo.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils extends AppContext {
    /* 控制时间的显示粒度 */
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    /**
     * Filled with the height, then the width, both integers.
     */
    private static final String TAG_BASE_URL = "?x-oss-process=image/resize,m_fill," +
            "h_%d,w_%d/quality,Q_50";

    /**
     * Leaves url unchanged unless it starts with "http", ends in .jpg, .png or .jpeg, and at least
     * one size is given. One size makes a square: (".../a.png", 100) appends h_100,w_100. Two or
     * more sizes use size[0] as the height and size[1] as the width. A null url throws.
     */
    public static String resizeImageUrl(String url, int... size) {
        if (!url.startsWith("http") || !isImageUrl(url) || size.length <= 0) {
            return url;
        }
        if (size.length == 1) {
            return url + String.format(Locale.CHINA, TAG_BASE_URL, size[0], size[0]);
        } else if (size.length >= 1) {
            return url + String.format(Locale.CHINA, TAG_BASE_URL, size[0], size[1]);
        }
        return url;
    }

    /**
     * The suffix test is case-sensitive. A URL already carrying the resize query ends in "Q_50",
     * so it is not resized twice.
     */
    private static boolean isImageUrl(String url) {
        return url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".jpeg");
    }

    /**
     * Time is parsed with the fixed pattern "yyyy-MM-dd HH:mm:ss"; unparseable input gives "".
     */
    public static String formatDate(String time, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        try {
            return dateFormat.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatDate(Date date, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dateFormat.format(date);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FormatLevel {
    }

    public static String timeAgo(String time) {
        return timeAgo(time, "yyyy-MM-dd HH:mm:ss", LEVEL_4);
    }

    public static String timeAgo(String time, String fullTimePattern) {
        return timeAgo(time, fullTimePattern, LEVEL_5);
    }

    /**
     * Now is formatted and reparsed with the same pattern, so both times drop milliseconds. The
     * gap is absolute, so future times also read as "…前". Example: a gap of 90,061,000 ms splits
     * into day 1, hour 1, minute 1, second 1 and gives "1天前" at level 3 or more.
     */
    public static String timeAgo(String time, String fullTimePattern, @FormatLevel int level) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String timestamp = df.format(new Date());
        String day = "";
        String hour = "";
        String minute = "";
        String second = "";
        // 精确时间
        Date now, past;
        try {
            now = df.parse(timestamp);
            past = df.parse(time);
            // 目标时间晚于当前时间，则获取差值后为未来时间
            long l = now.getTime() < past.getTime() ? past.getTime() - now.getTime() : now
                    .getTime() - past.getTime();
            long aDay = 24 * 60 * 60 * 1000;
            long aHour = 60 * 60 * 1000;
            long aMinute = 60 * 1000;
            long aSecond = 1000;
            day = l / aDay + "";
            hour = l / aHour - Long.parseLong(day) * 24 + "";
            minute = l / aMinute - Long.parseLong(day) * 24 * 60 - Long.parseLong(hour) * 60 + "";
            second = l / aSecond - Long.parseLong(day) * 24 * 60 * 60 - Long.parseLong(hour) *
                    60 * 60 - Long.parseLong(minute) * 60 + "";
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Checks run from the largest unit down. A lower level shows the full date instead of
        // relative text: years at level 4 or less, months at 3 or less, days at 2 or less. Day 365
        // already counts as a year, and day 40 gives "1月前" at level 4.
        if (Long.parseLong(day) / 365 > 0) {
            return level <= LEVEL_4 ? formatDate(past, fullTimePattern) : Long.parseLong(day)
                    / 365 + "年前";
        } else if (Long.parseLong(day) > 31 && Long.parseLong(day) <= 365) {
            return level <= LEVEL_3 ? formatDate(past, fullTimePattern) :
                    Long.parseLong(day) / 31 + "月前";
        } else if (Long.parseLong(day) > 0 && Long.parseLong(day) <= 31) {
            return level <= LEVEL_2 ? formatDate(past, fullTimePattern) : day + "天前";
        } else if (Long.parseLong(hour) > 0 && Long.parseLong(hour) <= 24) {
            return hour + "小时前";
        } else if (Long.parseLong(minute) > 0 && Long.parseLong(minute) <= 60) {
            return minute + "分钟前";
        } else if (Long.parseLong(second) < 60) {
            return "刚刚";
        }
        return "";
    }

    /**
     * Input is "lat,lng" but the result is {lng, lat}: "30.5,114.3" gives {114.3, 30.5}. A
     * non-empty but malformed string leaves zeros, or a half-parsed pair, that still go through
     * bd09ToGcj02 when isBd09 is set. Only null or empty input returns {0, 0} directly.
     */
    public static double[] parseLatLng(String latLng, boolean isBd09) {
        if (!TextUtils.isEmpty(latLng)) {
            double lat = 0, lng = 0;
            String latLngStr[] = latLng.split(",");
            if (latLngStr.length == 2) {
                try {
                    lat = Double.parseDouble(latLngStr[0]);
                    lng = Double.parseDouble(latLngStr[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return isBd09 ? CoordinateUtils.bd09ToGcj02(lng, lat) : new double[]{lng, lat};
        }
        return new double[]{0, 0};
    }

    /**
     * Uses form encoding in UTF-8, so a space becomes "+"; null returns "".
     */
    public static String urlEncode(String url) {
        if (url == null) {
            return "";
        }
        String result = "";
        try {
            result = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
