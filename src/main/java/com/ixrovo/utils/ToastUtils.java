/*
 * Shows short toasts near the bottom of the screen through the application context, so network
 * callbacks can use it without an activity; the resource overload resolves the string and
 * delegates.
 */
package com.ixrovo.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.ixrovo.MyApplication;

public class ToastUtils {

    public static void showBottomToast(int resId) {
        showBottomToast(MyApplication.getAppContext().getString(resId));
    }

    public static void showBottomToast(String text) {
        Toast toast = Toast.makeText(MyApplication.getAppContext(), text, Toast.LENGTH_SHORT);
        // Horizontally centred and 100 px above the bottom edge; the offsets are in pixels, not
        // dp.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
        toast.show();
    }
}
