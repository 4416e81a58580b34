/*
 * Checks that the reported cache size adds up both the internal and the external cache folders,
 * subfolders included, and that clearing empties both.
 */
package com.ixrovo.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    /**
     * Creates the parent folders first so that nested paths such as img/b/c can be written; the
     * file holds that many zero bytes.
     */
    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void sizeCountsBothCacheFoldersDeeplyAndClearingEmptiesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CacheUtils.clearAllCache(context);
        assertEquals("0KB", CacheUtils.getTotalCacheSize(context));
        write(new File(context.getCacheDir(), "a"), 1000);
        // 1000 bytes alone is under one kilobyte, and the size still reads 0KB.
        assertEquals("0KB", CacheUtils.getTotalCacheSize(context));
        write(new File(context.getCacheDir(), "img/b/c"), 536);
        // 1000 + 536 = 1536 bytes, exactly 1.5 KB, so the file two folders deep must be counted.
        assertEquals("1.50KB", CacheUtils.getTotalCacheSize(context));
        write(new File(context.getExternalCacheDir(), "d"), 1024 * 1024 + 512 * 1024 - 1536);
        // The external file brings the total to 1536 KB, exactly 1.5 MB, so the external folder
        // counts too.
        assertEquals("1.50MB", CacheUtils.getTotalCacheSize(context));

        CacheUtils.clearAllCache(context);
        assertEquals("0KB", CacheUtils.getTotalCacheSize(context));
        assertEquals(0, context.getCacheDir().listFiles().length);
        assertEquals(0, context.getExternalCacheDir().listFiles().length);
    }
}
