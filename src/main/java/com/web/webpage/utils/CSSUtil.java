/*
 * Reads a text file from the app's assets into a String, either a named file or the fixed
 * holgaNopic.css. It returns an empty string if opening or reading fails.
 */
package com.web.webpage.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CSSUtil {
    public static String getCssString(Context context,String cssFileName) {
        AssetManager assetManager = context.getAssets();
        try {
            InputStream is = assetManager.open(cssFileName);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // read returns -1 only at end of stream, and writing just len bytes keeps leftover
            // bytes from an earlier read out of a short final chunk.
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            is.close();
            // The bytes are decoded with the platform default charset.
            return baos.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is reached only after an IOException, so callers get "" rather than null.
        return "";
    }

    public static String getNopicCssString(Context context) {
        AssetManager assetManager = context.getAssets();
        try {
            InputStream is = assetManager.open("holgaNopic.css");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            is.close();
            return baos.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

}
