package com.ixrovo.push;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrovo.base.BaseActivity;

/**
 * Not written yet: its issue is open.
 */
public class PushActivity extends BaseActivity {
    WebView webView;
    ImageView back;
    TextView follow;
    TextView following;
    RelativeLayout subView;
    TextView subName;
    ImageView subHeader;
    TextView subTime;
    RecyclerView recyclerView;
}
