/*
 * Has a single method, which gets the clicked view.
 */
package com.ixrovo.interfaces;

import android.view.View;

/**
 * MainActivity's call into the shown channel page.
 */
public interface Interface2frag {
    void onClick(View v);
}
