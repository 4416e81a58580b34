package com.ixrovo.ui.wemedia;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrovo.base.BaseActivity;

/**
 * Not written yet: its issue is open.
 */
public class WeMediaDetailActivity extends BaseActivity {
    RecyclerView wemediadetaillist;
    RelativeLayout topbar;
    TextView subname;
    TextView sub;
    TextView unsub;
    View headline;
    ImageView wemediamain_back;
}
