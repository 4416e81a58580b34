/*
 * A SwipeRefreshLayout that adds no behaviour of its own, only the two constructors; the
 * AttributeSet one lets it be inflated from XML.
 */
package com.ixrovo.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The feed's pull-down refresh layout.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
