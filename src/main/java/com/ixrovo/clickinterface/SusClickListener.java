/*
 * Callback that receives a feed row's item and position along with three of its views.
 */
package com.ixrovo.clickinterface;

import android.view.View;

import com.api2data.greenbean.HolgaItem;

public interface SusClickListener {
    void onClick(View mShadowView, View bottomView, View topView, HolgaItem currentItem, int position);
}
