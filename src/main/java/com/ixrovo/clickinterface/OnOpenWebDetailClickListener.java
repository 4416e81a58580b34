/*
 * Callback that receives the feed row being opened together with its index.
 */
package com.ixrovo.clickinterface;

import com.api2data.greenbean.HolgaItem;

/**
 * Told which feed row is opened, before its article starts.
 */
public interface OnOpenWebDetailClickListener {
    void onOpenDetail(HolgaItem holgaItem, int index);
}
