package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the sliding tab strip (not served): one text tab per page title of the pager, a tap
 * shows that page, and the selected tab is marked in its own colour.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = Color.parseColor("#E53935");
    private static final int UNSELECTED_COLOR = Color.parseColor("#333333");

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A null pager or adapter ends in a NullPointerException here, where FlycoTabLayout throws
     * IllegalStateException.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(UNSELECTED_COLOR);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Empty here: no indicator moves and the strip does not scroll along, unlike FlycoTabLayout.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
