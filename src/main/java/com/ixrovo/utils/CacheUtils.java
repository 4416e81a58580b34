/*
 * Sums and empties the internal and external cache folders. getTotalCacheSize walks both trees,
 * adds up file lengths and formats the total. clearAllCache deletes everything inside the two
 * folders but keeps the folders themselves.
 */
package com.ixrovo.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The size of the app's cache folders, and clearing them.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir returns null when external storage isn't available; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        // Only file lengths are added; directory entries themselves count for nothing.
        long size = 0;
        // listFiles returns null on an I/O error, which counts as 0 for that folder.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete only removes a directory that is
                // already empty.
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * Under 1 KB is "0KB"; above, KB, MB, GB or TB with two decimals, e.g. "1.50MB".
     */
    private static String getFormatSize(double size) {
        // Worked example: 1572864 bytes is 1536 KB, which is not under 1024, so it is divided once
        // to 1.5 and shown as 1.50MB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }
        String[] units = {"KB", "MB", "GB"};
        for (String unit : units) {
            if (kiloByte < 1024) {
                return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + unit;
            }
            kiloByte = kiloByte / 1024;
        }
        // Reached only at 1024 GB or more; e.g. 2048 GB becomes 2.00TB.
        return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
