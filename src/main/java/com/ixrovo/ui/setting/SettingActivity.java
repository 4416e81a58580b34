/*
 * Shows the settings screen, with labels for the stored language, cache size and app version and a
 * push toggle backed by shared preferences. onCreate builds the screen in a fixed order: set the
 * layout, bind views, fill labels, then attach listeners. Rows open the media, join, language and
 * privacy screens, and the cache row builds a confirm dialog. Any activity result recreates the
 * screen, so attachBaseContext and initData run again with the newly stored language.
 */
package com.ixrovo.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrovo.R;
import com.ixrovo.base.BaseActivity;
import com.ixrovo.ui.wemedia.WeMediaActivity;
import com.ixrovo.utils.CacheUtils;
import com.ixrovo.utils.DeviceUtil;
import com.ixrovo.utils.LocaleHelper;
import com.ixrovo.utils.ToastUtils;
import com.ixrovo.widget.CustomAlert;
import com.umeng.analytics.MobclickAgent;
import com.web.webpage.utils.SharedPrefUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.setting_we_media)
    RelativeLayout mWeMedia;
    @BindView(R.id.setting_join_media)
    RelativeLayout mJoinWeMedia;
    @BindView(R.id.setting_lang)
    RelativeLayout mSelectLang;
    @BindView(R.id.setting_clear_cache)
    RelativeLayout mClearCache;
    @BindView(R.id.toggle_push)
    ToggleButton mPush;
    @BindView(R.id.tv_cache)
    TextView mCache;
    @BindView(R.id.tv_version)
    TextView mVersion;
    @BindView(R.id.tv_lang)
    TextView mLang;
    @BindView(R.id.tv_privacy)
    TextView mPrivacy;

    /**
     * Language code read from the "language" preference. An empty string means nothing is stored
     * yet.
     */
    private String mCurrentLang;
    /**
     * Request code passed with the language chooser launch.
     */
    public static int LANG_REQUEST_CODE = 100;
    /**
     * Intent extra key that carries the current language code to LangChooseActivity.
     */
    public static final String APP_LANG = "lang";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to follow setContentView, and it has to come before initTitle and initData,
        // which dereference the bound views.
        ButterKnife.bind(this);
        initTitle();
        initData();
        initOnClickListener();
        // The listener is attached after initData calls setChecked, so restoring the saved state
        // does not write the preference back.
        mPush.setOnCheckedChangeListener(new PushSwitchListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The start and end calls use the same page name, so the analytics service can pair them.
        MobclickAgent.onPageStart("SettingActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SettingActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * init title
     */
    private void initTitle() {
        mTitle.setText(getString(R.string.setting));
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // The code is read here to build a display label. The chooser launch reads the preference
        // again rather than reusing this field.
        mCurrentLang = SharedPrefUtil.getString(this, "language", "");
        if (!TextUtils.isEmpty(APP_LANG)) {
            // The stored code is matched exactly: "hi", "mr" and "ta" show their native names, and
            // any other value, including "", shows English.
            if (mCurrentLang.equals("hi")) {
                mLang.setText("हिन्दी");
            } else if (mCurrentLang.equals("mr")) {
                mLang.setText("मराठी");
            } else if (mCurrentLang.equals("ta")) {
                mLang.setText("தமிழ் மொழி");
            } else {
                mLang.setText("English");
            }

            // Concatenating with "" turns whatever the helpers return into the label text.
            mCache.setText("" + CacheUtils.getTotalCacheSize(this));
            mVersion.setText("" + DeviceUtil.getVersionName(this));

            // With no saved value the toggle starts on, because the default is true.
            boolean isPushOn = SharedPrefUtil.getBoolean(getBaseContext(), "pushswitch", true);
            mPush.setChecked(isPushOn);
        }

    }

    private void initOnClickListener() {
        mWeMedia.setOnClickListener(new WeMediaClickListener());
        mJoinWeMedia.setOnClickListener(new JoinWeMediaClickListener());
        mSelectLang.setOnClickListener(new LangClickListener());
        mClearCache.setOnClickListener(new ClearCacheClickListener());
        mPrivacy.setOnClickListener(new PrivacyClickListener());
    }

    /**
     * Persists every change of the toggle under the same "pushswitch" key that initData reads.
     */
    private class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
            SharedPrefUtil.saveBoolean(getBaseContext(), "pushswitch", on);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context passes through LocaleHelper before the activity uses it, so resources
        // loaded here come from the returned context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private class WeMediaClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(SettingActivity.this, WeMediaActivity.class));
        }
    }

    private class JoinWeMediaClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(SettingActivity.this, JoinWeMediaActivity.class));
        }
    }

    private class LangClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(SettingActivity.this, LangChooseActivity.class);
            // The chooser gets the currently stored code under APP_LANG, for example "ta", with ""
            // when none is saved.
            intent.putExtra(APP_LANG, SharedPrefUtil.getString(SettingActivity.this, "language", ""));
            startActivityForResult(intent, LANG_REQUEST_CODE);
        }
    }

    private class ClearCacheClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CustomAlert alert = new CustomAlert(SettingActivity.this);
            alert.setTitle(R.string.setting_clear_cache);
            alert.setMessage(R.string.clear_cache_confirm);
            alert.setPositive(getString(R.string.clear), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CacheUtils.clearAllCache(SettingActivity.this);
                    // After clearing, the label is set to a fixed "0KB" rather than measuring the
                    // size again.
                    mCache.setText("0KB");
                    alert.dismiss();
                    ToastUtils.showBottomToast(getString(R.string.clear_up));
                }
            });

            alert.setNegative(getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });
        }
    }

    private class PrivacyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(SettingActivity.this, PrivacyActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recreating rebuilds the activity whatever the request or result code is, which
        // reattaches the base context and rereads the labels.
        recreate();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
