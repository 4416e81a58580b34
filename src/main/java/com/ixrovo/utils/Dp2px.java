/*
 * Converts dp to whole pixels at the device's display density.
 */
package com.ixrovo.utils;

import android.content.Context;

public class Dp2px {

    /**
     * dp to pixels at the device's density, rounded.
     */
    public static int UseDp2Px(Context context, float dp) {
        // Adding 0.5 before the truncating cast rounds half up for positive values: 3dp at density
        // 1.5 is 4.5, plus 0.5 is 5.0, giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
