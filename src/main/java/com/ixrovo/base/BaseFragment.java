/*
 * The pager reports visibility through setUserVisibleHint, and that call can come before the
 * page's view exists. lazyLoad runs again every time the page becomes visible, not only the first
 * time.
 */
package com.ixrovo.base;

import android.support.v4.app.Fragment;

/**
 * A pager page that loads lazily: the pager marks the page the user sees as visible, and then
 * onVisible runs.
 */
public abstract class BaseFragment extends Fragment {

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads back the hint that super has just stored, so this is the same value as
        // isVisibleToUser.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected abstract void lazyLoad();

    public abstract String getTabtitle();

    public abstract void setTabtitle(String tabtitle);
}
