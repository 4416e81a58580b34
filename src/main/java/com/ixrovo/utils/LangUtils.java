/*
 * Maps between the language codes saved under "language" and the radio buttons on the language
 * screens, with English as the fallback in both directions.
 */
package com.ixrovo.utils;

import android.content.Context;

import com.ixrovo.R;
import com.web.webpage.utils.SharedPrefUtil;

public class LangUtils {

    /**
     * The saved language code (hi, mr, ta or en); en until one is chosen.
     */
    public static String getLang(Context context) {
        return SharedPrefUtil.getString(context, "language", "en");
    }

    /**
     * The code of the language screens' checked radio button (rb_hi, rb_mr, rb_ta); en otherwise.
     */
    public static String getCheckedLang(int checkedId) {
        // When no button is checked, RadioGroup reports -1, which matches none of these ids and
        // gives en.
        if (checkedId == R.id.rb_hi) {
            return "hi";
        } else if (checkedId == R.id.rb_mr) {
            return "mr";
        } else if (checkedId == R.id.rb_ta) {
            return "ta";
        }
        return "en";
    }
}
