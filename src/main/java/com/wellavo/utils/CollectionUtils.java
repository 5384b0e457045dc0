package com.wellavo.utils;

import java.util.Collection;
import java.util.List;

/**
 * 集合工具
 */
public class CollectionUtils {

    /**
     * An item that gives the text it is joined with (for example its id).
     */
    public interface ContentItem {
        String getContent();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 拼接各项的内容, e.g. ids 1, 2, 3 with "," give "1,2,3"; null or empty gives "".
     */
    public static String join(List<? extends ContentItem> items, String separator) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (ContentItem item : items) {
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(item.getContent());
            }
        }
        return builder.toString();
    }
}
