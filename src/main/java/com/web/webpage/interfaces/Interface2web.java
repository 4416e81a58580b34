/*
 * Callback that receives a tapped related row's view, item and position.
 */
package com.web.webpage.interfaces;

import android.view.View;

import com.api2data.greenbean.HolgaItemRelated;

public interface Interface2web {
    void onClick(View view, HolgaItemRelated holgaItem, int position);
}
