/*
 * Shows the bundled privacy policy HTML in a WebView under a title bar whose back arrow finishes
 * the screen; the page is loaded once in onCreate.
 */
package com.ixrovo.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrovo.R;
import com.ixrovo.base.BaseActivity;

/**
 * The privacy policy page, opened from the settings screen. The page is one of the app's assets.
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.web_privacy)
    WebView mWebView;

    /**
     * The privacy policy page in src/main/assets.
     */
    public static final String PRIVACY_URL = "file:///android_asset/privacy_policy.html";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);
        mTitle.setText(getString(R.string.privacy_policy));
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWebView.loadUrl(PRIVACY_URL);
    }
}
