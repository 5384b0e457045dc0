/*
 * Orders deleteOldLogs' number-to-File entries by comparing their File values, which compares path
 * names as text, so equal-length day-named logs sort oldest first.
 */
package com.rscja.deviceapi;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

class LogFileComparator implements Comparator {
    final BylCardApi cardApi;

    LogFileComparator(BylCardApi bylCardApi) {
        this.cardApi = bylCardApi;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareEntries((Map.Entry) obj, (Map.Entry) obj2);
    }

    public int compareEntries(Map.Entry<Integer, File> entry, Map.Entry<Integer, File> entry2) {
        return entry.getValue().compareTo(entry2.getValue());
    }
}
