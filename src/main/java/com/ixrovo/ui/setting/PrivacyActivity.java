package com.ixrovo.ui.setting;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrovo.base.BaseActivity;

/**
 * Not written yet: its issue is open.
 */
public class PrivacyActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    WebView mWebView;
}
