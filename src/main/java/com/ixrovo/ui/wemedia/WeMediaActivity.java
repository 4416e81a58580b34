package com.ixrovo.ui.wemedia;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ixrovo.base.BaseActivity;

/**
 * Not written yet: its issue is open.
 */
public class WeMediaActivity extends BaseActivity {
    ImageView wemedia_back;
    RecyclerView wemedialist;
}
